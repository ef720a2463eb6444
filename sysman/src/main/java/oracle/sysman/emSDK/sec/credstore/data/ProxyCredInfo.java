/*
 * Carries proxy connection settings and converts them to and from the map form used for generic
 * credentials. toHashMap writes each field under its key constant, and the HashMap constructor
 * reads the same keys back. getGenericCredential hands that map to CredentialFactory with the
 * proxy description, so the map keys and value types must stay in step across all three.
 */
package oracle.sysman.emSDK.sec.credstore.data;

import java.io.Serializable;
import java.util.HashMap;

import oracle.security.jps.service.credstore.CredentialFactory;
import oracle.security.jps.service.credstore.GenericCredential;
import oracle.sysman.emctl.util.passwd.Password;
import oracle.sysman.emctl.util.passwd.PasswordException;

public class ProxyCredInfo implements Serializable
{
  // EM Proxy Cred Type 
  public static final String EM_CS_PROXY_INFO_KEY_NAME = "PROXY_INFO";
  public static final String EM_CS_PROXY_INFO_KEY_DESC = "Enterprise Manager Proxy Connection Information";
 
  // CredentialStore map keys     
  public static final String PROXY_HOST = "PROXY_HOST"; 
  public static final String PROXY_PORT = "PROXY_PORT";
  public static final String PROXY_REALM = "PROXY_REALM"; 
  public static final String DONT_PROXY_FOR = "DONT_PROXY_FOR";
  public static final String PROXY_USER = "PROXY_USER";
  public static final String PROXY_PWD = "PROXY_PWD";
  
  private String m_proxyHost;
  private int m_proxyPort;
  private String m_proxyRealm;
  private String m_proxyUser;
  private Password m_proxyPwd;
  private String m_dontProxyFor;
   
  // Constructor
  public ProxyCredInfo(String proxyHost, int proxyPort, String proxyRealm, String user, Password pwd, String dontProxyFor)
  { 
      m_proxyHost = proxyHost;
      m_proxyPort = proxyPort;
      m_proxyRealm = proxyRealm;      
      m_proxyUser = user;
      m_proxyPwd = pwd;
      m_dontProxyFor = dontProxyFor;
  }
  
  // Getters
  public String getProxyHost()
  {
      return m_proxyHost;
  }

  public int getProxyPort()
  {
      return m_proxyPort;
  }

  public String getProxyRealm()
  {
      return m_proxyRealm;
  }

  public String getProxyUser()
  {
      return m_proxyUser;
  }

  public Password getProxyPwd()
  {
      return m_proxyPwd;
  }
    
  public String getDontProxyFor()
  {
      return m_dontProxyFor;
  }
  /**
   * Declares throws Exception, so callers must handle any failure from building the map or the
   * credential.
   */
  public GenericCredential getGenericCredential() throws Exception
  {
      return CredentialFactory.newGenericCredential( this.toHashMap(), EM_CS_PROXY_INFO_KEY_DESC );
    
  }  
  // Internal Helpers
  
  public ProxyCredInfo( HashMap hm ) throws PasswordException
  {
      m_proxyHost = (String) hm.get( this.PROXY_HOST );
      m_proxyPort = ((Integer)hm.get( this.PROXY_PORT )).intValue();
      m_proxyRealm =  (String) hm.get( this.PROXY_REALM );
      m_dontProxyFor = (String) hm.get( this.DONT_PROXY_FOR );
      m_proxyUser = (String) hm.get( this.PROXY_USER );
      m_proxyPwd = new Password( (char[])hm.get( this.PROXY_PWD ) );
      
  }  
  
  /**
   * A null password field throws NullPointerException here; the port is boxed so the map holds an
   * Integer, which the HashMap constructor casts back.
   */
  public HashMap toHashMap() throws PasswordException
  {
      HashMap retVal = new HashMap();
      
      retVal.put( this.PROXY_HOST, this.m_proxyHost );
      retVal.put( this.PROXY_PORT, new Integer( this.m_proxyPort) );
      retVal.put( this.PROXY_REALM, this.m_proxyRealm );
      retVal.put( this.DONT_PROXY_FOR, this.m_dontProxyFor);
      retVal.put( this.PROXY_USER, this.m_proxyUser );
      retVal.put( this.PROXY_PWD, this.m_proxyPwd.getPassword() );      
      
      return retVal;
  }
  
}

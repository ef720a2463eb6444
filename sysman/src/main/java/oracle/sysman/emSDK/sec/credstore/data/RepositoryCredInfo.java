/*
 * Holds repository connection details: host, port, SID, an optional full connect descriptor, user
 * and password. It converts to and from the map form stored as a generic credential, with
 * toHashMap and the HashMap constructor using the same key constants. getGenericCredential wraps
 * that map via CredentialFactory with the repository description. getReposConnDesc prefers the
 * stored descriptor and otherwise builds one from host, port and SID.
 */
package oracle.sysman.emSDK.sec.credstore.data;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.HashMap;

import oracle.security.jps.service.credstore.CredStoreException;
import oracle.security.jps.service.credstore.CredentialFactory;
import oracle.security.jps.service.credstore.CredentialInvalidException;
import oracle.security.jps.service.credstore.GenericCredential;
import oracle.sysman.emctl.util.passwd.Password;
import oracle.sysman.emctl.util.passwd.PasswordException;

public class RepositoryCredInfo   implements Serializable
{
  // EM Repository Cred Type 
  public static final String EM_CS_REPOS_DETAILS_KEY_NAME = "REPOS_DETAILS";
  public static final String EM_CS_REPOS_DETAILS_KEY_DESC = "Enterprise Manager Repository Details";  

  // Credentialstore map key names 
  
  public static final String REPOS_HOST = "reposHost";
  public static final String REPOS_PORT = "reposPort";
  public static final String REPOS_SID = "reposSID";
  public static final String REPOS_CONNDESC = "reposConnDesc";
  public static final String REPOS_USER = "reposUser";
  public static final String REPOS_PWD = "reposPwd";
  
  private String  m_reposHost;
  private int m_reposPort;
  private String m_reposSID;
  private String m_reposConnDesc;
  private String m_reposUser;
  private Password m_reposPwd;
  
  // Constructor
  public RepositoryCredInfo( String reposHost, int reposPort, String reposSID, String reposConnDesc, String reposUser, Password reposPwd)
  { 
      m_reposHost = reposHost;
      m_reposPort = reposPort;
      m_reposSID = reposSID;
      m_reposConnDesc = reposConnDesc;
      m_reposUser = reposUser;
      m_reposPwd = reposPwd;
  }
  
  
  // Constructor from CredentialStore Map
  public RepositoryCredInfo( HashMap hm ) throws PasswordException
  {
      m_reposHost =(String) hm.get( this.REPOS_HOST );
      m_reposPort =((Integer) hm.get( this.REPOS_PORT )).intValue();
      m_reposSID = (String)hm.get( this.REPOS_SID );
      m_reposConnDesc = (String)hm.get( this.REPOS_CONNDESC );
      m_reposUser = (String) hm.get( this.REPOS_USER );
      m_reposPwd = new Password( (char[])hm.get( this.REPOS_PWD ) );
  }
  
  // Getter
  public String getReposHost()
  {
      return m_reposHost;
  }

  public int getReposPort()
  { 
      return m_reposPort; 
  }

  public String getReposSID()
  {
      return m_reposSID;
  }

  /**
   * Null and empty descriptors are treated alike, and both fall back to the generated form.
   */
  public String getReposConnDesc()
  {
      String connDesc = null;
      
      if( m_reposConnDesc != null && !m_reposConnDesc.equals( "" ))
      {
          connDesc = m_reposConnDesc;
      }
      else
      {
          // Converting the port to a String first keeps MessageFormat from applying locale number
          // formatting, which would write 1521 as 1,521 in many locales.
          String reposPortStr = String.valueOf( m_reposPort);
          
          // For example, host dbhost, port 1521 and SID orcl yield
          // (DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521)))(CONNECT_DATA=(SID=orcl))).
          connDesc = MessageFormat.format( "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})))", 
                        new Object[] { m_reposHost, reposPortStr, m_reposSID });
      }
      
      return connDesc;
  }
  
  public String getReposUser()
  {
      return m_reposUser; 
  }

  public Password getReposPwd()
  {
      return m_reposPwd; 
  }
  
  // Internal Helpers
  
  public HashMap toHashMap() throws PasswordException
  {
      HashMap hm = new HashMap();
      
      hm.put( this.REPOS_HOST, m_reposHost );
      hm.put( this.REPOS_PORT, new Integer( m_reposPort));
      hm.put( this.REPOS_SID, m_reposSID );
      hm.put( this.REPOS_CONNDESC, m_reposConnDesc );
      hm.put(  this.REPOS_USER, m_reposUser );
      hm.put(  this.REPOS_PWD, m_reposPwd.getPassword());
      
      return hm;
        
  }
  
  public GenericCredential getGenericCredential() throws CredentialInvalidException, CredStoreException, PasswordException
  {
      return CredentialFactory.newGenericCredential( this.toHashMap(), EM_CS_REPOS_DETAILS_KEY_DESC );
    
  }  
   
  
}

/*
 * Wraps one Password as the repository encryption key. The two credential constructors pull the
 * password out of a stored or a portable password credential and delegate to the Password
 * constructor. getPortableCredential goes the other way, packing the password into a portable
 * credential named ENCR_DETAILS with the fixed description.
 */
package oracle.sysman.emSDK.sec.credstore.data;

import oracle.security.jps.mas.mgmt.jmx.credstore.PortableCredential;
import oracle.security.jps.mas.mgmt.jmx.credstore.PortablePasswordCredential;
import oracle.security.jps.service.credstore.PasswordCredential;
import oracle.sysman.emctl.util.passwd.Password;
import oracle.sysman.emctl.util.passwd.PasswordException;

public class EMKeyInfo 
{
  // EM Repository Encryption Key Cred Type 
  public static final String EM_CS_ENCR_DETAILS_KEY_NAME = "ENCR_DETAILS";
  public static final String EM_CS_ENCR_DETAILS_KEY_DESC = "Enterprise Manager Repository Encryption Key Details";  

  private Password m_pwd;
  
  
  // Constructor

  public EMKeyInfo( Password pwd)
  { 
      m_pwd = pwd;
  }
  public EMKeyInfo(PasswordCredential pcred) throws PasswordException
  {
      this(new Password(pcred.getPassword()));
  }  
  public EMKeyInfo(PortablePasswordCredential pcred) throws PasswordException
  {
      this(new Password(pcred.getPassword()));
  }  
  // Getter
  public Password getPassword()
  { 
      return m_pwd; 
  }
  public PortableCredential getPortableCredential() throws PasswordException
  {
      // The third argument is passed as null; the name and description always come from the class
      // constants.
      return new PortablePasswordCredential( EM_CS_ENCR_DETAILS_KEY_NAME, m_pwd.getPassword(),null, EM_CS_ENCR_DETAILS_KEY_DESC );
    
  }  
}

/*
 * Registers a remote agent over JMX by issuing it a wallet whose certificate is signed with the CA
 * certificate and key read from the credential store. registerAgent generates a random wallet
 * password, creates the key pair and certificate request inside the wallet, and signs the request.
 * It then exports the wallet as Base64, reads the SSL listen port from the server MBean, stores
 * the agent key and returns everything in a string map. Failures in these steps are caught as any
 * Throwable and reported through KEY_OP_STATUS rather than thrown.
 */
package oracle.sysman.emsecmbeans;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.security.auth.x500.X500Principal;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.as.jmx.framework.util.RuntimeMBeanSupport;
import oracle.security.crypto.cert.CertificateRequest;
import oracle.security.crypto.cert.X509;
import oracle.security.crypto.cert.ext.BasicConstraintsExtension;
import oracle.security.crypto.cert.ext.KeyUsageExtension;
import oracle.security.crypto.core.RSAPrivateKey;
import oracle.security.crypto.util.Utils;
import oracle.security.pki.OracleWallet;
import oracle.security.pki.internal.OraclePKIX509CertReqHelper;
import oracle.sysman.emSDK.sec.credstore.EMCredentialStore;
import oracle.sysman.emSDK.sec.credstore.data.CertInfo;

public class RegisterAgentMXBeanImpl  extends RuntimeMBeanSupport implements RegisterAgentMXBean
{
  
  private static final String SSL_SERVER_OBJECTNAME = "com.bea:Name=AdminServer,Type=SSL,Server=AdminServer";
  private static final String SERVER_OBJECTNAME = "com.bea:Name=AdminServer,Type=Server";
  private static final String LISTENPORT_ATTR = "ListenPort";

  /**
   * Keys of the returned result map; status values are SUCCESS_CODE, FAILURE_CODE or
   * FMC_NOT_SEC_CODE, all strings so the map stays HashMap<String, String>.
   */
  public static final String KEY_OP_STATUS = "opStatus"; 
  public static final String KEY_OP_MSG = "opMessage";
  public static final String KEY_AGENT_KEY = "agentKey";
  public static final String KEY_AGENT_WALLET = "agentWallet"; 
  public static final String KEY_CA_CERT = "caCertB64";
  public static final String KEY_SSL_PORT = "sslPort";
   public static final String KEY_UNSEC_PORT = "unsecurePort";
  public static final String SUCCESS_CODE = "0"; 
  public static final String FAILURE_CODE = "1"; 
  public static final String FMC_NOT_SEC_CODE = "2";
  
  /**
   * Passed as the validity length to the X509 constructor and as the key size to addCertRequest;
   * SEED_LENGTH fixes the length of every generateRandom string.
   */
  private static final int NDAYS_CERT_VALID = 3650;
  private static final int KEY_SIZE = 1024;  
  private static final int SEED_LENGTH = 20;
  private static final String FMC_NOT_SECURE_MSG = "FMConsole doesn't seem to have been secured. Cannot register agent.";
  
  public RegisterAgentMXBeanImpl()
  {
    super();
  }
  
  public HashMap<String, String> registerAgent(String agentHost, Integer agentPortInt, String agentVer) throws Exception 
  {
    // Unboxing happens before the try block, so a null port throws NullPointerException to the
    // caller instead of producing a FAILURE_CODE map.
    int agentPort = agentPortInt;
    String agentKey = null;
    String caCertB64 = null;
    RSAPrivateKey caPvtKey = null;
    CertInfo caCertInfo = null;
    String dn = null;
    OracleWallet wallet = null;
    InputStreamReader ird = null;
    ByteArrayInputStream bais = null;
    HashMap<String, String> retMap = new HashMap<String, String>(); 
    
    String agtDetailStr = "Agent " + agentHost + ":" + agentPort; 
    try
    {
      logMsg("RegisterAgentMXBeanImpl: Registering the " + agtDetailStr + "version: " + agentVer);            
      // 1. Construct dn from agentHost
      dn = "CN=" + agentHost;
      // 2. Generate random key for agent
      agentKey = generateRandom() + "a";
      // 3. Get CA stuff from credential store        
      caCertB64 = EMCredentialStore.getCACertB64();
      caPvtKey = EMCredentialStore.getCAPvtKey();
      // The CA certificate and key must both be present; if either is null, nothing is generated
      // or stored and the result carries FMC_NOT_SEC_CODE with the fixed message.
      if( caCertB64 != null && caPvtKey != null )
      {
        // Decodes the Base64 CA certificate; malformed text throws and is reported as
        // FAILURE_CODE.
        caCertInfo = new CertInfo( caCertB64, caPvtKey );
        X509 caCert = caCertInfo.getCert();
        // 4.Generate agent wallet
        logMsg("RegisterAgentMXBeanImpl: Generating wallet for agent");
        wallet = new OracleWallet();
        // The agent key, a 20-character generateRandom string plus "a", becomes the wallet
        // password; the same string is stored in the credential store and returned under
        // KEY_AGENT_KEY.
        wallet.create( agentKey.toCharArray() );
        // Generate a certification request in the wallet for the agent.         
        // This will also generate the public & private key pair
        wallet.addCertRequest( new X500Principal( dn ), KEY_SIZE );
        // Export the certification request and import back into the OracleWallet object
        ird = new InputStreamReader( wallet.exportCertReq( new X500Principal( dn ) ));
        // Reads the request back so the CA can sign it outside the wallet with the X509
        // constructor. The serial number that follows is a separate generateRandom string parsed
        // as a decimal, which may carry a leading minus sign because the seed sum can overflow.
        CertificateRequest certReq = OraclePKIX509CertReqHelper.readB64CertReqFrom( ird );
        // Generate serial number                                                       
        BigInteger serialNum = new BigInteger(generateRandom());
        // Create Certificate
        X509 signedCert = new X509( certReq, caCert, caPvtKey, serialNum, NDAYS_CERT_VALID);        
        // Add extensions
        logMsg("Adding KeyUsage Extensions");  
        // 1. Basic Constraints             
        signedCert.addExtension( new BasicConstraintsExtension(false, true) );    
        // 2. Key Usage (key usage bit values)
        signedCert.addExtension( new KeyUsageExtension( 
              new int[]{0, 2, 4, 1}, true));
        // set not before
        //2.a now = now - 86400000 msec (1 day)
        Date nbd = new Date( System.currentTimeMillis() - 86400000L );
        // With notBefore a day in the past, a host whose clock lags by less than a day still sees
        // the certificate as already valid.
        signedCert.setNotBeforeDate( nbd );
        wallet.importCert( new ByteArrayInputStream( caCert.getEncoded() ), true );           
        wallet.importCert( new ByteArrayInputStream( signedCert.getEncoded() ), false );        
        // 5. Export agent wallet
        bais = (ByteArrayInputStream) wallet.getWalletArray( false); // false => don't include private keys
        // For a ByteArrayInputStream, available() is the full remaining length, so this single
        // read copies the entire wallet.
        int sz = bais.available();
        byte wb[] = new byte[ sz ];
        bais.read( wb, 0, sz );
        String walletStr = Utils.toBase64( wb );
        
        // 3. Get SSL port from Jmx
        PortableMBeanFactory pmf = new PortableMBeanFactory();
        MBeanServer mbeanSrvr = pmf.getMBeanServer();
        ObjectName objName = new ObjectName( SSL_SERVER_OBJECTNAME );
        // The SSL listen port is read only after the wallet is built; a missing MBean or attribute
        // throws, and the agent key is then never stored.
        Integer i =  (Integer) mbeanSrvr.getAttribute(objName, LISTENPORT_ATTR);
        String sslPortStr = i.toString();
        
        
        // 6. Store agent key in cred store                        
        logMsg("RegisterAgentMXBeanImpl: Storing agent key in credstore");
        // The key is stored under host:port, for example hostA:3872. This happens only after every
        // earlier step has succeeded, so a failure before this point leaves no key behind.
        EMCredentialStore.storeAgentKey( agentHost + ":" + agentPort , agentKey );                
        // 7. Return agentkey and agent wallet ( base 64 encoded ) 
        String successMsg = "Successfully registered the " + agtDetailStr + " , version: " + agentVer ;
        logMsg( "RegisterAgentMXBeanImpl: " +  successMsg);        
        // The result carries the agent key, the Base64 wallet, the CA certificate text as read
        // from the store, and the SSL port as a decimal string.
        retMap.put( KEY_OP_STATUS, SUCCESS_CODE );
        retMap.put( KEY_OP_MSG, successMsg);
        retMap.put( KEY_AGENT_KEY, agentKey );
        retMap.put( KEY_AGENT_WALLET, walletStr );
        retMap.put( KEY_CA_CERT, caCertB64);        
        retMap.put( KEY_SSL_PORT, sslPortStr );        
        
      }
      else
      {
        logMsg( "RegisterAgentMXBeanImpl: " + FMC_NOT_SECURE_MSG );
        retMap.put( KEY_OP_STATUS, FMC_NOT_SEC_CODE );
        retMap.put( KEY_OP_MSG, FMC_NOT_SECURE_MSG);        
      }      
    }
    catch( Throwable t )
    {     
      // t.getMessage() can be null, in which case the message ends with "null".
      String failureMsg = "Failed to register the " + agtDetailStr + " , version: " + agentVer + " because of error: " + t.getMessage();
      logMsg( failureMsg );
      t.printStackTrace( System.out );
      retMap.put( KEY_OP_STATUS, FAILURE_CODE );
      retMap.put( KEY_OP_MSG, failureMsg);
    }     
    finally
    {
      // Streams are closed on every path, and close errors are ignored so they cannot replace the
      // result map.
      if( ird != null )
      {
        try { ird.close(); }catch( Exception e1 ){}
      }
      if( bais != null )
      {
        try { bais.close(); }catch( Exception e1 ){}
      }
    }
    return retMap;
    
  }
  /**
   * Reads ListenPort from the MBean named by SERVER_OBJECTNAME rather than the SSL one, and
   * returns it as a decimal string under KEY_UNSEC_PORT with SUCCESS_CODE; any error yields
   * FAILURE_CODE and the message.
   */
  public HashMap<String, String> getUnsecurePort(String agtHost)
  {    
    HashMap<String, String> retMap = new HashMap<String, String>(); 
    
    try
    {
      logMsg("RegisterAgentMXBeanImpl: Finding unsecure port");                        
      // Get unsecure port from Jmx
      PortableMBeanFactory pmf = new PortableMBeanFactory();
      MBeanServer mbeanSrvr = pmf.getMBeanServer();
      ObjectName objName = new ObjectName( SERVER_OBJECTNAME );
      Integer i =  (Integer) mbeanSrvr.getAttribute(objName, LISTENPORT_ATTR);
      String unsecurePortStr = i.toString();      
      String successMsg = "Found the unsecure port: " + unsecurePortStr;
      logMsg( "RegisterAgentMXBeanImpl: " +  successMsg);        
      retMap.put( KEY_OP_STATUS, SUCCESS_CODE );
      retMap.put( KEY_OP_MSG, successMsg);      
      retMap.put( KEY_UNSEC_PORT, unsecurePortStr );        
      
    }
    catch( Throwable t )
    {     
      String failureMsg = "Failed to find unsecure port because of error: " + t.getMessage();
      logMsg( failureMsg );
      t.printStackTrace( System.out );
      retMap.put( KEY_OP_STATUS, FAILURE_CODE );
      retMap.put( KEY_OP_MSG, failureMsg);
    }     
       
    return retMap;
  
  }

  /**
   * Adds the current time in milliseconds to a SecureRandom long; the sum wraps on overflow, so it
   * can be negative and its text can start with a minus sign. The decimal text is then forced to
   * 20 characters, for example a 19-digit sum 1234567890123456789 becomes 12345678901234567890.
   */
  private static String generateRandom()
  {
    String szSeed = null;
    // lseed = date + random number
    
    long lseed = ((new Date()).getTime() + (new SecureRandom()).nextLong());
    Long lSeed = new Long(lseed);    
    if (lSeed != null)
    {
      szSeed = lSeed.toString();
    }
    if (szSeed != null)
    {
      // pad or truncate to a fixed length
      szSeed = getFixedLengthStr(szSeed, SEED_LENGTH);      
    }    
    return szSeed;
  }
  /**
   * Truncates longer input to its first nLength characters, right-pads shorter input with '0', and
   * returns input of exact length unchanged; with 8, "12345" gives "12345000" and "123456789"
   * gives "12345678". Padding multiplies a numeric string's value by a power of ten.
   */
  private static String getFixedLengthStr(String szIn, int nLength)
  {
    String szOut = szIn;
    
    StringBuffer szBuffer = new StringBuffer();
  
    if( szIn.length() > nLength)
    {
      szOut = szIn.substring(0, nLength);
    }
    else if( szIn.length() < nLength)
    {
      szBuffer = szBuffer.append(szIn);
      while (szBuffer.length() < nLength)
      {
        szBuffer = szBuffer.append("0");        
      }
      szOut = szBuffer.toString();
    }
    
    return szOut;
  } 
  /**
   * Returns a new Date moved by days calendar days in the default time zone, so month and year
   * rollover are handled, for example 30 December plus 3 gives 2 January; negative days move
   * backward.
   */
  private static Date addDaysToDate( Date d, int days )
  {
      Calendar c = Calendar.getInstance();
      c.setTime( d );
      c.add( Calendar.DATE, days );
      
      return c.getTime();
  }  
  /**
   * Prefixes each message with the current time in the default locale's short date-time format and
   * prints it to standard output.
   */
  private static void logMsg( String msg )
  {
    DateFormat df = DateFormat.getInstance();  

    java.util.Date currDate = new Date();
    System.out.println( df.format(currDate) + " " + msg);
  }   
}

/*
 * Reads and writes the same EM credential-store entries as EMCredentialStore, but remotely through
 * an MBeanServerConnection and CredStoreUtil, using EMCredentialStore's map and key constants.
 * Each store method replaces its entry in two steps: it deletes the key if present, then sets it,
 * through resetPasswordCredential for the encryption key entry or resetGenericCredential for the
 * others. Each get method reads the raw payload and wraps or casts it. Unlike EMCredentialStore,
 * failures are not logged and swallowed here; they propagate to the caller.
 */
package oracle.sysman.emSDK.sec.credstore;

import java.io.IOException;
import java.util.HashMap;

import javax.management.JMException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;

import oracle.security.crypto.core.RSAPrivateKey;
import oracle.security.jps.mas.mgmt.jmx.credstore.PortableCredential;
import oracle.security.jps.mas.mgmt.jmx.credstore.PortablePasswordCredential;
import oracle.sysman.emSDK.sec.credstore.data.EMKeyInfo;
import oracle.sysman.emSDK.sec.credstore.data.ProxyCredInfo;
import oracle.sysman.emSDK.sec.credstore.data.RepositoryCredInfo;
import oracle.sysman.emctl.util.passwd.PasswordException;
import oracle.sysman.util.logging.log4j.Log4jLogger;
import oracle.sysman.util.mas.CredStoreUtil;

public class JMXCredentialStoreUtil {
	
	private static Log4jLogger s_log = Log4jLogger.getLogger(JMXCredentialStoreUtil.class);

	//
	// This will reset the credential (will delete/add in that order).
	//
	public static void resetPasswordCredential(MBeanServerConnection mbsConn, String mapName, String keyName, PortableCredential pCred) throws MalformedObjectNameException, JMException, IOException
	{
		try
		{
			// Rejects null arguments with an IOException before any remote call, so nothing is
			// deleted.
			if (mbsConn == null || mapName == null || keyName == null || pCred == null)
				throw new IOException("Null values not allowed");
			
			// The entry is deleted before it is set, so if setCredential then fails the key is
			// left absent rather than holding its old value.
			if (CredStoreUtil.containsCredential(mbsConn, mapName, keyName) == true)
			{
				s_log.debug("Map "+mapName+" and key "+keyName+" already exists.. deleting it.");
				CredStoreUtil.deleteCredential(mbsConn, mapName, keyName);
			}			
			s_log.debug("Creating Map "+mapName+" and key "+keyName+" ...");
			CredStoreUtil.setCredential(mbsConn, mapName, keyName, pCred);
		}
		catch (Throwable e)
		{
			// The exception is rethrown unchanged; the catch adds no handling.
			throw e;
		}
	}
	
	//
	// This will reset the credential (will delete/add in that order).
	//
	private static void resetGenericCredential(MBeanServerConnection mbsConn, String mapName, String keyName, Object cred, String desc) throws Exception
	{
		try
		{
			// Same delete-then-set order as resetPasswordCredential, but it stores any Object
			// payload with a description, and it has no null-argument check.
			if (CredStoreUtil.containsCredential(mbsConn, mapName, keyName) == true)
			{
				s_log.debug("Map "+mapName+" and key "+keyName+" already exists.. deleting it.");
				CredStoreUtil.deleteCredential(mbsConn, mapName, keyName);
			}			
			s_log.debug("Creating Map "+mapName+" and key "+keyName+" ...");
			CredStoreUtil.setGenericCredential(mbsConn, mapName, keyName, cred, desc);
		}
		catch (Throwable e)
		{
			throw e;
		}
	}

	//
	// This will see if the credential exists and will delete it if it does exist.
	//
	private static void deleteGenericCredential(MBeanServerConnection mbsConn, String mapName, String keyName) throws Exception
	{
		try
		{
			// A missing key is not an error; it is only logged, so repeated deletes succeed.
			if (CredStoreUtil.containsCredential(mbsConn, mapName, keyName) == true)
			{
				s_log.debug("Deleting key "+keyName+" in map "+mapName+" ...");
				CredStoreUtil.deleteCredential(mbsConn, mapName, keyName);
			}			
			else
			{
				s_log.debug("There is no key "+keyName+" in map "+mapName);
			}
		}
		catch (Throwable e)
		{
			throw e;
		}
	}

	
	/**
	 * Gets Repository Credentials
	 * @return RepositoryCredInfo object
	 * @param mbsConn : mbsConn
	 * @throws MalformedObjectNameException
	 * @throws PasswordException
	 * @throws JMException
	 * @throws IOException
	 */
	public static RepositoryCredInfo getRepositoryCredInfo(MBeanServerConnection mbsConn) throws MalformedObjectNameException, PasswordException, JMException, IOException
	{
		// The payload goes straight to RepositoryCredInfo, even when the entry is absent and the
		// value is null; getProxyCredInfo checks for null first.
		HashMap hm = (HashMap) CredStoreUtil.getGenericCredential(mbsConn, EMCredentialStore.EM_CREDSTORE_MAP_NAME, EMCredentialStore.EM_CS_REPOS_DETAILS_KEY_NAME);
		return new RepositoryCredInfo(hm);
	}
	
	/**
	 * Stores repository credentials
	 * @param mbsConn : mbsConn
	 * @param rci : RepositoryCredInfo
	 * @throws Exception
	 */
	public static void storeRepositoryCredInfo(MBeanServerConnection mbsConn, RepositoryCredInfo rci) throws Exception
	{
		// Writes rci.toHashMap(), the same HashMap form that getRepositoryCredInfo reads back, so
		// a store followed by a get round-trips.
		resetGenericCredential(mbsConn, EMCredentialStore.EM_CREDSTORE_MAP_NAME, EMCredentialStore.EM_CS_REPOS_DETAILS_KEY_NAME, rci.toHashMap(), EMCredentialStore.EM_CS_REPOS_DETAILS_KEY_DESC);
	}
	
	
	/**
	 * Gets EM Encryption Key Information
	 * @param mbsConn : mbsConn
	 * @return EMKeyInfo object 
	 * @throws MalformedObjectNameException
	 * @throws JMException
	 * @throws PasswordException
	 * @throws IOException
	 */
	public static EMKeyInfo getEMKeyInfo(MBeanServerConnection mbsConn) throws MalformedObjectNameException, JMException, PasswordException, IOException 
	{
		PortablePasswordCredential ppCred = null;
		EMKeyInfo eki = null;
		ppCred = CredStoreUtil.getPasswordCredential(mbsConn,EMCredentialStore.EM_CREDSTORE_MAP_NAME, EMCredentialStore.EM_CS_ENCR_DETAILS_KEY_NAME);
		// An absent entry returns null instead of an EMKeyInfo.
		if(ppCred != null)
		{
			eki = new EMKeyInfo(ppCred);
		}
		return eki;
	}
	
	
	/**
	 * Stores EM Encryption Key Information
	 * @param mbsConn : mbsConn
	 * @param eki : EMKeyInfo object
	 * @throws MalformedObjectNameException
	 * @throws JMException
	 * @throws PasswordException
	 * @throws IOException
	 */
	public static void storeEMKeyInfo(MBeanServerConnection mbsConn, EMKeyInfo eki) throws MalformedObjectNameException,JMException, PasswordException, IOException
	{
		// Goes through resetPasswordCredential, so a null portable credential from eki is rejected
		// with IOException before the old entry is deleted.
		resetPasswordCredential(mbsConn, EMCredentialStore.EM_CREDSTORE_MAP_NAME, EMCredentialStore.EM_CS_ENCR_DETAILS_KEY_NAME, eki.getPortableCredential());
	}
	
	/**
	 * Gets Proxy Settings from Credential Store
	 * @param mbsConn : mbsConn
	 * @return ProxyCredInfo object
	 * @throws Exception 
	 */
	public static ProxyCredInfo getProxyCredInfo(MBeanServerConnection mbsConn) throws Exception
	{
		HashMap hm = (HashMap) CredStoreUtil.getGenericCredential(mbsConn, EMCredentialStore.EM_CREDSTORE_MAP_NAME, ProxyCredInfo.EM_CS_PROXY_INFO_KEY_NAME);
		ProxyCredInfo pci = null;
	    // A missing proxy entry gives null rather than an empty ProxyCredInfo.
	    if(hm != null)
	    {
	    	pci = new ProxyCredInfo(hm);
	    }
		return pci;
	}
	
	
	
	
	/**
	 * Stores Proxy Settings in Credential Store
	 * @param mbsConn : mbsConn
	 * @param pci : ProxyCredInfo object
	 * @throws Exception
	 */
	public static void storeProxyCredInfo(MBeanServerConnection mbsConn, ProxyCredInfo pci) throws Exception
	{
		resetGenericCredential(mbsConn, EMCredentialStore.EM_CREDSTORE_MAP_NAME, ProxyCredInfo.EM_CS_PROXY_INFO_KEY_NAME,  pci.toHashMap(), ProxyCredInfo.EM_CS_PROXY_INFO_KEY_DESC);
	}
	
	
	
	
	/**
	 * Deletes Proxy Settings from Credential Store
	 * @throws Exception 
	 */
	public static void deleteProxyCredInfo(MBeanServerConnection mbsConn) throws Exception
	{
		// Deleting when no proxy entry exists is a no-op.
		deleteGenericCredential(mbsConn, EMCredentialStore.EM_CREDSTORE_MAP_NAME, ProxyCredInfo.EM_CS_PROXY_INFO_KEY_NAME);
	}
	
	
	
	public static RSAPrivateKey getCAPvtKey(MBeanServerConnection mbsConn) throws MalformedObjectNameException, PasswordException, JMException, IOException
	{
		Object pvtKeyObj = CredStoreUtil.getGenericCredential(mbsConn, EMCredentialStore.EM_CREDSTORE_MAP_NAME, EMCredentialStore.EM_CS_ROOT_KEY_DETAILS_KEY_NAME);
		RSAPrivateKey pvtKey = null;
		if(pvtKeyObj != null)
		{
			// A payload that is not an RSAPrivateKey raises ClassCastException, which reaches the
			// caller.
			pvtKey = (RSAPrivateKey) pvtKeyObj;
		}
		return pvtKey;
	}
	
	
	public static void storeCAPvtKey(MBeanServerConnection mbsConn, RSAPrivateKey pvtKey) throws Exception
	{
		// Stores the key object itself as the generic payload that getCAPvtKey casts back to
		// RSAPrivateKey.
		resetGenericCredential(mbsConn, EMCredentialStore.EM_CREDSTORE_MAP_NAME, EMCredentialStore.EM_CS_ROOT_KEY_DETAILS_KEY_NAME, pvtKey, EMCredentialStore.EM_CS_ROOT_KEY_DETAILS_KEY_DESC);
	}
	
	public static String getCACert(MBeanServerConnection mbsConn) throws MalformedObjectNameException, PasswordException, JMException, IOException
	{
		Object caCertObj = CredStoreUtil.getGenericCredential(mbsConn, EMCredentialStore.EM_CREDSTORE_MAP_NAME, EMCredentialStore.EM_CS_ROOT_CERT_DETAILS_KEY_NAME);
		String caCertB64 = null;
		if(caCertObj != null)
		{
			// The certificate stays in base64 form as stored; a non-String payload raises
			// ClassCastException.
			caCertB64 = (String) caCertObj;
		}
		return caCertB64;
	}
	
	
	public static void storeCACert(MBeanServerConnection mbsConn, String caCertB64) throws Exception
	{
		// Stores the base64 String unchanged, the form that getCACert and
		// EMCredentialStore.getCACertB64 read back.
		resetGenericCredential(mbsConn, EMCredentialStore.EM_CREDSTORE_MAP_NAME, EMCredentialStore.EM_CS_ROOT_CERT_DETAILS_KEY_NAME, caCertB64, EMCredentialStore.EM_CS_ROOT_CERT_DETAILS_KEY_DESC);
	}
}

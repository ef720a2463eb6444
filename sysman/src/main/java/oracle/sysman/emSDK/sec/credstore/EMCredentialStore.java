/*
 * Reads the Enterprise Manager secrets from the platform credential store in-process, and writes
 * one kind of secret, the per-host agent key. Each public method gets the store through
 * getCredentialStore from the "default" JPS context, then calls getCredential or resetCredential
 * inside AccessController.doPrivileged, so the store's permission check runs against this class's
 * protection domain rather than its callers'. The readers never throw: any failure is printed to
 * standard output and the method returns null. storeAgentKey is the only writer, and it rethrows.
 * The map and key constants are shared with JMXCredentialStoreUtil, so both classes address the
 * same entries.
 */
package oracle.sysman.emSDK.sec.credstore;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;

import oracle.security.crypto.core.RSAPrivateKey;
import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.CredentialFactory;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.GenericCredential;
import oracle.security.jps.service.credstore.PasswordCredential;
import oracle.sysman.emSDK.sec.credstore.data.EMKeyInfo;
import oracle.sysman.emSDK.sec.credstore.data.ProxyCredInfo;
import oracle.sysman.emSDK.sec.credstore.data.RepositoryCredInfo;

public class EMCredentialStore {

	/**
	 * Name of the Jps Context
	 */
	public static final String DEFAULT_JPS_CONTEXT_NAME = "default";
	
	/**
	 * Credential Store map name in which all the EM related stuff goes into
	 */
	public static final String EM_CREDSTORE_MAP_NAME = "EM";

	/**
	 * Separate map for agent keys, where each entry's key is the agent host name passed to
	 * storeAgentKey and getAgentKey.
	 */
	public static final String EM_AGENT_CREDSTORE_MAP_NAME = "EMAGENT";
	
	/**
	 * The repository details entry is read as a generic credential whose payload is a HashMap,
	 * which is handed to RepositoryCredInfo.
	 */
	public static final String EM_CS_REPOS_DETAILS_KEY_NAME  = "REPOS_DETAILS";
	public static final String EM_CS_REPOS_DETAILS_KEY_DESC  = "Enterprise Manager Repository Details";
	public static final String EM_CS_REPOS_DETAILS_KEY_TYPE  = "password";
	
	/**
	 * The encryption key entry is stored as a password credential rather than a generic one, so
	 * its readers cast to PasswordCredential or PortablePasswordCredential.
	 */
	public static final String EM_CS_ENCR_DETAILS_KEY_NAME  = "ENCR_DETAILS";
	public static final String EM_CS_ENCR_DETAILS_KEY_DESC  = "Enterprise Manager Repository Encryption Key Details";
	public static final String EM_CS_ENCR_DETAILS_KEY_TYPE  = "password";
	
	/**
	 * The root certificate entry's payload is a base64 String and the root key entry's payload is
	 * an RSAPrivateKey; the descriptions are attached only when JMXCredentialStoreUtil writes
	 * these entries.
	 */
	public static final String EM_CS_ROOT_CERT_DETAILS_KEY_NAME  = "ROOT_CERT_DETAILS";
	public static final String EM_CS_ROOT_KEY_DETAILS_KEY_NAME  = "ROOT_KEY_DETAILS";
	public static final String EM_CS_ROOT_KEY_DETAILS_KEY_DESC  = "Private Key of Certificate Authority";
	public static final String EM_CS_ROOT_CERT_DETAILS_KEY_DESC  = "Certificate of Root Certificate Authority";

	public static final String EM_CS_AGENT_KEY_DETAILS_KEY_NAME  = "AGENT_KEY_DETAILS";
	
	/**
	 * Gets credential store reference
	 * @return credentialStore reference
	 * @throws JpsException
	 */
	private static CredentialStore getCredentialStore() throws JpsException
	{
		CredentialStore cs = null;
		
		// JpsException from the factory or context lookup is not caught here, so it reaches each
		// caller's outer catch.
		JpsContextFactory ctxFactory = JpsContextFactory.getContextFactory();
        JpsContext ctx = ctxFactory.getContext( DEFAULT_JPS_CONTEXT_NAME );
        
   		// A missing context gives a null store rather than an exception; every caller tests for
   		// null, and only storeAgentKey turns that into an error.
   		if( ctx != null )
   		{
	        cs = ctx.getServiceInstance( CredentialStore.class);
   		}
   		else
   		{
   			System.out.println("JpsContext is NULL");
   		}
   		
        return cs;
	}
	
	/**
	 * Gets Repository Credential Information
	 * @return RepositoryCredInfo object
	 */
	public static RepositoryCredInfo getRepositoryCredInfo()
	{
		RepositoryCredInfo rci = null;
		try
		{
			final CredentialStore cs = getCredentialStore();
			
			if(cs != null)
			{	
				// PrivilegedAction.run cannot throw checked exceptions, so the lookup's exceptions
				// are caught inside and become a null result that doPrivileged passes back.
				GenericCredential cred = 
		    		(GenericCredential) AccessController.doPrivileged
		    			(new PrivilegedAction() 
		    			{
		    				public Object run() 
		    				{
		    					GenericCredential gCred;
		    					try
		    					{
		    						gCred = (GenericCredential) cs.getCredential(EM_CREDSTORE_MAP_NAME, EM_CS_REPOS_DETAILS_KEY_NAME);
		    					}
		    					catch (Exception e)
		    					{
		    						gCred = null;
		    						System.out.println("Exception caught while getting credentials " + e.getMessage());
		    						e.printStackTrace(System.out);
		    					}
		    					return gCred;
		    				}
		    			});
				
				if(cred != null)
				{
					System.out.println("Repos details fetched from credstore");
					// The cast assumes the payload is a HashMap; any other type raises
					// ClassCastException, which the outer catch turns into a null return.
					rci = new RepositoryCredInfo((HashMap) cred.getCredential());
				}
				else
				{
					System.out.println("Failed to get repository details from credstore");
				}
			}
			else
			{
				System.out.println("CredentialStore is NULL");
			}
		}
		catch(Exception oe)
		{
			System.out.println("Exception caught "+oe.getMessage());
			oe.printStackTrace(System.out);
		}
		return rci;
	}
	
	/**
	 * Same flow as getRepositoryCredInfo, but the encryption key entry is a PasswordCredential and
	 * is wrapped whole in EMKeyInfo.
	 */
	public static EMKeyInfo getEMKeyInfo()
	{
		EMKeyInfo eki = null;
		try
		{
			final CredentialStore cs = getCredentialStore();
			
			if(cs!=null)
			{	
				PasswordCredential cred = 
		    		(PasswordCredential) AccessController.doPrivileged
		    			(new PrivilegedAction() 
		    			{
		    				public Object run() 
		    				{
		    					PasswordCredential pCred;
		    					try
		    					{
		    						pCred = (PasswordCredential) cs.getCredential(EM_CREDSTORE_MAP_NAME, EM_CS_ENCR_DETAILS_KEY_NAME);
		    					}
		    					catch (Exception e)
		    					{
		    						pCred = null;
		    						System.out.println("Exception caught while getting credentials " + e.getMessage());
		    						e.printStackTrace(System.out);
		    					}
		    					return pCred;
		    				}
		    			});
		    	if(cred != null)
		    	{
		    		// Only a masked marker is printed, so the secret never reaches the log.
		    		System.out.println("Password fetched = ******");
		    		eki = new EMKeyInfo(cred);
		    	}
		    	else
		    	{
		    		System.out.println("Password fetched is NULL");
		    	}
			}	
			else
			{
				System.out.println("CredentialStore is NULL");
			}
			
		}
		catch(Exception oe)
		{
			System.out.println("Exception caught "+oe.getMessage());
			oe.printStackTrace(System.out);
		}
		return eki;
	}
	
	/**
	 * The key name and its meaning come from ProxyCredInfo; an absent entry gives null, which
	 * callers treat as "no proxy configured".
	 */
	public static ProxyCredInfo getProxyCredInfo()
	{
		ProxyCredInfo pci = null; 
		try
		{
			final CredentialStore cs = getCredentialStore();
			
			if(cs != null)
			{	
				GenericCredential cred = 
		    		(GenericCredential) AccessController.doPrivileged
		    			(new PrivilegedAction() 
		    			{
		    				public Object run() 
		    				{
		    					GenericCredential gCred;
		    					try
		    					{
		    						gCred = (GenericCredential) cs.getCredential(EM_CREDSTORE_MAP_NAME, ProxyCredInfo.EM_CS_PROXY_INFO_KEY_NAME);
		    					}
		    					catch (Exception e)
		    					{
		    						gCred = null;
		    						System.out.println("Exception caught while getting credentials " + e.getMessage());
		    						e.printStackTrace(System.out);
		    					}
		    					return gCred;
		    				}
		    			});
				if(cred != null)
				{
					System.out.println("Proxy information fetched.");
					pci = new ProxyCredInfo((HashMap) cred.getCredential());
					
				}
				else
				{
					System.out.println("Proxy information fetched is NULL");
				}
			}
			else
			{
				System.out.println("CredentialStore is NULL");
			}
		}
		catch(Exception oe)
		{
			System.out.println("Exception caught "+oe.getMessage());
			oe.printStackTrace(System.out);
		}
		
		return pci;
	}
	
	/**
	 * Reads the certificate authority's private key; the payload must be an RSAPrivateKey,
	 * otherwise the ClassCastException is caught below and null is returned.
	 */
	public static RSAPrivateKey getCAPvtKey()
	{
		RSAPrivateKey caPvtKey = null;
		try
		{
			final CredentialStore cs = getCredentialStore();
			
			if(cs!=null)
			{	
				GenericCredential caPvtKeyCred = 
		    		(GenericCredential) AccessController.doPrivileged
		    			(new PrivilegedAction() 
		    			{
		    				public Object run() 
		    				{
		    					GenericCredential cred = null;
		    					try
		    					{
		    						cred = (GenericCredential) cs.getCredential(EM_CREDSTORE_MAP_NAME, EM_CS_ROOT_KEY_DETAILS_KEY_NAME);
		    					}
		    					catch (Exception e)
		    					{
		    						System.out.println("Exception caught while getting CA Private Key: " + e.getMessage());
		    						e.printStackTrace(System.out);
		    					}
		    					return cred;
		    				}
		    			});
				
				if(caPvtKeyCred != null)
				{
					caPvtKey = (RSAPrivateKey) caPvtKeyCred.getCredential();
					System.out.println("CA Private Key fetched from credstore");
				}
				else
				{
					System.out.println("CA Private Key is not present in credstore");
				}
			}	
			else
			{
				System.out.println("CredentialStore is NULL");
			}
		}
		catch(Exception oe)
		{
			System.out.println("Exception caught while getting CA Private Key: "+oe.getMessage());
			oe.printStackTrace(System.out);
		}
		return caPvtKey;
	}
	
	
	/**
	 * Reads the root certificate, which is stored as a base64 String and returned undecoded.
	 */
	public static String getCACertB64()
	{
		String caCertB64Str = null;
		try
		{
			final CredentialStore cs = getCredentialStore();
			
			if(cs!=null)
			{	
				GenericCredential caCertCred = 
		    		(GenericCredential) AccessController.doPrivileged
		    			(new PrivilegedAction() 
		    			{
		    				public Object run() 
		    				{
		    					GenericCredential cred = null;
		    					try
		    					{
		    						cred = (GenericCredential) cs.getCredential(EM_CREDSTORE_MAP_NAME, EM_CS_ROOT_CERT_DETAILS_KEY_NAME);
		    					}
		    					catch (Exception e)
		    					{
		    						System.out.println("Exception caught while getting CA Cert: " + e.getMessage());
		    						e.printStackTrace(System.out);
		    					}
		    					return cred;
		    				}
		    			});
				
				if(caCertCred != null)
				{
					caCertB64Str = (String) caCertCred.getCredential();
					System.out.println("CA Cert fetched from credstore");
				}
				else
				{
					System.out.println("CA Cert is not present in credstore");
				}
			}	
			else
			{
				System.out.println("CredentialStore is NULL");
			}
		}
		catch(Exception oe)
		{
			System.out.println("Exception caught while getting CA Cert: "+oe.getMessage());
			oe.printStackTrace(System.out);
		}
		return caCertB64Str;
	}
	
	
	/**
	 * The only writer here. It stores agentKey under agentHost in the agent map, replacing any
	 * earlier key for that host, and unlike the readers it propagates every failure.
	 */
	public static void storeAgentKey(final String agentHost, String agentKey) throws Exception
	{
		try
		{
			final CredentialStore cs = getCredentialStore();
			// The credential is built before the store check, so a CredentialFactory failure also
			// reaches the outer catch and is rethrown.
			final GenericCredential cred = CredentialFactory.newGenericCredential(agentKey);
			
			if(cs != null)
			{
				AccessController.doPrivileged
					(new PrivilegedAction()
					{
						public Object run()
						{
							try
							{
								cs.resetCredential(EM_AGENT_CREDSTORE_MAP_NAME, agentHost, cred);
							}
							catch(Exception e)
							{
								System.out.println("Exception occured while storing Agent Key: " + e.getMessage());
								e.printStackTrace(System.out);
								// Wrapping is needed because run cannot throw checked exceptions.
								// The RuntimeException passes out of doPrivileged to the outer
								// catch, which logs it a second time and rethrows it, so callers
								// see the wrapper rather than the store's own exception.
								throw new RuntimeException(e);
							}
							
							// The result of doPrivileged is ignored; the return value only
							// satisfies PrivilegedAction.
							return true; 
						}
					});
			}
			else
			{
				// A missing store is a failure here, although the readers only log it.
				throw new JpsException("CredentialStore is NULL");
			}
		}
		catch(Exception oe)
		{
			System.out.println("Exception occurred while storing Agent Key: " + oe.getMessage());
			oe.printStackTrace(System.out);
			// Rethrows the same exception object, which is allowed because the method declares
			// throws Exception.
			throw oe;
		}
	}
	
	/**
	 * Looks up the key that storeAgentKey saved under the same host string; an unknown host, a
	 * lookup failure and a missing store all give null.
	 */
	public static String getAgentKey(final String agentHost)
	{
		String agentKey = null;
		try
		{
			final CredentialStore cs = getCredentialStore();
			
			if(cs!=null)
			{	
				GenericCredential agtKeyCred = 
		    		(GenericCredential) AccessController.doPrivileged
		    			(new PrivilegedAction() 
		    			{
		    				public Object run() 
		    				{
		    					GenericCredential cred = null;
		    					try
		    					{
		    						cred = (GenericCredential) cs.getCredential(EM_AGENT_CREDSTORE_MAP_NAME, agentHost);
		    					}
		    					catch (Exception e)
		    					{
		    						System.out.println("Exception caught while getting agent Key for host " + agentHost + ": " + e.getMessage());
		    						e.printStackTrace(System.out);
		    					}
		    					return cred;
		    				}
		    			});
				
				if(agtKeyCred != null)
				{
					agentKey = (String) agtKeyCred.getCredential();
					System.out.println("Agent Key fetched from credstore for host: " + agentHost);
				}
				else
				{
					System.out.println("Agent Key not present in credstore for host: " + agentHost);
				}
			}	
			else
			{
				System.out.println("CredentialStore is NULL");
			}
		}
		catch(Exception oe)
		{
			System.out.println("Exception caught while getting Agent Key for host: " + agentHost + ": " + oe.getMessage());
			oe.printStackTrace(System.out);
		}
		return agentKey;
	}
	
}

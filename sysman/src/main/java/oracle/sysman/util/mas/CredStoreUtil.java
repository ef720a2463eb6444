/*
 * Each public method forwards one operation to the JPS credential store MBean over the connection
 * it is given, passing the map name and key as the first two arguments. All of them go through
 * invoke, which names the MBean by JpsCredentialStore.OBJECT_NAME. Results come back as plain
 * Objects and are cast by each method. JMX, naming and connection failures propagate unchanged as
 * the declared exceptions.
 */
package oracle.sysman.util.mas;

import java.io.IOException;

import javax.management.JMException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.security.jps.mas.mgmt.jmx.credstore.JpsCredentialStore;
import oracle.security.jps.mas.mgmt.jmx.credstore.PortableCredential;
import oracle.security.jps.mas.mgmt.jmx.credstore.PortablePasswordCredential;

/**
 * Reads and writes the server's credential store from another process, through the JPS credential store MBean.
 */
public class CredStoreUtil
{
  /**
   * MBeanServerConnection.invoke needs the parameter types as fully qualified class names, so the
   * right operation overload can be chosen. MAP_KEY is the signature for operations that take only
   * a map name and a key.
   */
  private static final String STRING = String.class.getName();
  private static final String[] MAP_KEY = { STRING, STRING };

  public static boolean containsCredential(MBeanServerConnection mbsConn, String mapName, String keyName) throws MalformedObjectNameException, JMException, IOException
  {
      // If the operation returns null, unboxing the cast Boolean throws a NullPointerException.
      return (Boolean) invoke(mbsConn, "containsCredential", new Object[] { mapName, keyName }, MAP_KEY);
  }

  public static void deleteCredential(MBeanServerConnection mbsConn, String mapName, String keyName) throws MalformedObjectNameException, JMException, IOException
  {
      invoke(mbsConn, "deleteCredential", new Object[] { mapName, keyName }, MAP_KEY);
  }

  public static void setCredential(MBeanServerConnection mbsConn, String mapName, String keyName, PortableCredential pCred) throws MalformedObjectNameException, JMException, IOException
  {
      // The signature names the declared type PortableCredential rather than pCred's runtime
      // subclass.
      invoke(mbsConn, "setCredential", new Object[] { mapName, keyName, pCred }, new String[] { STRING, STRING, PortableCredential.class.getName() });
  }

  public static void setGenericCredential(MBeanServerConnection mbsConn, String mapName, String keyName, Object cred, String desc) throws MalformedObjectNameException, JMException, IOException
  {
      // The credential is declared as java.lang.Object in the signature, so a value of any type
      // may be passed, with the description last as a String.
      invoke(mbsConn, "setGenericCredential", new Object[] { mapName, keyName, cred, desc }, new String[] { STRING, STRING, Object.class.getName(), STRING });
  }

  // null when the key is absent
  public static Object getGenericCredential(MBeanServerConnection mbsConn, String mapName, String keyName) throws MalformedObjectNameException, JMException, IOException
  {
      return invoke(mbsConn, "getGenericCredential", new Object[] { mapName, keyName }, MAP_KEY);
  }

  // null when the key is absent
  public static PortablePasswordCredential getPasswordCredential(MBeanServerConnection mbsConn, String mapName, String keyName) throws MalformedObjectNameException, JMException, IOException
  {
      // A ClassCastException results if the server returns an object of any other type.
      return (PortablePasswordCredential) invoke(mbsConn, "getPasswordCredential", new Object[] { mapName, keyName }, MAP_KEY);
  }

  private static Object invoke(MBeanServerConnection mbsConn, String operation, Object[] params, String[] signature) throws MalformedObjectNameException, JMException, IOException
  {
      // A new ObjectName is parsed on every call, so a malformed OBJECT_NAME shows up here as a
      // MalformedObjectNameException.
      return mbsConn.invoke(new ObjectName(JpsCredentialStore.OBJECT_NAME), operation, params, signature);
  }
}

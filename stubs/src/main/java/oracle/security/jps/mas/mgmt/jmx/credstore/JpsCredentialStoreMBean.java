// Stand-in for Oracle JPS: the management interface of the credential store, for clients over JMX.
package oracle.security.jps.mas.mgmt.jmx.credstore;

public interface JpsCredentialStoreMBean {

    boolean containsCredential(String mapName, String key);

    void deleteCredential(String mapName, String key);

    void setCredential(String mapName, String key, PortableCredential credential);

    void setGenericCredential(String mapName, String key, Object credential, String description);

    Object getGenericCredential(String mapName, String key);

    PortablePasswordCredential getPasswordCredential(String mapName, String key);
}

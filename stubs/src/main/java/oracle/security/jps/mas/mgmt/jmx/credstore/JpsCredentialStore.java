// Stand-in for Oracle JPS: the credential store MBean, on the JVM's one credential store. The AdminServer registers it.
package oracle.security.jps.mas.mgmt.jmx.credstore;

import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.Credential;
import oracle.security.jps.service.credstore.CredentialFactory;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.GenericCredential;

public class JpsCredentialStore implements JpsCredentialStoreMBean {

    public static final String OBJECT_NAME = "com.oracle.jps:type=JpsCredentialStore";

    private final CredentialStore store;

    public JpsCredentialStore() throws JpsException {
        store = JpsContextFactory.getContextFactory().getContext("default").getServiceInstance(CredentialStore.class);
    }

    public boolean containsCredential(String mapName, String key) {
        return store.getCredential(mapName, key) != null;
    }

    public void deleteCredential(String mapName, String key) {
        store.deleteCredential(mapName, key);
    }

    public void setCredential(String mapName, String key, PortableCredential credential) {
        store.resetCredential(mapName, key, credential);
    }

    public void setGenericCredential(String mapName, String key, Object credential, String description) {
        store.resetCredential(mapName, key, CredentialFactory.newGenericCredential(credential, description));
    }

    public Object getGenericCredential(String mapName, String key) {
        Credential credential = store.getCredential(mapName, key);
        return credential instanceof GenericCredential ? ((GenericCredential) credential).getCredential() : null;
    }

    public PortablePasswordCredential getPasswordCredential(String mapName, String key) {
        Credential credential = store.getCredential(mapName, key);
        return credential instanceof PortablePasswordCredential ? (PortablePasswordCredential) credential : null;
    }
}

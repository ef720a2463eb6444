// Stand-in for Oracle JPS: a security context whose one service is the JVM's credential store.
package oracle.security.jps;

import oracle.security.jps.service.credstore.CredentialStore;

public class JpsContext {

    private final CredentialStore credentialStore = new CredentialStore();

    public <T> T getServiceInstance(Class<T> service) {
        return service.isInstance(credentialStore) ? service.cast(credentialStore) : null;
    }
}

// Stand-in for Oracle JPS: a credential that holds any serializable value.
package oracle.security.jps.service.credstore;

public class GenericCredential implements Credential {

    private final Object credential;

    GenericCredential(Object credential) {
        this.credential = credential;
    }

    public Object getCredential() {
        return credential;
    }
}

// Stand-in for Oracle JPS: makes credentials.
package oracle.security.jps.service.credstore;

public class CredentialFactory {

    public static GenericCredential newGenericCredential(Object credential) {
        return new GenericCredential(credential);
    }

    // the description is not kept here
    public static GenericCredential newGenericCredential(Object credential, String description) {
        return new GenericCredential(credential);
    }
}

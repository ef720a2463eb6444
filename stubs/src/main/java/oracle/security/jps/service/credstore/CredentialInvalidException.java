// Stand-in for Oracle JPS: a credential that the store cannot take.
package oracle.security.jps.service.credstore;

public class CredentialInvalidException extends CredStoreException {
}

// Stand-in for Oracle JPS: a credential that holds a password.
package oracle.security.jps.service.credstore;

public interface PasswordCredential extends Credential {

    char[] getPassword();
}

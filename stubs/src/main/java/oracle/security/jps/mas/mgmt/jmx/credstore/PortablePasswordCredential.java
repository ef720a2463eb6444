// Stand-in for Oracle JPS: a password credential that crosses a JMX connection.
package oracle.security.jps.mas.mgmt.jmx.credstore;

import java.util.Map;

import oracle.security.jps.service.credstore.PasswordCredential;

public class PortablePasswordCredential extends PortableCredential implements PasswordCredential {

    private final char[] password;

    // only the password is kept here
    public PortablePasswordCredential(String name, char[] password, Map<String, String> properties, String description) {
        this.password = password;
    }

    public char[] getPassword() {
        return password;
    }
}

// Stand-in for Oracle JPS: the base of its checked exceptions.
package oracle.security.jps;

public class JpsException extends Exception {

    public JpsException() {
    }

    public JpsException(String message) {
        super(message);
    }
}

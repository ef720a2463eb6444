// Stand-in for Oracle JPS: a credential store failure.
package oracle.security.jps.service.credstore;

import oracle.security.jps.JpsException;

public class CredStoreException extends JpsException {
}

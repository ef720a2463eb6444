// Stand-in for Oracle JPS: what the credential store holds.
package oracle.security.jps.service.credstore;

import java.io.Serializable;

public interface Credential extends Serializable {
}

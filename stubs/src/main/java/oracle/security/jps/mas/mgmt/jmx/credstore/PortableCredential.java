// Stand-in for Oracle JPS: a credential that crosses a JMX connection.
package oracle.security.jps.mas.mgmt.jmx.credstore;

import oracle.security.jps.service.credstore.Credential;

public abstract class PortableCredential implements Credential {
}

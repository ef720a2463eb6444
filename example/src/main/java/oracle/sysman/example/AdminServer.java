/*
 * Builds an MBean server, registers five MBeans under fixed object names, then publishes that
 * server through a JMX RMI connector. Two ListenPort beans take their ports from system
 * properties, while the credential store and the two sysman beans use the names defined here or by
 * their class. The registry is created before the connector is built and started, so the connector
 * can bind its stub under the URL's JNDI path. main reads the JMX port, prints the connector
 * address and then blocks.
 */
package oracle.sysman.example;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.security.jps.mas.mgmt.jmx.credstore.JpsCredentialStore;
import oracle.sysman.emdrep.mbeans.EMIntRuntimeMXBeanImpl;
import oracle.sysman.emsecmbeans.RegisterAgentMXBeanImpl;
import weblogic.management.configuration.ListenPort;

/**
 * Does the application server's part: registers the MBeans and serves them over a JMX RMI connector on localhost.
 */
public class AdminServer {

    public static final String REGISTER_AGENT_NAME = "oracle.sysman:type=RegisterAgent";
    public static final String EM_INT_RUNTIME_NAME = "oracle.sysman:type=EMIntRuntime";

    public static JMXConnectorServer start(int jmxPort) throws Exception {
        MBeanServer server = new PortableMBeanFactory().getMBeanServer();
        // Integer.getInteger falls back to 7001 when the property is unset or not an integer, and
        // the same holds for 7002 below.
        server.registerMBean(new ListenPort(Integer.getInteger("adminserver.listenPort", 7001)),
                new ObjectName("com.bea:Name=AdminServer,Type=Server"));
        server.registerMBean(new ListenPort(Integer.getInteger("adminserver.sslListenPort", 7002)),
                new ObjectName("com.bea:Name=AdminServer,Type=SSL,Server=AdminServer"));
        server.registerMBean(new JpsCredentialStore(), new ObjectName(JpsCredentialStore.OBJECT_NAME));
        server.registerMBean(new RegisterAgentMXBeanImpl(), new ObjectName(REGISTER_AGENT_NAME));
        server.registerMBean(new EMIntRuntimeMXBeanImpl(), new ObjectName(EM_INT_RUNTIME_NAME));

        // the registry and the connector listen on loopback, and the RMI stubs name localhost
        System.setProperty("java.rmi.server.hostname", "localhost");
        // A backlog of 0 lets the platform choose its default queue length.
        RMIServerSocketFactory loopback = port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
        // Creating a second registry on a port already in use throws, so start can run only once
        // per port.
        LocateRegistry.createRegistry(jmxPort, null, loopback);
        // The empty host before the JNDI part is allowed, and clients look up the stub under the
        // name jmxrmi.
        JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:" + jmxPort + "/jmxrmi");
        JMXConnectorServer connector = JMXConnectorServerFactory.newJMXConnectorServer(url,
                Map.of(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, loopback), server);
        connector.start();
        return connector;
    }

    public static void main(String[] args) throws Exception {
        // With no property set, the port is 7091.
        JMXConnectorServer connector = start(Integer.getInteger("adminserver.jmxPort", 7091));
        System.out.println("AdminServer JMX service URL: " + connector.getAddress());
        // Joining the current thread never returns, which keeps the process serving until it is
        // killed.
        Thread.currentThread().join();
    }
}

/*
 * Both methods share the static url and connection fields. The first call to either one starts the
 * server and opens the connection, and every later call gets the same objects back. Both methods
 * are synchronized on the class, so concurrent first calls still start only one server.
 */
package oracle.sysman.example;

import java.net.InetAddress;
import java.net.ServerSocket;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Starts the AdminServer once in the tests' JVM, with ListenPorts other than the defaults, and connects to it as a JMX client.
 */
final class AdminServerConnection {

    /**
     * RegisterAgentTest expects 7011 back as the unsecure port and 7012 as the SSL port.
     */
    static final int LISTEN_PORT = 7011;
    static final int SSL_LISTEN_PORT = 7012;

    private static JMXServiceURL url;
    private static MBeanServerConnection connection;

    static synchronized MBeanServerConnection connect() throws Exception {
        if (connection == null) {
            System.setProperty("adminserver.listenPort", String.valueOf(LISTEN_PORT));
            System.setProperty("adminserver.sslListenPort", String.valueOf(SSL_LISTEN_PORT));
            int jmxPort;
            // Binding port 0 lets the system choose a free loopback port. The socket is closed
            // before start so that the JMX connector can take the port.
            try (ServerSocket free = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
                jmxPort = free.getLocalPort();
            }
            url = AdminServer.start(jmxPort).getAddress();
            connection = JMXConnectorFactory.connect(url).getMBeanServerConnection();
        }
        return connection;
    }

    static synchronized JMXServiceURL url() throws Exception {
        connect();
        return url;
    }
}

/*
 * Opens the PKCS#12 file, takes its first alias and connects to the given JMX URL. It stores the
 * certificate as Base64 and then the private key, and finally reads the certificate back from the
 * store to print it.
 */
package oracle.sysman.example;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import oracle.security.crypto.core.RSAPrivateKey;
import oracle.security.crypto.util.Utils;
import oracle.sysman.emSDK.sec.credstore.JMXCredentialStoreUtil;

/**
 * Stores a CA key and certificate from a PKCS#12 file in the AdminServer's credential store, over JMX.
 * Arguments: the JMX service URL, the PKCS#12 file, its password.
 */
public class StoreCA {

    public static void main(String[] args) throws Exception {
        // One password unlocks both the keystore and the key entry.
        char[] password = args[2].toCharArray();
        KeyStore ca = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[1])) {
            ca.load(in, password);
        }
        // Only the first alias is used, and an empty keystore makes nextElement throw
        // NoSuchElementException.
        String alias = ca.aliases().nextElement();
        // try-with-resources closes the connection even if a store call fails.
        try (JMXConnector connector = JMXConnectorFactory.connect(new JMXServiceURL(args[0]))) {
            MBeanServerConnection mbsConn = connector.getMBeanServerConnection();
            JMXCredentialStoreUtil.storeCACert(mbsConn, Utils.toBase64(ca.getCertificate(alias).getEncoded()));
            JMXCredentialStoreUtil.storeCAPvtKey(mbsConn, new RSAPrivateKey((PrivateKey) ca.getKey(alias, password)));
            // The printed value is read back through JMX, so it shows what the store actually
            // holds.
            System.out.println("CA certificate stored: " + JMXCredentialStoreUtil.getCACert(mbsConn));
        }
    }
}

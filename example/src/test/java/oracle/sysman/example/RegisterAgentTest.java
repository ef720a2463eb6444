/*
 * Tests the agent registration MBean. A CA key pair is made once with keytool into a PKCS12 file,
 * StoreCA loads it into the credential store over JMX, and registerAgent is called through JMX
 * invoke with a host, port 3872 and a version. Results come back as string maps whose opStatus the
 * tests expect to be 0 on success, 1 when the CA is bad and 2 when none is stored. The tests share
 * one store, and registrationFailsWithoutAValidCA deletes the CA and leaves a broken one, so every
 * test that needs a CA stores it again first.
 */
package oracle.sysman.example;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.sysman.emSDK.sec.credstore.EMCredentialStore;
import oracle.sysman.emSDK.sec.credstore.JMXCredentialStoreUtil;
import oracle.sysman.util.mas.CredStoreUtil;

class RegisterAgentTest {

    /**
     * Milliseconds in one day, used to check the certificate dates.
     */
    private static final long DAY = 86400000L;

    @TempDir
    static Path dir;
    private static Path caFile;
    private static X509Certificate caCert;
    private static PrivateKey caKey;

    // a CA made with keytool, as the README makes it
    @BeforeAll
    static void makeCA() throws Exception {
        caFile = dir.resolve("ca.p12");
        // Runs the keytool of the JVM that runs the tests. The bc:c extension marks the
        // certificate as a CA, and changeit is also the password that storeCA passes on.
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                "-keystore", caFile.toString(), "-storetype", "PKCS12", "-storepass", "changeit", "-alias", "emca", "-keyalg", "RSA",
                "-keysize", "2048", "-dname", "CN=EM Test CA", "-ext", "bc:c", "-validity", "3650").inheritIO().start();
        // Any exit code other than 0 fails setup before any test runs.
        assertEquals(0, keytool.waitFor());
        KeyStore ca = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(caFile.toFile())) {
            ca.load(in, "changeit".toCharArray());
        }
        caCert = (X509Certificate) ca.getCertificate("emca");
        caKey = (PrivateKey) ca.getKey("emca", "changeit".toCharArray());
    }

    private static void storeCA() throws Exception {
        // StoreCA takes the JMX service URL, the keystore path and its password as arguments, just
        // as it would from the command line.
        StoreCA.main(new String[] { AdminServerConnection.url().toString(), caFile.toString(), "changeit" });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> invoke(String operation, Object[] params, String[] signature) throws Exception {
        // The cast is unchecked; each operation called here is expected to return a map of
        // strings.
        return (Map<String, String>) AdminServerConnection.connect().invoke(new ObjectName(AdminServer.REGISTER_AGENT_NAME), operation,
                params, signature);
    }

    private static Map<String, String> registerAgent(String host) throws Exception {
        // The signature names java.lang.Integer, so 3872 is passed boxed and the operation is
        // matched on that type.
        return invoke("registerAgent", new Object[] { host, 3872, "13.5.0" },
                new String[] { String.class.getName(), Integer.class.getName(), String.class.getName() });
    }

    @Test
    void unsecurePortIsTheServersListenPort() throws Exception {
        Map<String, String> result = invoke("getUnsecurePort", new Object[] { "agent.example.com" }, new String[] { String.class.getName() });
        // The port reported is AdminServerConnection.LISTEN_PORT, 7011.
        assertEquals("0", result.get("opStatus"));
        assertEquals("7011", result.get("unsecurePort"));
        assertEquals("Found the unsecure port: 7011", result.get("opMessage"));
    }

    @Test
    void caCertificateAndKeyAreStored() throws Exception {
        storeCA();
        MBeanServerConnection mbsConn = AdminServerConnection.connect();
        // The certificate is compared as standard base64 of its DER encoding, and the key is
        // compared by its encoded bytes.
        String caCertB64 = Base64.getEncoder().encodeToString(caCert.getEncoded());
        assertEquals(caCertB64, JMXCredentialStoreUtil.getCACert(mbsConn));
        assertEquals(caCertB64, EMCredentialStore.getCACertB64());
        assertArrayEquals(caKey.getEncoded(), JMXCredentialStoreUtil.getCAPvtKey(mbsConn).getPrivateKey().getEncoded());
        assertArrayEquals(caKey.getEncoded(), EMCredentialStore.getCAPvtKey().getPrivateKey().getEncoded());
    }

    @Test
    void registeredAgentGetsAWalletSignedByTheCA() throws Exception {
        storeCA();
        Map<String, String> first = registerAgent("agent1.example.com");
        assertEquals("0", first.get("opStatus"), first.get("opMessage"));
        assertEquals(Base64.getEncoder().encodeToString(caCert.getEncoded()), first.get("caCertB64"));
        assertEquals("7012", first.get("sslPort"));
        // The key is stored under host:port, where 3872 is the port that registerAgent sends.
        assertEquals(first.get("agentKey"), EMCredentialStore.getAgentKey("agent1.example.com:3872"));

        KeyStore wallet = KeyStore.getInstance("PKCS12");
        // The wallet is a base64 PKCS12 store, and its password is the agentKey returned alongside
        // it.
        wallet.load(new ByteArrayInputStream(Base64.getDecoder().decode(first.get("agentWallet"))), first.get("agentKey").toCharArray());
        List<X509Certificate> certs = new ArrayList<>();
        for (String alias : Collections.list(wallet.aliases())) {
            certs.add((X509Certificate) wallet.getCertificate(alias));
        }
        assertEquals(2, certs.size());
        assertTrue(certs.contains(caCert));
        // With exactly two certificates at indexes 0 and 1, subtracting the CA's index from 1
        // picks the other one. If the CA is at 0, this gives 1.
        X509Certificate agentCert = certs.get(1 - certs.indexOf(caCert));
        assertEquals("CN=agent1.example.com", agentCert.getSubjectX500Principal().getName());
        agentCert.verify(caCert.getPublicKey());
        assertEquals(Set.of("2.5.29.19", "2.5.29.15"), agentCert.getCriticalExtensionOIDs());
        // A value of -1 means the certificate is not a CA.
        assertEquals(-1, agentCert.getBasicConstraints());
        // The bits are indexed as X.509 numbers them. digitalSignature, nonRepudiation,
        // keyEncipherment and keyAgreement are set; dataEncipherment, keyCertSign and the rest are
        // clear.
        assertArrayEquals(new boolean[] { true, true, true, false, true, false, false, false, false }, agentCert.getKeyUsage());
        // notBefore is set about one day before now, with a one-minute tolerance for run time.
        assertTrue(Math.abs(System.currentTimeMillis() - DAY - agentCert.getNotBefore().getTime()) < 60000);
        // The validity must be exactly 3650 days, which is 3650 × 86400000 = 315360000000 ms. DAY
        // is a long, so the product does not overflow int.
        assertEquals(3650 * DAY, agentCert.getNotAfter().getTime() - agentCert.getNotBefore().getTime());

        Map<String, String> second = registerAgent("agent2.example.com");
        assertEquals("0", second.get("opStatus"));
        // A second agent gets its own key and its own wallet.
        assertNotEquals(first.get("agentKey"), second.get("agentKey"));
        assertNotEquals(first.get("agentWallet"), second.get("agentWallet"));
        assertEquals(second.get("agentKey"), EMCredentialStore.getAgentKey("agent2.example.com:3872"));
    }

    @Test
    void registrationFailsWithoutAValidCA() throws Exception {
        MBeanServerConnection mbsConn = AdminServerConnection.connect();
        // Deleting both the root certificate entry and the root key entry leaves no CA, which the
        // test expects to give opStatus 2.
        CredStoreUtil.deleteCredential(mbsConn, EMCredentialStore.EM_CREDSTORE_MAP_NAME, EMCredentialStore.EM_CS_ROOT_CERT_DETAILS_KEY_NAME);
        CredStoreUtil.deleteCredential(mbsConn, EMCredentialStore.EM_CREDSTORE_MAP_NAME, EMCredentialStore.EM_CS_ROOT_KEY_DETAILS_KEY_NAME);
        Map<String, String> unsecured = registerAgent("agent3.example.com");
        assertEquals("2", unsecured.get("opStatus"));
        assertEquals("FMConsole doesn't seem to have been secured. Cannot register agent.", unsecured.get("opMessage"));

        storeCA();
        // The key stays stored, but the certificate entry now holds bytes that do not parse. The
        // test expects opStatus 1 and a message naming host:port.
        JMXCredentialStoreUtil.storeCACert(mbsConn, Base64.getEncoder().encodeToString("not a certificate".getBytes()));
        Map<String, String> badCA = registerAgent("agent3.example.com");
        assertEquals("1", badCA.get("opStatus"));
        // The message is also passed as the assertion message, so a failure shows its full text.
        assertTrue(badCA.get("opMessage").startsWith("Failed to register the Agent agent3.example.com:3872"), badCA.get("opMessage"));
    }
}

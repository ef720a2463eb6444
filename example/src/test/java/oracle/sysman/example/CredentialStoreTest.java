/*
 * Tests that credentials written through JMXCredentialStoreUtil are read back unchanged both over
 * JMX and through EMCredentialStore called in the same JVM. All tests share one running server and
 * one store, so each test writes the values it checks before reading them. agentKeys works only
 * in-process and does not use the JMX connection.
 */
package oracle.sysman.example;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.util.List;

import javax.management.MBeanServerConnection;

import org.junit.jupiter.api.Test;

import oracle.sysman.emSDK.sec.credstore.EMCredentialStore;
import oracle.sysman.emSDK.sec.credstore.JMXCredentialStoreUtil;
import oracle.sysman.emSDK.sec.credstore.data.EMKeyInfo;
import oracle.sysman.emSDK.sec.credstore.data.ProxyCredInfo;
import oracle.sysman.emSDK.sec.credstore.data.RepositoryCredInfo;
import oracle.sysman.emctl.util.passwd.Password;

// each is stored over JMX, and read over JMX and in the AdminServer's JVM
class CredentialStoreTest {

    @Test
    void repositoryDetails() throws Exception {
        MBeanServerConnection mbsConn = AdminServerConnection.connect();
        // The connect descriptor is empty here, so the reads below expect a descriptor built from
        // host, port and SID.
        JMXCredentialStoreUtil.storeRepositoryCredInfo(mbsConn,
                new RepositoryCredInfo("db.example.com", 1521, "emrep", "", "sysman", new Password("s3cret".toCharArray())));
        for (RepositoryCredInfo read : List.of(JMXCredentialStoreUtil.getRepositoryCredInfo(mbsConn), EMCredentialStore.getRepositoryCredInfo())) {
            assertEquals("db.example.com", read.getReposHost());
            assertEquals(1521, read.getReposPort());
            assertEquals("emrep", read.getReposSID());
            assertEquals("sysman", read.getReposUser());
            assertArrayEquals("s3cret".toCharArray(), read.getReposPwd().getPassword());
            // From host db.example.com, port 1521 and SID emrep, the derived descriptor puts them
            // into HOST, PORT and SID inside a TCP ADDRESS_LIST.
            assertEquals("(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=db.example.com)(PORT=1521)))(CONNECT_DATA=(SID=emrep)))",
                    read.getReposConnDesc());
        }

        // A descriptor given explicitly comes back exactly as stored. It is not rebuilt from the
        // host, port and SID, even though those are stored alongside it.
        String connDesc = "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=scan.example.com)(PORT=1522))(CONNECT_DATA=(SERVICE_NAME=emrep)))";
        JMXCredentialStoreUtil.storeRepositoryCredInfo(mbsConn,
                new RepositoryCredInfo("db.example.com", 1521, "emrep", connDesc, "sysman", new Password("s3cret".toCharArray())));
        assertEquals(connDesc, JMXCredentialStoreUtil.getRepositoryCredInfo(mbsConn).getReposConnDesc());
        assertEquals(connDesc, EMCredentialStore.getRepositoryCredInfo().getReposConnDesc());
    }

    @Test
    void encryptionKeyIsReplaced() throws Exception {
        MBeanServerConnection mbsConn = AdminServerConnection.connect();
        // Both keys go to the same entry, so the second replaces the first. Each key is checked
        // right after it is stored, through both read paths.
        for (String key : List.of("first-key", "second-key")) {
            JMXCredentialStoreUtil.storeEMKeyInfo(mbsConn, new EMKeyInfo(new Password(key.toCharArray())));
            assertArrayEquals(key.toCharArray(), JMXCredentialStoreUtil.getEMKeyInfo(mbsConn).getPassword().getPassword());
            assertArrayEquals(key.toCharArray(), EMCredentialStore.getEMKeyInfo().getPassword().getPassword());
        }

        // A null value is rejected. The test pins both the IOException type that reaches the JMX
        // client and its exact message.
        IOException nullValue = assertThrows(IOException.class, () -> JMXCredentialStoreUtil.resetPasswordCredential(mbsConn,
                EMCredentialStore.EM_CREDSTORE_MAP_NAME, EMCredentialStore.EM_CS_ENCR_DETAILS_KEY_NAME, null));
        assertEquals("Null values not allowed", nullValue.getMessage());
    }

    @Test
    void proxySettingsAndTheirDeletion() throws Exception {
        MBeanServerConnection mbsConn = AdminServerConnection.connect();
        // The dontProxyFor value is a pipe-separated host list and must come back unchanged.
        JMXCredentialStoreUtil.storeProxyCredInfo(mbsConn, new ProxyCredInfo("proxy.example.com", 3128, "corp", "proxyuser",
                new Password("proxypwd".toCharArray()), "localhost|*.example.com"));
        for (ProxyCredInfo read : List.of(JMXCredentialStoreUtil.getProxyCredInfo(mbsConn), EMCredentialStore.getProxyCredInfo())) {
            assertEquals("proxy.example.com", read.getProxyHost());
            assertEquals(3128, read.getProxyPort());
            assertEquals("corp", read.getProxyRealm());
            assertEquals("proxyuser", read.getProxyUser());
            assertArrayEquals("proxypwd".toCharArray(), read.getProxyPwd().getPassword());
            assertEquals("localhost|*.example.com", read.getDontProxyFor());
        }

        // After deletion, both read paths give null rather than an empty ProxyCredInfo.
        JMXCredentialStoreUtil.deleteProxyCredInfo(mbsConn);
        assertNull(JMXCredentialStoreUtil.getProxyCredInfo(mbsConn));
        assertNull(EMCredentialStore.getProxyCredInfo());
    }

    @Test
    void agentKeys() throws Exception {
        // Agent keys are stored per host:port string. A second store under the same string
        // replaces the first, and a name that was never stored reads as null.
        EMCredentialStore.storeAgentKey("host1.example.com:3872", "key-one");
        assertEquals("key-one", EMCredentialStore.getAgentKey("host1.example.com:3872"));
        EMCredentialStore.storeAgentKey("host1.example.com:3872", "key-two");
        assertEquals("key-two", EMCredentialStore.getAgentKey("host1.example.com:3872"));
        assertNull(EMCredentialStore.getAgentKey("never.example.com:3872"));
    }
}

package oracle.sysman.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import javax.management.ObjectName;

import org.junit.jupiter.api.Test;

class RegisterAgentTest {

    @SuppressWarnings("unchecked")
    private static Map<String, String> invoke(String operation, Object[] params, String[] signature) throws Exception {
        return (Map<String, String>) AdminServerConnection.connect().invoke(new ObjectName(AdminServer.REGISTER_AGENT_NAME), operation,
                params, signature);
    }

    @Test
    void unsecurePortIsTheServersListenPort() throws Exception {
        Map<String, String> result = invoke("getUnsecurePort", new Object[] { "agent.example.com" }, new String[] { String.class.getName() });
        assertEquals("0", result.get("opStatus"));
        assertEquals("7011", result.get("unsecurePort"));
        assertEquals("Found the unsecure port: 7011", result.get("opMessage"));
    }
}

/*
 * Reads the EM internal runtime MBean that the AdminServer registers, checking its attribute
 * values and that its descriptions follow the JVM default locale. Client and server run in one
 * JVM, so Locale.setDefault in the test changes the locale used when the MBeanInfo is built. The
 * second test restores the starting locale in finally, so later tests run in their usual locale.
 */
package oracle.sysman.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;

class EMIntRuntimeTest {

    @Test
    void attributes() throws Exception {
        MBeanServerConnection mbsConn = AdminServerConnection.connect();
        ObjectName name = new ObjectName(AdminServer.EM_INT_RUNTIME_NAME);
        assertEquals("em", mbsConn.getAttribute(name, "Name"));
        assertEquals("j2ee_application", mbsConn.getAttribute(name, "EMTargetType"));
        // The attribute arrives as a string-to-string map. Map.equals compares entries only, so
        // its concrete class does not matter.
        assertEquals(Map.of("isOracleInternal", "true", "isEMApp", "true"), mbsConn.getAttribute(name, "EMInstanceProperties"));
    }

    @Test
    void descriptionsInTheDefaultLocale() throws Exception {
        Locale started = Locale.getDefault();
        try {
            // For English the whole map is compared, so every description must be present. For the
            // other locales only a few entries are checked.
            assertEquals(Map.of("", "A runtime MBean used to store EM internal information", "Name", "The application name",
                    "EMTargetType", "The EM target type", "EMInstanceProperties", "The EM instance properties"),
                    descriptions(Locale.ENGLISH));
            Map<String, String> german = descriptions(Locale.GERMAN);
            assertEquals("Ein Laufzeit-MBean, das zur Speicherung von internen EM-Informationen verwendet wird", german.get(""));
            assertEquals("Der EM-Zieltyp", german.get("EMTargetType"));
            Map<String, String> japanese = descriptions(Locale.JAPANESE);
            assertEquals("EM内部情報の格納に使用するランタイムMBean", japanese.get(""));
            assertEquals("アプリケーション名", japanese.get("Name"));
        } finally {
            Locale.setDefault(started);
        }
    }

    // the MBean's description under "", and each attribute's under its name
    private static Map<String, String> descriptions(Locale locale) throws Exception {
        // The default is set before getMBeanInfo so that the descriptions built for this call use
        // it. Callers must restore the default afterwards.
        Locale.setDefault(locale);
        MBeanInfo info = AdminServerConnection.connect().getMBeanInfo(new ObjectName(AdminServer.EM_INT_RUNTIME_NAME));
        Map<String, String> descriptions = new HashMap<>();
        descriptions.put("", info.getDescription());
        for (MBeanAttributeInfo attribute : info.getAttributes()) {
            descriptions.put(attribute.getName(), attribute.getDescription());
        }
        return descriptions;
    }
}

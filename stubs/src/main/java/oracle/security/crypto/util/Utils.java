// Stand-in for Oracle crypto: base64 through the JDK.
package oracle.security.crypto.util;

import java.util.Base64;

public class Utils {

    public static String toBase64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    // line breaks are skipped
    public static byte[] fromBase64(String base64) {
        return Base64.getMimeDecoder().decode(base64);
    }
}

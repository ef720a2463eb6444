// Stand-in for Oracle PKI: reads a base64 PKCS#10 certificate request.
package oracle.security.pki.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.stream.Collectors;

import oracle.security.crypto.cert.CertificateRequest;
import oracle.security.crypto.util.Utils;

public class OraclePKIX509CertReqHelper {

    public static CertificateRequest readB64CertReqFrom(Reader reader) throws IOException {
        return new CertificateRequest(Utils.fromBase64(new BufferedReader(reader).lines().collect(Collectors.joining())));
    }
}

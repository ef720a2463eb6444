// Stand-in for Oracle crypto: a PKCS#10 certificate request, through BouncyCastle.
package oracle.security.crypto.cert;

import java.io.IOException;

import org.bouncycastle.pkcs.PKCS10CertificationRequest;

public class CertificateRequest {

    final PKCS10CertificationRequest request;

    public CertificateRequest(byte[] der) throws IOException {
        request = new PKCS10CertificationRequest(der);
    }
}

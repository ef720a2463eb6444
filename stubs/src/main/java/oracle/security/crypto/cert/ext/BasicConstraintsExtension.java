// Stand-in for Oracle crypto: the basic constraints extension, through BouncyCastle.
package oracle.security.crypto.cert.ext;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;

import oracle.security.crypto.cert.X509Extension;

public class BasicConstraintsExtension extends X509Extension {

    public BasicConstraintsExtension(boolean ca, boolean critical) {
        super(Extension.basicConstraints, critical, new BasicConstraints(ca));
    }
}

// Stand-in for Oracle crypto: the key usage extension, through BouncyCastle.
package oracle.security.crypto.cert.ext;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;

import oracle.security.crypto.cert.X509Extension;

public class KeyUsageExtension extends X509Extension {

    // bits numbered as X.509 numbers them: 0 digitalSignature, 1 nonRepudiation, 2 keyEncipherment, ... 8 decipherOnly
    public KeyUsageExtension(int[] bits, boolean critical) {
        super(Extension.keyUsage, critical, new KeyUsage(usage(bits)));
    }

    private static int usage(int[] bits) {
        int usage = 0;
        for (int bit : bits) {
            usage |= bit < 8 ? 1 << (7 - bit) : KeyUsage.decipherOnly;
        }
        return usage;
    }
}

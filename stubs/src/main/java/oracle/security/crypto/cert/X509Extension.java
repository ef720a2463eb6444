// Stand-in for Oracle crypto: an extension that X509 adds to the certificate it signs.
package oracle.security.crypto.cert;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public abstract class X509Extension {

    final ASN1ObjectIdentifier oid;

    final boolean critical;

    final ASN1Encodable value;

    protected X509Extension(ASN1ObjectIdentifier oid, boolean critical, ASN1Encodable value) {
        this.oid = oid;
        this.critical = critical;
        this.value = value;
    }
}

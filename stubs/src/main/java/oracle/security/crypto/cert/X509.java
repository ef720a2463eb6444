// Stand-in for Oracle crypto: an X.509 certificate, read from DER or signed through BouncyCastle.
package oracle.security.crypto.cert;

import java.io.IOException;
import java.math.BigInteger;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import oracle.security.crypto.core.RSAPrivateKey;

public class X509 {

    private final X500Name subject;

    // of a certificate read; null for one that is signed when it is encoded
    private byte[] encoded;

    private CertificateRequest request;

    private X509 issuer;

    private RSAPrivateKey issuerKey;

    private BigInteger serial;

    private int days;

    private Date notBefore = new Date();

    private final List<X509Extension> extensions = new ArrayList<>();

    public X509(byte[] der) throws IOException {
        X509CertificateHolder certificate = new X509CertificateHolder(der);
        subject = certificate.getSubject();
        encoded = certificate.getEncoded();
    }

    public X509(CertificateRequest request, X509 issuer, RSAPrivateKey issuerKey, BigInteger serial, int days) {
        subject = request.request.getSubject();
        this.request = request;
        this.issuer = issuer;
        this.issuerKey = issuerKey;
        this.serial = serial;
        this.days = days;
    }

    public void addExtension(X509Extension extension) {
        extensions.add(extension);
    }

    public void setNotBeforeDate(Date notBefore) {
        this.notBefore = notBefore;
    }

    public byte[] getEncoded() {
        if (encoded != null) {
            return encoded;
        }
        Date notAfter = Date.from(notBefore.toInstant().plus(days, ChronoUnit.DAYS));
        X509v3CertificateBuilder builder = new X509v3CertificateBuilder(issuer.subject, serial, notBefore, notAfter, subject,
                request.request.getSubjectPublicKeyInfo());
        try {
            for (X509Extension extension : extensions) {
                builder.addExtension(extension.oid, extension.critical, extension.value);
            }
            return builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(issuerKey.getPrivateKey())).getEncoded();
        } catch (IOException | OperatorCreationException e) {
            throw new IllegalStateException(e);
        }
    }
}

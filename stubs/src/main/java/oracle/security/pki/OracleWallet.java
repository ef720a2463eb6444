// Stand-in for Oracle PKI: a wallet of keys and certificates, handed out as a PKCS#12 through the JDK's KeyStore.
package oracle.security.pki;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

import oracle.security.crypto.util.Utils;

public class OracleWallet {

    private char[] password;

    private final Map<X500Principal, KeyPair> keyPairs = new HashMap<>();

    private final Map<X500Principal, PKCS10CertificationRequest> requests = new HashMap<>();

    private final List<X509Certificate> trustedCerts = new ArrayList<>();

    private final List<X509Certificate> userCerts = new ArrayList<>();

    public void create(char[] password) {
        this.password = password.clone();
    }

    public void addCertRequest(X500Principal dn, int keySize) throws GeneralSecurityException, OperatorCreationException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(keySize);
        KeyPair keyPair = generator.generateKeyPair();
        keyPairs.put(dn, keyPair);
        requests.put(dn, new JcaPKCS10CertificationRequestBuilder(dn, keyPair.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
    }

    public InputStream exportCertReq(X500Principal dn) throws IOException {
        return new ByteArrayInputStream(Utils.toBase64(requests.get(dn).getEncoded()).getBytes(StandardCharsets.US_ASCII));
    }

    public void importCert(InputStream in, boolean trusted) throws CertificateException {
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        (trusted ? trustedCerts : userCerts).add(cert);
    }

    // with includeKeys false it holds certificates only
    public InputStream getWalletArray(boolean includeKeys) throws GeneralSecurityException, IOException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        for (X509Certificate cert : trustedCerts) {
            store.setCertificateEntry(cert.getSubjectX500Principal().getName(), cert);
        }
        for (X509Certificate cert : userCerts) {
            String alias = cert.getSubjectX500Principal().getName();
            KeyPair keyPair = keyPairs.get(cert.getSubjectX500Principal());
            if (includeKeys && keyPair != null) {
                store.setKeyEntry(alias, keyPair.getPrivate(), password, new Certificate[] { cert });
            } else {
                store.setCertificateEntry(alias, cert);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        store.store(out, password);
        return new ByteArrayInputStream(out.toByteArray());
    }
}

// Stand-in for Oracle crypto: an RSA private key that can be stored and sent over JMX.
package oracle.security.crypto.core;

import java.io.Serializable;
import java.security.PrivateKey;

public class RSAPrivateKey implements Serializable {

    private final PrivateKey key;

    public RSAPrivateKey(PrivateKey key) {
        this.key = key;
    }

    public PrivateKey getPrivateKey() {
        return key;
    }
}

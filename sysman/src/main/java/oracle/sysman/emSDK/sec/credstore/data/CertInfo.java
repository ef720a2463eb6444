/*
 * Holds a certificate paired with its RSA private key. The String constructor decodes Base64 text
 * into the certificate, and getCertB64 reverses that by Base64-encoding the certificate's encoded
 * bytes, so the text form round-trips.
 */
package oracle.sysman.emSDK.sec.credstore.data;

import java.io.IOException;

import oracle.security.crypto.cert.X509;
import oracle.security.crypto.core.RSAPrivateKey;
import oracle.security.crypto.util.Utils;

public class CertInfo
{
  X509 cert;
  RSAPrivateKey pvtKey;
  
  public CertInfo( X509 certificate, RSAPrivateKey privKey )
  {
    cert = certificate;
    pvtKey = privKey;
  }
  public CertInfo(String certB64, RSAPrivateKey privKey) throws IOException
  {
    byte certBytes[] = Utils.fromBase64(certB64);
    cert = new X509(certBytes);
    pvtKey = privKey;
  }
  // Getter
  public X509 getCert()
  {
    return this.cert;
  }
  public String getCertB64()
  {
    byte certBytes[] = cert.getEncoded();
    return Utils.toBase64(certBytes);
  } 
  public RSAPrivateKey getPvtKey()
  {
    return this.pvtKey;
  }
}

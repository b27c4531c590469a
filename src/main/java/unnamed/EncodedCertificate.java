/*
 * Wraps an X509Certificate and overrides getEncoded to return the byte array given at
 * construction, as the same array reference.
 */
package unnamed;

import java.security.cert.X509Certificate;

public final class EncodedCertificate extends WrappedX509Certificate {
    public final byte[] encodedBytes;

    public EncodedCertificate(X509Certificate x509Certificate, byte[] encodedBytes) {
        super(x509Certificate);
        this.encodedBytes = encodedBytes;
    }

    @Override
    public final byte[] getEncoded() {
        return this.encodedBytes;
    }
}

/*
 * Declares one operation that maps an X509Certificate to a returned X509Certificate.
 */
package app.certs;

import java.security.cert.X509Certificate;

public interface CertificateTransformer {
   X509Certificate transform(X509Certificate certificate);
}

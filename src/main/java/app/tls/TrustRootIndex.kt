/*
 * Indexes CA certificates by subject name. findRoot looks up candidates by the certificate's
 * issuer name, then checks each signature. Equality compares the index contents.
 */
package app.tls

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/** Finds the trusted CA certificate that issued and signed a given certificate.  */
internal class TrustRootIndex(vararg caCerts: X509Certificate) : RootCertificateIndex {
    /**
     * Certificates that share a subject are kept together in one set, so duplicates collapse.
     */
    private val trustedCerts: MutableMap<X500Principal, Set<X509Certificate>> =
        caCerts.groupBy(X509Certificate::getSubjectX500Principal)
            .mapValuesTo(mutableMapOf()) { (_, certs) ->
                mutableSetOf<X509Certificate>().apply {
                    addAll(certs)
                }
            }

    /**
     * Returns the first candidate whose public key verifies the signature; any exception from
     * verification rejects that candidate, and null means none matched.
     */
    override fun findRoot(cert: X509Certificate): X509Certificate? {
        val subject: X509Certificate? = trustedCerts[cert.issuerX500Principal]?.find { trustedCert ->
            try {
                cert.verify(trustedCert.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
        return subject
    }

    override fun equals(other: Any?): Boolean {
        return other === this ||
            other is TrustRootIndex &&
            other.trustedCerts == trustedCerts
    }

    override fun hashCode(): Int = trustedCerts.hashCode()
}

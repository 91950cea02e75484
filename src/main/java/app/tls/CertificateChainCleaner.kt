package app.tls

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException

/** Turns the certificate chain presented by a host into a cleaned chain. */
internal abstract class CertificateChainCleaner : Any() {
    /**
     * Returns the cleaned chain for [chain] as presented by [hostname].
     * Throws [SSLPeerUnverifiedException] if the chain can't be built.
     */
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun cleanChain(
        hostname: String,
        chain: List<Certificate>,
    ): List<Certificate>
}

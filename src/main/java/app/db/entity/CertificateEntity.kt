package app.db.entity

import rollout.bo.PemCertificate

/**
 * A row of the rollout database's `keys` table: the PEM certificate stored for a certificate
 * subject name.
 */
data class CertificateEntity(
    val name: String,
    val certificate: PemCertificate?,
)

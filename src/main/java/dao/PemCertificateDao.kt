package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.db.entity.CertificateEntity

/**
 * Certificates kept by the rollout side, one per subject name (table `keys`).
 */
@Dao
interface PemCertificateDao {
    @Query("SELECT * FROM `keys` WHERE name = :name")
    suspend fun getByName(name: String): CertificateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: CertificateEntity)
}

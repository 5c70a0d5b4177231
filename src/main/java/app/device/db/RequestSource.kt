package app.device.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.deployment.DeploymentResult
import app.entity.PackageUpdateEntity

/**
 * Data Access Object for the entity table.
 */
@Dao
interface RequestSource {
    /**
     * Inserts an entity and returns its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEntry(entry: PackageUpdateEntity): Long

    /**
     * Saves a new entity inside the current transaction
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveEntry(
        btAddress: String,
        entry: DeploymentResult
    )

    /**
     * True if at least one row matches both the address and the status. False for an unknown
     * address.
     */
    @Query("SELECT EXISTS(SELECT * FROM package_update_entry WHERE btAddress = :btAddress AND status = :feedbackStatus)")
    suspend fun hasEntry(btAddress: String, feedbackStatus: String): Boolean

    /**
     * Returns a suspend entity from the entity table.
     */
    @Query("SELECT * FROM package_update_entry WHERE btAddress = :btAddress")
    suspend fun loadEntry(
        btAddress: String
    ): PackageUpdateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveItems(entityId: String, items: List<String>)

    /**
     * Saves the entry and its keys in a single transaction
     */
    @Transaction
    suspend fun saveEntryWithKeys(btAddress: String, entry: DeploymentResult, keys: List<String>) {
        // REPLACE overwrites rows with the same key. @Transaction rolls back both writes if either
        // fails.
        saveEntry(btAddress, entry)
        // The Bluetooth address serves as the entity id for the items.
        saveItems(btAddress, keys)
    }
}

package app.device.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.entity.TripEntity

@Dao
interface ItemRequestSource {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveItemList(imageList: List<TripEntity>)

    /**
     * Saves a new entity and all its items in a single transaction
     */
    @Transaction
    suspend fun saveItemList(address: String?, image: ArrayList<TripEntity>) {
        // Clears rows whose id equals the address before inserting, all in one transaction. An
        // empty list leaves none.
        deleteByAddress(address)
        saveItemList(image)
    }

    /**
     * Deletes all items for the given address.
     */
    @Query("DELETE FROM device_info WHERE id = :id")
    suspend fun deleteByAddress(id: String?)
}

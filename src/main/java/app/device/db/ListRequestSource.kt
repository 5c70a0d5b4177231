package app.device.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.entity.SoftwareEntity

@Dao
interface ListRequestSource {
    /**
     * Saves a new entity inside the current transaction
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveList(imageList: List<SoftwareEntity>)

    /**
     * Saves a new entity and all its items in a single transaction
     */
    @Transaction
    suspend fun saveList(btAddress: String, image: ArrayList<SoftwareEntity>) {
        // Removes the old rows first so entries absent from the new list don't remain. If the
        // insert fails, the transaction rolls back the delete.
        deleteByBtAddress(btAddress)
        // Rows are inserted in SortKeyComparator order. An empty list leaves the address with no
        // rows.
        val formattedList = image.sortedWith(SortKeyComparator<SoftwareEntity>())
        saveList(formattedList)
    }

    /**
     * Delete all items matching the address.
     */
    @Query("DELETE FROM software WHERE btAddress = :btAddress")
    suspend fun deleteByBtAddress(
        btAddress: String
    )
}

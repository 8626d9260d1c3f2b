/*
 * Room access to the vendors table: bulk replace and clear for storing a new vendor list, and the
 * ids alone in ascending order.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selmemex.mobilesdk.model.Vendor;

import java.util.List;

/** The vendors of the loaded global vendor list (table vendors). */
@Dao
public interface VendorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Vendor> vendors);

    @Query("DELETE FROM vendors")
    void deleteAll();

    @Query("SELECT id FROM vendors ORDER BY id")
    List<Long> getVendorIds();
}

/*
 * Room access to the stored disclosures: insert writes a vendor's row, and getForVendor reads it
 * back by vendor id.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selmemex.mobilesdk.model.VendorDisclosureData;

/** A vendor's device-storage disclosures, once fetched (table disclosures). */
@Dao
public interface DisclosureDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VendorDisclosureData disclosures);

    /**
     * Room returns null when the vendor has no row yet.
     */
    @Query("SELECT * FROM disclosures WHERE vendorId = :vendorId LIMIT 1")
    VendorDisclosureData getForVendor(int vendorId);
}

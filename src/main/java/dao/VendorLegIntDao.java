package dao;

import androidx.room.Dao;

/** A link table of an older schema, dropped at version 8 (LRPrivacyManagerDatabase.MIGRATION_7_8): no queries left. */
@Dao
public interface VendorLegIntDao {
}

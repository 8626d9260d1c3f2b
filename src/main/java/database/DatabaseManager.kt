/*
 * Opens or reuses the one Room database for the consent SDK and stores each fetched vendor list in
 * it. The list's version goes to the SDK preferences beside it. The database is built once per
 * process and kept in LRPrivacyManagerDatabase.INSTANCE, so every manager shares it, and
 * disclosures are read and replaced per vendor.
 */
package database

import android.content.Context
import androidx.room.Room
import com.selmemex.mobilesdk.database.LRPrivacyManagerDatabase
import com.selmemex.mobilesdk.database.PrivacyManagerRoomDatabase
import com.selmemex.mobilesdk.model.Disclosure
import com.selmemex.mobilesdk.model.VendorDisclosureData
import com.selmemex.mobilesdk.model.VendorList
import core.PrivacyManagerCore

/** The consent SDK's database (one instance, LRPrivacyManagerDatabase.INSTANCE) and the vendor list's version. */
class DatabaseManager(private val context: Context) {
    /**
     * The lock makes a second manager built at the same time see the first one's INSTANCE instead
     * of opening another database.
     */
    private val database: LRPrivacyManagerDatabase = synchronized(LRPrivacyManagerDatabase) {
        LRPrivacyManagerDatabase.INSTANCE ?: Room.databaseBuilder(context, PrivacyManagerRoomDatabase::class.java, NAME)
            .addMigrations(
                LRPrivacyManagerDatabase.MIGRATION_6_7, LRPrivacyManagerDatabase.MIGRATION_7_8,
                LRPrivacyManagerDatabase.MIGRATION_8_9, LRPrivacyManagerDatabase.MIGRATION_9_10,
                LRPrivacyManagerDatabase.MIGRATION_10_11, LRPrivacyManagerDatabase.MIGRATION_11_12,
            )
            .build().also { LRPrivacyManagerDatabase.INSTANCE = it }
    }

    private val preferences get() = context.getSharedPreferences(PrivacyManagerCore.SDK_PREFERENCES, Context.MODE_PRIVATE)

    /** Replaces the stored vendors and stacks with those of [vendorList] and keeps its version. */
    fun saveVendorList(vendorList: VendorList) {
        // Delete and insert share one transaction, so a reader never sees the tables half emptied,
        // and a failure rolls all four steps back.
        database.runInTransaction {
            database.getVendorDao().deleteAll()
            database.getVendorDao().insertAll(vendorList.vendorsList.orEmpty())
            database.getStackDao().deleteAll()
            database.getStackDao().insertAll(vendorList.stacksList.orEmpty())
        }
        // Written only after the transaction returns, so a failed save leaves the old version. A
        // list with no version stores -1, which getGvlVersion reads back as null.
        preferences.edit().putInt(KEY_GVL_VERSION, vendorList.vendorListVersion ?: -1).apply()
    }

    fun getVendorIds(): List<Long> = database.getVendorDao().getVendorIds()

    /** The version of the stored vendor list, null before one is stored. */
    fun getGvlVersion(): Int? = preferences.getInt(KEY_GVL_VERSION, -1).takeIf { it != -1 }

    fun disclosures(vendorId: Int): List<Disclosure>? = database.getDisclosureDao().getForVendor(vendorId)?.content

    fun saveDisclosures(data: VendorDisclosureData) = database.getDisclosureDao().insert(data)

    companion object {
        const val NAME = "lr_privacy_manager_database"
        private const val KEY_GVL_VERSION = "LR_TCF_gvlVersion"
    }
}

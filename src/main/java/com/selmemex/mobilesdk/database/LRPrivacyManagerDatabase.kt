/*
 * Declares the Room database behind nine DAOs, with a companion holding an instance slot and
 * step-by-step schema migrations from version 6 to 12. When these migrations are given to Room's
 * builder, Room chains them by their start and end versions. A database at version 8 therefore
 * runs 8→9, 9→10, 10→11 and 11→12 in that order. After migrating, the resulting tables must match
 * the entities Room expects for the target version.
 */
package com.selmemex.mobilesdk.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.DisclosureDao
import dao.StackDao
import dao.StackFeatureDao
import dao.StackPurposeDao
import dao.VendorDao
import dao.VendorFeatureDao
import dao.VendorLegIntDao
import dao.VendorPurposeDao
import dao.VendorSpecialDao

internal abstract class LRPrivacyManagerDatabase : RoomDatabase() {
    abstract fun getVendorDao(): VendorDao

    abstract fun getStackDao(): StackDao

    abstract fun getDisclosureDao(): DisclosureDao

    abstract fun getVendorPurposeDao(): VendorPurposeDao

    abstract fun getVendorFeatureDao(): VendorFeatureDao

    abstract fun getVendorSpecialDao(): VendorSpecialDao

    abstract fun getVendorLegIntDao(): VendorLegIntDao

    abstract fun getStackPurposeDao(): StackPurposeDao

    abstract fun getStackFeatureDao(): StackFeatureDao

    companion object {
        /**
         * Holds the database instance shared through the companion. Nothing here fills it.
         */
        var INSTANCE: LRPrivacyManagerDatabase? = null

        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        /**
         * The added columns have no default, so existing vendor and stack rows hold NULL in them.
         * The join tables are dropped without copying their rows into the new columns, so their
         * contents are lost.
         */
        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE vendors ADD COLUMN purposes TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN legIntPurposes TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN flexiblePurposes TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN specialPurposes TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN features TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN specialFeatures TEXT")
                database.execSQL("ALTER TABLE stacks ADD COLUMN purposes TEXT")
                database.execSQL("ALTER TABLE stacks ADD COLUMN specialFeatures TEXT")
                // IF EXISTS lets the step succeed when a table was never created.
                database.execSQL("DROP TABLE IF EXISTS vendor_purpose")
                database.execSQL("DROP TABLE IF EXISTS vendor_feature")
                database.execSQL("DROP TABLE IF EXISTS vendor_special_purpose")
                database.execSQL("DROP TABLE IF EXISTS vendor_special_feature")
                database.execSQL("DROP TABLE IF EXISTS vendor_leg_int_purpose")
                database.execSQL("DROP TABLE IF EXISTS vendor_flexible_purpose")
                database.execSQL("DROP TABLE IF EXISTS stack_purpose")
                database.execSQL("DROP TABLE IF EXISTS stack_special_feature")
            }
        }

        val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // All three new columns allow NULL, so rows from version 8 remain valid with no
                // values filled in.
                database.execSQL("ALTER TABLE vendors ADD COLUMN deviceStorageDisclosureUrl TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN usesNonCookieAccess INTEGER")
                database.execSQL("ALTER TABLE vendors ADD COLUMN cookieMaxAgeSeconds INTEGER")
            }
        }

        val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS keeps this step from failing if the table is already there. Only
                // id is NOT NULL and it is the primary key, while vendorId and content may be
                // NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `disclosures` (" +
                        "`id` INTEGER NOT NULL," +
                        "`vendorId` INTEGER, " +
                        "`content` TEXT, " +
                        "PRIMARY KEY(`id`))")
            }
        }

        val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This is a nullable INTEGER column, so existing vendor rows read NULL until they
                // are written again.
                database.execSQL("ALTER TABLE vendors ADD COLUMN usesCookies INTEGER")
            }
        }

        val MIGRATION_11_12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Like the version 11 step, this adds one nullable INTEGER column to vendors, and
                // existing rows read NULL.
                database.execSQL("ALTER TABLE vendors ADD COLUMN cookieRefresh INTEGER")
            }
        }
    }
}

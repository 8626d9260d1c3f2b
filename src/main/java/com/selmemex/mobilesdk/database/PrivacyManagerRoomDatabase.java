package com.selmemex.mobilesdk.database;

import androidx.room.Database;
import androidx.room.TypeConverters;

import com.selmemex.mobilesdk.model.Stack;
import com.selmemex.mobilesdk.model.Vendor;
import com.selmemex.mobilesdk.model.VendorDisclosureData;

/**
 * LRPrivacyManagerDatabase as Room builds it (schema version 12, the last of its migrations). The
 * annotation stands on this Java class because Room's processor runs in javac here (see the pom);
 * it generates PrivacyManagerRoomDatabase_Impl and the DAOs' implementations.
 */
@Database(entities = {Vendor.class, Stack.class, VendorDisclosureData.class}, version = 12, exportSchema = false)
@TypeConverters(DatabaseConverters.class)
public abstract class PrivacyManagerRoomDatabase extends LRPrivacyManagerDatabase {
}

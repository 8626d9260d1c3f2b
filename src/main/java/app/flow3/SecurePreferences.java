package app.flow3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import n9.i_2;

public final class SecurePreferences {
    public final SharedPreferences prefs;

    public SecurePreferences(Context context) {
        try {
            i_2.e(context, "context");
            // The master key (AES-256 GCM) lives in the Android Keystore; the names use
            // deterministic AES256_SIV, so the same name always encrypts to the same stored key,
            // and values use AES256_GCM. The profile_prefs file name must not change, or stored
            // keysets and entries can no longer be found.
            String name = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            this.prefs = EncryptedSharedPreferences.create("profile_prefs", name, context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Throwable thrown) {
            // Any failure, checked keystore errors included, leaves the constructor unchanged and
            // unwrapped without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * commit() writes synchronously; its success flag is ignored.
     */
    public final void putValue(String key, String value) {
        this.prefs.edit().putString(key, value).commit();
    }

    /**
     * The unchecked cast to the type parameter lets a checked exception pass through undeclared;
     * the cast itself never throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

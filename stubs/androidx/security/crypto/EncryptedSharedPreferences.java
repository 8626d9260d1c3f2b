// Plain stand-in for androidx.security:security-crypto's EncryptedSharedPreferences. Its encryption needs
// the device's Android Keystore, which does not run under Robolectric, so the entries are kept
// unencrypted in the named preferences file.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedSharedPreferences {
    public enum PrefKeyEncryptionScheme { AES256_SIV }

    public enum PrefValueEncryptionScheme { AES256_GCM }

    private EncryptedSharedPreferences() {}

    /**
     * The alias and both schemes go unused here, while the library uses them to encrypt every key
     * and value.
     */
    public static SharedPreferences create(String fileName, String masterKeyAlias, Context context,
            PrefKeyEncryptionScheme keyScheme, PrefValueEncryptionScheme valueScheme) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}

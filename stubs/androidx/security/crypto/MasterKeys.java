// Plain stand-in for androidx.security:security-crypto's MasterKeys. The Android Keystore is part of the
// device and does not run under Robolectric, so no key is made: the alias of the spec is handed back as
// the library does once the key exists.
package androidx.security.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class MasterKeys {
    public static final KeyGenParameterSpec AES256_GCM_SPEC = new KeyGenParameterSpec.Builder("_androidx_security_master_key_",
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build();

    private MasterKeys() {}

    /**
     * No check of the spec here, while the library throws IllegalArgumentException unless it asks
     * for 256-bit AES-GCM.
     */
    public static String getOrCreate(KeyGenParameterSpec spec) {
        return spec.getKeystoreAlias();
    }
}

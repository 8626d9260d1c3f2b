package app.flow3;

import X5.n_2;

import Y5.h_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import j6.F_2;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import n9.i_2;

import z1.m_2;

public final class SecurePreferences {
    public final X0.b_2 prefs;

    public SecurePreferences(Context context) {
        try {
            i_2.e(context, "context");
            // The master key spec must be AES-256, GCM, no padding, and purposes 3 (encrypt 1 |
            // decrypt 2); any mismatch throws before the keystore is touched.
            KeyGenParameterSpec spec = X0.c_2.a;
            if (spec.getKeySize() != 256) {
                String message = "invalid key size, want 256 bits got " + spec.getKeySize() + " bits";
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                String message = "invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes());
                throw new IllegalArgumentException(message);
            }
            if (spec.getPurposes() != 3) {
                String message = "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes();
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                String message = "invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings());
                throw new IllegalArgumentException(message);
            }
            // A key that needs authentication for every single use (validity under 1 second) is
            // rejected.
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // Creates the master key in the Android Keystore on first use
            synchronized (X0.c_2.b) {
                String keystoreAlias = spec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The AndroidKeyStore must be loaded, here with no parameters, before aliases can
                // be queried.
                keyStore.load(null);
                // A key is generated only when the alias is absent, so an existing master key is
                // reused across runs.
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(spec);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        String message = e.getMessage();
                        throw new GeneralSecurityException(message, e);
                    }
                }
            }
            String name = spec.getKeystoreAlias();
            i_2.d(name, "getOrCreate(...)");
            int registration = c6.a.a_2;
            n_2.g(c6.c_2.b);
            if (!b6.a.b.get()) {
                Class<F_2> managerClass = F_2.class;
                Y5.f_2[] primitiveWrappers = {new Y5.f_2(9, X5.c_2.class)};
                n_2.e(new h_2(managerClass, primitiveWrappers, 8), true);
            }
            Y5.a.a();
            Context applicationContext = context.getApplicationContext();
            D6.e_2 keyBuilder = new D6.e_2();
            // Key names use deterministic AES256_SIV, so the same name always encrypts to the same
            // stored key and lookups still work; values use AES256_GCM.
            keyBuilder.f = X5.b_2.a("AES256_SIV");
            // The application context is checked only after it is fetched; null aborts
            // construction.
            if (applicationContext == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            keyBuilder.b = applicationContext;
            // The keyset names and the profile_prefs file name must not change, or stored keysets
            // and entries can no longer be found.
            keyBuilder.a_2 = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
            // Both keysets are kept in the same profile_prefs file as the encrypted entries.
            keyBuilder.c = "profile_prefs";
            String keyUri = "android-keystore://".concat(name);
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyBuilder.d = keyUri;
            m_2 keyKeyset = keyBuilder.a().a();
            D6.e_2 valueBuilder = new D6.e_2();
            valueBuilder.f = X5.b_2.a("AES256_GCM");
            valueBuilder.b = applicationContext;
            valueBuilder.a_2 = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
            valueBuilder.c = "profile_prefs";
            String keyUri2 = "android-keystore://".concat(name);
            if (!keyUri2.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueBuilder.d = keyUri2;
            m_2 valueKeyset = valueBuilder.a().a();
            // The key keyset yields the deterministic primitive and the value keyset the
            // authenticated one; the order in the X0.b_2 constructor follows this.
            X5.c_2 deterministicAead = (X5.c_2) keyKeyset.F(X5.c_2.class);
            X5.a authenticatedEncryption = (X5.a) valueKeyset.F(X5.a.class);
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("profile_prefs", 0);
            this.prefs = new X0.b_2(sharedPreferences, authenticatedEncryption, deterministicAead);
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
        ((X0.a) this.prefs.edit()).putString(key, value).commit();
    }

    /**
     * The unchecked cast to the type parameter lets a checked exception pass through undeclared;
     * the cast itself never throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

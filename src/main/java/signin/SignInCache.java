/*
 * Reads strings from the private "com.google.android.gms.signin" preferences file, guarding each
 * read with a per-instance lock.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInCache {
    public static final ReentrantLock globalLock = new ReentrantLock();
    public static SignInCache instance;
    public final SharedPreferences prefs;
    public final ReentrantLock lock = new ReentrantLock();

    public SignInCache(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
        this.prefs = sharedPreferences;
    }

    public final String getString(String str) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Returns null when the key is absent, because null is the default passed here.
            return prefs.getString(str, null);
        } finally {
            // The unlock sits in finally so a throwing read cannot leave the lock held.
            reentrantLock.unlock();
        }
    }
}

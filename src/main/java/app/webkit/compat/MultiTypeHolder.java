/*
 * Holds one object and runs unrelated callbacks on it. These cover querying and releasing a font
 * content provider, logging profile-installer results into a receiver, and feeding long values
 * into a digest through a shared ByteBuffer.
 */
package app.webkit.compat;

import lang2.Intrinsics;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * One class serving many unrelated callbacks. kind selects the role an instance plays, and holder
 * stores that role's object. Each method casts holder to the type its role expects, so calling a
 * method meant for another kind throws ClassCastException or NullPointerException. The roles merged
 * in from libraries whose classes this build lacks stand in MultiTypeHolderLibraryRoles, out of
 * the build.
 */
public final class MultiTypeHolder {

    /**
     * The constructors set 22 for a content-provider client and 15 for shared preferences. Any
     * other value comes from the caller.
     */
    public final int kind;

    public Object holder;

    /**
     * Leaves holder null. query and close treat a null holder as absent.
     */
    public MultiTypeHolder(int kind2, boolean z) {
        this.kind = kind2;
    }

    /**
     * The platform returns null when no provider matches the URI, and query then returns null. A
     * non-null client stays held until close releases it.
     */
    public MultiTypeHolder(Uri uri, Context context) {
        kind = 22;
        holder = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 15: holder is the SharedPreferences.
     */
    public MultiTypeHolder(SharedPreferences prefs) {
        kind = 15;
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        holder = prefs;
    }

    public MultiTypeHolder(Object object, int kind2) {
        super();
        this.kind = kind2;
        this.holder = object;
    }

    /**
     * The selection is fixed as "query = ?", so selectionArgs supplies the value for its single
     * placeholder. Sort order and cancellation signal are null. A RemoteException from the
     * provider is logged and gives null, the same as a missing client.
     */
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.holder;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Maps the code to a name for the log, and unlisted codes such as 9 log an empty string. The
     * code is then passed to the ProfileInstallReceiver held in holder, so holder must be one.
     */
    public void onResult(int code, Serializable data) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Codes 6, 7 and 8 are failures, so for them data must be a Throwable or null, because it
        // is cast for the error log.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.holder).setResultCode(code);
    }

    /**
     * Releases the client taken by the Uri constructor and skips a null holder.
     */
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.holder;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Feeds keyBytes, then the buffer's backing array after the Long is written at its start in
     * big-endian order. holder must be a ByteBuffer with a backing array of at least 8 bytes.
     * Locking it stops concurrent callers from overwriting each other's bytes between putLong and
     * array.
     */
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long l = (Long) value;
        messageDigest.update(keyBytes);
        ByteBuffer byteBuffer = (ByteBuffer) this.holder;
        synchronized (byteBuffer) {
            ((Buffer) byteBuffer).position(0);
            messageDigest.update(byteBuffer.putLong(l.longValue()).array());
        }
    }

    /**
     * A fixed list that does not depend on holder or kind.
     */
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

}

/*
 * Copies the content behind a content URI into a cache file, so a form upload can send a real
 * File. The name comes first from the provider's DISPLAY_NAME, then from the URI's last path
 * segment, then from a fixed fallback, and it is always cut down to its last path component so the
 * copy stays in the cache directory. A failed copy deletes the partial file and returns null.
 */
package app.files;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files the forms attach: a picked content URI is copied into the app's cache, under its display
 * name, so it can be sent as a file.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The copy of the URI's content in the cache directory, or null when it cannot be read. */
    public static File uriToFile(Uri uri, Context context) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getName keeps only the part after the last separator, so "a/b/report.pdf"
                // becomes "report.pdf".
                name = cursor.getString(0) != null ? new File(cursor.getString(0)).getName() : null;
            }
        } catch (RuntimeException e) {
            // No name from the provider: the URI's last segment is used below.
        }
        // An empty name, "." or ".." would point at the cache directory or its parent rather than
        // a file, so these fall back as well.
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "attachment";
        }
        // Equal names share one cache file: picking two files with the same display name makes the
        // later copy replace the earlier one.
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            file.delete();
            return null;
        }
        return file;
    }
}

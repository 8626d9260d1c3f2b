/*
 * Reads and writes a view's alpha through HomeRefreshEvent and falls back to the View methods,
 * resets the three padding slots of a PaddingCallback to ZeroValue.ZERO, wraps a String in a
 * NewsBlock, and builds a LinkRenderer over a FileInputStream with the default pool. The abstract
 * methods leave thread binding, comparisons and state copying between NativePlayer, SettingsItem
 * and PlaybackController objects to subclasses. getAlpha and setAlpha share the static
 * alphaApiAvailable flag. Whichever of them first hits NoSuchMethodError switches both to the View
 * path.
 */
package app.viewcompat;

// ViewUtilsLibraryKinds: library code that had been merged into app/viewcompat/ViewUtils.java (a
// future's atomic helper, the transition library's alpha calls, text-editor padding resets and pooled
// stream readers), under renamed classes. Nothing in the app calls these; they stand here, as they stood,
// out of the build (listed in build-excludes.txt).

import android.view.View;
import app.buffer.BufferSegment;
import app.editor.text.PaddingCallback;
import app.editor.text.ZeroValue;
import app.future.NativePlayer;
import app.future.PlaybackController;
import app.future.SettingsItem;
import app.pool.BufferPools;
import app.pool.PlayerAdapter;
import app.source.NewsBlock;
import app.stream.LinkRenderer;
import app.transition.HomeRefreshEvent;
import java.io.FileInputStream;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import lang2.Intrinsics;

public abstract class ViewUtilsLibraryKinds {

    public abstract void bindThread(NativePlayer dst, Thread src);
    public abstract boolean equalsDescriptor(SettingsItem dst, PlaybackController src1, PlaybackController src2);
    public abstract boolean equalsValue(SettingsItem dst, Object src1, Object src2);
    public abstract boolean equalsState(SettingsItem dst, NativePlayer src, NativePlayer dst1);
    public abstract void copyStateTo(NativePlayer src, NativePlayer dst);

    /**
     * Shared by all instances. The first NoSuchMethodError turns it off for the rest of the
     * process, and later calls then go straight to the View method.
     */
    public static boolean alphaApiAvailable = true;

    /**
     * Tries HomeRefreshEvent first and falls back to View.getAlpha only after that path has failed
     * once.
     */
    public float getAlpha(View view) {
        if (alphaApiAvailable) {
            try {
                return HomeRefreshEvent.getAlpha(view);
            } catch (NoSuchMethodError e) {
                // Only NoSuchMethodError is caught. Any other error from HomeRefreshEvent.getAlpha
                // reaches the caller and leaves the flag set.
                alphaApiAvailable = false;
            }
        }
        // Reached both when the flag was already off and on the same call that turned it off, so
        // the first failing call still returns a value.
        return view.getAlpha();
    }

    /**
     * Follows the same fallback rule as getAlpha. The early return keeps a successful call from
     * also running view.setAlpha.
     */
    public void setAlpha(View view, float alpha) {
        if (alphaApiAvailable) {
            try {
                HomeRefreshEvent.setAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                alphaApiAvailable = false;
            }
        }
        view.setAlpha(alpha);
    }

    /**
     * Each reset calls a single apply method with ZeroValue.ZERO, so zeroing leading, inner and
     * trailing takes all three calls.
     */
    public static void resetLeading(PaddingCallback reader) {
        reader.applyLeading(ZeroValue.ZERO);
    }

    public static void resetInner(PaddingCallback reader) {
        reader.applyInner(ZeroValue.ZERO);
    }

    public static void resetTrailing(PaddingCallback reader) {
        reader.applyTrailing(ZeroValue.ZERO);
    }

    public static final NewsBlock createStringSource(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return new NewsBlock(str);
    }

    public static LinkRenderer createPooledReader(FileInputStream fileInputStream) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = BufferSegment.stateUpdater;
        PlayerAdapter playerAdapter = BufferPools.defaultPool;
        Intrinsics.checkNotNullParameter(playerAdapter, "pool");
        // Always uses BufferPools.defaultPool.
        return new LinkRenderer(fileInputStream, playerAdapter);
    }
}

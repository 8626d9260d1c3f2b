/*
 * Holds one piece of role-specific state in target and picks its behaviour by which method is
 * called, with type recording the role chosen at construction. The SecurePreferences methods read
 * and clear the saved session tokens and flags, and the ByteBuffer methods read and skip bytes in
 * big-endian order. The single-event methods present the cue list in target as starting at time 0.
 * The rest hand parcelled media items to a browser result, drive the photo viewer's dismissal, or
 * build a cached thread pool.
 */
package app.sharecontent;

import app.flow3.SecurePreferences;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.android.exoplayer2.util.Assertions;

import kotlin.ranges.RangesKt;

import nl.beltevia.news.databinding.ActivityPhotoViewerBinding;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

/**
 * One class serves several unrelated roles (the session store, the photo viewer's dismiss
 * listener, ...). Each method casts target to the class it needs, so calling a method meant for
 * another role throws ClassCastException. The merged library roles whose classes this build does
 * not have (install referrer, RecyclerView animator, measurement, Glide loaders) are left out.
 */
public final class ObjectHolder {
    // Selects which of the implemented roles this instance plays.
    public final int type;
    // Role-specific state; its type depends on the role.
    public Object target;

    public String getAnonymousAccessToken() {
        SecurePreferences securePreferences = (SecurePreferences) target;
        return securePreferences.prefs.getString("anonymous_access_token", null);
    }

    public boolean isNosEnabled() {
        SecurePreferences securePreferences = (SecurePreferences) target;
        return securePreferences.prefs.getBoolean("nos_enabled", false);
    }

    /**
     * commit() writes synchronously; its success flag is ignored.
     */
    public void setNosEnabled(boolean z) {
        SharedPreferences.Editor edit = ((SecurePreferences) target).prefs.edit();
        edit.putBoolean("nos_enabled", z);
        edit.commit();
    }

    /**
     * Each value goes through putValue, except the refresh failure counter, which is reset to 0
     * with a direct editor commit.
     */
    public void clearTokens() {
        SecurePreferences securePreferences = (SecurePreferences) target;
        securePreferences.putValue("anonymous_access_token", null);
        securePreferences.putValue("anonymous_refresh_token", null);
        securePreferences.putValue("npo_access_token", null);
        securePreferences.putValue("npo_refresh_token", null);
        securePreferences.putValue("npo_email", null);
        securePreferences.putValue("npo_display_name", null);
        SharedPreferences.Editor edit = securePreferences.prefs.edit();
        edit.putInt("token_refresh_fail_count", 0);
        edit.commit();
        securePreferences.putValue("device_token", null);
        securePreferences.putValue("user_profile_id", null);
    }

    /**
     * Leaves target null, so the caller must assign it before any method uses it, as
     * ShareOpenGraphAction does with a Bundle.
     */
    public ObjectHolder(int i, boolean z) {
        this.type = i;
    }

    public ObjectHolder(Object obj, int i) {
        this.type = i;
        target = obj;
    }

    /**
     * Builds a cached-style pool with no core threads, no thread limit and a 60-second idle
     * timeout. The SynchronousQueue holds no tasks, so each task goes to an idle thread or starts
     * a new one.
     */
    public ObjectHolder(ThreadFactory threadFactory) {
        this.type = 7;
        SynchronousQueue synchronousQueue = new SynchronousQueue();
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, synchronousQueue, threadFactory);
        this.target = threadPoolExecutor;
    }

    /**
     * Setting the order changes the caller's own buffer, so any multi-byte reads on it are
     * big-endian from now on.
     */
    public ObjectHolder(ByteBuffer byteBuffer) {
        this.type = 23;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Only index 0 exists (see eventTimeCount), and that one event is at time 0.
     */
    public long eventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    /**
     * Each Parcel is rewound before reading, because its position is at the end after writing, and
     * is recycled afterwards, so callers must not touch it again. A List of parcels becomes a list
     * of MediaItems, a single Parcel becomes one MediaItem, and anything else sends null.
     */
    public void deliverResult(Object obj) {
        boolean isList = obj instanceof List;
        ArrayList arrayList = null;
        MediaBrowserService.Result result = (MediaBrowserService.Result) target;
        if (isList) {
            List list = (List) obj;
            if (list != null) {
                arrayList = new ArrayList(list.size());
                for (Parcel parcel : (List<Parcel>) list) {
                    parcel.setDataPosition(0);
                    MediaBrowser.MediaItem fromParcel = (MediaBrowser.MediaItem) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel);
                    arrayList.add(fromParcel);
                    parcel.recycle();
                }
            }
            result.sendResult(arrayList);
        } else if (obj instanceof Parcel) {
            Parcel parcel = (Parcel) obj;
            parcel.setDataPosition(0);
            result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
            parcel.recycle();
        } else {
            result.sendResult(null);
        }
    }

    /**
     * The only event is at time 0, so any negative time points to it and any later time has no
     * next event. For example, -5 gives 0, while 0 gives -1.
     */
    public int nextEventIndex(long time) {
        return time < 0L ? 0 : -1;
    }

    /**
     * Copies into the start of bytes. Returns -1 once nothing can be copied, which also happens
     * when length is 0. For example, with 3 bytes left and a length of 10, it copies 3 and returns
     * 3, and the next call returns -1.
     */
    public int read(byte[] bytes, int length) {
        ByteBuffer buffer = (ByteBuffer) target;
        int min = Math.min(length, buffer.remaining());
        if (min == 0) {
            return -1;
        }
        buffer.get(bytes, 0, min);
        return min;
    }

    /**
     * The cues in target apply from time 0 onward, and before that none do.
     */
    public List cuesAt(long time) {
        return time >= 0L ? (List) target : Collections.emptyList();
    }

    public int r() {
        return ((RecyclerView.LayoutManager) target).getPaddingTop();
    }

    /**
     * The view's current drawable is stored in the shared static before the exit transition
     * starts, so the reverse animation can use it.
     */
    public void transitionBackWithImage(ImageView view) {
        Drawable previous = PhotoViewerActivity.sharedDrawable;
        PhotoViewerActivity.sharedDrawable = view.getDrawable();
        ((PhotoViewerActivity) target).finishAfterTransition();
    }

    /**
     * The result is never more than remaining(), so the int cast cannot overflow. Unlike read, an
     * exhausted buffer gives 0 instead of -1.
     */
    public long skip(long count) {
        ByteBuffer buffer = (ByteBuffer) target;
        int skipped = (int) Math.min(buffer.remaining(), count);
        ((Buffer) buffer).position(buffer.position() + skipped);
        return skipped;
    }

    public int eventTimeCount() {
        return 1;
    }

    /**
     * The description fades three times as fast as the drag progress and stays at 0 from 1/3
     * onward. For example, progress 0.1 gives alpha 0.7. Updates stop once dismissing is set.
     */
    public void updateDescriptionAlpha(ImageView view, float progress) {
        PhotoViewerActivity activity = (PhotoViewerActivity) target;
        if (activity.dismissing) {
            return;
        }
        ((ActivityPhotoViewerBinding) activity.getBinding()).descriptionContainer.setAlpha(RangesKt.coerceAtLeast(1 - progress * 3, 0.0F));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

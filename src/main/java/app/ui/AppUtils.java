/*
 * Static helpers for Android text display, media metadata and file access, kept in an abstract
 * class whose members are all static. setEllipsizedText measures text with StaticLayout and trims
 * it to a line limit. It converts the kept part from HTML and passes it to makeExpandableText,
 * which puts a LinkSpan over the appended suffix and can pass the result through a caller's
 * function. The icon-text setters share appendIconText, the media helpers fill MediaMetadataCompat
 * builders and build MediaItems from AudioNode objects, and the file helpers copy streams into
 * temp files, map content URIs into memory and read a Car API level resource.
 */
package app.ui;

import adplayer.AudioPosterController;
import adplayer.ImageLoadTask;
import adplayer.TimeBarPreviewLayout;

import androidx.core.content.ContextCompat;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import nl.beltevia.news.models.AudioNode;

import spans.LinkSpan;

import kotlin.math.MathKt;

import kotlin.text.StringsKt;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public abstract class AppUtils {

    public static Context appContext;

    /**
     * Returns the text followed by two non-breaking spaces and then one plain space that carries a
     * tinted ImageSpan. The icon is drawn in place of that last space. The checkNotNull call
     * throws if the drawable resource cannot be loaded.
     */
    public static final SpannableStringBuilder appendIconText(Context context, String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, 2131231298);
        Intrinsics.checkNotNull(drawable);
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, ContextCompat.getColor(context, 2131099757));
        // An ImageSpan draws nothing unless the drawable has bounds, so it is sized to its
        // intrinsic width and height.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        spannableStringBuilder.append("\u00a0\u00a0");
        SpannableStringBuilder result = spannableStringBuilder.append(" ", new ImageSpan(drawable, 1), 17);
        Intrinsics.checkNotNullExpressionValue(result, "append(...)");
        return result;
    }

    /**
     * Turns already-formatted text into the displayed spannable. With a null ellipsis no link is
     * added. With a non-null articleClickListener the final value is whatever the function
     * returns, cast to Spannable.
     */
    public static final Spannable makeExpandableText(TextView textView, String fullText, int maxLines, Spanned spanned, String ellipsis, boolean ellipsize, Function1 articleClickListener) {
        // When the helper check on spanned and "\n" passes, the last character is dropped;
        // otherwise the whole of spanned is copied into the builder.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(v9.l_2.b0(spanned, "\n") ? spanned.subSequence(0, spanned.length() - 1) : spanned.subSequence(0, spanned.length()));
        if (ellipsis != null) {
            spannableStringBuilder.append((CharSequence) ellipsis);
            Context context = textView.getContext();
            // The span receives fullText and maxLines, the untrimmed input and the line limit,
            // together with the ellipsize flag and the listener.
            LinkSpan linkSpan = new LinkSpan(ellipsize, textView, fullText, maxLines, articleClickListener, context);
            // the clickable span covers the suffix that was just appended
            int start = spannableStringBuilder.length() - ellipsis.length();
            spannableStringBuilder.setSpan(linkSpan, start, spannableStringBuilder.length(), 0);
        }
        return articleClickListener != null ? (Spannable) articleClickListener.invoke(spannableStringBuilder) : spannableStringBuilder;
    }

    /**
     * Removes spans of the same class that sit on exactly start..end with flags equal to 33, then
     * attaches the new span with flags 33. Repeated calls therefore replace an earlier span
     * instead of stacking on it. Spans with other ranges or flags are left in place.
     */
    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object span, int start, int end) {
        for (Object existing : spannableStringBuilder.getSpans(start, end, span.getClass())) {
            if (spannableStringBuilder.getSpanStart(existing) == start && spannableStringBuilder.getSpanEnd(existing) == end && spannableStringBuilder.getSpanFlags(existing) == 33) {
                spannableStringBuilder.removeSpan(existing);
            }
        }
        spannableStringBuilder.setSpan(span, start, end, 33);
    }

    /**
     * Closes the resource and discards any IOException; a null argument is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * Opens the raw resource and copies it into file. The input stream is closed in finally
     * whether the copy succeeds, fails or throws.
     */
    public static boolean copyRawResource(File file, Resources resources, int resId) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(resId);
            return copyStreamToFile(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Returns true after the stream reaches end of input, and false if any read or write throws
     * IOException. The output file is opened with append set to false, so existing contents are
     * truncated. The input stream is not closed here; the caller owns it.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are allowed for this thread only for the length of the copy, and the saved
        // policy is restored in finally even when the copy fails.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                // Copies in 1 KB chunks; a read of -1 marks end of input and ends the loop with
                // success.
                int read = inputStream.read(buffer);
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    return true;
                }
            }
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    public static final int NO_FLAGS = 0;
    /**
     * streamId and streamTitle must be non-null or the Intrinsics checks throw. mediaUrl and
     * imageUrl are stored as given, null included. The title fills the title, album and
     * display-title keys, and imageUrl fills both the album-art and display-icon keys.
     */
    public static void putMediaMetadata(MediaMetadataCompat.Builder metadata, String streamId, String mediaUrl, String streamTitle, String imageUrl) {
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(streamTitle, "streamTitle");
        metadata.putString("android.media.metadata.MEDIA_ID", streamId);
        metadata.putString("android.media.metadata.TITLE", streamTitle);
        // A duration of -1 is stored for every stream this method describes.
        metadata.putLong("android.media.metadata.DURATION", -1L);
        metadata.putString("android.media.metadata.MEDIA_URI", mediaUrl);
        metadata.putLong("nl.rtvutrecht.android.media.METADATA_KEY_RADIO_PLAYER_FLAGS", 2);
        metadata.putString("android.media.metadata.ALBUM", streamTitle);
        metadata.putString("android.media.metadata.ALBUM_ART_URI", imageUrl);
        metadata.putString("android.media.metadata.DISPLAY_TITLE", streamTitle);
        metadata.putString("android.media.metadata.DISPLAY_SUBTITLE", "");
        metadata.putString("android.media.metadata.DISPLAY_DESCRIPTION", null);
        metadata.putString("android.media.metadata.DISPLAY_ICON_URI", imageUrl);
        metadata.putLong("android.media.metadata.DOWNLOAD_STATUS", 0L);
    }

    /**
     * Builds the view's rectangle in screen coordinates from its on-screen origin and its size. A
     * view at (10, 20) that is 100 by 50 gives Rect(10, 20, 110, 70).
     */
    public static final Rect getScreenBounds(TimeBarPreviewLayout settableView) {
        int[] pos = new int[2];
        settableView.getLocationOnScreen(pos);
        int posX = pos[0];
        int posY = pos[1];
        return new Rect(posX, posY, settableView.getWidth() + posX, settableView.getHeight() + posY);
    }

    /**
     * The centre is in the view's own coordinates, not the screen's: a width of 101 gives 50.5.
     */
    public static final float getCenterX(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return view.getWidth() / 2.0F;
    }

    /**
     * Reads the first line of the car-app-api.level classpath resource and accepts only values 1
     * to 7. Every other outcome throws IllegalStateException: a missing file, a read error or an
     * out-of-range number. A missing or non-numeric line makes parseInt throw
     * NumberFormatException, which is not caught here.
     */
    public static int getCarApiLevel() {
        ClassLoader classLoader = AppUtils.class.getClassLoader();
        Objects.requireNonNull(classLoader);
        InputStream inputStream = classLoader.getResourceAsStream("car-app-api.level");
        if (inputStream != null) {
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line = bufferedReader.readLine();
                int apiLevel = Integer.parseInt(line);
                if (apiLevel < 1 || apiLevel > 7) {
                    throw new IllegalStateException("Unrecognized Car API level: " + line);
                }
                return apiLevel;
            }
            catch (IOException e) {
                throw new IllegalStateException("Unable to read Car API level file");
            }
        }
        throw new IllegalStateException("Car API level file car-app-api.level not found");
    }

    /**
     * Returns a newly created empty file in the cache directory, or null if there is no cache
     * directory or all 100 candidate names fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null)
            return null;

        // The process and thread ids in the name keep different threads apart. createNewFile
        // returns false when a name already exists, so the loop moves on to the next suffix.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile())
                    return file;

            }
            catch (IOException unused) {
                // ignore
            }
        }
        return null;
    }

    /**
     * With a null URL any image is cleared. Otherwise, when the controller has an ImageView, an
     * ImageLoadTask is started for that view with the single URL.
     */
    public static void loadImage(AudioPosterController audioPoster, String imageUrl) {
        if (imageUrl != null) {
            audioPoster.getClass();
            if (Intrinsics.areEqual(null, "video")) {
                ImageView imageView = audioPoster.getImageView();
                if (imageView != null) {
                    imageView.setImageDrawable(null);
                }
            }
            else if (audioPoster.getImageView() != null) {
                ImageView imageView = audioPoster.getImageView();
                Intrinsics.checkNotNull(imageView);
                ImageLoadTask imageLoadTask = new ImageLoadTask(imageView, 3);
                String[] urls = new String[1];
                urls[0] = imageUrl;
                imageLoadTask.execute(urls);
            }
        }
        else {
            ImageView imageView = audioPoster.getImageView();
            if (imageView != null) {
                imageView.setImageDrawable(null);
            }
        }
    }

    /**
     * Maps the whole content behind backupUri read-only into memory. Returns null when the
     * resolver gives no descriptor or when an IOException escapes.
     */
    public static MappedByteBuffer mapFileToBuffer(Uri backupUri, Context context) {
        ParcelFileDescriptor fd;
        try {
            ContentResolver resolver = context.getContentResolver();
            fd = resolver.openFileDescriptor(backupUri, "r", null);
            if (fd == null) {
                return null;
            }
            try {
                FileInputStream inputStream = new FileInputStream(fd.getFileDescriptor());
                MappedByteBuffer buffer;
                try {
                    FileChannel channel = inputStream.getChannel();
                    long size = channel.size();
                    // A mapping stays valid after its channel is closed, so the stream and
                    // descriptor can be closed below while the returned buffer remains usable.
                    buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
                }
                catch (Throwable mapError) {
                    // If mapping fails the stream is still closed, and any close error is attached
                    // to the mapping error as suppressed so the first failure is the one rethrown.
                    try {
                        inputStream.close();
                    }
                    catch (Throwable closeError) {
                        mapError.addSuppressed(closeError);
                    }
                    throw mapError;
                }
                inputStream.close();
                fd.close();
                return buffer;
            }
            catch (Throwable error) {
                try {
                    fd.close();
                }
                catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        }
        catch (IOException e) {
            return null;
        }
    }

    /**
     * Shows fullText in at most maxLines lines. An ellipsis is added only when the text is longer
     * and ellipsize is true. The kept text is found by laying out candidates with the same paint,
     * spacing and inner width as the view.
     */
    public static final void setEllipsizedText(TextView textView, String fullText, int maxLines, boolean ellipsize, Function1 articleClickListener) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(fullText, "fullText");
        int width = textView.getWidth();
        // Before the first layout pass the width is 0 and nothing can be measured, so the call is
        // posted to run again later.
        if (width <= 0) {
            textView.post(() -> setEllipsizedText(textView, fullText, maxLines, ellipsize, articleClickListener));
            return;
        }

        // LinkMovementMethod is needed for the LinkSpan added by makeExpandableText to respond to
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        String text = StringsKt.replace(fullText, "\r\n", "\n", false);

        // The measuring width is the view width minus horizontal padding: a 400 px view with 16 px
        // on each side measures at 368 px.
        StaticLayout staticLayout = new StaticLayout(text, textView.getPaint(), (width - textView.getPaddingLeft()) - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        if (staticLayout.getLineCount() > maxLines && text.length() != 0) {
            int lastLine = maxLines - 1;
            int lineEnd = staticLayout.getLineEnd(lastLine);
            String ellipsis = ellipsize ? "..." : "";
            // indicate there is more text with ellipsis (if enabled)
            int cutIndex = lineEnd - (ellipsis.length() / 2);
            // When no cut point is left, the whole text is shown with no suffix.
            if (cutIndex <= 0) {
                Spanned spanned = HtmlCompat.fromHtml(StringsKt.replace(text, "\n", "<br/>", false), 63);
                Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                textView.setText(makeExpandableText(textView, fullText, maxLines, spanned, null, ellipsize, articleClickListener));
                return;
            }
            // Without ellipsizing, the whole text is shown and the empty suffix is passed to
            // makeExpandableText.
            if (!ellipsize) {
                Spanned spanned = HtmlCompat.fromHtml(StringsKt.replace(text, "\n", "<br/>", false), 63);
                Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                textView.setText(makeExpandableText(textView, fullText, maxLines, spanned, ellipsis, ellipsize, articleClickListener));
                return;
            }

            String lastLineText = text.substring(staticLayout.getLineStart(lastLine), staticLayout.getLineEnd(lastLine));
            Intrinsics.checkNotNullExpressionValue(lastLineText, "substring(...)");
            int step = 1;
            // When the last allowed line passes the helper check with "\n", its newlines are
            // replaced by a run of non-breaking spaces and cutIndex moves forward by the run
            // length minus one.
            if (v9.l_2.X(lastLineText, "\n", false)) {
                // The run length is the first line's character count scaled by the ratio of layout
                // width to that line's drawn width: a line ending at 40 that is 200 px wide in a
                // 300 px layout gives 60.
                int spaceCount = MathKt.roundToInt(staticLayout.getLineEnd(0) / (staticLayout.getLineWidth(0) / staticLayout.getEllipsizedWidth()));
                String padding = StringsKt.repeat("\u00a0", spaceCount);
                cutIndex += padding.length() - 1;
                String head = v9.l_2.C0(staticLayout.getLineStart(lastLine), text);
                String lineText = text.substring(staticLayout.getLineStart(lastLine), staticLayout.getLineEnd(lastLine));
                Intrinsics.checkNotNullExpressionValue(lineText, "substring(...)");
                String paddedLine = StringsKt.replace(lineText, "\n", padding, false);
                String tail = text.substring(staticLayout.getLineEnd(lastLine));
                Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                text = O0.a.h(head, paddedLine, tail);
            }
            String candidate = v9.l_2.C0(cutIndex, text) + ellipsis;

            // Move the cut one character at a time until the ellipsized text just fits in the allowed lines.
            Layout layout1 = new StaticLayout(candidate, textView.getPaint(), (width - textView.getPaddingLeft()) - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
            // The first probe picks the search direction. If the candidate still fits within the
            // last allowed line, cutIndex is lowered by one so the first loop pass returns to it
            // and then grows. Otherwise the step is -1 and the cut shrinks.
            if (layout1.getLineEnd(lastLine) >= candidate.length()) {
                cutIndex--;
            } else {
                step = -1;
            }
            String analyzed;
            Layout analyzingText;
            // Each pass rebuilds the candidate and lays it out again. Growing stops at the first
            // candidate that overflows, and shrinking stops at the first that fits.
            do {
                cutIndex += step;
                analyzed = v9.l_2.C0(cutIndex, text) + ellipsis;
                analyzingText = new StaticLayout(analyzed, textView.getPaint(), (width - textView.getPaddingLeft()) - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
            }
            while (step < 0 && analyzingText.getLineEnd(lastLine) < analyzed.length() || step > 0 && analyzingText.getLineEnd(lastLine) >= analyzed.length());

            // After growing, the final index is one past the last fitting cut, so it steps back by
            // one. After shrinking, the final index is already the one that fits.
            int end = step > 0 ? cutIndex - 1 : cutIndex;
            Spanned spanned = HtmlCompat.fromHtml(StringsKt.replace(v9.l_2.C0(end - 1, text), "\n", "<br/>", false), 63);
            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
            textView.setText(makeExpandableText(textView, fullText, maxLines, spanned, ellipsis, ellipsize, articleClickListener));
            return;
        }

        // Text that fits in maxLines, or is empty, is shown in full with no suffix.
        Spanned spanned = HtmlCompat.fromHtml(StringsKt.replace(text, "\n", "<br/>", false), 63);
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        textView.setText(makeExpandableText(textView, fullText, maxLines, spanned, null, ellipsize, articleClickListener));
    }

    /**
     * Sets the text followed by the tinted icon built by appendIconText; a null view or input
     * throws.
     */
    public static final void setIconText(TextView textView, String input) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(input, "input");
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(appendIconText(context, input));
    }

    /**
     * Same as setIconText, with the text loaded from a string resource.
     */
    public static final void setIconTextFromResource(TextView textView, int stringId) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        String string = textView.getContext().getString(stringId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(appendIconText(context, string));
    }

    /**
     * Missing audio and image URLs become empty strings in the metadata. The item flag is still
     * chosen from the original audioUrl: 1 when it is null and 2 otherwise.
     */
    public static final MediaBrowserCompat.MediaItem toMediaItem(AudioNode node) {
        Intrinsics.checkNotNullParameter(node, "<this>");
        MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder();
        String audioUrl = node.audioUrl;
        if (audioUrl == null)
            audioUrl = "";

        String imageUrl = node.imageUrl;
        if (imageUrl == null)
            imageUrl = "";

        putMediaMetadata(metadata, node.id, audioUrl, node.title, imageUrl);
        MediaDescriptionCompat compat = metadata.build().getDescription();
        int flags = node.audioUrl == null ? 1 : 2;
        return new MediaBrowserCompat.MediaItem(compat, flags);
    }

    /**
     * Returns level + 1 for levels 0 to 5, so 3 gives 4, and returns 1 for anything else, so 9
     * gives 1.
     */
    public static int findMatchingLevel(int level) {
        int[] levels = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = levels[index];
            int valueMinusOne = value - 1;
            if (value == 0)
                throw null;

            if (valueMinusOne == level)
                return value;

        }
        return 1;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

// AppEventsUtilLibraryKinds: library code that had been merged into app/events/AppEventsUtil.kt
// (Facebook's persisted app events and its on-device model files, ExoPlayer's effect reflection,
// kotlinx-datetime padding, a Ktor client call and byte buffer, a colour format, a
// kotlinx-serialization descriptor walk). Nothing in the app calls these; they stand here, as they
// stood, out of the build (listed in build-excludes.txt), so AppEventsUtil keeps only the app's own jobs.
package app.events

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import app.analytics.MessageSource
import app.api.MoreComponentsLoader
import app.api.PageService
import nl.beltevia.news.models.AssetReferenceType
import com.facebook.appevents.PersistedEvents
import G2.J_2
import i4.A_2
import kotlinx.serialization.descriptors.SerialDescriptor
import nl.beltevia.news.R
import nl.beltevia.news.messaging.MessageHandlerActivity
import nl.beltevia.news.models.Asset
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.EpisodeSeason
import nl.beltevia.news.models.Href
import org.json.JSONException
import org.json.JSONObject
import streams.LiveTvChannelStreamTypes
import kotlinx.datetime.format.Padding
import timing.TimestampStore
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.min
import kotlin.reflect.KClass

// Class key for the crash shield checks of the event store functions.
private object AppEventsUtil


@Synchronized
fun persistEvents(eventsToPersist: T1.v_2) {
    if (L2.a.b(AppEventsUtil::class.java)) {
        return
    }
    try {
        // Reading deletes the file, so the merged result must be written back in the same
        // synchronized call.
        val result = readPersistedEvents()
        for (key in eventsToPersist.e()) {
            // A key without events throws. The catch below passes it to the shield, and nothing is
            // written.
            val events = eventsToPersist.b(key) ?: throw IllegalStateException("Required value was null.")
            // If readPersistedEvents returned null, the !! throws here and the catch takes it, so
            // nothing is written.
            result!!.a(key, events.c())
        }
        // Written back even when the batch has no keys, which restores the file that reading
        // removed.
        writePersistedEvents(result);
    } catch (th: Throwable) {
        L2.a.a(th, AppEventsUtil::class.java);
    }
}

/**
 * The single-key form of persistEvents, with the same read, add and write order and the same lock.
 */
@Synchronized
fun persistEvent(key: t2.b_2, events: t2.t_2) {
    if (L2.a.b(AppEventsUtil::class.java)) {
        return
    }
    try {
        val result = readPersistedEvents()
        result!!.a(key, events.c())
        writePersistedEvents(result);
    } catch (th: Throwable) {
        L2.a.a(th, AppEventsUtil::class.java);
    }
}

@JvmField
var scaleBuilderConstructor: Constructor<*>? = null
@JvmField
var setRotationDegreesMethod: Method? = null
@JvmField
var scaleBuildMethod: Method? = null

@JvmField
var factoryBuilderConstructor: Constructor<*>? = null

@JvmField
var factoryBuildMethod: Method? = null

// Looks up the ExoPlayer effect builders by reflection, once.
@Throws(ClassNotFoundException::class, NoSuchMethodException::class)
fun loadReflectionMethods() {
    // If any of the three is still null, all three are looked up again. A failed lookup throws to
    // the caller.
    if ((scaleBuilderConstructor == null || setRotationDegreesMethod == null || scaleBuildMethod == null))
    {
        // Class.forName throws ClassNotFoundException when this ExoPlayer effect class is not on
        // the classpath, and @Throws declares that for Java callers.
        val ScaleAndRotateTransformation_Builder = Class.forName(
            "com.google.android.exoplayer2.effect.ScaleAndRotateTransformation\$Builder")
        scaleBuilderConstructor = ScaleAndRotateTransformation_Builder.getConstructor()
        // Float::class.javaPrimitiveType is the primitive float type; getMethod matches parameter
        // types exactly, so the boxed Float would not find the method.
        setRotationDegreesMethod = ScaleAndRotateTransformation_Builder.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
        scaleBuildMethod = ScaleAndRotateTransformation_Builder.getMethod("build")
    }
    // The two groups are checked separately, so a failure in this second lookup leaves the first
    // group cached for the next call.
    if ((factoryBuilderConstructor == null || factoryBuildMethod == null))
    {
        val DefaultVideoFrameProcessor_Factory_Builder = Class.forName(
            "com.google.android.exoplayer2.effect.DefaultVideoFrameProcessor\$Factory\$Builder")
        factoryBuilderConstructor = DefaultVideoFrameProcessor_Factory_Builder.getConstructor()
        factoryBuildMethod = DefaultVideoFrameProcessor_Factory_Builder.getMethod("build")
    }
}

// Reads the stored events, then deletes the file in every case.
@Synchronized
fun readPersistedEvents(): PersistedEvents? {
    // When the check on AppEventsUtil's class returns true, null is returned before any file
    // access.
    if (L2.a.b(AppEventsUtil::class.java)) {
        return null
    }
    try {
        com.facebook.l_2.a_2
        J_2.O()
        val applicationContext2 = com.facebook.l_2.g
        var objectInputStream: ObjectInputStream? = null
        var persistedEvents: PersistedEvents? = null
        try {
            objectInputStream = t2.k_2(
                BufferedInputStream(applicationContext2.openFileInput("AppEventsLogger.persistedevents"))
            )
            // openFileInput throws FileNotFoundException when no events have been stored yet, and
            // that is passed over silently. Any other error is logged, such as a stored object of
            // another class failing the cast.
            persistedEvents = objectInputStream.readObject() as PersistedEvents
        } catch (_: FileNotFoundException) {
        } catch (th: Exception) {
            Log.w("t2.l", "Got unexpected exception while reading events: ", th)
        } finally {
            J_2.c(objectInputStream)
            try {
                // getFileStreamPath names the same file in the app's private files directory that
                // openFileInput opened.
                applicationContext2.getFileStreamPath("AppEventsLogger.persistedevents").delete()
            } catch (th2: Exception) {
                Log.w("t2.l", "Got unexpected exception when removing events file: ", th2)
            }
        }
        // A missing or unreadable file gives an empty PersistedEvents. Null comes only from the
        // shield path.
        return persistedEvents ?: PersistedEvents()
    } catch (th3: Throwable) {
        L2.a.a(th3, AppEventsUtil::class.java)
        return null
    }
}

fun writePersistedEvents(events: PersistedEvents?) {
    if (L2.a.b(AppEventsUtil::class.java)) {
        return
    }
    try {
        com.facebook.l_2.a_2
        J_2.O()
        val applicationContext2 = com.facebook.l_2.g
        var objectOutputStream: ObjectOutputStream? = null
        try {
            // With MODE_PRIVATE, openFileOutput replaces any existing content, so after a
            // successful write the file holds just this set rather than one appended to the old
            // set.
            objectOutputStream = ObjectOutputStream(
                BufferedOutputStream(
                    applicationContext2.openFileOutput(
                        "AppEventsLogger.persistedevents", Context.MODE_PRIVATE
                    )
                )
            )
            // If writing fails, the file is deleted so that a partly written file is never read
            // back. The stream is closed in both paths.
            objectOutputStream.writeObject(events)
        } catch (th: Throwable) {
            try {
                Log.w("t2.l", "Got unexpected exception while persisting events: ", th)
                try {
                    applicationContext2.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (unused: Exception) {
                }
            } finally {
                J_2.c(objectOutputStream)
            }
            return
        }
        // The failure path returns before this point, so the stream is closed once either way.
        J_2.c(objectOutputStream)
    } catch (th2: Throwable) {
        L2.a.a(th2, AppEventsUtil::class.java)
    }
}


/**
 * The three functions differ only in which of the receiver's padding callbacks receives
 * Padding.ZERO.
 */
fun LiveTvChannelStreamTypes.initZeroSize() {
    onPaddingSet(Padding.ZERO)
}

fun LiveTvChannelStreamTypes.initZeroDelay() {
    onPaddingChanged(Padding.ZERO)
}

fun LiveTvChannelStreamTypes.initZeroRetry() {
    onPaddingApplied(Padding.ZERO)
}

/**
 * The call is created before the two objects built from it, since both take the call as their
 * first argument; they are then assigned to it.
 */
fun h8.d_2.createHttpClientCall(content: io.ktor.utils.io.u_2): t8.a {
    val call = t8.a(a_2)
    call.b = h8.h_2(call, e())
    call.c = t8.b_2(call, content, f())
    return call
}

/**
 * Color.red, green and blue take the 0..255 channels out of the ARGB int; an opaque colour such as
 * 0xFF00FF00 gives rgba(0,255,0,1.000).
 */
fun Int.toRgbaColour(): String {
    val redValue = Color.red(this)
    val greenValue = Color.green(this)
    val blueValue = Color.blue(this)
    // Alpha 0..255 becomes a 0..1 fraction. 0x80FF0000 gives "rgba(255,0,0,0.502)", and Locale.US
    // keeps the decimal point a dot.
    val opacity = Color.alpha(this) / 255.0
    A_2.a_2
    // %.3f rounds the fraction to three places, so alpha 1 gives 0.004 and alpha 0 gives 0.000.
    return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", redValue, greenValue, blueValue, opacity)
}

// Copies up to length readable bytes of src behind this buffer's written bytes,
// taking the end gap into use when the free space before the limit is too small.
fun Q8.b_2.appendBytes(src: Q8.b_2, length: Int): Int {
    // Worked example: limit e=8, write position c=6, end f=12, src holds 5 readable bytes, length
    // 10. Then minLength=5 and capacity=2.
    val minLength = min(src.c - src.b, length)
    val dstLimit = e
    val dstWritePosition = c
    val dstCapacity = dstLimit - dstWritePosition
    // With capacity above minLength, the copy fits before the limit and this block is skipped:
    // limit 8, write position 3 and 4 bytes to copy leave e unchanged.
    if (dstCapacity <= minLength) {
        val dstEnd = f
        // This sum equals end minus write position. In the example, 12-8+2=6 is at least 5, so the
        // copy fits once the end gap is used.
        if (dstEnd - dstLimit + dstCapacity < minLength) {
            // With the example's end at 9 instead of 12, 9-8+2=3 is below 5, and the append fails
            // without copying anything.
            throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
        }
        // The limit moves to the end only when the copy would pass it. In the example, 6+5-8=3, so
        // e becomes 12. An exact fit leaves e unchanged.
        if (dstWritePosition + minLength - dstLimit > 0) {
            e = dstEnd
        }
    }
    N8.b_2.a(src.a_2, a_2, src.b, minLength, dstWritePosition)
    // Both buffers advance by the same count: src consumes it, and this buffer commits it as
    // written.
    src.c(minLength)
    a(minLength)
    // In the example, 5 is returned rather than the requested 10, because minLength caps the count
    // at what src holds.
    return minLength
}

/**
 * A null json returns null without any parsing.
 */
fun parseModel(json: JSONObject?): B2.d_2? {
    var model: B2.d_2? = null
    if (json != null) {
        try {
            // A missing use_case, asset_uri, version_id or thresholds key throws, and the function
            // returns null.
            val useCase = json.getString("use_case")
            val assetUri = json.getString("asset_uri")
            // optString with a null fallback yields null when rules_uri is absent, so the model
            // can be built without it.
            val rulesUri = json.optString("rules_uri", null)
            // getInt also accepts a numeric string such as "3", because org.json converts it; a
            // non-numeric value throws.
            val versionId = json.getInt("version_id")
            val companion = B2.f_2.d
            val jsonArray = json.getJSONArray("thresholds")
            var thresholds: FloatArray?
            if (!L2.a.b(B2.f_2::class.java)) {
                try {
                    if (!L2.a.b(companion) && jsonArray != null) {
                        try {
                            thresholds = FloatArray(jsonArray.length())
                            val length = jsonArray.length()
                            for (i in 0 until length) {
                                try {
                                    // An entry that cannot be read stays 0.0f. A non-numeric
                                    // string throws outside JSONException, which sets thresholds
                                    // to null.
                                    thresholds[i] = jsonArray.getString(i).toFloat()
                                } catch (_: JSONException) {
                                }
                            }
                        } catch (th: Throwable) {
                            L2.a.a(th, companion)
                            thresholds = null
                        }
                    } else {
                        thresholds = null
                    }
                } catch (th: Throwable) {
                    L2.a.a(th, B2.f_2::class.java)
                    thresholds = null
                }
            } else {
                thresholds = null
            }
            // Reached with thresholds null on every failure path above, so the model is still
            // built from its other fields.
            model = B2.d_2(useCase, assetUri, rulesUri, versionId, thresholds)
        } catch (_: Exception) {
        }
    }
    return model
}

fun loadModelAsset(model: B2.d_2, callbacks: ArrayList<Runnable>) {
    val directory = B2.h_2.b()
    val versionId = model.g
    val useCase = model.d
    if (directory != null) {
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            // Example: use case u with version 4 keeps files named u_4 and deletes u_3 and u_2;
            // files whose names do not start with u are left alone.
            val currentPrefix = useCase + "_" + versionId
            for (file in files) {
                val name = file.name
                // Files of other versions of this use case are removed.
                if (name.startsWith(useCase) && !name.startsWith(currentPrefix)) {
                    file.delete()
                }
            }
        }
    }
    val fileName = useCase + "_" + versionId
    val handler = B2.c_2()
    handler.a_2 = callbacks
    val assetUri = model.e
    // Checked after the cleanup above, which never deletes names with the current prefix, so a
    // file for this version survives it.
    val file = File(B2.h_2.b(), fileName)
    // An existing file for this version is used directly. Otherwise it is fetched from assetUri
    // into that file.
    if (file.exists()) {
        handler.a(file)
    } else {
        A2.l_2(assetUri, file, handler).execute()
    }
}

/**
 * For S9.b_2 the value is its b; for U9.k0_2 the function recurses into its a. Nested U9.k0_2
 * layers are stepped through until an S9.b_2 or another descriptor ends the walk, with a class or
 * with null.
 */
fun SerialDescriptor.capturedClass(): KClass<*>? = when (this) {
    is S9.b_2 -> b
    is U9.k0_2 -> a.capturedClass()
    else -> null
}


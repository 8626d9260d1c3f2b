/*
 * Builds sized image urls and loads images into views with Glide. imageUrl fills the size
 * placeholders from an ImageType. The loadImage extension uses it only when both a url and a type
 * are given, then adds the placeholder, error drawable and listener to the Glide request when each
 * is present. The top-level loadImage, which takes the view as its first argument, forwards to the
 * extension.
 */
@file:JvmName("ByteEscaper")

package imageloading

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import imaging.ImageType

/** The url of an image sized for its place: the [width] and [height] placeholders filled in. */
fun imageUrl(url: String, imageType: ImageType): String =
    url.replace("[width]", imageType.width.toString()).replace("[height]", imageType.height.toString())

fun buildImageUrl(url: String, imageType: ImageType): String = imageUrl(url, imageType)

/**
 * Loads the image at url (sized for imageType when one is given) into this view with Glide; the
 * placeholder shows while it loads, error when it fails, and listener hears how it went.
 */
@JvmOverloads
fun ImageView.loadImage(
    url: String?,
    imageType: ImageType? = null,
    placeholder: Drawable? = null,
    error: Drawable? = null,
    listener: RequestListener<Drawable>? = null,
) {
    // A null url or a null type leaves the url unchanged; for example, img/[width]x[height].jpg
    // with ArticleImage becomes img/1080x608.jpg.
    val sized = if (url != null && imageType != null) imageUrl(url, imageType) else url
    var request = Glide.with(this).load(sized)
    if (placeholder != null) request = request.placeholder(placeholder)
    if (error != null) request = request.error(error)
    if (listener != null) request = request.listener(listener)
    request.into(this)
}

/** Kotlin's default-argument form of loadImage, as the Java callers call it: every left-out argument is null. */
fun loadImage(
    view: ImageView,
    url: String?,
    imageType: ImageType?,
    placeholder: Drawable?,
    error: Drawable?,
    listener: RequestListener<Drawable>?,
    unused1: Any?,
    unused2: Any?,
    mask: Int,
) = view.loadImage(url, imageType, placeholder, error, listener)

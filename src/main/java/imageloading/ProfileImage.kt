@file:JvmName("ProfileImage")

package imageloading

import android.widget.ImageView

/** Loads an editor's or author's profile photo at [url] into this view. */
fun ImageView.loadProfileImage(url: String?) = loadImage(url)

package adplayer

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.AppUtils
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import nl.beltevia.news.R

class TimeBarPreviewLayout : LinearLayout {

  val rootLayout: LinearLayout
  val chapterTitle: TextView
  val timestamp: TextView
  val thumbnailContainer: FrameLayout
  val textContainer: LinearLayout

  var previewPosition = 0
  var paddedBounds: Rect? = null

  @JvmField
  val formatBuilder = StringBuilder()
  /**
   * Formatting writes into formatBuilder and reuses it.
   */
  @JvmField
  val formatter = Formatter(formatBuilder, Locale.getDefault())

  // Last accepted time and the window around it within which
  // new times are accepted.
  var lastPositionMs = -1L
  val toleranceMs = TimeUnit.SECONDS.toMillis(10)

  constructor(context: Context,
    attrs: AttributeSet?) : super(context, attrs) {
    LayoutInflater.from(context)
        .inflate(R.layout.time_bar_preview_layout, this, true)

    rootLayout = findViewById<LinearLayout>(R.id.root_layout)!!
    val thumbnail: ImageView = findViewById<ImageView>(R.id.thumbnail)!!
    chapterTitle = findViewById<TextView>(R.id.chapter_title)!!
    timestamp = findViewById<TextView>(R.id.timestamp)!!
    thumbnailContainer = findViewById<FrameLayout>(R.id.thumbnail_container)!!
    textContainer = findViewById<LinearLayout>(R.id.text_container)!!
    container = rootLayout
    timeLabel = timestamp
    chapterLabel = chapterTitle

    // Hidden outside the layout editor until it is shown.
    if (!isInEditMode) {
      // GONE takes it out of layout until it is made visible.
      rootLayout.visibility = View.GONE
    }

    if (attrs != null) {
      val a = context.obtainStyledAttributes(attrs,
          R.styleable.TimeBarPreviewLayout, DEFAULT_STATE, DEFAULT_STATE)
      val thumbnailDefaultWidth = context.resources.getDimensionPixelSize(
          R.dimen.exo_time_scrubber_thumbnail_width)
      val thumbnailDefaultHeight = context.resources.getDimensionPixelSize(
          R.dimen.exo_time_scrubber_thumbnail_height)

      val maxTextContainerWidth = context.resources.getDimensionPixelSize(
          R.dimen.exo_time_scrubber_thumbnail_text_max_width)

      val thumbnailWidth = a.getDimensionPixelSize(
          R.styleable.TimeBarPreviewLayout_exo_thumbnail_width,
          thumbnailDefaultWidth)
      val thumbnailHeight = a.getDimensionPixelSize(
          R.styleable.TimeBarPreviewLayout_exo_thumbnail_height,
          thumbnailDefaultHeight)
      chapterTitle.maxWidth = a.getDimensionPixelSize(
          R.styleable.TimeBarPreviewLayout_exo_text_container_max_width,
          maxTextContainerWidth)
      thumbnailContainer.layoutParams = LayoutParams(
          thumbnailWidth,
          thumbnailHeight
      )

      // The TypedArray must be recycled after use, and every read happens before this call.
      a.recycle()
    }
  }

  // The parts under the names the time bar uses: the box that fades in, the time and chapter texts.
  @JvmField
  var container: View? = null
  @JvmField
  var timeLabel: TextView? = null
  @JvmField
  var chapterLabel: TextView? = null

  /** The time bar moves the preview to x for the time there. */
  fun moveTo(x: Int, timeMs: Long) {
    updatePosition(x, timeMs)
    requestLayout()
  }

  fun resetViewPositions() {
    thumbnailContainer.x = thumbnailContainer.left.toFloat()
    timestamp.x = timestamp.left.toFloat()
  }

  /**
   * Store the given previewPosition, which is what is shown on this preview view,
   * and remember the given time unless it lies further than the tolerance
   * from the last remembered time.
   */
  fun updatePosition(position: Int, timeMs: Long) {
    // This is stored even when the time below is rejected.
    previewPosition = position

    // Once a time is stored, a later time is kept only within tolerance, bounds inclusive. With
    // 30000 stored, 20000 to 40000 is accepted and 45000 is dropped. The -1 sentinel lets the
    // first time through.
    if (lastPositionMs != -1L &&
        (timeMs > lastPositionMs + toleranceMs ||
            lastPositionMs - toleranceMs > timeMs)) {
      return
    }
    lastPositionMs = timeMs
  }

  /**
   * This causes the view to layout itself based on the stored preview
   * position, while ensuring it fits the bounds of its parent.
   */
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int,
      bottom: Int) {
    // Runs first so that the child left and width values read below are current.
    super.onLayout(changed, left, top, right, bottom)

    val position = previewPosition

    // The parent must be a ViewGroup, or this cast throws.
    val parentWidth = (parent as ViewGroup).width

    // First determine the minimum alignment point for this view to be inside
    // the bounds of the container
    val minLeft = min(thumbnailContainer.left, textContainer.left)

    // Now ensure we don't go beyond the min and max positions by adjusting the x position to be inside the fill bounds of the time bar.
    val maxLeft = parentWidth - width

    val centerX = AppUtils.getCenterX(this)
    val newX = (position - centerX).toInt()

    // Capture the location we are going to put the container in, but don't set it yet.
    var correctedX = if (newX < minLeft) minLeft else newX
    // Clamps to [minLeft, maxLeft]. maxLeft is applied last, so it wins when the parent is
    // narrower than minLeft + width. With parent 1000, width 200, position 950 and centerX 100,
    // newX is 850 and becomes 800.
    correctedX = if (correctedX > maxLeft) maxLeft else correctedX

    // Children are shifted only when the thumbnail is narrower than the text container. Otherwise
    // they keep their laid-out positions.
    if (correctedX == minLeft) {
      // Ensure the text container is not too far left if the image is smaller than the max text size.
      if (thumbnailContainer.width >= textContainer.width) {
        resetViewPositions()
      } else {
        val minLeftInner = min(
            thumbnailContainer.left,
            textContainer.left
        ).toFloat()

        // Position the container where we'd want it to be relative to the marker position.
        thumbnailContainer.x = max(position - AppUtils.getCenterX(
                thumbnailContainer) - this.paddingLeft, minLeftInner)

        // Now text is on top, ensure it sits in the middle of the image.
        timestamp.x = thumbnailContainer.x + AppUtils.getCenterX(
            thumbnailContainer) - thumbnailContainer.paddingLeft - AppUtils.getCenterX(
            timestamp)
      }
    } else if (correctedX == maxLeft) {
      if (thumbnailContainer.width >= textContainer.width) {
        resetViewPositions()
      } else {
        // Calculate the rightmost allowed position for the container
        val newMinLeft = min(
            this.width - AppUtils.getCenterX(thumbnailContainer),
            textContainer.right - AppUtils.getCenterX(
                thumbnailContainer)
        )

        // Follows the marker past the clamp, capped so the thumbnail's center stays inside this
        // view and the text container.
        thumbnailContainer.x = min(
            position.toFloat() - (parent as ViewGroup).width + this.width - paddingRight,
            newMinLeft.toFloat()
        ) - AppUtils.getCenterX(thumbnailContainer)

        // Now text is on top, ensure it sits in the middle of the image.
        timestamp.x = thumbnailContainer.x + AppUtils.getCenterX(
            thumbnailContainer) - thumbnailContainer.paddingLeft - AppUtils.getCenterX(
            timestamp)
      }
    } else {
      // If we're in the middle of the drawable area then ensure the thumb image and text show in their default locations.
      resetViewPositions()
    }

    // Put the preview in its correct location.
    x = correctedX.toFloat()

    // Stores the on-screen bounds inset by the horizontal padding.
    if (paddedBounds != AppUtils.getScreenBounds(this)) {
      val bounds = AppUtils.getScreenBounds(this)
      bounds.left += this.paddingLeft
      bounds.right -= this.paddingRight
      paddedBounds = bounds
    }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
  }

  companion object {

    const val DEFAULT_STATE = 0
  }
}

/*
 * Collects unrelated helpers in a companion object, next to a small class that maps a side value
 * to a layout direction and to a left or right margin. The Vorbis helpers fit together:
 * checkVorbisHeader validates a header prefix, readCommentHeader calls it before reading
 * length-prefixed comment strings, and parseVorbisComments turns "KEY=value" strings into
 * Metadata. HTML text goes through replaceListTags, then Html.fromHtml, then span swapping in
 * htmlToSpanned. findSpecialSection decides whether bindSpecialTabs builds the special tab header
 * or collapses it. isTracing keeps cached reflection results in mutable companion fields, so every
 * instance shares them.
 */
package app.sidesheet

import app.accessibility.AccessibilityModel
import app.adapters.DelegateAdapter
import adplayer.ScrollListener
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Trace
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.URLSpan
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.flac.PictureFrame
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.common.base.Charsets
import kotlin.NoWhenBranchMatchedException
import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.TimeZone as DayCountUnit
import kotlin.time.Instant as InstantWrapper
import kotlinx.datetime.LocalDateTime as LocalDateTimeWrapper
import kotlinx.datetime.TimeZone as ZoneIdTimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinLocalDateTime
import kotlin.time.toJavaInstant
import kotlin.time.toKotlinInstant
import feedback.BulletPointSpan
import feedback.LinkSpan
import feedback.NativePlayer
import nl.beltevia.news.models.AssetReferenceType as ContentType
import imageloading.loadImage
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.DateTimeException
import java.time.LocalDateTime
import java.util.regex.Pattern
import kotlin.math.roundToInt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import app.layout.ThemeInfo
import app.layout.ConstructedColumn
import app.layout.ConstructedLayout
import app.layout.ConstructedSection
import com.bumptech.glide.request.RequestListener
import nl.beltevia.news.R
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.databinding.AppBarLayoutSpecialTabsBinding
import nl.beltevia.news.databinding.ListComponentStateTextBinding
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.Section
import nl.beltevia.news.models.TabItem
import nl.beltevia.news.page.PageController
import nl.beltevia.news.photo_viewer.PhotoViewerActivity
import app.page.BlurBackgroundListener
import app.page.PageTabSelectionListener
import app.page.PageViewModel2
import io.ktor.http.URLProtocol as NamedValue
import app.tabgroup.SpecialTabGroup
import io.ktor.util.toLowerCasePreservingASCIIRules
import viewcompat.dpToPx

/**
 * Side-dependent offsets and margins for a [SideSheetBehavior]: side 0 is the left edge,
 * any other value the right edge.
 */
class SideSheetHelper(val behavior: SideSheetBehavior<*>, val side: Int) {

  /**
   * Members here are reached through the class name and need no SideSheetHelper instance.
   */
  companion object {
    /**
     * Checks and consumes the first seven bytes: one header-type byte, then six fixed bytes. With
     * quiet set, each failure returns false instead of throwing; without it, any failure throws
     * and true is the only return value. The && chain stops reading at the first byte that
     * differs, so on a mismatch the reader has moved only partway into the six bytes.
     */
    fun checkVorbisHeader(headerType: Int, reader: ParsableByteArray, quiet: Boolean): Boolean {
      // Seven bytes are the type byte plus the six checked bytes, so the reads below cannot run
      // past the end.
      if (reader.bytesLeft() < 7) {
        if (!quiet) {
          throw ParserException.createForMalformedContainer("too short header: " + reader.bytesLeft(), null)
        }
        return false
      } else if (reader.readUnsignedByte() != headerType) {
        if (!quiet) {
          throw ParserException.createForMalformedContainer("expected header type " + Integer.toHexString(headerType), null)
        }
        return false
      } else if (reader.readUnsignedByte() == 118 && reader.readUnsignedByte() == 111 && reader.readUnsignedByte() == 114 && reader.readUnsignedByte() == 98 && reader.readUnsignedByte() == 105 && reader.readUnsignedByte() == 115) {
        return true
      } else {
        if (!quiet) {
          throw ParserException.createForMalformedContainer("expected characters 'vorbis'", null)
        }
        return false
      }
    }
    @JvmStatic
    fun createJson(builderAction: (JsonBuilder) -> Unit): Json {
      // Starts from the default configuration; the builder checks the options it is given.
      return Json(Json.Default) { builderAction(this) }
    }
    /**
     * java.time's atStartOfDay(zone) gives the first valid instant of the date in that zone, which
     * is later than midnight when a gap starts at midnight.
     */
    fun CalendarDate.startOfDayInstant(timeZone: DayCountUnit): InstantWrapper {
      return this.toJavaLocalDate().atStartOfDay(timeZone.toJavaZoneId()).toInstant().toKotlinInstant()
    }
    /**
     * Builds a spoken description joined by ", ": title and type label, then the duration,
     * category, source and list position, each only when present. For example, title "Nieuws",
     * article, position 0 of 5 and nothing else gives "Nieuws, artikel, 1 uit 5".
     */
    fun describeReference(content: AccessibilityModel): String {
      var str = ""
      // The when covers each listed ContentType entry, so every asset type sets a label.
      when (content.assetType) {
        ContentType.article -> str = "artikel"
        ContentType.selritia -> str = "selritia"
        ContentType.page -> str = "pagina"
        // video and UNKNOWN add an empty label, so the text keeps a trailing ", ".
        ContentType.video -> str = ""
        ContentType.podcast -> str = "podcast"
        ContentType.podcastMinusEpisode -> str = "podcast aflevering"
        ContentType.photoalbumMinusPhoto -> str = "foto uit fotoalbum"
        ContentType.UNKNOWN -> str = ""
        ContentType.radioMinusEpisode -> str = "radio aflevering"
        ContentType.radioMinusProgram -> str = "radio programma"
        ContentType.tvMinusEpisode -> str = "tv aflevering"
        ContentType.tvMinusProgram -> str = "tv programma"
        ContentType.verticalMinusVideo -> str = "verticale video"
        ContentType.youtubeMinusVideo -> str = "YouTube video"
      }
      var description = content.title + ", " + str
      val videoDuration = content.videoDuration
      if (videoDuration != null) {
        description = description + " " + formatDuration(videoDuration)
      }
      val category = content.category
      if (category != null) {
        description = description + ", categorie: " + category
      }
      var source = content.source
      // nos applies only when no source is set.
      if (source == null) {
        source = if (content.nos) "nos" else null
      }
      if (source != null) {
        description = description + ", van " + source
      }
      val index = content.index
      return if (index != null) {
        // position is zero-based and is shown one-based, so position 2 of 10 reads "3 uit 10".
        description + ", " + (index.position + 1) + " uit " + index.total
      } else {
        description
      }
    }
    @JvmStatic
    fun urlProtocolOf(name: String): NamedValue {
      val normalized = name.toLowerCasePreservingASCIIRules()
      return NamedValue.byName[normalized] ?: NamedValue(normalized, 0)
    }
    fun describeWeather(
      temperature: Int?,
      temperatureMin: Int?,
      temperatureMax: Int?,
      windForceMin: Int?,
      windForceMax: Int?,
      windDirection: String?
    ): String {
      // A null temperature is put into the template as the text "null".
      var text = "de temperatuur is $temperature graden"
      // The extra clauses are added only when all five values are non-null; if any one is missing,
      // only the current temperature is read out.
      if (temperatureMin != null && temperatureMax != null && windForceMin != null && windForceMax != null && windDirection != null) {
        text += ", de minimum temperatuur wordt $temperatureMin" +
                ", de maximum temperatuur wordt $temperatureMax" +
                ", de minimale windkracht wordt $windForceMin" +
                ", de maximale windkracht wordt $windForceMax" +
                ", de windrichting wordt $windDirection"
      }
      return text
    }
    /**
     * Takes the first ":"-separated part as minutes and the last as seconds, with any part that is
     * not a number counted as 0. "3:45" gives "duurt 3 minuten en 45 seconden"; "1:02:03" ignores
     * the middle part and gives 1 and 3; a string with no colon uses its single part for both
     * values.
     */
    fun formatDuration(durationString: String): String {
      val parts = durationString.split(":")
      val arrayList = ArrayList<Int>(parts.size)
      val it = parts.iterator()
      while (it.hasNext()) {
        arrayList.add(it.next().toIntOrNull() ?: 0)
      }
      val minutes = arrayList.first()
      val seconds = arrayList.last()
      return "duurt $minutes minuten en $seconds seconden"
    }
    @JvmStatic
    fun htmlToSpanned(htmlText: String): Spanned {
      // From API 24 the rewritten list tags go to the NativePlayer tag handler; below 24 fromHtml
      // gets no tag handler.
      val fromHtml = if (Build.VERSION.SDK_INT >= 24) {
        val source = replaceListTags(htmlText)
        val tagHandler = NativePlayer()
        if (Build.VERSION.SDK_INT >= 24) {
          Html.fromHtml(
            source,
            0,
            null,
            tagHandler
          )
        } else {
          Html.fromHtml(source, null, tagHandler)
        }
      } else {
        Html.fromHtml(replaceListTags(htmlText))
      }
      // A mutable copy lets the platform spans be swapped for the app's own spans at the same
      // ranges.
      val spannableStringBuilder = SpannableStringBuilder(fromHtml)
      // getSpans returns an array copied beforehand, so removing and adding spans inside the loop
      // does not disturb the iteration.
      for (bulletSpan in spannableStringBuilder.getSpans(
        0,
        spannableStringBuilder.length,
        BulletSpan::class.java
      )) {
        val start = spannableStringBuilder.getSpanStart(bulletSpan)
        val end = spannableStringBuilder.getSpanEnd(bulletSpan)
        spannableStringBuilder.removeSpan(bulletSpan)
        spannableStringBuilder.setSpan(
          BulletPointSpan(dpToPx(3), dpToPx(8)),
          start,
          end,
          17
        )
      }
      for (uRLSpan in spannableStringBuilder.getSpans(
        0,
        spannableStringBuilder.length,
        URLSpan::class.java
      )) {
        val start2 = spannableStringBuilder.getSpanStart(uRLSpan)
        val end2 = spannableStringBuilder.getSpanEnd(uRLSpan)
        spannableStringBuilder.removeSpan(uRLSpan)
        spannableStringBuilder.setSpan(
          LinkSpan(uRLSpan.url),
          start2,
          end2,
          17
        )
      }
      // Drop trailing whitespace
      var length = spannableStringBuilder.length
      // Walks back from the end while the last char is whitespace; for "Hallo\n\n" the length
      // drops from 7 to 5. An all-whitespace text ends at length 0.
      while (true) {
        val last = length - 1
        if (last < 0 || !Character.isWhitespace(spannableStringBuilder[last])) {
          break
        }
        length = last
      }
      // subSequence on a SpannableStringBuilder returns another builder, so the spans on the kept
      // text remain and the cast holds.
      return spannableStringBuilder.subSequence(0, length) as Spanned
    }
    /**
     * Reads the system property "io.ktor.utils.io." plus key. A SecurityException, a missing
     * property or a value that is not an integer each give defaultValue back.
     */
    fun readIntProperty(defaultValue: Int, key: String): Int {
      var default = defaultValue
      val property = try {
        System.getProperty("io.ktor.utils.io.$key")
      } catch (e: SecurityException) {
        null
      }
      if (property != null) {
        default = property.toIntOrNull() ?: defaultValue
      }
      return default
    }
    fun findSpecialSection(page: Page): Section? {
      // Takes the first section whose title equals the page title or whose defaultTabIndex is
      // above 0.
      val section = page.sections?.firstOrNull {
        it.title == page.title || (it.specialMenuSettings?.defaultTabIndex ?: 0) > 0
      }
      // Only that first match is checked for specialMenuSettings; if it has none, the result is
      // null even when a later section has settings.
      return if (section?.specialMenuSettings != null) section else null
    }
    @JvmStatic
    fun copyDrawable(): Drawable? {
      val sharedDrawable = PhotoViewerActivity.sharedDrawable
      return if (sharedDrawable is BitmapDrawable) {
        val bitmap = sharedDrawable.bitmap
        // The !! throws when the bitmap reports no config.
        BitmapDrawable(bitmap.copy(bitmap.config!!, bitmap.isMutable))
      } else if (sharedDrawable != null) {
        sharedDrawable.mutate()?.constantState?.newDrawable()
      } else {
        null
      }
    }
    // One xorshift step
    fun xorShift(readCount: Long): Long {
      var readCount = readCount
      readCount = readCount xor (readCount shl 21)
      readCount = readCount xor (readCount ushr 35)
      return readCount xor (readCount shl 4)
    }
    // 64-bit FNV-1a over the UTF-16 chars
    fun fnvHash(content: CharSequence?): Long {
      // A null sequence hashes to 0 and does not use the initial value; an empty sequence returns
      // the initial value unchanged.
      if (content == null) return 0L
      val FNV_64_INIT = -0x340d631b7bdddcdbL
      val FNV_64_PRIME = 0x100000001b3L
      val length = content.length
      var hash = FNV_64_INIT
      for (i in 0 until length) {
        // Long multiplication wraps on overflow, which keeps the hash within 64 bits.
        hash = (hash xor content[i].code.toLong()) * FNV_64_PRIME
      }
      return hash
    }
    /**
     * Counts the shifts needed to reach zero: 5 (binary 101) gives 3, 1 gives 1, and 0 or any
     * negative value gives 0.
     */
    fun bitLength(value: Int): Int {
      var temp = value.toLong()
      var count = 0
      while (temp > 0) {
        count++
        temp = temp ushr 1
      }
      return count
    }
    var thread: Thread? = null
    var traceTag: Long = 0
    /**
     * Filled in on the first reflective lookup and reused afterwards; traceTag is read at the same
     * time.
     */
    var isTagEnabledMethod: Method? = null
    /**
     * API 29 and up asks Trace.isEnabled directly. Older versions look up the hidden TRACE_TAG_APP
     * field and isTagEnabled method once, then invoke the method with the cached tag on each call.
     */
    fun isTracing(): Boolean {
      var enabled = false
      if (Build.VERSION.SDK_INT >= 29) {
        enabled = Trace.isEnabled()
      } else {
        try {
          if (isTagEnabledMethod == null) {
            val traceClass = Trace::class.java
            traceTag = traceClass.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = traceClass.getMethod(
              "isTagEnabled", java.lang.Long.TYPE
            )
          }
          val isTagEnabledResult = isTagEnabledMethod!!.invoke(null, traceTag) as Boolean
          enabled = isTagEnabledResult
        } catch (invocationTargetException: Exception) {
          // An exception thrown by isTagEnabled itself is unwrapped and rethrown to the caller.
          // Lookup failures are only logged, and the result stays false.
          if (invocationTargetException is InvocationTargetException) {
            val target = invocationTargetException.cause
            if (target is RuntimeException) {
              throw target
            }
            throw RuntimeException(target)
          }
          Log.v("Trace", "Unable to call isTagEnabled via reflection", invocationTargetException)
        }
      }
      return enabled
    }
    /**
     * Linear interpolation from f to f2 by f3: f3 = 0 gives f, f3 = 1 gives f2, and lerp(10, 20,
     * 0.25) gives 12.5. Values of f3 outside 0 to 1 extrapolate.
     */
    fun lerp(f: Float, f2: Float, f3: Float): Float {
      return (f * (1.0f - f3)) + (f2 * f3)
    }
    fun parseVorbisComments(list: List<String>): Metadata? {
      val arrayList = ArrayList<Metadata.Entry>()
      for (i in list.indices) {
        // limit = 2 splits only at the first "=", so "A=b=c" gives key "A" and value "b=c".
        val split = list[i].split("=", limit = 2)
        if (split.size != 2) {
          Log.w("VorbisUtil", "Failed to parse Vorbis comment: ".plus(list[i]))
        } else {
          // A picture block is Base64-decoded and parsed into a PictureFrame; a decode or parse
          // failure drops only that entry.
          if (split[0] == "METADATA_BLOCK_PICTURE") {
            try {
              arrayList.add(PictureFrame.fromPictureBlock(ParsableByteArray(Base64.decode(split[1], 0))))
            } catch (runtimeException: RuntimeException) {
              Log.w("VorbisUtil", "Failed to parse vorbis picture", runtimeException)
            }
          } else {
            arrayList.add(VorbisComment(split[0], split[1]))
          }
        }
      }
      // Returns null rather than an empty Metadata when no entry could be parsed.
      return if ((arrayList.isEmpty())) {
        null
      } else {
        Metadata(arrayList)
      }
    }
    /**
     * Rewrites ul, ol and li tags, with any attributes dropped and in any letter case, to
     * unordered, ordered and listitem tags so that the tag handler in htmlToSpanned receives them.
     */
    fun replaceListTags(html: String): String {
      return html.replace(Pattern.compile("(?i)<ul[^>]*>").toRegex(), "<unordered>")
        .replace(Pattern.compile("(?i)</ul>").toRegex(), "</unordered>")
        .replace(Pattern.compile("(?i)<ol[^>]*>").toRegex(), "<ordered>")
        .replace(Pattern.compile("(?i)</ol>").toRegex(), "</ordered>")
        .replace(Pattern.compile("(?i)<li[^>]*>").toRegex(), "<listitem>")
        .replace(Pattern.compile("(?i)</li>").toRegex(), "</listitem>")
    }
    /**
     * Reads a comment header in a fixed order: optional type-3 header check, vendor string,
     * comment count, that many comments and an optional framing byte. Each string is a
     * little-endian unsigned length followed by that many UTF-8 bytes.
     */
    fun readCommentHeader(reader: ParsableByteArray, hasHeader: Boolean, hasFramingBit: Boolean): DelegateAdapter {
      if (hasHeader) {
        // With quiet set to false a bad header throws, so parsing continues only after a valid
        // one.
        checkVorbisHeader(3, reader, false)
      }
      // The vendor string is read and skipped
      reader.readString(reader.readLittleEndianUnsignedInt().toInt(), Charsets.UTF_8)
      val l = reader.readLittleEndianUnsignedInt()
      // The unsigned count is converted to Int for the array size.
      val strArr = Array<String>(l.toInt()) { "" }
      for (i in 0 until l) {
        strArr[i.toInt()] = reader.readString(reader.readLittleEndianUnsignedInt().toInt(), Charsets.UTF_8)
      }
      // Only the lowest bit of the framing byte is tested; when it is 0, parsing fails.
      if (hasFramingBit && (reader.readUnsignedByte() and 1) == 0) {
        throw ParserException.createForMalformedContainer("framing bit expected to be set", null)
      }
      return DelegateAdapter(strArr, 18)
    }
    /**
     * Fills the special tab header for a page and returns whether the app bar is shown. Without a
     * special section the app bar height is set to 0 and false is returned.
     */
    fun bindSpecialTabs(
      binding: AppBarLayoutSpecialTabsBinding,
      lifecycle: Lifecycle,
      viewModel: PageViewModel2,
      controller: PageController,
      page: Page
    ): Boolean {
      val specialSection = findSpecialSection(page)
      if (specialSection != null) {
        val settings = specialSection.specialMenuSettings!!
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        val backgroundColor = settings.backgroundColor?.let { Color.parseColor(it) }
        val textColor = settings.textColor?.let { Color.parseColor(it) }
        controller.themeInfo = ThemeInfo(null, backgroundColor, textColor)
        val id = "id-special-tab-group-" + specialSection.id
        val tabs = specialSection.subsections?.map {
          TabItem(
            it.title,
            it.tabId,
            null
          )
        } ?: emptyList()
        val group = SpecialTabGroup(
          id,
          settings.tabIndicatorColor,
          settings.title,
          settings.imageUrl,
          settings.imageUrl,
          tabs,
          settings.subtitle,
          settings.lead,
          settings.defaultTabIndex,
          settings.imageDimensions
        )
        // Collects the component ids referenced by any tab; the controller's layout components are
        // then filtered against them, keeping only ContentItem2 entries.
        val references = LinkedHashSet<Any?>()
        val componentsToUse = LinkedHashSet<ContentItem2>()
        tabs.forEach { tabItem ->
          tabItem.content?.forEach { reference ->
            references += reference.componentId
          }
        }
        controller.constructedLayout.components.filterIsInstance<ContentItem2>().forEach { component ->
          if (component.id in references) {
            componentsToUse += component
          }
        }
        binding.carousel.onFlingListener = null
        binding.carousel.setNumViewsToShowOnScreen(0F)
        binding.carousel.setInitialPrefetchItemCount(group.tabs.size)
        // Orientation 0 is horizontal in LinearLayoutManager, and the PagerSnapHelper below makes
        // the carousel move one page per fling.
        binding.carousel.layoutManager = LinearLayoutManager(binding.carousel.context, 0, false)
        binding.carousel.addOnScrollListener(ScrollListener(binding, 2))
        PagerSnapHelper().attachToRecyclerView(binding.carousel)
        // The first tab's content is resolved in its own reference order, and references with no
        // matching component are skipped.
        val defaultContent = group.tabs[0].content
          ?.mapNotNull { reference ->
            componentsToUse.firstOrNull { it.id == reference.componentId }
          } ?: emptyList()
        // The carousel gets its own controller, whose layout is one section with one column
        // holding the default content.
        val specialTabsController = BaseController(
          binding.carousel.context,
          lifecycle,
          viewModel,
          false
        )
        specialTabsController.constructedLayout = ConstructedLayout(listOf(ConstructedSection(listOf(ConstructedColumn(defaultContent)), null, null, null)))
        binding.carousel.setControllerAndBuildModels(specialTabsController)
        // Set the tabs on the tab layout
        val tabLayout = binding.tabLayout
        // Listeners are cleared before the tabs are removed and rebuilt, so earlier listeners do
        // not receive the rebuild.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        group.tabs.forEach { tabItem ->
          val tab = tabLayout.newTab()
          val tabBinding = ListComponentStateTextBinding.inflate(
            LayoutInflater.from(tabLayout.context), tab.view, false
          )
          tabBinding.title.setText(tabItem.name)
          tabBinding.title.setTextColor(
            tabLayout.resources.getColorStateList(
              R.color.c_section_nav_item,
              tabLayout.context.theme
            )
          )
          tab.tag = tabItem
          // Setting the custom view also updates the tab's view, including its selected state.
          tab.customView = tabBinding.root
          // Only the first added tab is selected while the tabs are being built.
          tabLayout.addTab(tab, tabLayout.tabCount == 0)
        }
        tabLayout.getTabAt(group.currentSectionIndex ?: 0)?.select()
        // The listener is added after the programmatic select, so the initial selection does not
        // reach it.
        tabLayout.addOnTabSelectedListener(PageTabSelectionListener(viewModel, binding, group))
        val dimensions = group.imageUrlMobileDimensions
        val dimensionsHeight = dimensions?.height
        var finalImageUrl = group.imageUrlMobile
        // Resizing needs both dimensions to be present and non-zero; otherwise the URL is used as
        // given and the container ratio is left unchanged.
        if (dimensions != null && dimensionsHeight != null && dimensionsHeight != 0) {
          val dimensionsWidth = dimensions.width
          if (dimensionsWidth != null && dimensionsWidth != 0) {
            var imageUrlWidth: Int = dimensionsWidth
            var imageUrlHeight: Int = dimensionsHeight
            val maxWidth = binding.root.resources.displayMetrics.widthPixels
            // An image wider than the screen is scaled down with its ratio kept: 1600x900 on a
            // 1080-pixel screen gives a height of 1080 / 1600 * 900 = 607.5, rounded to 608, and
            // the ratio "1080:608".
            if (imageUrlWidth > maxWidth) {
              imageUrlHeight = (maxWidth.toFloat() / imageUrlWidth * imageUrlHeight).roundToInt()
              imageUrlWidth = maxWidth
            }
            val aspectRatio = "$imageUrlWidth:$imageUrlHeight"
            (binding.tabImageContainer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = aspectRatio
            // The [width], [height] and [aspect_ratio] placeholders are filled with the scaled
            // values, so the requested image matches the container ratio.
            finalImageUrl = finalImageUrl.replace("[width]", imageUrlWidth.toString())
              .replace("[height]", imageUrlHeight.toString())
              .replace("[aspect_ratio]", aspectRatio)
          }
        }
        binding.background.loadImage(
          finalImageUrl,
          listener = BlurBackgroundListener(binding, group, binding) as RequestListener<Drawable>
        )
        binding.title.setText(group.title)
        binding.subtitle.setText(group.subtitle)
        binding.subtitle.isVisible = !group.subtitle.isNullOrEmpty()
        val showAppBar = true
        binding.appBar.updateLayoutParams<ViewGroup.LayoutParams> {
          height = if (showAppBar) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
        return showAppBar
      } else {
        binding.appBar.updateLayoutParams<ViewGroup.LayoutParams> {
          height = 0
        }
        return false
      }
    }
    /**
     * java.time's atZone resolves local times that fall in a gap or an overlap of the zone's
     * offsets instead of failing.
     */
    fun localDateTimeToInstant(localDateTime: LocalDateTimeWrapper, timeZone: DayCountUnit): InstantWrapper {
      return localDateTime.toJavaLocalDateTime().atZone(timeZone.toJavaZoneId()).toInstant().toKotlinInstant()
    }
    @JvmStatic
    fun InstantWrapper.instantToLocalDateTime(timeZone: ZoneIdTimeZone): LocalDateTimeWrapper {
      try {
        return LocalDateTime.ofInstant(this.toJavaInstant(), timeZone.toJavaZoneId()).toKotlinLocalDateTime()
      } catch (e: DateTimeException) {
        // A DateTimeException, which ofInstant raises when the result is out of the supported
        // range, is rethrown wrapped as its cause.
        throw NoWhenBranchMatchedException(e)
      }
    }
  }
  /**
   * Side 0, the left edge, maps to 1 and every other side maps to 0.
   */
  fun getDirection(): Int {
    return when (side) {
      0 -> {
        1
      }
      else -> {
        0
      }
    }
  }
  /**
   * The margin goes on whichever edge the sheet is attached to: left for side 0, right otherwise.
   */
  fun setMarginStart(params: ViewGroup.MarginLayoutParams, margin: Int) {
    if (side == 0) {
      params.leftMargin = margin
    } else {
      params.rightMargin = margin
    }
  }
}

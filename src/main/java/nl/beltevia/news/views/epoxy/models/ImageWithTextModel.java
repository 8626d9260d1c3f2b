/*
 * Binds an image-and-text component. bind hides an empty title, loads the image and mirrors the
 * row to put the image on the right when asked. It then turns the HTML text into spans whose links
 * are clickable. Each link reads linkHandler and pageLanguage from the fields when it is tapped,
 * so values set after bind still apply. component must be set before bind, because it is read
 * without a null check.
 */
package nl.beltevia.news.views.epoxy.models;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.LinearLayout;

import app.href.AppUtils;
import app.sidesheet.SideSheetHelper;
import app.viewcompat.PageLanguage;

import imageloading.ByteEscaper;
import imaging.ImageType;

import kotlin.jvm.functions.Function1;

import nl.beltevia.news.databinding.ListComponentImageWithTextBinding;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.ImageWithText;
import nl.beltevia.news.models.ImageWithTextAllOf;

/**
 * A page component of an image beside a text (the image on the left or the right): the title,
 * then the text with its links. A tapped link goes to linkHandler first; when there is none or it
 * returns false, the link opens through AppUtils.openHref.
 */
public abstract class ImageWithTextModel extends BaseModel<ListComponentImageWithTextBinding> {
    public ImageWithText component;
    private PageLanguage pageLanguage;
    private Function1 linkHandler;

    public final PageLanguage getPageLanguage() {
        return this.pageLanguage;
    }

    public final void setPageLanguage(PageLanguage pageLanguage) {
        this.pageLanguage = pageLanguage;
    }

    public final Function1 getLinkHandler() {
        return this.linkHandler;
    }

    public final void setLinkHandler(Function1 linkHandler) {
        this.linkHandler = linkHandler;
    }

    @Override
    public void bind(ListComponentImageWithTextBinding binding) {
        ImageWithText item = this.component;
        binding.title.setText(item.title);
        binding.title.setVisibility(item.title == null || item.title.isEmpty() ? View.GONE : View.VISIBLE);
        ByteEscaper.loadImage(binding.image, item.imageUrl, ImageType.NewsCategoryList);
        // The image stands first (left) unless the component puts it on the right.
        binding.getRoot().setLayoutDirection(item.imagePosition == ImageWithTextAllOf.ImagePosition.right
                ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        // The row is mirrored to swap the image's side, but the text column goes back to the
        // locale's direction, so its text is not laid out right to left.
        binding.textColumn.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        // A null text becomes an empty string, and newlines become HTML breaks before the text is
        // parsed into spans.
        String text = item.text != null ? item.text : "";
        SpannableStringBuilder spanned = new SpannableStringBuilder(SideSheetHelper.htmlToSpanned(text.replace("\n", "<br/>")));
        // getSpans returns an array, so removing spans inside the loop does not disturb the
        // iteration. Each URL span is replaced by a ClickableSpan over the same range, so a tap
        // runs this model's code instead of the default URL handling.
        for (URLSpan span : spanned.getSpans(0, spanned.length(), URLSpan.class)) {
            final String url = span.getURL();
            int start = spanned.getSpanStart(span);
            int end = spanned.getSpanEnd(span);
            spanned.removeSpan(span);
            spanned.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Href href = new Href(url);
                    Function1 handler = linkHandler;
                    // A handler that returns null or false leaves the link unhandled, and the link
                    // then falls through to AppUtils.openHref.
                    if (handler == null || !Boolean.TRUE.equals(handler.invoke(href))) {
                        AppUtils.openHref(href, widget.getContext(), pageLanguage, null, null, null, null, 120);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.text.setText(spanned);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        binding.text.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

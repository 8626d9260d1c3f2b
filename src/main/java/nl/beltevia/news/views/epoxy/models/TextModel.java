/*
 * Binds a text component to a list row. The body text has its newlines turned into HTML line
 * breaks, is rendered as spanned text, and gets a tinted icon in place of a call placeholder. bind
 * also picks the text appearance and whether the text is selectable. It routes link taps first to
 * an optional handler and otherwise to the app's href opener, and sets horizontal padding for
 * embedded or normal use. When the text has a non-zero line clamp, bind shows a read-more button,
 * and tapping it makes toggleExpanded flip the expanded state held on the model.
 */
package nl.beltevia.news.views.epoxy.models;

import text.StringUtils;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import movement.LinkClickMovementMethod;

import nl.beltevia.news.databinding.ListComponentTextBinding;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.InternalTextLink;
import nl.beltevia.news.models.Text;

import kotlin.jvm.functions.Function1;

import app.sidesheet.SideSheetHelper;

import text.CharSequencesKt;
import kotlin.text.StringsKt;

import app.ui.AppUtils;

import app.viewcompat.PageLanguage;

public abstract class TextModel extends BaseModel<ListComponentTextBinding> {

    private boolean hasDivider;
    /**
     * Public so the generated subclass can read and assign it directly; bind reads it without a
     * null check, so it must be set before binding.
     */
    public Text text;
    /**
     * Called with the tapped link as an Href and must return a Boolean; true means the handler
     * dealt with the tap and the default opener is skipped.
     */
    private Function1 linkHandler;
    private boolean isEmbedded;
    private boolean isInArticle;
    private boolean isFirstParagraph;
    private PageLanguage pageLanguage;

    /**
     * Has no setter and is not part of reset, so it persists on this model instance and is changed
     * only by toggleExpanded.
     */
    private boolean isExpanded;

    public final boolean getHasDivider() {
        return hasDivider;
    }

    public final Function1 getLinkHandler() {
        return linkHandler;
    }

    public final PageLanguage getPageLanguage() {
        return pageLanguage;
    }

    public final Text getText() {
        return text;
    }

    public boolean isEmbedded() {
        return isEmbedded;
    }

    public boolean isFirstParagraph() {
        return isFirstParagraph;
    }

    public boolean isInArticle() {
        return isInArticle;
    }

    public void setEmbedded(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }

    public void setFirstParagraph(boolean isFirstParagraph) {
        this.isFirstParagraph = isFirstParagraph;
    }

    public final void setHasDivider(boolean hasDivider) {
        this.hasDivider = hasDivider;
    }

    public void setInArticle(boolean isInArticle) {
        this.isInArticle = isInArticle;
    }

    public final void setLinkHandler(Function1 linkHandler) {
        this.linkHandler = linkHandler;
    }

    public final void setPageLanguage(PageLanguage pageLanguage) {
        this.pageLanguage = pageLanguage;
    }

    public final void setText(Text text) {
        this.text = text;
    }

    @Override
    public void bind(ListComponentTextBinding binding) {
        binding.bottomDivider.setVisibility(hasDivider ? View.VISIBLE : View.GONE);

        String str = getText().text;

        // Newlines are converted before HTML parsing because HTML rendering would otherwise
        // collapse them into spaces.
        binding.textTitle.setText(SideSheetHelper.htmlToSpanned(StringUtils.replace(str, "\n", "<br/>", false)));

        // Replace the [call-icon] placeholder with a tinted call icon
        if (StringsKt.contains((CharSequence) str, "[call-icon]", false)) {
            Resources res = binding.textTitle.getResources();
            Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(binding.textTitle.getContext(), 2131231177);
            Objects.requireNonNull(drawable);
            // mutate() gives this drawable its own state, so the tint below does not change other
            // users of the same icon.
            drawable.mutate();
            int size = res.getDimensionPixelOffset(2131165278);

            int color = androidx.core.content.ContextCompat.getColor(binding.textTitle.getContext(), 2131099733);
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color);
            drawable.setBounds(0, 0, size, size);

            TextView textTitle = binding.textTitle;

            // The search runs on the rendered text, not on str, because HTML conversion can shift
            // positions. Only the first placeholder is replaced, and if it did not survive
            // conversion idx is -1 and the text is left as is.
            SpannableStringBuilder ssb = new SpannableStringBuilder(textTitle.getText());
            CharSequence currentText = textTitle.getText();
            int idx = CharSequencesKt.indexOf(currentText, "[call-icon]", 0, false, 6);
            if (idx >= 0) {
                // The span covers the 11 characters of the placeholder; for rendered text "Call
                // [call-icon] now", idx is 5 and the span runs from 5 to 16.
                ssb.setSpan(new ImageSpan(drawable, 1), idx, idx + 11, 17);
                textTitle.setText(ssb, TextView.BufferType.SPANNABLE);
            }
        }

        int textAppearance;
        boolean selectable;

        // First paragraph takes precedence over in-article, so a first paragraph inside an article
        // still gets the first-paragraph style.
        if(isFirstParagraph()) {
            textAppearance = 2132082717;
        } else if(isInArticle()) {
            textAppearance = 2132082716;
        } else {
            textAppearance = 2132082715;
        }

        // Text selection stays off on Xiaomi devices running Android 11.
        if(isXiaomiDevice() && Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            selectable = false;
        } else {
            // Everywhere else selection is on only from API 28 upwards: API 27 gives false, and
            // API 30 on a non-Xiaomi device gives true.
            selectable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        }
        binding.textTitle.setTextIsSelectable(selectable);
        binding.textTitle.setTextAppearance(textAppearance);

        // A new movement method is made on each bind so that the callback captures this binding
        // and the current text's internal links.
        LinkClickMovementMethod linkClickMovementMethod = new LinkClickMovementMethod() {
            @Override
            public void onLinkClick(String link, String str) {
                if (link != null) {
                    String url = null;
                    // A tapped link that matches an internal link's url and that the app can open
                    // is replaced by that entry's page href. In every other case, including a
                    // missing halLink or page, the raw link is used.
                    List<InternalTextLink> internalLinks = getText().internalLinks;
                    if (internalLinks != null) {
                        // First internal link with this URL that the app can open itself
                        InternalTextLink internalTextLink = null;
                        for (InternalTextLink it : internalLinks) {
                            if (!Objects.equals(it.url, link)) {
                                continue;
                            }
                            Href href = new Href(link);
                            Context context = binding.getRoot().getContext();
                            if (app.util2.AppUtils.isInternalLink(href, context)) {
                                internalTextLink = it;
                                break;
                            }
                        }

                        if (internalTextLink != null) {
                            HALLink urls = internalTextLink.halLink;
                            if (urls != null) {
                                Href page = urls.page;
                                if (page != null) {
                                    url = page.href;
                                }
                            }
                        }
                    }
                    if (url == null) {
                        url = link;
                    }

                    Href href = new Href(url);
                    Function1 linkHandler = getLinkHandler();

                    // The handler gets the first chance; if it is unset or returns false, the href
                    // is opened the default way with the page language and the callback's second
                    // argument.
                    if (linkHandler == null || !((Boolean) linkHandler.invoke(href)).booleanValue()) {
                        Context titleContext = binding.textTitle.getContext();
                        app.href.AppUtils.openHref(href, titleContext, getPageLanguage(), str, null, null, null, 56);
                    }
                }
            }
        };

        binding.textTitle.setMovementMethod(linkClickMovementMethod);

        int contentMarginHorizontalPx = binding.getRoot().getResources().getDimensionPixelOffset(isEmbedded() ? 2131166182 : 2131166181);

        // Padding is reset only when the left edge differs, so a recycled view already at the
        // right margin is left untouched; top and bottom padding are kept.
        if (binding.getRoot().getPaddingLeft() != contentMarginHorizontalPx) {

            View root = binding.getRoot();
            root.setPadding(contentMarginHorizontalPx, root.getPaddingTop(), contentMarginHorizontalPx, root.getPaddingBottom());

        }

        // A null or zero clamp means no limit and hides the button; with lineClamp 3 and
        // isExpanded false, the text is cut to three lines and the button is shown.
        if (getText().lineClamp == null || ((getText().lineClamp instanceof Integer) && getText().lineClamp == 0)) {

            View readMoreButton = binding.readMoreButton;
            readMoreButton.setVisibility(View.GONE);

        } else {

            View readMoreButton = binding.readMoreButton;
            readMoreButton.setVisibility(View.VISIBLE);

            TextView textTitle = binding.textTitle;
            Integer lineClamp = getText().lineClamp;
            Objects.requireNonNull(lineClamp);
            AppUtils.setEllipsizedText(textTitle, str, lineClamp, !isExpanded, null);

            // The listener captures this binding and the raw str, so each toggle re-ellipsizes the
            // same source text.
            binding.readMoreButton.setOnClickListener(view -> toggleExpanded(this, binding, str, view));
        }
    }

    /**
     * Flips the stored state, then reapplies ellipsizing, clamped only while collapsed, and swaps
     * the button's label and end icon to match. The listener is attached only in the branch where
     * lineClamp was non-null, which is what the requireNonNull relies on.
     */
    private static final void toggleExpanded(TextModel model, ListComponentTextBinding binding, String str, View view) {
        model.isExpanded = !model.isExpanded;

        TextView textTitle = binding.textTitle;
        Integer lineClamp = model.getText().lineClamp;
        Objects.requireNonNull(lineClamp);
        AppUtils.setEllipsizedText(textTitle, str, lineClamp, !model.isExpanded, null);

        binding.readMoreButton.setText(model.isExpanded ? 2132017411 : 2132017410);

        int drawableRes = model.isExpanded ? 2131231185 : 2131231190;
        binding.readMoreButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
    }

    private final boolean isXiaomiDevice() {
        String manufacturer = Build.MANUFACTURER;
        // Locale.ROOT keeps the lower-casing independent of the device language, so a manufacturer
        // name written in capitals still matches.
        String lowerCase = manufacturer.toLowerCase(Locale.ROOT);
        return lowerCase.equals("xiaomi");
    }
}

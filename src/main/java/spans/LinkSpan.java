/*
 * A ClickableSpan that holds the arguments of the shortened text; a tap calls
 * AppUtils.setEllipsizedText again on the same TextView with the full text.
 */
package spans;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import app.ui.AppUtils;
import kotlin.jvm.functions.Function1;

/**
 * The clickable suffix ("...") that AppUtils.setEllipsizedText puts after a shortened text: a tap
 * shows the whole text, with no suffix.
 */
public final class LinkSpan extends ClickableSpan {
    public final boolean ellipsize;
    public final TextView textView;
    public final String fullText;
    public final int maxLines;
    public final Function1 articleClickListener;
    public final Context context;

    public LinkSpan(boolean ellipsize, TextView textView, String fullText, int maxLines, Function1 articleClickListener, Context context) {
        this.ellipsize = ellipsize;
        this.textView = textView;
        this.fullText = fullText;
        this.maxLines = maxLines;
        this.articleClickListener = articleClickListener;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // The largest int as the line limit and false as the flag give the whole text. The same
        // click listener is passed on, so taps on the text still reach it.
        AppUtils.setEllipsizedText(textView, fullText, Integer.MAX_VALUE, false, articleClickListener);
    }
}

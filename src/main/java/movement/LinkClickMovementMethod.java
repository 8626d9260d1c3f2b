/*
 * Intercepts taps on URL spans in a TextView and reports them to a subclass; every other touch
 * goes to the standard link movement.
 */
package movement;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement that hands a tapped link to onLinkClick (its URL and the link's text) instead of
 * opening it.
 */
public abstract class LinkClickMovementMethod extends LinkMovementMethod {

    public abstract void onLinkClick(String link, String str);

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only the finger lifting is examined; down and move events keep the default handling.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Converts the touch point to layout coordinates by removing padding and adding scroll;
        // for example, x 120 with 16 padding and 0 scroll gives 104.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // Before layout there is no Layout to hit-test, so the touch goes to the default handling.
        if (layout == null) {
            return super.onTouchEvent(widget, buffer, event);
        }
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        URLSpan[] spans = buffer.getSpans(offset, offset, URLSpan.class);
        if (spans.length == 0) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // When spans overlap, the first one returned wins.
        URLSpan span = spans[0];
        String text = buffer.subSequence(buffer.getSpanStart(span), buffer.getSpanEnd(span)).toString();
        onLinkClick(span.getURL(), text);
        // Returning true consumes the tap, so the default link action does not also run.
        return true;
    }
}

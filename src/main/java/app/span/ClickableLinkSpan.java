/*
 * Calls super.updateDrawState first so that ClickableSpan's link styling, including the underline,
 * is applied, then replaces only the text colour with color; a tap invokes action with no argument
 * and ignores the view.
 */
package app.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.functions.Function0;

/** A link inside a check box's text (ViewUtils.setClickableLinkText): drawn in the given colour, a tap runs the action. */
public final class ClickableLinkSpan extends ClickableSpan {
    public final int color;
    public final Function0 action;

    public ClickableLinkSpan(int color, Function0 action) {
        this.color = color;
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        action.invoke();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(color);
    }
}

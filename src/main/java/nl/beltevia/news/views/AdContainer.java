/*
 * A LinearLayout that sets a fixed descendant-focusability mode at construction and otherwise adds
 * no behavior.
 */
package nl.beltevia.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class AdContainer extends LinearLayout {
    public AdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setDescendantFocusability(393216);
    }
}

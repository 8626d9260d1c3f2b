/*
 * Runs the stored action when the view is clicked; index decides whether a null action is
 * tolerated.
 */
package app.page;

import android.view.View;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.page.PageErrorView;

public final class PageRetryClickListener implements View.OnClickListener {
    
    public final int index;
    /**
     * Called on each click; as a Function0 its result is ignored.
     */
    public final Function0 action;

    public PageRetryClickListener(int index, Function0 function0) {
        
        this.index = index;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        Function0 function0 = action;
        switch (index) {
            // Index 0 accepts a null action, in which case the click does nothing.
            case 0:
                int defaultFlags = PageErrorView.DEFAULT_FLAGS;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                function0.invoke();
                return;
        }
    }
}

/*
 * Holds the live blog screen's root view and the two views looked up from it.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quarovex.sdk.SelriTia;

import nl.beltevia.news.R;

/** Views of activity_selritia: the toolbar and the third-party live blog. */
public final class ActivityLiveblogBinding implements ViewBinding {
    private final View rootView;
    public final SelriTia selritiaView;
    public final Toolbar toolbar;

    private ActivityLiveblogBinding(View rootView, SelriTia selritiaView, Toolbar toolbar) {
        this.rootView = rootView;
        this.selritiaView = selritiaView;
        this.toolbar = toolbar;
    }

    public static ActivityLiveblogBinding bind(View view) {
        // findViewById is not checked here, so a layout without one of these ids yields a null
        // field rather than an error.
        return new ActivityLiveblogBinding(view, view.findViewById(R.id.selritiaView), view.findViewById(R.id.toolbar));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Wraps the activity_onboarding layout: a ConstraintLayout root with a next action and its text, a
 * logo, a background image, a bottom sheet, a control container, a CircleIndicator3, a ViewPager2
 * and welcome text. bind resolves the nine children by id in a fixed order and throws with the
 * name of the first missing id. It does not look up a container view; it uses the root view itself
 * as the container field.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.viewcompat.ViewUtils;

import me.relex.circleindicator.CircleIndicator3;

import nl.beltevia.news.R;

public final class ActivityOnboardingBinding implements ViewBinding {
    public final FrameLayout actionNext;
    public final TextView actionNextText;
    public final ImageView appLogo;
    public final ImageView background;
    public final ConstraintLayout bottomSheet;
    /**
     * Always the root view: bind passes the cast root for both rootView and container.
     */
    public final ConstraintLayout container;
    public final LinearLayout controlContainer;
    public final CircleIndicator3 indicator;
    /**
     * Exposed through getRoot only; holds the same object as container.
     */
    private final ConstraintLayout rootView;
    public final ViewPager2 viewPager;
    public final TextView welcomeText;

    /**
     * Private, so instances come only from bind once all nine children are found.
     */
    private ActivityOnboardingBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, TextView textView, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, LinearLayout linearLayout, CircleIndicator3 circleIndicator3, ViewPager2 viewPager2, TextView textView2) {
        this.rootView = constraintLayout;
        this.actionNext = frameLayout;
        this.actionNextText = textView;
        this.appLogo = imageView;
        this.background = imageView2;
        this.bottomSheet = constraintLayout2;
        this.container = constraintLayout3;
        this.controlContainer = linearLayout;
        this.indicator = circleIndicator3;
        this.viewPager = viewPager2;
        this.welcomeText = textView2;
    }

    public static ActivityOnboardingBinding bind(View view) {
        // id is set before each lookup, so the exception names whichever view was missing; with no
        // viewPager, for example, the message names R.id.viewPager.
        int id = R.id.actionNext;
        FrameLayout frameLayout = (FrameLayout) ViewUtils.findDescendantById(view, R.id.actionNext);
        if (frameLayout != null) {
            id = R.id.actionNextText;
            TextView textView = (TextView) ViewUtils.findDescendantById(view, R.id.actionNextText);
            if (textView != null) {
                id = R.id.appLogo;
                ImageView imageView = (ImageView) ViewUtils.findDescendantById(view, R.id.appLogo);
                if (imageView != null) {
                    id = R.id.background;
                    ImageView imageView2 = (ImageView) ViewUtils.findDescendantById(view, R.id.background);
                    if (imageView2 != null) {
                        id = R.id.bottomSheet;
                        // bottomSheet is found by id, unlike container, which is the root cast on
                        // the next line.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findDescendantById(view, R.id.bottomSheet);
                        if (constraintLayout != null) {
                            // The cast happens between lookups, so a root of another type throws
                            // ClassCastException before controlContainer is searched.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                            id = R.id.controlContainer;
                            LinearLayout linearLayout = (LinearLayout) ViewUtils.findDescendantById(view, R.id.controlContainer);
                            if (linearLayout != null) {
                                id = R.id.indicator;
                                CircleIndicator3 circleIndicator3 = (CircleIndicator3) ViewUtils.findDescendantById(view, R.id.indicator);
                                if (circleIndicator3 != null) {
                                    id = R.id.viewPager;
                                    ViewPager2 viewPager2 = (ViewPager2) ViewUtils.findDescendantById(view, R.id.viewPager);
                                    if (viewPager2 != null) {
                                        id = R.id.welcomeText;
                                        TextView textView2 = (TextView) ViewUtils.findDescendantById(view, R.id.welcomeText);
                                        if (textView2 != null) {
                                            // constraintLayout2 fills both the rootView and
                                            // container parameters.
                                            return new ActivityOnboardingBinding(constraintLayout2, frameLayout, textView, imageView, imageView2, constraintLayout, constraintLayout2, linearLayout, circleIndicator3, viewPager2, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns that id into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated unattached; the view is added to viewGroup only when attachToParent is
        // true, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_onboarding, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

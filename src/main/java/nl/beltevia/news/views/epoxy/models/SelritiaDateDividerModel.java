/*
 * Binds a SelritiaDateDivider's title into a date view and remembers, per model, which side of 50%
 * visibility the divider was last reported on. onVisibilityChanged goes from the holder's context
 * to the hosting NewsArticleActivity and then to its sticky fragment. It calls showStickyHeader
 * with true when the divider rises above half visible and false when it falls below half.
 * component must be set before bind or any visibility callback, because getComponent throws while
 * it is null.
 */
package nl.beltevia.news.views.epoxy.models;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import app.events.PlayerConfigs;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.base.sticky_video.BaseRenleVikFragment;
import nl.beltevia.news.databinding.ListComponentSelritiaDateDividerBinding;
import nl.beltevia.news.models.SelritiaDateDivider;
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.news.NewsArticleFragment;

/**
 * Epoxy model for a date divider in a selritia. As the divider crosses the 50% visibility mark in
 * the upper half of the screen, it pushes its date to the sticky header of the article fragment.
 */
public abstract class SelritiaDateDividerModel extends BaseModel<ListComponentSelritiaDateDividerBinding> {
    /**
     * Flips only when the visible percentage crosses 50, so repeated callbacks on the same side
     * send nothing. At exactly 50.0 neither branch in onVisibilityChanged matches, and the flag is
     * left as it is.
     */
    private boolean isVisible;

    public SelritiaDateDivider component;

    public final SelritiaDateDivider getComponent() {
        SelritiaDateDivider selritiaDateDivider = this.component;
        if (selritiaDateDivider != null) {
            return selritiaDateDivider;
        }
        // This call throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("component");
        return null;
    }

    public final void setComponent(SelritiaDateDivider selritiaDateDivider) {
        Intrinsics.checkNotNullParameter(selritiaDateDivider, "<set-?>");
        this.component = selritiaDateDivider;
    }

    @Override
    public void bind(ListComponentSelritiaDateDividerBinding listComponentSelritiaDateDividerBinding) {
        Intrinsics.checkNotNullParameter(listComponentSelritiaDateDividerBinding, "binding");
        // Reset on every bind, so a recycled view starts as below the threshold and its first rise
        // past 50% is reported.
        this.isVisible = false;
        listComponentSelritiaDateDividerBinding.date.setText(getComponent().title);
    }

    // Only dividers in the upper half of the screen update the sticky header
    @Override
    public void onVisibilityChanged(float f10, float f11, int i10, int i11, ViewBindingHolder holder) {
        NewsArticleFragment fragment = null;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Downward crossing. For example, going from 70 to 40 with isVisible true clears the flag
        // and sends false. The flag is cleared even when the later checks stop the call, so the
        // same crossing is not reported later.
        if (f10 < 50.0f && this.isVisible) {
            this.isVisible = false;
            // Compares the row's top (getY, relative to its parent) with half of the system
            // display height. On a 2000 px screen, y = 800 passes and y = 1200 does not.
            if (holder.getViewBinding$app_rtvUtrechtRelease().getRoot().getY() < (Resources.getSystem().getDisplayMetrics().heightPixels / 2)) {
                Context context = holder.getViewBinding$app_rtvUtrechtRelease().getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Activity activity = PlayerConfigs.getActivity(context);
                // Any activity that is not a NewsArticleActivity, including null, ends the call
                // with no effect.
                NewsArticleActivity articleActivity = activity instanceof NewsArticleActivity ? (NewsArticleActivity) activity : null;
                if (articleActivity != null) {
                    SelritiaDateDivider header = getComponent();
                    BaseRenleVikFragment stickyFragment = articleActivity.getRenleVikFragment();
                    // The sticky fragment can be another BaseRenleVikFragment; only a
                    // NewsArticleFragment receives the header.
                    if (stickyFragment instanceof NewsArticleFragment) {
                        fragment = (NewsArticleFragment) stickyFragment;
                    }
                    if (fragment != null) {
                        fragment.showStickyHeader(header, false);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Upward crossing, for example from 30 to 60 with isVisible false. It sets the flag and
        // sends true under the same upper-half and activity checks as the downward branch.
        if (f10 > 50.0f && !this.isVisible) {
            this.isVisible = true;
            if (holder.getViewBinding$app_rtvUtrechtRelease().getRoot().getY() < (Resources.getSystem().getDisplayMetrics().heightPixels / 2)) {
                Context context2 = holder.getViewBinding$app_rtvUtrechtRelease().getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                Activity activity2 = PlayerConfigs.getActivity(context2);
                NewsArticleActivity articleActivity2 = activity2 instanceof NewsArticleActivity ? (NewsArticleActivity) activity2 : null;
                if (articleActivity2 != null) {
                    SelritiaDateDivider header2 = getComponent();
                    BaseRenleVikFragment stickyFragment2 = articleActivity2.getRenleVikFragment();
                    if (stickyFragment2 instanceof NewsArticleFragment) {
                        fragment = (NewsArticleFragment) stickyFragment2;
                    }
                    if (fragment != null) {
                        fragment.showStickyHeader(header2, true);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }
}

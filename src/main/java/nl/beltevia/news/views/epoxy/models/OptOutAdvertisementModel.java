/*
 * Binds an opt-out advertisement slot. bind shows or hides the label, gives the root a scroll
 * item's width inside a horizontal scroll, and picks the first mobile ad size. It converts that
 * size from dp to pixels and asks the OptOutAdView to load the component's ad unit at that size.
 * Any error the view reports afterwards is passed on to loadFailedAction.
 */
package nl.beltevia.news.views.epoxy.models;

import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import adslot.AdSlot;
import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentOptOutAdvertisementBinding;
import nl.beltevia.news.models.AdSize;
import nl.beltevia.news.models.AdvertisementComponent;
import nl.beltevia.news.models.PageMetadata;
import nl.selsaren.optoutadvertising.sdk.OptOutAdView;

/**
 * The slot of an opt-out advertisement in a list, a grid (half width, left or right column) or a
 * horizontal scroll. Its ad view (ad_container) loads the component's ad unit; a slot that gets no ad
 * reports it through loadFailedAction, and the caller then leaves the ad out.
 */
public abstract class OptOutAdvertisementModel extends BaseModel<ListComponentOptOutAdvertisementBinding> {

    /** Where the slot stands; a horizontal scroll gives it the width of a scroll item. */
    public enum EmbedType {
        Default,
        HorizontalScroll
    }

    public AdvertisementComponent component;
    public PageMetadata pageMetadata;
    /**
     * Not read by bind. It takes part in OptOutAdvertisementModel_'s equality, so a new value
     * makes the slot rebind and load again.
     */
    public long timestamp;
    public Function2 clickAction;
    public Function2 adDisplayedAction;
    public Function0 loadFailedAction;
    /**
     * A Boolean, so null is a third state that is distinct from false.
     */
    public Boolean isLeft;
    public boolean isHalfWidth;
    /**
     * May be null. Only HorizontalScroll changes the width in bind.
     */
    public EmbedType embedType;
    public boolean showLabel;
    public boolean canBeFluid;

    @Override
    public void bind(ListComponentOptOutAdvertisementBinding binding) {
        View root = binding.getRoot();
        // GONE rather than INVISIBLE, so a hidden label takes no space.
        binding.adLabel.setVisibility(this.showLabel ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // The layout params can be null before the view is attached, and then the width change is
        // skipped. Default keeps the width from the layout.
        if (params != null && this.embedType == EmbedType.HorizontalScroll) {
            params.width = root.getResources().getDimensionPixelOffset(R.dimen.program_component_width);
            root.setLayoutParams(params);
        }
        // The slot asks for its unit at the first phone size (dp); the ad view keeps it within the screen.
        OptOutAdView adView = (OptOutAdView) binding.adContainer;
        // component must be non-null at bind. adSizes and its mobile list may each be null.
        List<AdSize> sizes = component.adSizes != null ? component.adSizes.mobile : null;
        // With no mobile size, the fallback is 1 by 1 dp.
        AdSize first = sizes != null && !sizes.isEmpty() ? sizes.get(0) : new AdSize(1, 1);
        float density = root.getResources().getDisplayMetrics().density;
        // Example: a first size of 320 by 50 dp at density 2.75 gives 880 by 137 px, because the
        // int cast truncates 137.5.
        adView.loadAdSlot(new AdSlot(component.getId(), component.adUnitPath), new Size((int) (first.width * density), (int) (first.height * density)));
        // Copied so the listener uses the action set at this bind. A null action means errors are
        // ignored.
        final Function0 failed = this.loadFailedAction;
        // Every error the view reports triggers the action, whatever kind of error it is.
        adView.registerListener(error -> {
            if (failed != null) {
                failed.invoke();
            }
        });
    }
}

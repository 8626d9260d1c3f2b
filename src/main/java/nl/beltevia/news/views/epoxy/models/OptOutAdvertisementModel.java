package nl.beltevia.news.views.epoxy.models;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentOptOutAdvertisementBinding;
import nl.beltevia.news.models.AdvertisementComponent;
import nl.beltevia.news.models.PageMetadata;

/**
 * The slot of an opt-out advertisement in a list, a grid (half width, left or right column) or a
 * horizontal scroll. The ad service is not part of this build: no ad ever loads, so the slot reports
 * the failure once through loadFailedAction (posted, so the list is not changed while it lays out),
 * as a slot whose ad fails to load does; the caller then leaves the ad out.
 */
public abstract class OptOutAdvertisementModel extends BaseModel<ListComponentOptOutAdvertisementBinding> {

    /** Where the slot stands; a horizontal scroll gives it the width of a scroll item. */
    public enum EmbedType {
        Default,
        HorizontalScroll
    }

    public AdvertisementComponent component;
    public PageMetadata pageMetadata;
    public long timestamp;
    public Function2 clickAction;
    public Function2 adDisplayedAction;
    public Function0 loadFailedAction;
    public Boolean isLeft;
    public boolean isHalfWidth;
    public EmbedType embedType;
    public boolean showLabel;
    public boolean canBeFluid;

    @Override
    public void bind(ListComponentOptOutAdvertisementBinding binding) {
        View root = binding.getRoot();
        binding.adLabel.setVisibility(this.showLabel ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params != null && this.embedType == EmbedType.HorizontalScroll) {
            params.width = root.getResources().getDimensionPixelOffset(R.dimen.program_component_width);
            root.setLayoutParams(params);
        }
        final Function0 failed = this.loadFailedAction;
        if (failed != null) {
            root.post(failed::invoke);
        }
    }
}

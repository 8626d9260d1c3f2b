/*
 * Builds a DisableSnapCarouselView in code. In bind it applies the padding when one is set, adapts
 * the one-argument swipeAction into the view's two-argument callback, and sets the models. equals
 * and hashCode see swipeAction only as present or absent, so swapping one lambda for another never
 * forces a rebind on its own.
 */
package app.carousel;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The carousel of a promo collection, built in code: its item models, the padding around and
 * between them, and swipeAction, which hears whether a user's swipe went left. It scrolls
 * freely, as the lanes' DisableSnapCarouselModel does. The setters call onMutation first, so
 * Epoxy rejects a change after the model was added.
 */
public class PromoCarouselModel_ extends EpoxyModel<DisableSnapCarouselView> {
    public Function1 swipeAction;
    public Carousel.Padding padding;
    public List<? extends EpoxyModel<?>> models;

    public PromoCarouselModel_ padding(Carousel.Padding padding) {
        onMutation();
        this.padding = padding;
        return this;
    }

    public PromoCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
        onMutation();
        this.models = models;
        return this;
    }

    public PromoCarouselModel_ swipeAction(Function1 swipeAction) {
        onMutation();
        this.swipeAction = swipeAction;
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Passes null attributes and style 0, because the view is configured entirely by the calls
        // below.
        DisableSnapCarouselView view = new DisableSnapCarouselView(parent.getContext(), null, 0);
        // Items may draw into the padding area, so the padding insets the ends without clipping
        // items as they scroll.
        view.setClipToPadding(false);
        view.setNestedScrollingEnabled(false);
        // Full width, with height wrapping the content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // 0 lets Epoxy give the view type by model class, as there is no layout.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans the full width when the controller uses a grid layout.
        return totalSpanCount;
    }

    @Override
    public void bind(DisableSnapCarouselView view) {
        // Skipped when padding is null, which leaves the view's current padding in place.
        if (padding != null) {
            view.setPadding(padding);
        }
        // Read into a final local, so the lambda keeps this bind's action even if the public field
        // is reassigned later; for example, the view reporting (true, 4) becomes
        // action.invoke(true), and a null action sets no callback, so the view invokes nothing.
        final Function1 action = swipeAction;
        // The view also tells the new first position; the promo carousel's action takes only the
        // direction.
        view.setSwipeAction(action == null ? null : (Function2<Boolean, Integer, Object>) (left, first) -> action.invoke(left));
        view.setModels(models);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PromoCarouselModel_) || !super.equals(o)) {
            return false;
        }
        PromoCarouselModel_ that = (PromoCarouselModel_) o;
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        // Only the presence of an action is compared, because two lambdas rarely compare equal.
        if ((swipeAction == null) != (that.swipeAction == null)) {
            return false;
        }
        return models != null ? models.equals(that.models) : that.models == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        // Adds 1 or 0, which matches the presence-only test in equals.
        result = 31 * result + (swipeAction != null ? 1 : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    @Override
    public void unbind(DisableSnapCarouselView view) {
        // Empties the carousel, so a recycled view holds no old items until it is bound again.
        view.clear();
    }
}

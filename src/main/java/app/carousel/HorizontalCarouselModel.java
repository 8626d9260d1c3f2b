/*
 * Wraps a Carousel for Epoxy through private fields that change only in setters. Each setter calls
 * onMutation first, so Epoxy can reject a change made after the model was added. modelsSet records
 * that setModels ran, and addTo checks that flag. bind applies the padding and then the models,
 * unbind empties the carousel, and the pre-bind and post-bind hooks check that the fields used in
 * hashCode are unchanged since the model was added.
 */
package app.carousel;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;
import java.util.Objects;

/**
 * Epoxy model of a plain horizontal Carousel built in code (a row of channels, for example): the
 * padding, with the spacing between items, and the item models. setModels must run before the
 * model is added.
 */
public final class HorizontalCarouselModel extends EpoxyModel<Carousel> implements GeneratedModel<Carousel> {
    private Carousel.Padding padding;
    private List<? extends EpoxyModel<?>> models;
    /**
     * Kept apart from models == null, so a list set explicitly to null still passes the check in
     * addTo.
     */
    private boolean modelsSet;

    public HorizontalCarouselModel withId(CharSequence key) {
        super.id(key);
        return this;
    }

    public HorizontalCarouselModel setPadding(Carousel.Padding padding) {
        // Called before the write, so if Epoxy rejects the change the field keeps its old value.
        onMutation();
        this.padding = padding;
        return this;
    }

    public HorizontalCarouselModel setModels(List<? extends EpoxyModel<?>> models) {
        onMutation();
        this.models = models;
        this.modelsSet = true;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Throws after super.addTo has run, so the failure shows while the controller builds its
        // models, before any bind.
        if (!modelsSet) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        Carousel carousel = new Carousel(parent.getContext());
        // Items may draw into the padding, so the padding insets the first and last items but does
        // not clip them while scrolling.
        carousel.setClipToPadding(false);
        // Keeps the row out of nested scrolling with its parent.
        carousel.setNestedScrollingEnabled(false);
        // Full width, with height wrapping the content.
        carousel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return carousel;
    }

    @Override
    public void bind(Carousel view) {
        // Without padding, NO_VALUE_SET is passed rather than the call being skipped, so every
        // bind sets the padding again.
        if (padding != null) {
            view.setPadding(padding);
        } else {
            view.setPaddingDp(Carousel.NO_VALUE_SET);
        }
        view.setModels(models);
    }

    @Override
    public void unbind(Carousel view) {
        // Removes the item models, so a recycled carousel shows nothing stale before its next
        // bind.
        view.clear();
    }

    @Override
    protected int getDefaultLayout() {
        // buildView creates the view, so no layout resource exists to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // 0 lets Epoxy give this model class its own view type.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans the full width when the controller uses a grid layout.
        return totalSpanCount;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Keeps the scroll position when the row is recycled.
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Carousel view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Carousel view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // super.equals compares Epoxy's own state, such as the id, first.
        if (!(o instanceof HorizontalCarouselModel) || !super.equals(o)) {
            return false;
        }
        HorizontalCarouselModel that = (HorizontalCarouselModel) o;
        // The lists are compared with equals, so a new list holding equal item models counts as
        // unchanged and does not force a rebind.
        return Objects.equals(padding, that.padding) && Objects.equals(models, that.models);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, and also what the bind hooks compare against.
        return (super.hashCode() * 31 + Objects.hashCode(padding)) * 31 + Objects.hashCode(models);
    }

    @Override
    public String toString() {
        return "HorizontalCarouselModel{models=" + models + ", padding=" + padding + "}" + super.toString();
    }
}

/*
 * Wraps a Carousel that is built in code for Epoxy: buildView makes the view, bind applies the
 * padding, the column count and the item list, and unbind empties it. Callers write the public
 * fields directly, so nothing calls onMutation. The handlePreBind and handlePostBind checks
 * therefore compare against the state that addWithDebugValidation recorded. equals and hashCode
 * cover models, padding and paddingDp, so a change to any of these makes Epoxy rebind the row.
 */
package app.carousel;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

/**
 * Epoxy model of a grid row built in code (the weather forecast: a label column and one column a
 * day): a Carousel that shows all its item models side by side, sharing the width. Its callers
 * write the fields straight: assignedAttributes bit 0 marks models, bit 1 padding (which clears
 * bits 5 and 6 and sets paddingDp to -1, so only one padding source stays active).
 */
public final class GridModelBuilder extends EpoxyModel<Carousel> implements GeneratedModel<Carousel> {
    /**
     * In this class only addTo reads bit 0 and only bind reads bit 1; all the bits are set by the
     * callers' own writes.
     */
    public final BitSet assignedAttributes = new BitSet(7);
    public Carousel.Padding padding = null;
    /**
     * Handed to setPaddingDp unchanged whenever bit 1 is clear.
     */
    public int paddingDp = -1;
    public List<? extends EpoxyModel<?>> models = null;

    public GridModelBuilder withId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The check runs after the model is registered, so a missing models list fails while the
        // controller builds its models, before any bind.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        Carousel carousel = new Carousel(parent.getContext());
        // Lets items draw into the padding area, so the padding insets the first and last columns
        // without clipping the items as they scroll.
        carousel.setClipToPadding(false);
        // Keeps this row out of nested scrolling with its parent list.
        carousel.setNestedScrollingEnabled(false);
        carousel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return carousel;
    }

    @Override
    public void bind(Carousel view) {
        // Bit 1 alone picks the source: when it is set, padding is applied as it is, even if it is
        // null; otherwise paddingDp is used.
        if (assignedAttributes.get(1)) {
            view.setPadding(padding);
        } else {
            view.setPaddingDp(paddingDp);
        }
        // Every column on screen at once: the columns share the row's width.
        view.setNumViewsToShowOnScreen(models == null ? 0f : models.size());
        // The list whose size set the column count is also the one shown: a label column plus
        // seven days gives 8 models, each one an eighth of the row's width.
        view.setModels(models);
    }

    @Override
    public void unbind(Carousel view) {
        // Removes the item models, so a recycled view holds none until it is bound again.
        view.clear();
    }

    @Override
    protected int getDefaultLayout() {
        // buildView creates the view, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // 0 lets Epoxy give this model class its own view type.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row takes every span when the controller lays its models out in a grid.
        return totalSpanCount;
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
        // super.equals compares Epoxy's own state, such as the id, before this class compares its
        // fields.
        if (!(o instanceof GridModelBuilder) || !super.equals(o)) {
            return false;
        }
        GridModelBuilder that = (GridModelBuilder) o;
        return Objects.equals(models, that.models) && Objects.equals(padding, that.padding) && paddingDp == that.paddingDp;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal models hash alike.
        return ((super.hashCode() * 31 + Objects.hashCode(models)) * 31 + Objects.hashCode(padding)) * 31 + paddingDp;
    }

    @Override
    public String toString() {
        return "GridModelBuilder{models=" + models + ", padding=" + padding + ", paddingDp=" + paddingDp + "}" + super.toString();
    }
}

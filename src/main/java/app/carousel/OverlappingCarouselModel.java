/*
 * Describes a full-width carousel row, built in code with a DotsIndicatorDecoration attached, that
 * also carries an item index. Setters record their choices in a BitSet; bind reads those bits to
 * pick the padding and sizing calls, then passes the swipe handler, the index and the child models
 * to the view. The two-argument bind compares against a previous model of the same type and calls
 * only the setters whose values changed. equals and hashCode use the same fields, and Epoxy's pre-
 * and post-bind hooks check for changes made after the model was added.
 */
package app.carousel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.decoration.DotsIndicatorDecoration;

import app.flow3.ActionHandler;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.ArrayList;
import java.util.BitSet;

public final class OverlappingCarouselModel extends EpoxyModel<OverlappingCarouselView> implements GeneratedModel<OverlappingCarouselView> {
    /**
     * Bit 2 marks models as set and bit 3 a Padding object; bits 7 and 8 are the resource and dp
     * padding forms, and bits 5 and 6 the sizing options. Both bind methods branch on these bits.
     */
    public final BitSet assignedFlags = new BitSet(9);
    /**
     * Counted only as present or absent in equals and hashCode, so two different non-null handlers
     * compare equal.
     */
    public ActionHandler swipeAction = null;
    /**
     * Compared by value, with null allowed, in equals, hashCode and the diff bind.
     */
    public Integer itemIndex = null;
    public Carousel.Padding padding = null;
    /**
     * -1 is the default that bind passes to setPaddingDp when no padding form was chosen; reset
     * restores it.
     */
    public int paddingDp = -1;
    public ArrayList models = null;

    public OverlappingCarouselModel() {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check comes after super.addTo and the debug validation. Bit 2 is set by any
        // setModels call, including one passing null.
        if (!this.assignedFlags.get(2)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    /**
     * Chainable id setter that keeps the concrete return type for further calls.
     */
    public OverlappingCarouselModel withId(String key) {
        super.id(key);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(OverlappingCarouselView view) {
        BitSet bitSet = this.assignedFlags;
        // Padding object (bit 3) first, then the resource form (bit 7), then dp (bit 8). With none
        // chosen, the default paddingDp of -1 is still passed on.
        if (bitSet.get(3)) {
            view.setPadding(this.padding);
        } else if (bitSet.get(7)) {
            view.setPaddingRes(0);
        } else if (bitSet.get(8)) {
            view.setPaddingDp(this.paddingDp);
        } else {
            view.setPaddingDp(this.paddingDp);
        }
        view.setSwipeAction(this.swipeAction);
        // A null index is passed through as it is.
        view.setItemIndex(this.itemIndex);
        view.setHasFixedSize(false);
        // Bit 5 outranks bit 6. With neither bit set, the bit-5 sizing call is made.
        if (bitSet.get(5)) {
            view.setNumViewsToShowOnScreen(0.0f);
        } else if (bitSet.get(6)) {
            view.setInitialPrefetchItemCount(0);
        } else {
            view.setNumViewsToShowOnScreen(0.0f);
        }
        view.setModels(this.models);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup parent) {
        Context context = parent.getContext();
        OverlappingCarouselView overlappingCarouselView = new OverlappingCarouselView(context, null, 0);
        // The decoration is created from the same context as the view, once for each view built.
        DotsIndicatorDecoration dotsIndicatorDecoration = new DotsIndicatorDecoration(context);
        overlappingCarouselView.s1 = -1;
        overlappingCarouselView.i(dotsIndicatorDecoration);
        // Unlike the other carousel in this package, this one takes part in nested scrolling with
        // its parent.
        overlappingCarouselView.setNestedScrollingEnabled(true);
        // Clipping is turned off so children can draw outside their bounds and into the padding.
        overlappingCarouselView.setClipChildren(false);
        overlappingCarouselView.setClipToPadding(false);
        // Full parent width (-1) and height that wraps the content (-2).
        overlappingCarouselView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return overlappingCarouselView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OverlappingCarouselModel)) {
            return false;
        }
        // super.equals checks the base model state, such as the id, first.
        if (!super.equals(o)) {
            return false;
        }
        OverlappingCarouselModel overlappingCarouselModel = (OverlappingCarouselModel) o;
        if ((this.swipeAction == null) != (overlappingCarouselModel.swipeAction == null)) {
            return false;
        }
        // Null-safe comparison: two null indexes are equal, while null and 0 are not.
        Integer num = this.itemIndex;
        if (num == null ? overlappingCarouselModel.itemIndex != null : !num.equals(overlappingCarouselModel.itemIndex)) {
            return false;
        }
        ArrayList arrayList = this.models;
        if (arrayList == null ? overlappingCarouselModel.models != null : !arrayList.equals(overlappingCarouselModel.models)) {
            return false;
        }
        Carousel.Padding padding = this.padding;
        if (padding == null ? overlappingCarouselModel.padding != null : !padding.equals(overlappingCarouselModel.padding)) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        // paddingDp takes part even when a Padding object is set.
        return this.paddingDp == overlappingCarouselModel.paddingDp;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        // The view comes from buildView, so no layout resource exists.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count, for example 2 of 2, keeps the carousel on a grid row of
        // its own.
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(OverlappingCarouselView overlappingCarouselView, int position) {
        // Epoxy checks that the model's state still matches what it was when added, here once bind
        // has finished.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, OverlappingCarouselView overlappingCarouselView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // Mirrors equals field by field, with the handler reduced to 1 or 0, so equal models give
        // equal hashes.
        int hash1 = ((super.hashCode() * 28629151) + (this.swipeAction != null ? 1 : 0)) * 31;
        Integer num = this.itemIndex;
        int hash2 = (hash1 + (num != null ? num.hashCode() : 0)) * 31;
        ArrayList arrayList = this.models;
        int hash3 = (hash2 + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        Carousel.Padding padding = this.padding;
        return ((hash3 + (padding != null ? padding.hashCode() : 0)) * 28629151) + this.paddingDp;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OverlappingCarouselView overlappingCarouselView) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, OverlappingCarouselView overlappingCarouselView) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel reset() {
        // With the flags cleared, addTo once more requires setModels before the model can be
        // added.
        this.assignedFlags.clear();
        this.swipeAction = null;
        this.itemIndex = null;
        this.models = null;
        this.padding = null;
        this.paddingDp = -1;
        super.reset();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean shouldSaveViewState() {
        // Epoxy saves this view's state on recycling and restores it on the next bind.
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        // Settings this model has no fields for are printed as fixed literals.
        return "OverlappingCarouselModel_{itemIndex_Integer=" + this.itemIndex + ", models_List=" + this.models + ", padding_Padding=" + this.padding + ", hasFixedSize_Boolean=false, numViewsToShowOnScreen_Float=0.0, initialPrefetchItemCount_Int=0, paddingRes_Int=0, paddingDp_Int=" + this.paddingDp + "}" + super.toString();
    }

    /**
     * Called when the view is unbound, before it can be reused.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(OverlappingCarouselView overlappingCarouselView) {
        overlappingCarouselView.w0();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(CharSequence key, long item) {
        super.id(key, item);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(long id, long item) {
        super.id(id, item);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(Number[] modelIds) {
        super.id(modelIds);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(OverlappingCarouselView view, EpoxyModel<?> previousModel) {
        // A previous model of another type gives nothing to diff against, so the full bind runs.
        if (!(previousModel instanceof OverlappingCarouselModel)) {
            bind(view);
            return;
        }
        OverlappingCarouselModel overlappingCarouselModel = (OverlappingCarouselModel) previousModel;
        BitSet bitSet = this.assignedFlags;
        if (bitSet.get(3)) {
            // When both models used a Padding object, the view is updated only if they differ.
            // Both null skips the call, and null replacing a padding still passes null.
            if (overlappingCarouselModel.assignedFlags.get(3)) {
                Carousel.Padding padding = this.padding;
                Carousel.Padding padding2 = overlappingCarouselModel.padding;
                if (padding != null) {
                    if (!padding.equals(padding2)) {
                        view.setPadding(this.padding);
                    }
                } else if (padding2 != null) {
                    view.setPadding(this.padding);
                }
            } else {
                view.setPadding(this.padding);
            }
        } else if (bitSet.get(7)) {
            // paddingRes is always 0, so it never differs from the previous model
        } else if (bitSet.get(8)) {
            // Dp padding changes the view only when the value differs, so 12 after 12 makes no
            // call.
            int i = this.paddingDp;
            if (i != overlappingCarouselModel.paddingDp) {
                view.setPaddingDp(i);
            }
        } else if (!overlappingCarouselModel.assignedFlags.get(3)) {
            BitSet bitSet2 = overlappingCarouselModel.assignedFlags;
            if (bitSet2.get(7)) {
                view.setPaddingDp(this.paddingDp);
            } else if (bitSet2.get(8)) {
                view.setPaddingDp(this.paddingDp);
            }
        } else {
            view.setPaddingDp(this.paddingDp);
        }
        ActionHandler actionHandler = this.swipeAction;
        // Only a switch between having a handler and having none updates the view.
        if ((actionHandler == null) != (overlappingCarouselModel.swipeAction == null)) {
            view.setSwipeAction(actionHandler);
        }
        Integer num = this.itemIndex;
        Integer num2 = overlappingCarouselModel.itemIndex;
        // The index is pushed when it changed under a null-safe comparison: 3 after 3 is skipped,
        // while null after 3 passes null.
        if (num != null ? !num.equals(num2) : num2 != null) {
            view.setItemIndex(this.itemIndex);
        }
        if (bitSet.get(5)) {
            if (Float.compare(0.0f, 0.0f) != 0) {
                view.setNumViewsToShowOnScreen(0.0f);
            }
        } else if (!bitSet.get(6)) {
            BitSet bitSet3 = overlappingCarouselModel.assignedFlags;
            if (bitSet3.get(5)) {
                view.setNumViewsToShowOnScreen(0.0f);
            } else if (bitSet3.get(6)) {
                view.setNumViewsToShowOnScreen(0.0f);
            }
        }
        ArrayList arrayList = this.models;
        ArrayList arrayList2 = overlappingCarouselModel.models;
        // The list is set only when it differs by equals. Equal lists, or both null, return early.
        if (arrayList != null) {
            if (arrayList.equals(arrayList2)) {
                return;
            }
        } else if (arrayList2 == null) {
            return;
        }
        view.setModels(this.models);
    }
}

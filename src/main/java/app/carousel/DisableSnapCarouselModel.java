/*
 * Describes one full-width carousel row for an Epoxy list, built in code rather than from a
 * layout. Each setter records in a BitSet which property was chosen, and bind reads those bits to
 * decide which padding and sizing calls to make on the view. When a previous model of the same
 * type is available, the two-argument bind compares field by field and only calls the setters
 * whose values changed. equals and hashCode cover the same fields, and the pre- and post-bind
 * hooks check the model against changes made after it was added to a controller.
 */
package app.carousel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.ArrayList;
import java.util.BitSet;

import kotlin.jvm.functions.Function2;

public final class DisableSnapCarouselModel extends EpoxyModel<DisableSnapCarouselView> implements GeneratedModel<DisableSnapCarouselView> {
    /**
     * Bit 1 marks models as set and bit 2 a Padding object; bits 6 and 7 are the resource and dp
     * padding forms, and bits 4 and 5 the two sizing options. Both bind methods choose their
     * branches from these bits.
     */
    public final BitSet assignedFlags = new BitSet(8);
    /**
     * Only whether this is null takes part in equals and hashCode, so one non-null action and
     * another count as equal.
     */
    public Function2 swipeAction = null;
    public Carousel.Padding padding = null;
    /**
     * -1 is the default; it is what bind passes to setPaddingDp when no padding form was chosen,
     * and setPadding and reset put it back.
     */
    public int paddingDp = -1;
    public ArrayList models = null;

    public DisableSnapCarouselModel() {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // This check runs only after super.addTo and the debug validation. setModels sets bit 1
        // even for a null list, so setModels(null) passes it.
        if (!this.assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    /**
     * Chainable form of id(CharSequence) that returns the concrete type, so further setters can
     * follow without a cast.
     */
    public DisableSnapCarouselModel withId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(DisableSnapCarouselView view) {
        // Padding forms are tried in a fixed order: a Padding object (bit 2) wins, then the
        // resource form (bit 6), then dp (bit 7). With none set, the default paddingDp of -1 is
        // still passed, so every path makes exactly one padding call.
        BitSet bitSet = this.assignedFlags;
        if (bitSet.get(2)) {
            view.setPadding(this.padding);
        } else if (bitSet.get(6)) {
            view.setPaddingRes(0);
        } else if (bitSet.get(7)) {
            view.setPaddingDp(this.paddingDp);
        } else {
            view.setPaddingDp(this.paddingDp);
        }
        view.setSwipeAction(this.swipeAction);
        view.setHasFixedSize(false);
        // Bit 4 takes priority over bit 5. With neither bit set, the same
        // setNumViewsToShowOnScreen call as for bit 4 is made.
        if (bitSet.get(4)) {
            view.setNumViewsToShowOnScreen(0.0f);
        } else if (bitSet.get(5)) {
            view.setInitialPrefetchItemCount(0);
        } else {
            view.setNumViewsToShowOnScreen(0.0f);
        }
        view.setModels(this.models);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup parent) {
        Context context = parent.getContext();
        // The view is created here instead of being inflated, which is why getDefaultLayout and
        // layout throw.
        DisableSnapCarouselView disableSnapCarouselView = new DisableSnapCarouselView(context, null, 0);
        disableSnapCarouselView.s1 = -1;
        // Clipping is turned off for both padding and children, so items can draw into the padded
        // edges and beyond their own bounds.
        disableSnapCarouselView.setClipToPadding(false);
        disableSnapCarouselView.setClipChildren(false);
        // The carousel does not take part in nested scrolling with its parent.
        disableSnapCarouselView.setNestedScrollingEnabled(false);
        // Full parent width (-1, MATCH_PARENT) and height that wraps the content (-2,
        // WRAP_CONTENT).
        disableSnapCarouselView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return disableSnapCarouselView;
    }

    public DisableSnapCarouselModel setModels(ArrayList models) {
        this.assignedFlags.set(1);
        // onMutation is called before the new list is stored, but after the flag is already set.
        onMutation();
        this.models = models;
        return this;
    }

    public DisableSnapCarouselModel setPadding(Carousel.Padding padding) {
        // Choosing a Padding object clears the resource and dp flags and puts paddingDp back to
        // -1, so only one padding form is active. For example, a model whose paddingDp was 8
        // becomes equal, after setPadding(p), to a fresh model given setPadding(p).
        this.assignedFlags.set(2);
        this.assignedFlags.clear(6);
        this.assignedFlags.clear(7);
        this.paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DisableSnapCarouselModel)) {
            return false;
        }
        // super.equals compares the base model state, such as the id, before the fields here are
        // checked.
        if (!super.equals(o)) {
            return false;
        }
        DisableSnapCarouselModel disableSnapCarouselModel = (DisableSnapCarouselModel) o;
        if ((this.swipeAction == null) != (disableSnapCarouselModel.swipeAction == null)) {
            return false;
        }
        ArrayList arrayList = this.models;
        if (arrayList == null ? disableSnapCarouselModel.models != null : !arrayList.equals(disableSnapCarouselModel.models)) {
            return false;
        }
        Carousel.Padding padding = this.padding;
        if (padding == null ? disableSnapCarouselModel.padding != null : !padding.equals(disableSnapCarouselModel.padding)) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        // paddingDp is compared even when a Padding object is in use, which is why setPadding
        // resets it.
        return this.paddingDp == disableSnapCarouselModel.paddingDp;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        // buildView supplies the view, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span of a grid row, for example 3 of 3, so the carousel spans the full
        // width.
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(DisableSnapCarouselView disableSnapCarouselView, int position) {
        // Epoxy's validation checks the model against the state it had when it was added, here
        // after bind has run.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, DisableSnapCarouselView disableSnapCarouselView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // Uses the same fields as equals, with the action counted only as present (1) or absent
        // (0), so models that are equal under equals hash alike.
        int hash1 = ((super.hashCode() * 28629151) + (this.swipeAction != null ? 1 : 0)) * 31;
        ArrayList arrayList = this.models;
        int hash2 = (hash1 + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        Carousel.Padding padding = this.padding;
        return ((hash2 + (padding != null ? padding.hashCode() : 0)) * 28629151) + this.paddingDp;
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
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DisableSnapCarouselView disableSnapCarouselView) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, DisableSnapCarouselView disableSnapCarouselView) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel reset() {
        // Clearing every flag means setModels must be called again before addTo will accept this
        // model.
        this.assignedFlags.clear();
        this.swipeAction = null;
        this.models = null;
        this.padding = null;
        this.paddingDp = -1;
        super.reset();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean shouldSaveViewState() {
        // Asks Epoxy to save this view's state when it is recycled and restore it when the view is
        // bound again.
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
        // The fixed settings are written out as literals because this model holds no fields for
        // them.
        return "DisableSnapCarouselModel_{models_List=" + this.models + ", padding_Padding=" + this.padding + ", hasFixedSize_Boolean=false, numViewsToShowOnScreen_Float=0.0, initialPrefetchItemCount_Int=0, paddingRes_Int=0, paddingDp_Int=" + this.paddingDp + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(DisableSnapCarouselView disableSnapCarouselView) {
        // Called when the view is unbound, before it can be reused for another model.
        disableSnapCarouselView.clear();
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
    public void bind(DisableSnapCarouselView view, EpoxyModel<?> previousModel) {
        // Without a previous model of this type there is nothing to compare, so every property is
        // set as in bind(view).
        if (!(previousModel instanceof DisableSnapCarouselModel)) {
            bind(view);
            return;
        }
        DisableSnapCarouselModel disableSnapCarouselModel = (DisableSnapCarouselModel) previousModel;
        BitSet bitSet = this.assignedFlags;
        if (bitSet.get(2)) {
            // When both models used a Padding object, setPadding is called only if the two differ,
            // with null handled on both sides. Two equal paddings skip the call, while null after
            // a non-null padding still passes null on.
            if (disableSnapCarouselModel.assignedFlags.get(2)) {
                Carousel.Padding padding = this.padding;
                Carousel.Padding padding2 = disableSnapCarouselModel.padding;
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
        } else if (bitSet.get(6)) {
            // paddingRes is always 0, so it never differs from the previous model
        } else if (bitSet.get(7)) {
            // Dp padding is pushed only when the value changed: 8 after 8 is skipped, 8 after 16
            // is applied.
            int i = this.paddingDp;
            if (i != disableSnapCarouselModel.paddingDp) {
                view.setPaddingDp(i);
            }
        } else if (!disableSnapCarouselModel.assignedFlags.get(2)) {
            BitSet bitSet2 = disableSnapCarouselModel.assignedFlags;
            if (bitSet2.get(6)) {
                view.setPaddingDp(this.paddingDp);
            } else if (bitSet2.get(7)) {
                view.setPaddingDp(this.paddingDp);
            }
        } else {
            view.setPaddingDp(this.paddingDp);
        }
        Function2 action = this.swipeAction;
        // Only a switch between present and absent reaches the view; a different non-null action
        // leaves the view's action as it was.
        if ((action == null) != (disableSnapCarouselModel.swipeAction == null)) {
            view.setSwipeAction(action);
        }
        if (bitSet.get(4)) {
            if (Float.compare(0.0f, 0.0f) != 0) {
                view.setNumViewsToShowOnScreen(0.0f);
            }
        } else if (!bitSet.get(5)) {
            BitSet bitSet3 = disableSnapCarouselModel.assignedFlags;
            if (bitSet3.get(4)) {
                view.setNumViewsToShowOnScreen(0.0f);
            } else if (bitSet3.get(5)) {
                view.setNumViewsToShowOnScreen(0.0f);
            }
        }
        ArrayList arrayList = this.models;
        ArrayList arrayList2 = disableSnapCarouselModel.models;
        // Child models are replaced only when the lists differ by equals. Two equal lists, or two
        // null lists, return without touching the view.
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

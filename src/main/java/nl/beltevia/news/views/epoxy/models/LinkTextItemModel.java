/*
 * Binds a single line of link-style text. The title goes through AppUtils.setIconText and is also
 * set as the content description, alignStart picks one of two text-alignment and gravity pairs,
 * and a click on the root view runs the stored click action, which has to be set before any click
 * arrives.
 */
package nl.beltevia.news.views.epoxy.models;

import android.widget.TextView;

import n9.i_2;

import nl.beltevia.news.databinding.ListComponentLinkTextBinding;

import app.ui.AppUtils;

public abstract class LinkTextItemModel extends BaseModel<ListComponentLinkTextBinding> {
    private String title = "";
    private boolean alignStart = true;
    public kotlin.jvm.functions.Function0 clickAction;

    public final String getTitle() {
        return this.title;
    }

    public final boolean getAlignStart() {
        return this.alignStart;
    }

    /**
     * When clickAction was never set, calls i_2.i with the field name and then throws null, which
     * raises a NullPointerException.
     */
    public final kotlin.jvm.functions.Function0 getClickAction() {
        kotlin.jvm.functions.Function0 clickAction = this.clickAction;
        if (clickAction != null) {
            return clickAction;
        }
        i_2.i("clickAction");
        throw null;
    }

    public final void setAlignStart(boolean alignStart) {
        this.alignStart = alignStart;
    }

    public final void setClickAction(kotlin.jvm.functions.Function0 clickAction) {
        this.clickAction = clickAction;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void bind(ListComponentLinkTextBinding binding) {
        TextView title = binding.title;
        AppUtils.setIconText(title, this.title);
        binding.title.setContentDescription(this.title);
        binding.title.setTextAlignment(this.alignStart ? 5 : 6);
        binding.title.setGravity(this.alignStart ? 8388611 : 8388613);
        // The lambda reads the action when the click happens, not at bind time, so it runs
        // whatever clickAction holds at that moment.
        binding.getRoot().setOnClickListener(view -> getClickAction().invoke());
    }
}

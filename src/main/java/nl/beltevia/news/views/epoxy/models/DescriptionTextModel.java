/*
 * Binds a single title line and toggles a bottom divider. bind sets the divider to View.VISIBLE
 * (0) when hasDivider is true and to View.GONE (8) otherwise, then writes the title.
 */
package nl.beltevia.news.views.epoxy.models;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import nl.beltevia.news.databinding.ListComponentDescriptionTextBinding;

public abstract class DescriptionTextModel extends BaseModel<ListComponentDescriptionTextBinding> {
    private boolean hasDivider;
    /**
     * The setter rejects null, so the field holds a non-null string whenever it is changed through
     * setTitle.
     */
    private String title = "";

    public final boolean getHasDivider() {
        return this.hasDivider;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setHasDivider(boolean hasDivider) {
        this.hasDivider = hasDivider;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    @Override
    public void bind(ListComponentDescriptionTextBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        View bottomDivider = binding.bottomDivider;
        Intrinsics.checkNotNullExpressionValue(bottomDivider, "bottomDivider");
        // Set on every bind, not only when the flag is true, so a reused view drops a divider left
        // by an earlier row.
        bottomDivider.setVisibility(this.hasDivider ? 0 : 8);
        binding.textTitle.setText(this.title);
    }
}

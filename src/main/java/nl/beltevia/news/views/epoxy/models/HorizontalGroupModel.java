/*
 * Binds a group of child models laid out in a row and gives the row its side padding, from the
 * embedded or the normal content margin dimension.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.GroupModel;
import com.airbnb.epoxy.ModelGroupHolder;

import nl.beltevia.news.R;

/**
 * A row of list models side by side (the items of a preview on a wide screen); inside a group
 * (embedded) it keeps no side margins of its own.
 */
public abstract class HorizontalGroupModel extends GroupModel {
    private boolean isEmbedded;

    public boolean isEmbedded() {
        return this.isEmbedded;
    }

    public void setEmbedded(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }

    @Override
    public void bind(ModelGroupHolder holder) {
        // The group binds its children first, and then the padding goes on the group's root view,
        // leaving top and bottom untouched.
        super.bind(holder);
        View root = holder.getRootView();
        int margin = root.getResources().getDimensionPixelSize(this.isEmbedded
                ? R.dimen.content_margin_horizontal_embedded : R.dimen.content_margin_horizontal);
        root.setPadding(margin, root.getPaddingTop(), margin, root.getPaddingBottom());
    }
}

/*
 * Draws the shared background of a vertical model group and sets its top spacing. bind first lets
 * GroupModel bind the child models. It then picks the colour for the current night mode and
 * applies backgroundOffset as a top margin and as top padding. The fields come from the chainable
 * setters in VerticalGroupModel_.
 */
package nl.beltevia.news.views.epoxy.models;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GroupModel;
import com.airbnb.epoxy.ModelGroupHolder;

/**
 * A vertical group of list models (a preview block with its header, items and link) on a tinted
 * background. The background may reach up behind the item before it (a negative backgroundOffset),
 * which the first component of a layout does by a negative top margin.
 */
public abstract class VerticalGroupModel extends GroupModel {
    private Integer backgroundColor;
    private Integer backgroundColorDarkMode;
    private int backgroundOffset;
    private boolean shouldUseNegativeMargins;
    private boolean isEmbedded;

    @Override
    public void bind(ModelGroupHolder holder) {
        super.bind(holder);
        View root = holder.getRootView();
        boolean darkMode = (root.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // The dark colour is used only in night mode and only when it is set. Otherwise the light
        // colour is used, and that may also be null.
        Integer color = darkMode && this.backgroundColorDarkMode != null ? this.backgroundColorDarkMode : this.backgroundColor;
        if (color != null) {
            root.setBackgroundColor(color);
        } else {
            // Clearing the background when no colour is set stops a recycled view from keeping
            // another group's tint.
            root.setBackground(null);
        }
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = this.shouldUseNegativeMargins ? this.backgroundOffset : 0;
            root.setLayoutParams(params);
        }
        // A negative offset becomes the same positive top padding, so the children stay in place
        // while the background reaches up. For example, -24 with negative margins gives a top
        // margin of -24 and a padding of 24. A zero or positive offset leaves the padding at 0.
        root.setPadding(root.getPaddingLeft(), this.backgroundOffset < 0 ? -this.backgroundOffset : 0, root.getPaddingRight(), root.getPaddingBottom());
    }

    public final Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public final void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final Integer getBackgroundColorDarkMode() {
        return this.backgroundColorDarkMode;
    }

    public final void setBackgroundColorDarkMode(Integer backgroundColorDarkMode) {
        this.backgroundColorDarkMode = backgroundColorDarkMode;
    }

    public final int getBackgroundOffset() {
        return this.backgroundOffset;
    }

    public final void setBackgroundOffset(int backgroundOffset) {
        this.backgroundOffset = backgroundOffset;
    }

    public final boolean getShouldUseNegativeMargins() {
        return this.shouldUseNegativeMargins;
    }

    public final void setShouldUseNegativeMargins(boolean shouldUseNegativeMargins) {
        this.shouldUseNegativeMargins = shouldUseNegativeMargins;
    }

    public boolean isEmbedded() {
        return this.isEmbedded;
    }

    public final void setEmbedded(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }
}

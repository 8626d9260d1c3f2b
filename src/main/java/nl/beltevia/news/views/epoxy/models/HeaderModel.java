/*
 * Sets a header's title and switches its vertical padding off or back on. Each view's original top
 * and bottom padding is remembered on first bind, so a reused view can return to it when the next
 * header keeps its margin.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import nl.beltevia.news.databinding.ListComponentHeaderBinding;

/**
 * Section header row: shows the title; discardVerticalMargin drops the row's top and bottom
 * padding.
 */
public abstract class HeaderModel extends BaseModel<ListComponentHeaderBinding> {
    /**
     * Shared by all header models and keyed weakly by root view, so an entry goes away once its
     * view is garbage collected.
     */
    private static final Map<View, int[]> ORIGINAL_VERTICAL_PADDING = new WeakHashMap<>();

    private String title;
    private boolean discardVerticalMargin;
    private boolean isEmbedded;
    private boolean isInArticle;

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final boolean getDiscardVerticalMargin() {
        return discardVerticalMargin;
    }

    public final void setDiscardVerticalMargin(boolean discardVerticalMargin) {
        this.discardVerticalMargin = discardVerticalMargin;
    }

    public boolean isEmbedded() {
        return isEmbedded;
    }

    public void setEmbedded(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }

    public boolean isInArticle() {
        return isInArticle;
    }

    public void setInArticle(boolean isInArticle) {
        this.isInArticle = isInArticle;
    }

    @Override
    public void bind(ListComponentHeaderBinding binding) {
        binding.title.setText(title);
        View root = binding.getRoot();
        int[] original = ORIGINAL_VERTICAL_PADDING.get(root);
        // Recorded only on a view's first bind, before any bind can zero it; recording it later
        // could store 0 and lose the padding for good.
        if (original == null) {
            original = new int[]{root.getPaddingTop(), root.getPaddingBottom()};
            ORIGINAL_VERTICAL_PADDING.put(root, original);
        }
        if (discardVerticalMargin) {
            root.setPadding(root.getPaddingLeft(), 0, root.getPaddingRight(), 0);
        } else {
            // Restores the recorded values, undoing a zeroing done when this view last showed a
            // header with discardVerticalMargin.
            root.setPadding(root.getPaddingLeft(), original[0], root.getPaddingRight(), original[1]);
        }
    }
}

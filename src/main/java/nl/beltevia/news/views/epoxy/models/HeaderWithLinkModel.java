/*
 * Binds a section header: the title, a link label and side padding chosen by the embedded flag.
 * The setters only store values, and bind reads them all at once, so they must be set before the
 * model is bound. The link label is shown only when both linkTitle and clickAction are non-null.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentHeaderWithLinkBinding;

/**
 * Section header with a link label beside the title (a lane's or grid's "more"): a tap on the
 * link runs clickAction.
 */
public abstract class HeaderWithLinkModel extends BaseModel<ListComponentHeaderWithLinkBinding> {
    private String title;
    private String linkTitle;
    private boolean isEmbedded;
    public Function0 clickAction;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getLinkTitle() {
        return this.linkTitle;
    }

    public final void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public boolean isEmbedded() {
        return this.isEmbedded;
    }

    public void setEmbedded(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }

    @Override
    public void bind(ListComponentHeaderWithLinkBinding binding) {
        binding.title.setText(this.title);
        binding.link.setText(this.linkTitle);
        final Function0 action = this.clickAction;
        // The link shows only when it has a label and somewhere to go.
        binding.link.setVisibility(this.linkTitle != null && action != null ? View.VISIBLE : View.GONE);
        // A null action also clears any listener that a recycled view kept from an earlier bind.
        binding.link.setOnClickListener(action == null ? null : v -> action.invoke());
        View root = binding.getRoot();
        // Only the left and right padding are replaced, and top and bottom keep whatever the
        // layout set. The embedded flag picks which of the two margin dimensions is used.
        int margin = root.getResources().getDimensionPixelSize(this.isEmbedded
                ? R.dimen.content_margin_horizontal_embedded : R.dimen.content_margin_horizontal);
        root.setPadding(margin, root.getPaddingTop(), margin, root.getPaddingBottom());
    }
}

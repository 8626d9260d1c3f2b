/*
 * Header-row holder that adds nothing to BaseViewHolder, including its bind.
 */
package ui.adapters;

import android.view.View;

public final class HeaderViewHolder extends BaseViewHolder {
    public HeaderViewHolder(View view) {
        super(view);
    }
}

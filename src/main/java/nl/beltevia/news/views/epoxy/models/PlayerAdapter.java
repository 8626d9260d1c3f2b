/*
 * One click listener class serves both buttons of the consent prompt. The variant is fixed at
 * construction and picks which static NoConsentModel handler receives the model and the clicked
 * view.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

/**
 * The click listener of the consent prompt's two buttons: variant 0 gives consent, variant 1 goes
 * to the platform.
 */
public final class PlayerAdapter implements View.OnClickListener {
    public final NoConsentModel model;
    public final int variant;

    public PlayerAdapter(NoConsentModel model, int variant) {
        this.model = model;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        // Only 0 takes the consent path; every other value, not just 1, goes to the platform
        // handler.
        if (this.variant == 0) {
            NoConsentModel.onConsentClicked(this.model, view);
        } else {
            NoConsentModel.onGoToPlatformClicked(this.model, view);
        }
    }
}

/*
 * A click listener whose behaviour is chosen by kind, with target and payload cast to what that
 * kind needs.
 */
package listeners;

import android.view.View;

import app.article.LanguageViewHolder;
import nl.beltevia.news.models.AlternateLanguages;

/**
 * The taps of rows whose click the kind picks: 7 is a language row of the language sheet
 * (LanguageAdapter), which hands its language to the holder's callback.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        // Only kind 7 acts, and other kinds ignore the click. The casts throw ClassCastException
        // if target is not a LanguageViewHolder or payload is not AlternateLanguages.
        if (this.kind == 7) {
            ((LanguageViewHolder) this.target).onLanguageSelected.invoke((AlternateLanguages) this.payload);
        }
    }
}

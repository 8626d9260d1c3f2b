/*
 * Binds a list item shown without consent: a consent button, a description and an optional
 * go-to-platform button. bind attaches a PlayerAdapter with index 0 to the consent button and one
 * with index 1 to the go-to-platform button. The static click methods run clickConsentAction or
 * clickGoToPlatformAction through getters that throw when the action is unset. The description and
 * button copy come from plain fields that may be null.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import n9.i_2;

import nl.beltevia.news.databinding.ListComponentNoConsentBinding;

import kotlin.jvm.functions.Function0;

public abstract class NoConsentModel extends BaseModel<ListComponentNoConsentBinding> {

    /**
     * Both actions must be set before a click reaches onConsentClicked or onGoToPlatformClicked,
     * or the getter throws.
     */
    public Function0 clickConsentAction;
    public Function0 clickGoToPlatformAction;
    private String descriptionCopy;
    private String goToPlatformCopy;

    public static void onConsentClicked(NoConsentModel model, View view) {
        model.getClickConsentAction().invoke();
    }

    public static void onGoToPlatformClicked(NoConsentModel model, View view) {
        model.getClickGoToPlatformAction().invoke();
    }

    public final Function0 getClickConsentAction() {
        Function0 action = this.clickConsentAction;
        if (action != null) {
            return action;
        }
        i_2.i("clickConsentAction");
        throw null;
    }

    public final Function0 getClickGoToPlatformAction() {
        Function0 action = this.clickGoToPlatformAction;
        if (action != null) {
            return action;
        }
        i_2.i("clickGoToPlatformAction");
        throw null;
    }

    public final String getDescriptionCopy() {
        return this.descriptionCopy;
    }

    public final String getGoToPlatformCopy() {
        return this.goToPlatformCopy;
    }

    public final void setClickConsentAction(Function0 clickConsentAction) {
        i_2.e(clickConsentAction, "<set-?>");
        this.clickConsentAction = clickConsentAction;
    }

    public final void setClickGoToPlatformAction(Function0 clickGoToPlatformAction) {
        i_2.e(clickGoToPlatformAction, "<set-?>");
        this.clickGoToPlatformAction = clickGoToPlatformAction;
    }

    public final void setDescriptionCopy(String descriptionCopy) {
        this.descriptionCopy = descriptionCopy;
    }

    public final void setGoToPlatformCopy(String goToPlatformCopy) {
        this.goToPlatformCopy = goToPlatformCopy;
    }

    @Override
    public void bind(ListComponentNoConsentBinding binding) {
        i_2.e(binding, "binding");
        binding.buttonGiveConsent.setOnClickListener(new PlayerAdapter(this, 0));
        // A null descriptionCopy leaves the description empty.
        binding.description.setText(this.descriptionCopy);
        View buttonGoToPlatform = binding.buttonGoToPlatform;
        i_2.d(buttonGoToPlatform, "buttonGoToPlatform");
        // A null goToPlatformCopy hides the button, so the copy also decides whether the button is
        // shown; its text and listener are set in either case.
        buttonGoToPlatform.setVisibility(this.goToPlatformCopy != null ? 0 : 8);
        binding.buttonGoToPlatform.setText(this.goToPlatformCopy);
        binding.buttonGoToPlatform.setOnClickListener(new PlayerAdapter(this, 1));
    }
}

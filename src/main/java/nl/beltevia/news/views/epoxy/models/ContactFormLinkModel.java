/*
 * Renders a ContactFormLink as a list row: bind fills the title and description, hides the title
 * when it is null, and styles the row by the link's size, with LinkSize.small getting a different
 * text style, a shared text color and a visible icon. The link and the click action are public
 * fields that must be set before binding. Their getters never return null, so binding or clicking
 * an unset model ends in an exception rather than a blank row. dispatchClick runs the stored
 * action through getClickAction.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import n9.i_2;
import app.imagery.LinkSize;

import nl.beltevia.news.databinding.ListComponentContactFormLinkBinding;
import nl.beltevia.news.models.ContactFormLink;

public abstract class ContactFormLinkModel extends BaseModel<ListComponentContactFormLinkBinding> {

    /**
     * Stays null until assigned, either directly or through setClickAction; read only through
     * getClickAction.
     */
    public kotlin.jvm.functions.Function0 clickAction;
    public ContactFormLink contactFormLink;

    // Called by ModelClickListener when the root view is clicked.
    public static void dispatchClick(ContactFormLinkModel model, View view) {
        invokeClickAction(model, view);
    }

    /**
     * Resolves the action through the getter, so an unset action throws here instead of being
     * skipped silently.
     */
    private static final void invokeClickAction(ContactFormLinkModel model, View view) {
        model.getClickAction().invoke();
    }

    /**
     * Returns the field, or calls i_2.i with the field name and throws null, so a null action is
     * never handed back.
     */
    public final kotlin.jvm.functions.Function0 getClickAction() {
        kotlin.jvm.functions.Function0 clickAction = this.clickAction;
        if (clickAction != null) {
            return clickAction;
        }
        i_2.i("clickAction");
        throw null;
    }

    /**
     * Same guard as getClickAction; bind calls this several times, so an unset link fails on the
     * first call.
     */
    public final ContactFormLink getContactFormLink() {
        ContactFormLink contactFormLink = this.contactFormLink;
        if (contactFormLink != null) {
            return contactFormLink;
        }
        i_2.i("contactFormLink");
        throw null;
    }

    /**
     * Passes the value and a placeholder name to i_2.e before writing it; the generated builder
     * methods assign the field directly instead.
     */
    public final void setClickAction(kotlin.jvm.functions.Function0 clickAction) {
        i_2.e(clickAction, "<set-?>");
        this.clickAction = clickAction;
    }

    public final void setContactFormLink(ContactFormLink contactFormLink) {
        i_2.e(contactFormLink, "<set-?>");
        this.contactFormLink = contactFormLink;
    }

    @Override
    public void bind(ListComponentContactFormLinkBinding binding) {
        i_2.e(binding, "binding");
        // The text is set before the visibility check, so a null title clears the text and the
        // view is then set to GONE (8) rather than VISIBLE (0).
        binding.title.setText(getContactFormLink().title);
        View title = binding.title;
        i_2.d(title, "title");
        title.setVisibility(getContactFormLink().title != null ? 0 : 8);
        binding.description.setText(getContactFormLink().description);
        // Only the small branch sets text colors; the else branch changes just the title style and
        // hides the icon, leaving colors as the reused view already has them.
        if (getContactFormLink().size == LinkSize.small) {
            binding.title.setTextAppearance(2132083414);
            binding.title.setTextColor(binding.getRoot().getContext().getResources().getColor(2131099733));
            binding.description.setTextColor(binding.getRoot().getContext().getResources().getColor(2131099733));
            View icon = binding.icon;
            i_2.d(icon, "icon");
            icon.setVisibility(0);
        } else {
            binding.title.setTextAppearance(2132083417);
            View icon2 = binding.icon;
            i_2.d(icon2, "icon");
            icon2.setVisibility(8);
        }
        // Attaches a new listener on every bind, replacing any listener left on the recycled root
        // view.
        binding.getRoot().setOnClickListener(new ModelClickListener(this, 1));
    }
}

/*
 * Renders a ContactOptionItem as a clickable row: bind chooses horizontal padding by the embedded
 * flag, shows the item's text and picks an icon from the ordinal of the item's type. The item and
 * the click action are public fields, and their getters throw on null, so both must be set before
 * bind or a click. isEmbedded is a plain flag that the generated subclass sets through
 * setEmbedded. dispatchClick runs the stored action through getClickAction.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import n9.i_2;
import app.imagery.ContactOptionItemType;

import nl.beltevia.news.databinding.ListComponentContactOptionItemBinding;
import nl.beltevia.news.models.ContactOptionItem;

public abstract class ContactOptionItemModel extends BaseModel<ListComponentContactOptionItemBinding> {

    public kotlin.jvm.functions.Function0 clickAction;
    public ContactOptionItem contactOptionItem;

    /**
     * Defaults to false; it changes only the row's horizontal padding.
     */
    private boolean isEmbedded;

    // Ordinal-to-case table for ContactOptionType; bind() switches on the ordinal directly.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by the enum's value count; ordinals 0 to 3 map to cases 1 to 4, and any later
            // ordinal stays 0.
            int[] iArr = new int[ContactOptionItemType.values().length];
            iArr[0] = 1;
            iArr[1] = 2;
            iArr[2] = 3;
            iArr[3] = 4;
            $EnumSwitchMapping$0 = iArr;
        }
    }

    // Called by ModelClickListener when the root view is clicked.
    public static void dispatchClick(ContactOptionItemModel model, View view) {
        invokeClickAction(model, view);
    }

    /**
     * Resolves the action through the getter, so an unset action throws instead of being skipped.
     */
    private static final void invokeClickAction(ContactOptionItemModel model, View view) {
        model.getClickAction().invoke();
    }

    /**
     * Returns the field, or calls i_2.i with the field name and throws null.
     */
    public final kotlin.jvm.functions.Function0 getClickAction() {
        kotlin.jvm.functions.Function0 clickAction = this.clickAction;
        if (clickAction != null) {
            return clickAction;
        }
        i_2.i("clickAction");
        throw null;
    }

    public final ContactOptionItem getContactOptionItem() {
        ContactOptionItem contactOptionItem = this.contactOptionItem;
        if (contactOptionItem != null) {
            return contactOptionItem;
        }
        i_2.i("contactOptionItem");
        throw null;
    }

    public final void setClickAction(kotlin.jvm.functions.Function0 clickAction) {
        i_2.e(clickAction, "<set-?>");
        this.clickAction = clickAction;
    }

    public final void setContactOptionItem(ContactOptionItem contactOptionItem) {
        i_2.e(contactOptionItem, "<set-?>");
        this.contactOptionItem = contactOptionItem;
    }

    @Override
    public void bind(ListComponentContactOptionItemBinding binding) {
        i_2.e(binding, "binding");
        View root = binding.getRoot();
        // Reads isEmbedded() rather than the field, so the generated subclass's override is used.
        int dimensionPixelOffset = root.getResources().getDimensionPixelOffset(isEmbedded() ? 2131166182 : 2131166181);
        // Only the left padding is compared, and both sides get the same value; top and bottom
        // keep their current padding.
        if (root.getPaddingLeft() != dimensionPixelOffset) {
            root.setPadding(dimensionPixelOffset, root.getPaddingTop(), dimensionPixelOffset, root.getPaddingBottom());
        }
        // Fails at this line if the item was never set, before any icon is chosen.
        binding.label.setText(getContactOptionItem().text);
        // Icon per contact option type; unknown types clear the image.
        int ordinal = getContactOptionItem().type.ordinal();
        // For example, ordinal 2 selects 2131231275 and ordinal 3 selects 2131231475; a null type
        // throws on the ordinal() call.
        binding.contactTypeImage.setImageResource(ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? 0 : 2131231475 : 2131231275 : 2131231276 : 2131231201);
        // Replaces any listener left on the recycled root view, passing this model and the
        // argument 2.
        binding.getRoot().setOnClickListener(new ModelClickListener(this, 2));
    }

    public boolean isEmbedded() {
        return this.isEmbedded;
    }

    public void setEmbedded(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }
}

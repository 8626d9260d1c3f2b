/*
 * Epoxy model base that binds a NosDisclaimer component's title into the disclaimer layout; the
 * component must be set before binding, since bind reads its title directly.
 */
package nl.beltevia.news.views.epoxy.models;

import nl.beltevia.news.databinding.ListComponentNosDisclaimerBinding;
import nl.beltevia.news.models.NosDisclaimer;

public abstract class NosDisclaimerModel extends BaseModel<ListComponentNosDisclaimerBinding> {

    public NosDisclaimer component;

    public final NosDisclaimer getComponent() {
        return component;
    }

    public final void setComponent(NosDisclaimer component) {
        this.component = component;
    }

    @Override
    public void bind(ListComponentNosDisclaimerBinding binding) {
        binding.title.setText(getComponent().title);
    }
}

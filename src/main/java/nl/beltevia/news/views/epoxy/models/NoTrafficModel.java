package nl.beltevia.news.views.epoxy.models;

import nl.beltevia.news.databinding.NoTrafficViewBinding;
import nl.beltevia.news.models.TrafficGroupEmpty;

public abstract class NoTrafficModel extends BaseModel<NoTrafficViewBinding> {

    public TrafficGroupEmpty component;

    public final TrafficGroupEmpty getComponent() {
        return component;
    }

    public final void setComponent(TrafficGroupEmpty component) {
        this.component = component;
    }

    @Override
    public void bind(NoTrafficViewBinding binding) {
        // String resource ids
        int title;
        // component must be set before bind. Its showTrafficCameras flag picks which of two
        // title strings is shown.
        if (getComponent().showTrafficCameras) {
            title = 2132017538;
        } else {
            title = 2132017539;
        }
        binding.title.setText(title);
    }
}

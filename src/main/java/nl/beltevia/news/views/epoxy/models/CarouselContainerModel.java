/*
 * Groups child models into one carousel row. When bound, it sets the dimension ratio of the view
 * with id carousel to the stored ratio string.
 */
package nl.beltevia.news.views.epoxy.models;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelGroup;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.ModelGroupHolder;

import androidx.constraintlayout.widget.ConstraintSet;
import nl.beltevia.news.R;

public abstract class CarouselContainerModel extends EpoxyModelGroup implements ModelCollector {
    private String largestAspectRatio;

    /**
     * Makes the group usable as a ModelCollector; each child goes to addModel.
     */
    @Override
    public void add(EpoxyModel<?> model) {
        super.addModel(model);
    }

    public final String getLargestAspectRatio() {
        return this.largestAspectRatio;
    }

    public final void setLargestAspectRatio(String largestAspectRatio) {
        this.largestAspectRatio = largestAspectRatio;
    }

    @Override
    public void bind(ModelGroupHolder holder) {
        super.bind(holder);
        // Apply the largest aspect ratio to the carousel view
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning first keeps the root's existing constraints, since applyTo writes the whole set
        // back. The root must be a ConstraintLayout or the cast fails.
        constraintSet.clone((ConstraintLayout) holder.getRootView());
        constraintSet.setDimensionRatio(R.id.carousel, this.largestAspectRatio);
        constraintSet.applyTo((ConstraintLayout) holder.getRootView());
    }
}

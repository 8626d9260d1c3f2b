/*
 * Captures the subscription result, the newsletter item's binding and Resources at construction,
 * and when run passes all three to NewslettersModel.showSubmitResult. The fields are final, so a
 * task always shows exactly what it was built with, however late it runs.
 */
package tasks;

import android.content.res.Resources;

import kotlin.Unit;

import nl.beltevia.news.databinding.ListComponentNewslettersBinding;
import nl.beltevia.news.views.epoxy.models.NewslettersModel;

/**
 * Posted work of the newsletter form (kind 9): shows the subscription result on the main thread.
 */
public final class TrackingTask implements Runnable {
    public final Unit result;
    public final ListComponentNewslettersBinding binding;
    public final Resources resources;
    public final int kind;

    public TrackingTask(Unit result, ListComponentNewslettersBinding binding, Resources resources, int kind) {
        this.result = result;
        this.binding = binding;
        this.resources = resources;
        this.kind = kind;
    }

    @Override
    public void run() {
        NewslettersModel.showSubmitResult(this.result, this.binding, this.resources);
    }
}

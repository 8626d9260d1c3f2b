package nl.beltevia.news.page;

import app.analytics.ControllerMetadata;
import app.page.LiveVisibilityListener;
import app.page.PageViewModel2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.base.BaseController;

public final class PageController extends BaseController {
    private final Context context;
    private final Lifecycle lifecycle;
    private final PageViewModel2 viewModel;

    /**
     * All three arguments are checked for null after the base class has received them. The getters
     * then return exactly these instances.
     */
    public PageController(Context context, Lifecycle lifecycle, PageViewModel2 viewModel) {
        super(context, lifecycle, viewModel, false, false, 24, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.context = context;
        this.lifecycle = lifecycle;
        this.viewModel = viewModel;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    public final PageViewModel2 getViewModel() {
        return this.viewModel;
    }

    /**
     * The carousel index the user chose on another screen and how often the page was resumed; the
     * component builders read it when the list is built again.
     */
    public ControllerMetadata controllerMetadata = new ControllerMetadata(null, 0, 0);

    /** Told to the live EPG episode as it enters or leaves the visible list. */
    public LiveVisibilityListener liveVisibilityChangedListener;

    public final void setUserChangedCarouselIndexTo(int index) {
        controllerMetadata = ControllerMetadata.copy(controllerMetadata, index, 0, 0, 6);
        requestModelBuild();
    }

    public final void onResume() {
        controllerMetadata = ControllerMetadata.copy(controllerMetadata, null, 0, controllerMetadata.resumeCounter + 1, 3);
        requestModelBuild();
    }

    public final void setLiveVisibilityChangedListener(LiveVisibilityListener listener) {
        this.liveVisibilityChangedListener = listener;
    }


    @Override
    public nl.beltevia.news.views.epoxy.models.EpgEpisodeModel.LiveVisibilityChangedListener getLiveVisibilityChangedListener() {
        return this.liveVisibilityChangedListener;
    }
}

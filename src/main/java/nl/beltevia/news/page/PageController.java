package nl.beltevia.news.page;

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

}

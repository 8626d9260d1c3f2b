/*
 * Reacts to the overview page's loading state and to loaded pages, using a kind chosen at
 * construction. Kind 0 takes a Result and passes it to FormSubscriber.subscribe together with a
 * kind 1 instance and an ActionDispatcher. It then sets the visibility of the list, progress bar
 * and error view from the Result's type. Kind 1 takes a Page, ends the pull-to-refresh spinner and
 * hands the page to the controller. Both kinds share the fragment and controller captured at
 * construction.
 */
package app.radio;

import android.widget.ProgressBar;
import app.home.ActionDispatcher;
import app.layout.ConstructedLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import kotlin.Unit;
import app.analytics.Failure;
import app.analytics.Loading;
import app.analytics.Result;
import app.analytics.Success;
import lang2.Intrinsics;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentTvRadioOverviewBinding;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.page.PageErrorView;
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;
import kotlin.jvm.functions.Function1;
import state.FormSubscriber;

public final class OverviewStateObserver implements Function1 {
    public final int kind;
    public final BaseController $controller;
    public final TvRadioOverviewFragment this$0;

    public OverviewStateObserver(TvRadioOverviewFragment tvRadioOverviewFragment, BaseController baseController, int kind) {
        this.kind = kind;
        this.this$0 = tvRadioOverviewFragment;
        this.$controller = baseController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        BaseController baseController = this.$controller;
        TvRadioOverviewFragment tvRadioOverviewFragment = this.this$0;
        switch (kind) {
            case 0:
                Result result = (Result) value;
                Intrinsics.checkNotNull(result);
                // The new kind 1 instance shares this fragment and controller, so any Page the
                // subscription delivers to it is handled in the default branch below.
                FormSubscriber.subscribe(result, new OverviewStateObserver(tvRadioOverviewFragment, baseController, 1), new ActionDispatcher(tvRadioOverviewFragment, 23), 4);
                if (result instanceof Success) {
                    EpoxyRecyclerView epoxyRecyclerView = ((FragmentTvRadioOverviewBinding) tvRadioOverviewFragment.getBinding()).list;
                    Intrinsics.checkNotNullExpressionValue(epoxyRecyclerView, "list");
                    // 0 is View.VISIBLE. On any result that is not Success the list becomes
                    // INVISIBLE (4), which hides it but keeps its layout space.
                    epoxyRecyclerView.setVisibility(0);
                } else {
                    ((FragmentTvRadioOverviewBinding) tvRadioOverviewFragment.getBinding()).list.setVisibility(4);
                }
                ProgressBar progressBar = ((FragmentTvRadioOverviewBinding) tvRadioOverviewFragment.getBinding()).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // Example: a Loading result leaves the list invisible, shows the progress bar,
                // hides the error view (GONE) and clears the controller's layout. A Failure
                // instead shows the error view, with the list invisible and the progress bar gone.
                boolean loading = result instanceof Loading;
                progressBar.setVisibility(loading ? 0 : 8);
                PageErrorView pageErrorView = ((FragmentTvRadioOverviewBinding) tvRadioOverviewFragment.getBinding()).errorView;
                Intrinsics.checkNotNullExpressionValue(pageErrorView, "errorView");
                pageErrorView.setVisibility(result instanceof Failure ? 0 : 8);
                if (loading) {
                    // Only Loading clears the layout; Success and Failure leave whatever the
                    // controller last held.
                    baseController.setConstructedLayout(ConstructedLayout.empty);
                }
                return Unit.INSTANCE;
            default:
                Page page = (Page) value;
                Intrinsics.checkNotNullParameter(page, "page");
                ((FragmentTvRadioOverviewBinding) tvRadioOverviewFragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
                baseController.setPage(page);
                return Unit.INSTANCE;
        }
    }
}

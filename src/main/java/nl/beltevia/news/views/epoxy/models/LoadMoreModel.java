/*
 * Epoxy model for a load-more row. bind writes title into the binding's title view, makes that
 * view clickable and attaches a listener. On a tap, the listener first turns clickability off and
 * then runs clickAction, so the same view stops reacting to taps until it is bound again. nextLink
 * is only stored and returned here.
 */
package nl.beltevia.news.views.epoxy.models;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.databinding.ListComponentLoadMoreBinding;

import kotlin.jvm.functions.Function0;

public abstract class LoadMoreModel extends BaseModel<ListComponentLoadMoreBinding> {
    private String nextLink;

    private String title = "";

    /**
     * The default action just returns Unit, so a tap before setClickAction does nothing. The
     * setter rejects null, so this field is never null.
     */
    private Function0<Unit> clickAction = LoadMoreModel::defaultClickAction;

    public static void getNextLink$annotations() {
    }

    public static void onTitleClick(ListComponentLoadMoreBinding listComponentLoadMoreBinding, LoadMoreModel loadMoreModel, View view) {
        bind$lambda$2$lambda$1(listComponentLoadMoreBinding, loadMoreModel, view);
    }

    /**
     * Clickability is switched off before the action runs, so a second tap on the same bound view
     * is not taken as another click while the action's work is under way.
     */
    private static final void bind$lambda$2$lambda$1(ListComponentLoadMoreBinding listComponentLoadMoreBinding, LoadMoreModel loadMoreModel, View view) {
        listComponentLoadMoreBinding.title.setClickable(false);
        loadMoreModel.clickAction.invoke();
    }

    public static Unit defaultClickAction() {
        return clickAction$lambda$0();
    }

    private static final Unit clickAction$lambda$0() {
        return Unit.INSTANCE;
    }

    public final Function0<Unit> getClickAction() {
        return this.clickAction;
    }

    public final String getNextLink() {
        return this.nextLink;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setClickAction(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.clickAction = function0;
    }

    public final void setNextLink(String str) {
        this.nextLink = str;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    @Override
    public void bind(ListComponentLoadMoreBinding listComponentLoadMoreBinding) {
        Intrinsics.checkNotNullParameter(listComponentLoadMoreBinding, "binding");
        listComponentLoadMoreBinding.title.setText(this.title);
        // Clicking is turned back on at every bind, because a recycled view may still have
        // clickability off from a tap made while it showed another model.
        listComponentLoadMoreBinding.title.setClickable(true);
        listComponentLoadMoreBinding.title.setOnClickListener(view -> onTitleClick(listComponentLoadMoreBinding, this, view));
    }
}

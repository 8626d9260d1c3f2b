/*
 * Receives the content items loaded after a season is chosen and merges them into the controller's
 * constructed layout. A null or empty list undoes the season choice and reports an error. A
 * non-empty list produces copies of every section and column in which each item either replaces
 * the component with the same id or is appended, and that new layout is then set on the base
 * controller.
 */
package components;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.ContentItem2;

import app.analytics.BaseTrackingViewModel;
import app.analytics.FeedViewModel;
import app.analytics.ShowError;
import app.layout.ConstructedColumn;
import app.layout.ConstructedLayout;
import app.layout.ConstructedSection;

public final class LayoutMergeCallback implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final TvDetailController controller;
    /**
     * Season position to restore under seasonKey when loading fails.
     */
    public final int previousValue;
    public final String seasonKey;
    public final BaseTrackingViewModel viewModel;

    public LayoutMergeCallback(TvDetailController tvDetailController, BaseTrackingViewModel baseTrackingViewModel, String str, int previousValue, kotlin.jvm.functions.Function1 callback) {
        this.controller = tvDetailController;
        this.viewModel = baseTrackingViewModel;
        this.seasonKey = str;
        this.previousValue = previousValue;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        if (list == null || list.isEmpty()) {
            FeedViewModel feedViewModel = this.viewModel;
            feedViewModel.uiEvents.postValue(new ShowError());
            // Putting back the previous position reverts the value that SeasonSelectedAction
            // stored before the load, and the callback receives false. The success path never
            // calls the callback.
            feedViewModel.seasonPositions.put(this.seasonKey, Integer.valueOf(this.previousValue));
            this.callback.invoke(Boolean.FALSE);
        } else {
            TvDetailController tvDetailController = this.controller;
            ConstructedLayout constructedLayout = tvDetailController.controller.getConstructedLayout();
            BaseController baseController = tvDetailController.controller;
            Iterable sections = (Iterable) baseController.getConstructedLayout().sections;
            // Sections and columns are rebuilt into new lists rather than changed in place;
            // collectionSizeOrDefault only sets the starting capacity, using 10 when the size is
            // unknown.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (ConstructedSection constructedSection : (Iterable<ConstructedSection>) sections) {
                Iterable columns = (Iterable) constructedSection.columns;
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(columns, 10));
                for (ConstructedColumn constructedColumn : (Iterable<ConstructedColumn>) columns) {
                    // The column's components pass through a9.i_2.t0, and the result is then
                    // edited as a list by the loop below.
                    ArrayList mutableList = a9.i_2.t0((Collection) constructedColumn.components);
                    // Replace a component with the same id, or append it
                    for (ContentItem2 contentItem2 : (List<ContentItem2>) list) {
                        Iterator it3 = mutableList.iterator();
                        int i3 = 0;
                        while (true) {
                            if (!it3.hasNext()) {
                                i3 = -1;
                                break;
                            }
                            // The search stops at the first component for which n9.i_2.a returns
                            // true for the two ids; if none matches, the index ends as -1.
                            if (n9.i_2.a(((ContentItem2) it3.next()).getId(), contentItem2.getId())) {
                                break;
                            }
                            i3++;
                        }
                        if (i3 >= 0) {
                            mutableList.set(i3, contentItem2);
                        } else {
                            // Every incoming item is merged into every column, so an item that
                            // matches nothing is appended to each column. Example: column [A, B]
                            // and list [B2, C], where B2 has B's id, gives [A, B2, C].
                            mutableList.add(contentItem2);
                        }
                    }
                    arrayList2.add(new ConstructedColumn(mutableList));
                }
                // copyWithColumns keeps the section and puts the rebuilt columns in place of the
                // old ones.
                arrayList.add(ConstructedSection.copyWithColumns(constructedSection, arrayList2));
            }
            constructedLayout.getClass();
            // The layout is replaced as a whole with the rebuilt sections.
            baseController.setConstructedLayout(new ConstructedLayout(arrayList));
        }
        return kotlin.Unit.INSTANCE;
    }
}

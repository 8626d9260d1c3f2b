/*
 * Holds five two-argument callbacks chosen by kind, each working on the two objects given at
 * construction. Kind 0 handles a tab pick on the author detail page. Kind 1 and any kind other
 * than 0 to 3 record a dropdown choice and load its link. Kinds 2 and 3 report a lane swipe to the
 * tracking view model. The meaning of first and second changes with the kind and they are cast
 * only when the callback runs.
 */
package app.ui.screens;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import nl.beltevia.news.models.AssetReferenceType;
import components.AssetReferenceTypeMapper;
import components.ComponentBinder;
import components.ComponentModelBuilder;
import components.NewsletterComponentController;
import app.analytics.BaseTrackingViewModel;
import app.analytics.Success;
import nl.beltevia.news.authors.AuthorDetailFragment;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.DropdownList;
import nl.beltevia.news.models.DropdownListItem;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.Lane;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.PhotoLane;
import nl.beltevia.news.models.TabGroup;
import nl.beltevia.news.models.TabItem;
import nl.beltevia.news.models.WeatherSummary;

public final class ComponentHandler implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public ComponentHandler(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }
    @Override
    public final Object invoke(Object component, Object arg1) {
        switch (this.kind) {
            case 0: {
                ContentItem2 contentItem = (ContentItem2) component;
                TabItem it = (TabItem) arg1;
                n9.i_2.e(contentItem, "component");
                n9.i_2.e(it, "item");
                // Only a current UI state that is a Success holding a Page lets the tab pick
                // through; picks made while loading or after an error are dropped without notice.
                Object state = ((AuthorDetailFragment) this.first).getViewModel().getUiState().getValue();
                Success successState = state instanceof Success ? (Success) state : null;
                Page page = successState != null ? (Page) successState.data : null;
                if (page != null) {
                    if (component instanceof TabGroup) {
                        ((BaseController) this.second).handleOnTabSelected((TabGroup) component, it, page);
                    } else {
                        // Once a page is loaded, any component other than a TabGroup throws rather
                        // than being ignored.
                        throw new RuntimeException("Unsupported component on author detail fragment: " + component + "!");
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DropdownListItem item = (DropdownListItem) component;
                Integer num = (Integer) arg1;
                NewsletterComponentController controller = (NewsletterComponentController) this.first;
                Map<String, Integer> map = controller.viewModel.dropdownSelections;
                DropdownList dropdownList = (DropdownList) this.second;
                String name = dropdownList.getId();
                n9.i_2.b(name);
                // The index is stored under the dropdown's id, so a later pick in the same
                // dropdown replaces the earlier one: picking index 2 and then 5 leaves 5.
                map.put(name, num);
                HALLink link = item.link;
                controller.viewModel.loadLink(link);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean bool = (Boolean) component;
                Integer num2 = (Integer) arg1;
                Lane lane = (Lane) this.first;

                NewsAsset firstWithAssetTitle = (NewsAsset) a9.i_2.Z(lane.items);
                AssetReferenceType contentType = firstWithAssetTitle != null ? firstWithAssetTitle.contentType : null;
                // The asset's content type is mapped through AssetReferenceTypeMapper to a branch
                // number. With no asset or no type the number is -1, which matches neither branch
                // below, so nothing is tracked.
                int i = contentType == null ? -1 : AssetReferenceTypeMapper.$SwitchMap$app$imagery$ContentType[contentType.ordinal()];
                ComponentBinder binder = (ComponentBinder) this.second;
                // Numbers 1, 2 and 3 are tracked as "vod" with the lane title and the asset's
                // media id, and 4 as "article" without either. Any other number is not tracked.
                if (i != 1 && i != 2 && i != 3) {
                    if (i == 4) {
                        BaseTrackingViewModel trackingViewModel = binder.viewModel;
                        n9.i_2.b(bool);
                        BaseTrackingViewModel.trackSwipeNavigation$default(trackingViewModel, null, bool, "article", null, null, 25);
                    }
                } else {
                    BaseTrackingViewModel trackingViewModel2 = binder.viewModel;
                    NewsAsset firstWithAssetTitle2 = (NewsAsset) a9.i_2.Z(lane.items);
                    String str = firstWithAssetTitle2 != null ? firstWithAssetTitle2.mediaId : null;
                    Boolean alwaysShowArrows = bool;
                    n9.i_2.b(alwaysShowArrows);

                    BaseTrackingViewModel.trackSwipeNavigation$default(trackingViewModel2, lane.title, alwaysShowArrows, "vod", str, null, 16);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean bool2 = (Boolean) component;
                Integer num3 = (Integer) arg1;
                ComponentBinder binder2 = (ComponentBinder) this.first;
                PhotoLane item2 = (PhotoLane) this.second;
                n9.i_2.b(bool2);
                Integer photoCount = item2.photoCount;
                // The photo count reaches the tracker as text, so 12 becomes "12", or null when
                // the lane has no count.
                BaseTrackingViewModel.trackSwipeNavigation$default(binder2.viewModel, item2.title, bool2, "photo", null, photoCount != null ? photoCount.toString() : null, 8);
                return Unit.INSTANCE;
            }
            default: {
                DropdownListItem item3 = (DropdownListItem) component;
                Integer num4 = (Integer) arg1;
                ComponentModelBuilder builder = (ComponentModelBuilder) this.first;
                Map<String, Integer> map2 = builder.viewModel.dropdownSelections;
                // Stores the index under the summary's id and loads the item's link, as kind 1
                // does, and then also saves the choice.
                String str2 = ((WeatherSummary) this.second).id;
                n9.i_2.b(str2);
                map2.put(str2, num4);
                HALLink link2 = item3.link;
                builder.viewModel.loadLink(link2);
                Href href = item3.link.page;
                n9.i_2.b(href);
                Context ctx = builder.context;
                n9.i_2.e(ctx, "context");
                // Mode 0 is MODE_PRIVATE. The page href is kept under last_user_selection, and
                // apply writes it in the background after the edit returns.
                SharedPreferences.Editor editor = ctx.getSharedPreferences("toolbar_weather_preferences", 0).edit();
                String url = href.href;
                editor.putString("last_user_selection", url);
                editor.apply();
                return Unit.INSTANCE;
            }
        }
    }
}

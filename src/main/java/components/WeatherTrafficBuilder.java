/*
 * Builds Epoxy models for weather forecast and traffic page components and adds them to the
 * collector in the caller's ParentInfo. The static builders wrap one component in one model. The
 * instance builders also use the stored context for localized header titles and dimension
 * resources. The three traffic list builders share a pattern: a header only when the list has
 * items, then each item followed by a divider except the last. The forecast builder puts a labels
 * model and one model per day into a grid, hiding optional rows that no day fills.
 */
package components;

import android.content.Context;

import builders.BaseComponentBuilder;

import app.carousel.GridModelBuilder;

import app.layout.ParentInfo;

import com.airbnb.epoxy.ModelCollector;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.TrafficCameraListGroup;
import nl.beltevia.news.models.TrafficCameraListItem;
import nl.beltevia.news.models.TrafficGroupEmpty;
import nl.beltevia.news.models.TrafficListGroup;
import nl.beltevia.news.models.TrafficListItem;
import nl.beltevia.news.models.TrafficOtherListGroup;
import nl.beltevia.news.models.TrafficOtherListItem;
import nl.beltevia.news.models.TrafficSource;
import nl.beltevia.news.models.TrafficSummary;
import nl.beltevia.news.models.WeatherForecast;
import nl.beltevia.news.models.WeatherForecastItem;
import nl.beltevia.news.views.epoxy.models.DividerModel_;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.NoTrafficModel_;
import nl.beltevia.news.views.epoxy.models.TrafficCameraModel_;
import nl.beltevia.news.views.epoxy.models.TrafficItemModel_;
import nl.beltevia.news.views.epoxy.models.TrafficOtherModel_;
import nl.beltevia.news.views.epoxy.models.TrafficSourceModel_;
import nl.beltevia.news.views.epoxy.models.TrafficSummaryModel_;
import nl.beltevia.news.views.epoxy.models.WeatherForecastDayModel_;
import nl.beltevia.news.views.epoxy.models.WeatherForecastLabelsModel_;

public final class WeatherTrafficBuilder extends BaseComponentBuilder {

    /**
     * The source of string and dimension resources; the controller is only passed on to the base
     * class.
     */
    public final Context context;

    // Every type is set up the same way
    public WeatherTrafficBuilder(BaseController controller, Context context, int type) {
        super(controller);
        n9.i_2.e(controller, "controller");
        n9.i_2.e(context, "context");
        this.context = context;
    }

    /**
     * Needs neither controller nor context, so it is static; the model id is the component id
     * unchanged.
     */
    public static void buildNoTraffic(TrafficGroupEmpty trafficGroupEmpty, ParentInfo parentInfo) {
        n9.i_2.e(trafficGroupEmpty, "trafficGroupEmpty");
        n9.i_2.e(parentInfo, "parentInfo");
        NoTrafficModel_ noTrafficModel_ = new NoTrafficModel_();
        noTrafficModel_.id(trafficGroupEmpty.getId());
        noTrafficModel_.component(trafficGroupEmpty);
        parentInfo.modelCollector.add(noTrafficModel_);
    }

    public static void buildTrafficSource(TrafficSource trafficSource, ParentInfo parentInfo) {
        n9.i_2.e(trafficSource, "trafficSource");
        n9.i_2.e(parentInfo, "parentInfo");
        TrafficSourceModel_ trafficSourceModel_ = new TrafficSourceModel_();
        trafficSourceModel_.id(trafficSource.getId());
        trafficSourceModel_.component(trafficSource);
        parentInfo.modelCollector.add(trafficSourceModel_);
    }

    /**
     * The model id is the component id plus "_title"; for example, "ts1" gives "ts1_title".
     */
    public static void buildTrafficSummary(TrafficSummary trafficSummaryComponent, ParentInfo parentInfo) {
        n9.i_2.e(trafficSummaryComponent, "trafficSummaryComponent");
        n9.i_2.e(parentInfo, "parentInfo");
        TrafficSummaryModel_ trafficSummaryModel_ = new TrafficSummaryModel_();
        trafficSummaryModel_.id(trafficSummaryComponent.getId() + "_title");
        trafficSummaryModel_.trafficSummary(trafficSummaryComponent);
        parentInfo.modelCollector.add(trafficSummaryModel_);
    }

    /**
     * Adds a title header when titleBlank is false. It then adds one GridModelBuilder holding a
     * labels model followed by one day model per forecast item, in list order. The labels model
     * and every day model receive the same two hide flags, so the same rows are hidden throughout
     * the grid.
     */
    public void buildWeatherForecast(WeatherForecast component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        String title = component.title;
        boolean titleBlank = v9.l_2.i0(title);
        ModelCollector collector = parentInfo.modelCollector;
        String id = component.id;
        if (!titleBlank) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.title(title);
            collector.add(headerModel_);
        }
        List list = component.forecast;
        // Rows stay visible only when at least one day has data for them
        boolean hasSeaTemperature = false;
        for (Object obj : list) {
            if (((WeatherForecastItem) obj).seaTemperature != null) {
                hasSeaTemperature = true;
                break;
            }
        }
        // For example, if no forecast item has seaTemperature, the water-temperature row is hidden
        // on the labels model and on every day; a single day with a value shows the row for all.
        // An empty forecast hides both rows.
        boolean waterTemperatureRowHidden = !hasSeaTemperature;
        boolean hasSunHours = false;
        for (Object obj : list) {
            if (((WeatherForecastItem) obj).sunHours != null) {
                hasSunHours = true;
                break;
            }
        }
        boolean sunRowHidden = !hasSunHours;
        GridModelBuilder gridModelBuilder = new GridModelBuilder();
        gridModelBuilder.withId(id);
        Context context = this.context;
        n9.i_2.e(context, "context");
        // Both sides use the same dimension resource, with no vertical padding and no item
        // spacing.
        com.airbnb.epoxy.Carousel.Padding padding = new com.airbnb.epoxy.Carousel.Padding(context.getResources().getDimensionPixelOffset(2131166181), 0, context.getResources().getDimensionPixelOffset(2131166181), 0, 0);
        BitSet bitSet = gridModelBuilder.assignedAttributes;
        // Padding is written straight to the fields below, so the attribute bits are updated by hand
        // before each write (the model is not added yet, so Epoxy's mutation check has nothing to catch).
        bitSet.set(1);
        bitSet.clear(5);
        bitSet.clear(6);
        gridModelBuilder.paddingDp = -1;
        // The grid's fields are written directly rather than through setters, so the bit changes
        // above have to come first.
        gridModelBuilder.padding = padding;
        ArrayList models = new ArrayList();
        WeatherForecastLabelsModel_ weatherForecastLabelsModel_ = new WeatherForecastLabelsModel_();
        weatherForecastLabelsModel_.id(id + "_table_label");
        weatherForecastLabelsModel_.waterTemperatureRowHidden(waterTemperatureRowHidden);
        weatherForecastLabelsModel_.sunRowHidden(sunRowHidden);
        models.add(weatherForecastLabelsModel_);
        List<WeatherForecastItem> forecastItems = list;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(forecastItems, 10));
        for (WeatherForecastItem weatherForecastItem : forecastItems) {
            WeatherForecastDayModel_ weatherForecastDayModel_ = new WeatherForecastDayModel_();
            // The day part of the id is the name() of the item's dayName constant, joined to the
            // component id with "_day_".
            weatherForecastDayModel_.id(id + "_day_" + weatherForecastItem.dayName.name());
            weatherForecastDayModel_.waterTemperatureRowHidden(waterTemperatureRowHidden);
            weatherForecastDayModel_.sunRowHidden(sunRowHidden);
            weatherForecastDayModel_.dayData(weatherForecastItem);
            arrayList.add(weatherForecastDayModel_);
        }
        // Day models are appended after the labels model, so the labels model is always first in
        // the grid.
        kotlin.collections.CollectionsKt.addAll(models, arrayList);
        // Bit 0 is set just before models is written directly, in the same way as the padding bits
        // above.
        bitSet.set(0);
        gridModelBuilder.models = models;
        // The grid is added only after its padding and models are set.
        collector.add(gridModelBuilder);
    }

    /**
     * The header title comes from a string resource and is added only when items exist. Item ids
     * depend only on position, such as "0_traffic_camera_item", not on item content. Returns
     * whether there were any items.
     */
    public boolean buildTrafficCameraGroup(TrafficCameraListGroup trafficCameraListGroupComponent, ParentInfo parentInfo) {
        n9.i_2.e(trafficCameraListGroupComponent, "trafficCameraListGroupComponent");
        n9.i_2.e(parentInfo, "parentInfo");
        List list = trafficCameraListGroupComponent.items;
        boolean isEmpty = list.isEmpty();
        ModelCollector collector = parentInfo.modelCollector;
        if (!isEmpty) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(trafficCameraListGroupComponent.getId() + "_title");
            headerModel_.title(this.context.getString(2132017533));
            collector.add(headerModel_);
        }
        int i = 0;
        for (Object obj : list) {
            int next = i + 1;
            // This branch is reached only if the position counter overflows, and it ends in a
            // throw.
            if (i < 0) {
                a9.j.H();
                throw null;
            }
            TrafficCameraListItem trafficCameraListItem = (TrafficCameraListItem) obj;
            TrafficCameraModel_ trafficCameraModel_ = new TrafficCameraModel_();
            trafficCameraModel_.id(i + "_traffic_camera_item");
            trafficCameraModel_.trafficCameraListItem(trafficCameraListItem);
            collector.add(trafficCameraModel_);
            // With 3 items the order is item 0, divider 0, item 1, divider 1, item 2, so no
            // divider follows the last item.
            if (i != list.size() - 1) {
                DividerModel_ dividerModel_ = new DividerModel_();
                dividerModel_.id(i + "_traffic_camera_item_divider");
                collector.add(dividerModel_);
            }
            i = next;
        }
        return !list.isEmpty();
    }

    /**
     * Follows the camera group's pattern, but this header drops its vertical margin. Ids use the
     * "_traffic_item" suffix, so its position-based ids differ from the camera group's only by
     * that suffix.
     */
    public boolean buildTrafficListGroup(TrafficListGroup trafficListGroupComponent, ParentInfo parentInfo) {
        n9.i_2.e(trafficListGroupComponent, "trafficListGroupComponent");
        n9.i_2.e(parentInfo, "parentInfo");
        List list = trafficListGroupComponent.items;
        boolean isEmpty = list.isEmpty();
        ModelCollector collector = parentInfo.modelCollector;
        if (!isEmpty) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(trafficListGroupComponent.getId() + "_title");
            headerModel_.title(this.context.getString(2132017536));
            headerModel_.discardVerticalMargin(true);
            collector.add(headerModel_);
        }
        int i = 0;
        for (Object obj : list) {
            int next = i + 1;
            if (i < 0) {
                a9.j.H();
                throw null;
            }
            TrafficListItem trafficListItem = (TrafficListItem) obj;
            TrafficItemModel_ trafficItemModel_ = new TrafficItemModel_();
            trafficItemModel_.id(i + "_traffic_item");
            trafficItemModel_.trafficListItem(trafficListItem);
            collector.add(trafficItemModel_);
            // Dividers go only between items, as in the camera group.
            if (i != list.size() - 1) {
                DividerModel_ dividerModel_ = new DividerModel_();
                dividerModel_.id(i + "_traffic_item_divider");
                collector.add(dividerModel_);
            }
            i = next;
        }
        return !list.isEmpty();
    }

    /**
     * Follows the same pattern, with its own header string and "_traffic_other_item" ids. It
     * returns nothing, so callers get no signal when the list is empty.
     */
    public void buildTrafficOtherGroup(TrafficOtherListGroup trafficOtherListGroup, ParentInfo parentInfo) {
        n9.i_2.e(trafficOtherListGroup, "trafficOtherListGroup");
        n9.i_2.e(parentInfo, "parentInfo");
        List list = trafficOtherListGroup.items;
        boolean isEmpty = list.isEmpty();
        ModelCollector collector = parentInfo.modelCollector;
        if (!isEmpty) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(trafficOtherListGroup.getId() + "_title");
            headerModel_.title(this.context.getString(2132017540));
            collector.add(headerModel_);
        }
        int i = 0;
        for (Object obj : list) {
            int next = i + 1;
            if (i < 0) {
                a9.j.H();
                throw null;
            }
            TrafficOtherListItem trafficOtherListItem = (TrafficOtherListItem) obj;
            TrafficOtherModel_ trafficOtherModel_ = new TrafficOtherModel_();
            trafficOtherModel_.id(i + "_traffic_other_item");
            trafficOtherModel_.otherItem(trafficOtherListItem);
            collector.add(trafficOtherModel_);
            // Skips the divider after the last item, as in the other traffic groups.
            if (i != list.size() - 1) {
                DividerModel_ dividerModel_ = new DividerModel_();
                dividerModel_.id(i + "_traffic_other_item_divider");
                collector.add(dividerModel_);
            }
            i = next;
        }
    }
}

/*
 * Turns parsed content components into Epoxy view models and appends them to the model collector
 * carried by the ParentInfo argument. Each static method checks both arguments with n9.i_2.e,
 * creates one model, gives it an id taken from the component, attaches the component and adds the
 * model, so the order of calls decides the order of models in the collector. addTable is the one
 * method that can add two models: an optional header followed by the table. The static methods
 * read no instance state, and the constructor only hands the controller to BaseComponentBuilder.
 */
package components;

import app.imagery.ImageWithWeatherPresenter;
import app.layout.ParentInfo;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;

import builders.BaseComponentBuilder;
import nl.beltevia.news.base.BaseController;

import nl.beltevia.news.models.Image;
import nl.beltevia.news.models.SelritiaDateDivider;
import nl.beltevia.news.models.NosDisclaimer;
import nl.beltevia.news.models.ParallaxImage;
import nl.beltevia.news.models.PodcastHeader;
import nl.beltevia.news.models.Table;
import nl.beltevia.news.models.WeatherCompact;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.ImageModel_;
import nl.beltevia.news.views.epoxy.models.ImageWithWeatherPresenterModel_;
import nl.beltevia.news.views.epoxy.models.SelritiaDateDividerModel_;
import nl.beltevia.news.views.epoxy.models.NosDisclaimerModel_;
import nl.beltevia.news.views.epoxy.models.ParallaxImageModel_;
import nl.beltevia.news.views.epoxy.models.PodcastHeaderModel_;
import nl.beltevia.news.views.epoxy.models.TableModel_;
import nl.beltevia.news.views.epoxy.models.WeatherCompactModel_;

public final class ComponentModelBuilder2 extends BaseComponentBuilder {

    public static void addImageWithWeather(ImageWithWeatherPresenter component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        ImageWithWeatherPresenterModel_ imageWithWeatherPresenterModel = new ImageWithWeatherPresenterModel_();
        // The id comes from itemId here, while the other methods use identifier or getId(). Epoxy
        // uses this id to tell models apart between builds.
        imageWithWeatherPresenterModel.id(component.itemId);
        imageWithWeatherPresenterModel.component(component);
        parentInfo.modelCollector.add(imageWithWeatherPresenterModel);
    }

    public static void addImage(Image component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        ImageModel_ imageModel = new ImageModel_();
        imageModel.id(component.identifier);
        // Every image added through this method is marked full width, and no input changes that.
        imageModel.isFullWidth(true);
        imageModel.component(component);
        parentInfo.modelCollector.add(imageModel);
    }

    public static void addSelritiaDateDivider(SelritiaDateDivider selritiaDateDivider, ParentInfo parentInfo) {
        n9.i_2.e(selritiaDateDivider, "selritiaDateDivider");
        n9.i_2.e(parentInfo, "parentInfo");
        SelritiaDateDividerModel_ selritiaDateDividerModel = new SelritiaDateDividerModel_();
        selritiaDateDividerModel.id(selritiaDateDivider.getId());
        selritiaDateDividerModel.component(selritiaDateDivider);
        parentInfo.modelCollector.add(selritiaDateDividerModel);
    }

    public static void addNosDisclaimer(NosDisclaimer component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        NosDisclaimerModel_ nosDisclaimerModel = new NosDisclaimerModel_();
        nosDisclaimerModel.id(component.getId());
        nosDisclaimerModel.component(component);
        parentInfo.modelCollector.add(nosDisclaimerModel);
    }

    public static void addParallaxImage(ParallaxImage component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        ParallaxImageModel_ parallaxImageModel = new ParallaxImageModel_();
        parallaxImageModel.id(component.getId());
        // Only the nested image is handed to the model, not the ParallaxImage itself, while the
        // model id still comes from the outer component.
        parallaxImageModel.component(component.image);
        parentInfo.modelCollector.add(parallaxImageModel);
    }

    public static void addPodcastHeader(PodcastHeader component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        PodcastHeaderModel_ podcastHeaderModel = new PodcastHeaderModel_();
        podcastHeaderModel.id(component.getId());
        podcastHeaderModel.component(component);
        parentInfo.modelCollector.add(podcastHeaderModel);
    }

    public static void addTable(Table component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        ModelCollector modelCollector = parentInfo.modelCollector;
        String id = component.getId();
        String str = component.title;
        // The header is added only when the title is non-null and v9.l_2.i0 returns false for it;
        // otherwise the table is added alone.
        if (str != null && !v9.l_2.i0(str)) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            // The _title suffix keeps the header id apart from the table id set below, so a table
            // with id t1 yields the models t1_title and t1.
            headerModel_.id(id + "_title");
            headerModel_.title(str);
            modelCollector.add(headerModel_);
        }
        // The table model is added after any header, so the header comes first in the collector.
        TableModel_ tableModel_ = new TableModel_();
        tableModel_.id(id);
        tableModel_.component(component);
        modelCollector.add(tableModel_);
    }

    public static void addWeatherCompact(WeatherCompact component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        WeatherCompactModel_ weatherCompactModel = new WeatherCompactModel_();
        weatherCompactModel.id(component.getId());
        weatherCompactModel.component(component);
        parentInfo.modelCollector.add(weatherCompactModel);
    }

    /**
     * Only passes the controller to the base builder; the static methods above do not need an
     * instance.
     */
    public ComponentModelBuilder2(BaseController controller) {
        super(controller);
    }
}

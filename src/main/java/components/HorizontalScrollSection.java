/*
 * Turns a HorizontalScroll component into Epoxy models. addHorizontalScroll makes one preview
 * model per news asset and may insert a single advertisement model just before the item at
 * advertisementPosition, then wraps them all in a carousel that two space models frame in the
 * parent's model collector. An ad appears only if its sizes survive filterSmallAdSizes for the
 * current form factor, its id is not among the controller's disabled ids and its ad unit id is
 * non-empty. The number of items per screen is computed from the display width on wide screens and
 * fixed otherwise.
 */
package components;

import android.content.Context;

import com.airbnb.epoxy.ModelCollector;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import app.flow3.ActionHandler;
import builders.BaseComponentBuilder;
import carousel.CarouselModelBuilder;
import app.contactform.SwitchingLambda;
import app.events.AppEventsUtil;
import nl.beltevia.news.models.ComponentType;
import app.layout.ParentInfo;
import app.analytics.BaseTrackingViewModel;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.AdSize;
import nl.beltevia.news.models.Advertisement;
import nl.beltevia.news.models.AdvertisementAdSizes;
import nl.beltevia.news.models.AdvertisementComponent;
import nl.beltevia.news.models.HorizontalScroll;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.views.epoxy.models.HorizontalScrollModel_;
import nl.beltevia.news.views.epoxy.models.OptOutAdvertisementModel;
import nl.beltevia.news.views.epoxy.models.OptOutAdvertisementModel_;
import nl.beltevia.news.views.epoxy.models.SpaceModel_;

public final class HorizontalScrollSection extends BaseComponentBuilder {
   public final BaseTrackingViewModel viewModel;
   public final BaseController controller;
   public final Context context;
   /**
    * Read once from a boolean resource at construction; the ad check reads the same resource again
    * for each item as isTablet.
    */
   public final boolean isWideScreen;

   public HorizontalScrollSection(BaseTrackingViewModel viewModel, BaseController controller, Context context) {
      super(controller);
      this.viewModel = viewModel;
      this.controller = controller;
      this.context = context;
      this.isWideScreen = context.getResources().getBoolean(2131034121);
   }

   // Keeps only the ad sizes that are at most 120 high, so they fit inside a horizontal scroll
   public static AdvertisementAdSizes filterSmallAdSizes(AdvertisementAdSizes sizes) {
      ArrayList mobileSizes = null;
      AdvertisementAdSizes filtered = null;
      // Null sizes give null; a null list for one form factor stays null, while a list with no
      // small entries becomes empty, e.g. tablet heights 90 and 250 keep only the 90 entry.
      if (sizes != null) {
         List desktop = sizes.desktop;
         ArrayList desktopSizes;
         if (desktop != null) {
            desktopSizes = new ArrayList<>();
            for (Object size : (Iterable) desktop) {
               if (((AdSize) size).height <= 120) {
                  desktopSizes.add(size);
               }
            }
         } else {
            desktopSizes = null;
         }

         List tablet = sizes.tablet;
         ArrayList tabletSizes;
         if (tablet != null) {
            tabletSizes = new ArrayList<>();
            for (Object size : (Iterable) tablet) {
               if (((AdSize) size).height <= 120) {
                  tabletSizes.add(size);
               }
            }
         } else {
            tabletSizes = null;
         }

         List mobile = sizes.mobile;
         if (mobile != null) {
            mobileSizes = new ArrayList<>();
            for (Object size : (Iterable) mobile) {
               if (((AdSize) size).height <= 120) {
                  mobileSizes.add(size);
               }
            }
         }

         filtered = new AdvertisementAdSizes(desktopSizes, tabletSizes, mobileSizes);
      }
      return filtered;
   }

   /**
    * Returns true once the carousel and its spacers are added, and false only for an empty items
    * list, in which case nothing reaches the collector.
    */
   public final boolean addHorizontalScroll(HorizontalScroll component, ParentInfo parentInfo) {
      Iterable items = (Iterable) component.items;
      ArrayList models = new ArrayList<>();
      Context context = this.context;
      String id = component.id;
      int index = 0;

      for (Object item : items) {
         int nextIndex = index + 1;
         if (index < 0) {
            a9.j.H();
            throw null;
         }

         NewsAsset asset = (NewsAsset) item;
         ArrayList itemModels = new ArrayList<>();
         Advertisement advertisement = component.advertisement;
         adSlot: {
            if (advertisement != null) {
               boolean isTablet = context.getResources().getBoolean(2131034121);
               AdvertisementAdSizes adSizes = advertisement.adSizes;
               AdvertisementAdSizes smallSizes = filterSmallAdSizes(adSizes);
               List tabletSizes;
               // An ad is possible only on a tablet with at least one small tablet size, or on a
               // non-tablet with at least one small mobile size; e.g. a tablet whose tablet sizes
               // are all 250 high gets no ad even if small mobile sizes exist.
               if (smallSizes == null || (tabletSizes = smallSizes.tablet) == null || tabletSizes.isEmpty() || !isTablet) {
                  AdvertisementAdSizes smallMobileSizes = filterSmallAdSizes(adSizes);
                  if (smallMobileSizes == null) {
                     break adSlot;
                  }
                  List mobileSizes = smallMobileSizes.mobile;
                  if (mobileSizes == null || mobileSizes.isEmpty() || isTablet) {
                     break adSlot;
                  }
               }

               Integer position = component.advertisementPosition;
               // Only the item whose zero-based index equals advertisementPosition gets the ad in
               // front of it, and a position past the last item never matches.
               if (position != null && index == position.intValue()) {
                  String adId = id + "_advertisement";
                  BaseController controller = this.controller;
                  OptOutAdvertisementModel_ adModel;
                  if (!controller.getDisabledAdIds().contains(adId)) {
                     ComponentType.Companion companion = ComponentType.Companion;
                     Object adCompanion = AdvertisementComponent.Companion;
                     // The ad component carries the unfiltered sizes, not the small ones used for
                     // the check above.
                     AdvertisementComponent adComponent = new AdvertisementComponent(adId, adSizes, advertisement.adUnitId, advertisement.targeting);
                     String adUnitId = adComponent.adUnitId;
                     if (adUnitId != null && adUnitId.length() != 0) {
                        // After a screen rotation the timestamp is the current time; otherwise
                        // AppEventsUtil.getTimestamp supplies one for this component.
                        long timestamp = controller.getDidRotateScreen() ? System.currentTimeMillis() : AppEventsUtil.getTimestamp(adComponent);
                        adModel = new OptOutAdvertisementModel_();
                        adModel.id(adId);
                        adModel.showLabel(false);
                        adModel.canBeFluid(true);
                        adModel.embedType(OptOutAdvertisementModel.EmbedType.HorizontalScroll);
                        adModel.component(adComponent);
                        adModel.timestamp(timestamp);
                        adModel.loadFailedAction(new SwitchingLambda(27, this, adId));
                     } else {
                        adModel = null;
                     }
                  } else {
                     adModel = null;
                  }

                  if (adModel != null) {
                     itemModels.add(adModel);
                  }
               }
            }
         }

         HorizontalScrollModel_ scrollModel = new HorizontalScrollModel_();
         // The id comes from the title's hash, so asset.title must not be null here.
         scrollModel.id(new Number[]{Integer.valueOf(asset.title.hashCode())});
         scrollModel.newsAsset(asset);
         scrollModel.clickAction(new SwitchingLambda(26, asset, this));
         itemModels.add(scrollModel);
         kotlin.collections.CollectionsKt.addAll(models, itemModels);
         index = nextIndex;
      }

      float itemsPerScreen;
      // Ads count as models here; wide screens show widthPixels / (widthPixels - margin -
      // startOffset) items, e.g. 1200 / (1200 - 60 - 40) ≈ 1.09 so the next item peeks in, narrow
      // screens use 1.1, and a single model fills the screen at 1.0.
      if (models.size() > 1) {
         if (this.isWideScreen) {
            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
            int startOffset = context.getResources().getDimensionPixelOffset(2131166179);
            itemsPerScreen = (float) widthPixels
                  / (widthPixels - context.getResources().getDimensionPixelOffset(2131166181) - startOffset);
         } else {
            itemsPerScreen = 1.1F;
         }
      } else {
         itemsPerScreen = 1.0F;
      }

      if (!models.isEmpty()) {
         int space = context.getResources().getDimensionPixelSize(2131165470);
         SpaceModel_ spaceBefore = new SpaceModel_();
         // Spacer ids append the component id so each scroll's spacers stay distinct.
         spaceBefore.id("horizontal-scroll-space-before" + id);
         spaceBefore.space(space);
         ModelCollector modelCollector = parentInfo.modelCollector;
         modelCollector.add(spaceBefore);
         CarouselModelBuilder carousel = new CarouselModelBuilder();
         carousel.id(id);
         int margin = context.getResources().getDimensionPixelOffset(2131166181);
         // The side padding reuses the dimension from the item-count formula, and the item spacing
         // reuses its start offset.
         carousel.padding(new com.airbnb.epoxy.Carousel.Padding(margin, 0, margin, 0, context.getResources().getDimensionPixelOffset(2131166179)));
         BitSet assignedAttributes = carousel.assignedAttributes;
         assignedAttributes.set(5);
         assignedAttributes.clear(6);
         carousel.numViewsToShowOnScreen = itemsPerScreen;
         carousel.models(models);
         ActionHandler bindListener = new ActionHandler(this, 6);
         carousel.onBindListener = bindListener;
         modelCollector.add(carousel);
         SpaceModel_ spaceAfter = new SpaceModel_();
         spaceAfter.id("horizontal-scroll-space-after" + id);
         spaceAfter.space(space);
         modelCollector.add(spaceAfter);
         return true;
      }

      return false;
   }
}

/*
 * Implements a click handler for page components as a Kotlin Function0. The constructor stores a
 * case number and two operands, and invoke picks its action by that number, casts the operands to
 * the types that case expects and returns Unit. Most cases open a link in the page's language
 * through AppUtils, and some send a tracking click first. One case opens a YouTube video, one
 * disables an ad id, and one either rebuilds the controller's layout or starts a load-more task.
 * Callers must pair each case number with operands of the right types in the right order, because
 * a mismatch fails only inside invoke, as a ClassCastException.
 */
package components;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import analytics.AnalyticsTracker;
import api.CallbackDispatcher;
import nl.beltevia.news.form.submit_story.SubmitStoryFormViewModel;
import app.events.PlayerConfigs;
import imagery.ProgramKind;
import app.layout.ConstructedColumn;
import app.layout.ConstructedLayout;
import app.layout.ConstructedSection;
import app.viewcompat.PageLanguage;
import app.viewcompat.ViewUtils;
import app.analytics.BaseTrackingViewModel;
import viewmodel.LoadMoreTask;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.AdvertisementComponent;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.models.EpgProgram;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.Link;
import nl.beltevia.news.models.HrefTitle;
import nl.beltevia.news.models.LiveProgramWidget;
import nl.beltevia.news.models.LoadMore;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.PageQuote;
import nl.beltevia.news.models.Promo;
import nl.beltevia.news.models.Puzzle;
import nl.beltevia.news.models.PuzzleListItem;
import nl.beltevia.news.models.SpotlightAlternativeHeader;

public final class AuthRequestEvent implements kotlin.jvm.functions.Function0 {
   /**
    * Selects the branch in invoke; any value other than 0 to 13 and 29 falls into the default
    * episode branch.
    */
   public final int caseIndex;
   /**
    * Its type depends on caseIndex: mostly the clicked model or, in case 5, a url string, but in
    * cases 4, 6 and 8 and the default branch it is the host builder, binder or controller, with
    * the model in second.
    */
   public final Object first;
   public final Object second;

   public AuthRequestEvent(int caseIndex, Object first, Object second) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch (this.caseIndex) {
      // Opens the links of the widget's current program, titled with the widget's own title rather
      // than the program's.
      case 0: {
         LiveProgramWidget widget = (LiveProgramWidget) first;
         HALLink links = widget.currentProgram.links;
         ComponentEpoxyController host = (ComponentEpoxyController) second;
         app.href.AppUtils.openHalLink(links, host.context, host.controller.getPageLanguage(), widget.title, null, null, 24);
         return unit;
      }
      case 1: {
         LoadMore loadMore = (LoadMore) first;
         String targetId = loadMore.target.componentId;
         PageComponentBinder block = (PageComponentBinder) second;
         Object found = null;
         // Every layout component is cast to ContentItem2; the loop keeps the first candidate that
         // n9.i_2.a accepts against targetId and stops there, so the earliest in layout order
         // wins.
         for (Object candidate : block.controller.getConstructedLayout().getComponents()) {
            if (n9.i_2.a(((ContentItem2) candidate).getId(), targetId)) {
               found = candidate;
               break;
            }
         }

         ContentItem2 target = (ContentItem2) found;
         if (target == null) {
            // The target is gone, so drop this load-more component from every column
            BaseController controller = block.controller;
            Iterable sections = (Iterable) controller.getConstructedLayout().sections;
            // The layout is rebuilt rather than edited in place: each section and column gets a
            // new list, presized by collectionSizeOrDefault (the size for a collection, 10
            // otherwise), and the whole ConstructedLayout is replaced at the end.
            ArrayList newSections = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (ConstructedSection section : (Iterable<ConstructedSection>) sections) {
               Iterable columns = (Iterable) section.columns;
               ArrayList newColumns = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(columns, 10));
               for (ConstructedColumn column : (Iterable<ConstructedColumn>) columns) {
                  ArrayList components = a9.i_2.t0((Collection) column.components);
                  LoadMoreMatcher matcher = new LoadMoreMatcher(loadMore, 0);
                  components.removeIf(new ItemPredicate(0, matcher));
                  newColumns.add(new ConstructedColumn(components));
               }
               // copyWithColumns builds each new section from the old one plus the new column
               // list.
               newSections.add(ConstructedSection.copyWithColumns(section, newColumns));
            }
            controller.setConstructedLayout(new ConstructedLayout(newSections));
         } else {
            // When the target is found, the task gets the load-more, view model, target and
            // onLoaded, a CallbackDispatcher that holds the binder and the load-more, and it is
            // passed to y9.D_2.w with the view model's scope and its io dispatcher.
            CallbackDispatcher onLoaded = new CallbackDispatcher(20, block, loadMore);
            BaseTrackingViewModel viewModel = block.viewModel;
            y9.D_2.w(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, new LoadMoreTask(loadMore, viewModel, target, onLoaded, null), 2);
         }
         return unit;
      }
      case 2: {
         // A null ad id changes nothing; otherwise the id joins the controller's disabled ids, the
         // set HorizontalScrollSection checks through getDisabledAdIds before it builds an ad
         // model.
         String adId = ((AdvertisementComponent) first).getId();
         if (adId != null) {
            BaseController controller = ((ComponentEpoxyController) second).controller;
            controller.setDisabledAdIds((Set) app.href.AppUtils.INSTANCE.plusAll(controller.getDisabledAdIds(), app.href.AppUtils.INSTANCE.singletonSet(adId)));
         }
         return unit;
      }
      case 3: {
         NewsAsset asset = (NewsAsset) first;
         Href page = asset.links.page;
         // Without a page href the click is ignored entirely, tracking included.
         if (page != null) {
            // Only an explicit TRUE counts as video, so a null hasVideo is tracked as an article;
            // a video sends category "video" with videoValue 1 and articleValue null, and an
            // article sends the reverse.
            boolean isVideo = n9.i_2.a(asset.hasVideo, Boolean.TRUE);
            ComponentEpoxyController host = (ComponentEpoxyController) second;
            BaseTrackingViewModel viewModel = host.viewModel;
            String category = isVideo ? "video" : "article";
            Integer articleValue = isVideo ? null : Integer.valueOf(1);
            Integer videoValue = isVideo ? Integer.valueOf(1) : null;
            BaseTrackingViewModel.trackMenuClick(viewModel, category, "preview", videoValue, null, articleValue, 8);
            PageLanguage pageLanguage = host.controller.getPageLanguage();
            app.href.AppUtils.openHref(page, host.context, pageLanguage, asset.title, null, null, null, 56);
         }
         return unit;
      }
      case 4: {
         VideoPreviewGroupBuilder builder = (VideoPreviewGroupBuilder) first;
         BaseTrackingViewModel viewModel = builder.viewModel;
         NewsAsset asset = (NewsAsset) second;
         // Tracks the same way as case 3, but ViewUtils.isVideoAsset decides video, and the
         // asset's whole HALLink is opened instead of only its page href.
         String category = ViewUtils.isVideoAsset(asset) ? "video" : "article";
         Integer articleValue = ViewUtils.isVideoAsset(asset) ? null : Integer.valueOf(1);
         Integer videoValue = ViewUtils.isVideoAsset(asset) ? Integer.valueOf(1) : null;
         BaseTrackingViewModel.trackMenuClick(viewModel, category, "preview", videoValue, null, articleValue, 8);
         PageLanguage pageLanguage = builder.controller.getPageLanguage();
         app.href.AppUtils.openHalLink(asset.links, builder.context, pageLanguage, asset.title, null, null, 24);
         return unit;
      }
      case 5: {
         String url = (String) first;
         if (url != null) {
            CookieWallController host = (CookieWallController) second;
            Matcher matcher = Pattern.compile("(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})")
                  .matcher(url);
            String videoId = null;
            if (matcher.find()) {
               videoId = matcher.group(1);
            }

            Context context = host.context;
            if (videoId != null) {
               Uri uri = Uri.parse("vnd.youtube:".concat(videoId));
               Intent intent = new Intent("android.intent.action.VIEW", uri);
               // If no app handles the vnd.youtube scheme, startActivity throws
               // ActivityNotFoundException and the original url opens in the browser, just as it
               // does when no id matched.
               try {
                  context.startActivity(intent);
               } catch (ActivityNotFoundException e) {
                  PlayerConfigs.openInBrowser(context, url);
               }
            } else {
               PlayerConfigs.openInBrowser(context, url);
            }
         }
         return unit;
      }
      case 6: {
         ComponentBinder renderer = (ComponentBinder) first;
         // Tracks before opening; page stays null when the quote has no links and is passed to
         // openHref as it is.
         BaseTrackingViewModel.trackMenuClick(renderer.viewModel, "article_click", "quote", null, null, null, 28);
         PageQuote quote = (PageQuote) second;
         HALLink links = quote.links;
         Href page = null;
         if (links != null) {
            page = links.page;
         }
         PageLanguage pageLanguage = renderer.controller.getPageLanguage();
         app.href.AppUtils.openHref(page, renderer.context, pageLanguage, quote.label, null, null, null, 56);
         return unit;
      }
      case 7: {
         EpgProgram program = (EpgProgram) first;
         NewsComponentBuilder builder = (NewsComponentBuilder) second;
         Context context = builder.context;
         PageLanguage pageLanguage = builder.controller.getPageLanguage();
         // The program's links open in the builder's page language with no title.
         app.href.AppUtils.openHalLink(program.links, context, pageLanguage, null, null, null, 28);
         return unit;
      }
      case 8: {
         ComponentBinder renderer = (ComponentBinder) first;
         BaseTrackingViewModel viewModel = renderer.viewModel;
         // The WhatsApp banner click is tracked only when the view model is the submit-story
         // form's; every promo then tries handleLink, the page href and promoUrl in that order,
         // stopping at the first that applies.
         if (viewModel instanceof SubmitStoryFormViewModel) {
            BaseTrackingViewModel.trackMenuClick(viewModel, "Whatsapp ons", "whatsapp_banner", null, null, null, 28);
         }

         Promo promo = (Promo) second;
         HALLink links = promo.links;
         BaseController controller = renderer.controller;
         if (links != null) {
            // A true result means nothing is opened here, but the promo click is still tracked.
            if (viewModel.handleLink(links)) {
               viewModel.trackPromoClick();
               return unit;
            }

            Href page = links.page;
            if (page != null) {
               PageLanguage pageLanguage = controller.getPageLanguage();
               app.href.AppUtils.openHref(page, renderer.context, pageLanguage, promo.title, null, null, null, 56);
               viewModel.trackPromoClick();
               return unit;
            }
         }

         // Reached when links is null or neither step above applied; with no promoUrl either,
         // nothing opens and trackPromoClick is not called.
         String url = promo.promoUrl;
         if (url != null) {
            Href href = new Href(url);
            PageLanguage pageLanguage = controller.getPageLanguage();
            app.href.AppUtils.openHref(href, renderer.context, pageLanguage, promo.title, null, null, null, 56);
            viewModel.trackPromoClick();
         }
         return unit;
      }
      case 9: {
         PuzzleListItem item = (PuzzleListItem) first;
         Context context = ((NewsComponentBuilder) second).context;
         // Puzzle list links open with no page language and no title.
         app.href.AppUtils.openHalLink(item.links, context, null, null, null, null, 30);
         return unit;
      }
      case 10: {
         HALLink links = ((Puzzle) first).link;
         n9.i_2.b(links);
         app.href.AppUtils.openHalLink(links, ((NewsComponentBuilder) second).context, null, null, null, null, 30);
         return unit;
      }
      case 11: {
         // Cases 11 and 13 run identical code: the HrefTitle operand opens through openHrefTitle
         // in the binder's page language.
         ComponentBinder renderer = (ComponentBinder) second;
         Context context = renderer.context;
         PageLanguage pageLanguage = renderer.controller.getPageLanguage();
         app.href.AppUtils.INSTANCE.openHrefTitle((HrefTitle) first, context, pageLanguage);
         return unit;
      }
      case 12: {
         SpotlightAlternativeHeader header = (SpotlightAlternativeHeader) first;
         HALLink links = header.item.link;
         ComponentEpoxyController host = (ComponentEpoxyController) second;
         app.href.AppUtils.openHalLink(links, host.context, host.controller.getPageLanguage(), header.item.title, null, null, 24);
         // The link is opened before any tracking, so a throw further down does not undo the
         // navigation.
         AnalyticsTracker tracking = host.viewModel.tracking;
         timber.log.Timber.Forest.d("Tracking event: click.navigation [alternative spotlight click]");
         // Properties are layered in insertion order: base first, then the fixed click values,
         // then the page properties, whose putAll overwrites any click key they share.
         LinkedHashMap properties = tracking.getBaseProperties();
         properties.put("click", "article_click");
         properties.put("click_chapter1", "uitgelicht_klassiek");
         properties.put("click_chapter2", "Nieuws");
         properties.putAll(tracking.getPageProperties());
         app.prefs.EventBuilder tracker = tracking.getTracker();
         LinkedHashSet eventProperties = new LinkedHashSet<>();
         // collectProperties fills eventProperties for the event name, and a true result is turned
         // into an IllegalStateException instead of a sent event.
         if (app.mraid.EventValidator.collectProperties(properties, eventProperties, "click.navigation")) {
            throw new IllegalStateException("Event name should be filled");
         }
         // The record is sent with a read-only view of the collected set.
         Set propertySet = Collections.unmodifiableSet(eventProperties);
         tracker.send(new events.EventRecord("click.navigation", propertySet));
         return unit;
      }
      case 13: {
         ComponentBinder renderer = (ComponentBinder) second;
         Context context = renderer.context;
         PageLanguage pageLanguage = renderer.controller.getPageLanguage();
         app.href.AppUtils.INSTANCE.openHrefTitle((HrefTitle) first, context, pageLanguage);
         return unit;
      }
      // A link component's row: its url opens as a link of the page's language.
      case 29: {
         Link link = (Link) first;
         NewsComponentBuilder builder = (NewsComponentBuilder) second;
         // A link without a url does nothing.
         if (link.url != null) {
            app.href.AppUtils.openHref(new Href(link.url), builder.context, builder.controller.getPageLanguage(), link.text, null, null, null, 56);
         }
         return unit;
      }
      default: {
         // Reached by any case number without its own branch, so those callers must pass an
         // EpisodeListController first and an EpgEpisode second.
         EpisodeListController host = (EpisodeListController) first;
         BaseTrackingViewModel viewModel = host.viewModel;
         EpgEpisode episode = (EpgEpisode) second;
         // Radio episodes are tracked as radio_episode, and every other program kind as
         // tv_episode.
         BaseTrackingViewModel.trackMenuClick(viewModel, episode.type == ProgramKind.radio ? "radio_episode" : "tv_episode", "epg", null, null, null, 28);
         String displayTitle = episode.displayTitle;
         // displayTitle wins when present; e.g. with displayTitle null and title "Evening news",
         // the link opens titled "Evening news", with no page language.
         String title = displayTitle == null ? episode.title : displayTitle;
         app.href.AppUtils.openHalLink(episode.links, host.context, null, title, null, null, 26);
         return unit;
      }
      }
   }
}

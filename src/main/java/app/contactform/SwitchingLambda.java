/*
 * Packs many small click and callback actions into one Function0, chosen by an integer kind fixed
 * at construction together with a receiver and an argument whose real types depend on that kind.
 * invoke casts both objects to the types its branch expects, so a kind paired with objects of
 * other types fails with ClassCastException when it runs. Most branches act on screens or
 * component builders and return Unit; the MoreController branches return whatever those handlers
 * return, and kinds 19 and 28 return a new CookieWallController. Several branches open links,
 * start activities, update a controller's set of disabled ad ids, or send click.navigation
 * analytics events.
 */
package app.contactform;

import app.href.CollectionUtils;
import text.StringUtils;
import kotlin.jvm.functions.Function0;
import app.home.OpenSection;

import app.imagery.ContactLinkType;

import analytics.AnalyticsTracker;


import kotlin.Unit;

import app.href.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;


import logging.AppLogger;


import app.prefs.EventBuilder;
import events.EventRecord;

import app.mraid.EventValidator;

import app.events.PlayerConfigs;




import upload.FilePickerView;

import app.ui.screens.TextSubmitter;
import app.ui.screens.TextSubmitterAlt;

import app.analytics.BaseTrackingViewModel;
import app.analytics.FragmentType;

import app.util.NewsUtils;

import app.viewcompat.ViewUtils;

import feedback.FragmentIntents;


import components.CookieWallController;
import components.ComponentBinder;
import components.ComponentControllerBase;
import components.ComponentEpoxyController;
import components.ContactOptionTypeMap;
import components.EmbedComponentBuilder;
import components.HorizontalScrollSection;
import components.NewsComponentBuilder;
import components.PreviewModelBuilder;
import components.WeatherTrafficBuilder;

import nl.calbelia.consent.activities.GcwChoiceListActivity;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.base.FragmentWrapperActivity;
import nl.beltevia.news.databinding.FragmentContactFormStep1Binding;
import nl.beltevia.news.databinding.FragmentHomeBinding;
import nl.beltevia.news.form.contact.ContactFormStep1Fragment;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.home.HomeFragment;
import nl.beltevia.news.models.AdvertisementComponent;
import nl.beltevia.news.models.AllVideosPlaceholder;
import nl.beltevia.news.models.ArticleHighlight;
import nl.beltevia.news.models.BreakingItem;
import nl.beltevia.news.models.ChannelWithEpisodes;
import nl.beltevia.news.models.ContactOptionItem;
import nl.beltevia.news.models.EpgChannel;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.models.FormLink;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.HrefTitle;
import nl.beltevia.news.models.Link;
import nl.beltevia.news.models.LinkCheckboxFormField;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.Section;
import nl.beltevia.news.models.SettingsLink;
import nl.beltevia.news.more.MoreController;
import nl.beltevia.news.page.PageActivity;
import nl.beltevia.news.page.web.WebPageActivity;

/**
 * kind selects the branch in invoke; receiver and argument are stored untyped and only cast there,
 * so nothing checks their pairing at construction and a wrong pairing surfaces only when the
 * action runs.
 */
public final class SwitchingLambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public SwitchingLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        // Empty default label, replaced by a form title in kind 22 or by a link text in the
        // default branch when those are non-null.
        String fallback = "";
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                ContactFormStep1Fragment contactFormStep1Fragment = (ContactFormStep1Fragment) receiver;
                // The index is read before removeView below, because indexOfChild returns -1 once
                // the view is gone; removing by position relies on attachments being kept in the
                // same order as the container's children.
                contactFormStep1Fragment.getViewModel().attachments.remove(((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).uploadedFileContainer.indexOfChild((FilePickerView) argument));
                ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).uploadedFileContainer.removeView((FilePickerView) argument);
                // The container is hidden (8 is View.GONE) only after the last attachment is
                // removed, while the upload button is shown again (0 is View.VISIBLE) on every
                // removal.
                if (contactFormStep1Fragment.getViewModel().attachments.isEmpty()) {
                    ViewGroup fileContainer = ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).uploadedFileContainer;
                    fileContainer.setVisibility(8);
                }
                View uploadButton = ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).uploadButton;
                uploadButton.setVisibility(0);
                return unit;
            case 1:
                HALLink halLink = ((LinkCheckboxFormField) receiver).links;
                // A checkbox field without links opens nothing and still returns Unit.
                if (halLink != null) {
                    AppUtils.openHalLink(halLink, ((FillableFormFragment) argument).requireContext(), null, null, null, null, 30);
                }
                return unit;
            case 2:
                // Switches the home category tabs to the tab at the position carried by the
                // OpenSection argument.
                HomeFragment homeFragment = (HomeFragment) receiver;
                ((FragmentHomeBinding) homeFragment.getBinding()).pageCategoryTabs.selectTab(((FragmentHomeBinding) homeFragment.getBinding()).pageCategoryTabs.getTabAt(((OpenSection) argument).index), true);
                return unit;
            case 3:
                // Kinds 3 to 6 delegate to MoreController handlers and return their results
                // unchanged, not Unit.
                return MoreController.onSettingsLinkClick((MoreController) receiver, (SettingsLink) argument);
            case 4:
                return MoreController.onContactLinkClick((MoreController) receiver, (ContactLinkType) argument);
            case 5:
                return MoreController.onAccountInfoClick((MoreController) receiver, argument);
            case 6:
                return MoreController.onSectionClick((MoreController) receiver, (Section) argument);
            case 10:
                int initialIndex = GcwChoiceListActivity.INITIAL_INDEX;
                GcwChoiceListActivity gcwChoiceListActivity = (GcwChoiceListActivity) receiver;
                Button button = (Button) argument;
                // The clicked button is passed back to the activity so it can update that button's
                // state.
                gcwChoiceListActivity.updateButtonState(button);
                return unit;
            // Kinds 11 and 12 forward the string argument to the two submitter types.
            case 11:
                ((TextSubmitter) receiver).submitText((String) argument);
                return unit;
            case 12:
                ((TextSubmitterAlt) receiver).submitText((String) argument);
                return unit;
            case 13:
                String adId = ((AdvertisementComponent) receiver).getId();
                // An ad component without an id is not recorded; otherwise its id is joined to the
                // controller's disabled ad ids and assigned back through the setter. Kind 24 does
                // the same with a ComponentEpoxyController.
                if (adId != null) {
                    BaseController controller = ((NewsComponentBuilder) argument).controller;
                    controller.setDisabledAdIds(AppUtils.plus(controller.getDisabledAdIds(), AppUtils.setOf(adId)));
                }
                return unit;
            case 14:
                Context context = ((WeatherTrafficBuilder) receiver).context;
                int pageFlag = PageActivity.defaultFlag;
                // Starts an activity for the placeholder's button href from the builder's context;
                // kind 20 does the same for a HrefTitle with a PreviewModelBuilder.
                context.startActivity(NewsUtils.createHrefIntent(context, new Href(((AllVideosPlaceholder) argument).buttonHref), null));
                return unit;
            case 15:
                ArticleHighlight articleHighlight = (ArticleHighlight) receiver;
                Href href = articleHighlight.asset.links.page;
                ComponentBinder componentBinder = (ComponentBinder) argument;
                // Navigates to the highlighted asset's page in the controller's page language with
                // the asset title, then records an article_click menu event labelled
                // article_highlight.
                AppUtils.openHref(href, componentBinder.context, componentBinder.controller.getPageLanguage(), articleHighlight.asset.title, null, null, null, 56);
                BaseTrackingViewModel.trackMenuClick$default(componentBinder.viewModel, "article_click", "article_highlight", null, null, null, 28);
                return unit;
            case 16:
                BreakingItem breakingItem = (BreakingItem) receiver;
                ComponentControllerBase componentControllerBase = (ComponentControllerBase) argument;
                // Opens the breaking item first, then sends a click.navigation event; kind 26
                // repeats this pattern with horizontal_slider as the chapter.
                AppUtils.openHalLink(breakingItem.links, componentControllerBase.context, componentControllerBase.controller.getPageLanguage(), breakingItem.title, null, null, 24);
                // The tracker comes from the view model, and its base properties start the event's
                // property map.
                AnalyticsTracker analyticsTracker = componentControllerBase.viewModel.tracking;
                AppLogger.INSTANCE.d("Tracking event: click.navigation [breaking article click]");
                LinkedHashMap baseProperties = analyticsTracker.getBaseProperties();
                baseProperties.put("click", "article_click");
                baseProperties.put("click_chapter1", "breaking_slider");
                // Page properties are merged after the click keys, so a page property with the key
                // click or click_chapter1 replaces the value set just above.
                baseProperties.putAll(analyticsTracker.getPageProperties());
                EventBuilder tracker = analyticsTracker.getTracker();
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                // When collectProperties returns true, nothing is sent and IllegalStateException
                // escapes from invoke after the link has already been opened; otherwise the
                // properties it gathered into the set are sent.
                if (EventValidator.collectProperties(baseProperties, linkedHashSet, "click.navigation")) {
                    throw new IllegalStateException("Event name should be filled");
                }
                // The record gets a read-only view of the set, so nothing can add to it through
                // the record.
                Set unmodifiableSet = Collections.unmodifiableSet(linkedHashSet);
                tracker.send(new EventRecord("click.navigation", unmodifiableSet));
                return unit;
            case 17:
                EpgChannel epgChannel = ((ChannelWithEpisodes) receiver).channel;
                HALLink channelLink = epgChannel.links;
                PreviewModelBuilder previewModelBuilder = (PreviewModelBuilder) argument;
                // Opens the channel's links titled with the channel title; kind 21 does the same
                // for an episode.
                AppUtils.openHalLink(channelLink, previewModelBuilder.context, previewModelBuilder.controller.getPageLanguage(), epgChannel.title, null, null, 24);
                return unit;
            case 18:
                ContactOptionItem contactOptionItem = (ContactOptionItem) receiver;
                // The item's type is mapped through its ordinal; a mapped value of 1 opens the uri
                // with openPrimaryContact, and every other value opens it with openContact.
                int typeIndex = ContactOptionTypeMap.switchMap[contactOptionItem.type.ordinal()];
                NewsComponentBuilder newsComponentBuilder2 = (NewsComponentBuilder) argument;
                Href href2 = contactOptionItem.uri;
                if (typeIndex != 1) {
                    PlayerConfigs.openContact(newsComponentBuilder2.context, href2.href);
                } else {
                    PlayerConfigs.openPrimaryContact(newsComponentBuilder2.context, href2.href);
                }
                return unit;
            case 19:
            case 28:
                EmbedComponentBuilder embedComponentBuilder = (EmbedComponentBuilder) argument;
                // Kinds 19 and 28 return a newly built CookieWallController rather than Unit.
                return new CookieWallController((BaseController) receiver, embedComponentBuilder.context, embedComponentBuilder.viewModel);
            case 20:
                Context context2 = ((PreviewModelBuilder) receiver).context;
                int pageFlag2 = PageActivity.defaultFlag;
                context2.startActivity(NewsUtils.createHrefIntent(context2, new Href(((HrefTitle) argument).href), null));
                return unit;
            case 21:
                EpgEpisode epgEpisode = (EpgEpisode) receiver;
                HALLink episodeLink = epgEpisode.links;
                PreviewModelBuilder previewModelBuilder2 = (PreviewModelBuilder) argument;
                AppUtils.openHalLink(episodeLink, previewModelBuilder2.context, previewModelBuilder2.controller.getPageLanguage(), epgEpisode.title, null, null, 24);
                return unit;
            case 22:
                Bundle bundle = new Bundle();
                FormLink formLink = (FormLink) receiver;
                // The form id reaches the fillable form screen through the intent's bundle under
                // the key form_id.
                bundle.putString("form_id", formLink.formId);
                ComponentBinder componentBinder2 = (ComponentBinder) argument;
                Context context3 = componentBinder2.context;
                int wrapperType = FragmentWrapperActivity.NONE;
                context3.startActivity(FragmentIntents.createIntent(context3, FragmentType.FillableForm, bundle));
                String formTitle = formLink.title;
                // A form without a title is tracked with an empty label.
                if (formTitle != null) {
                    fallback = formTitle;
                }
                BaseTrackingViewModel.trackMenuClick$default(componentBinder2.viewModel, fallback, "link_form", null, null, null, 28);
                return unit;
            case 23:
                // Opens the HrefTitle in the controller's page language from the controller's
                // context.
                ComponentEpoxyController componentEpoxyController = (ComponentEpoxyController) argument;
                AppUtils.openHrefTitle((HrefTitle) receiver, componentEpoxyController.context, componentEpoxyController.controller.getPageLanguage());
                return unit;
            case 24:
                String adId2 = ((AdvertisementComponent) receiver).getId();
                if (adId2 != null) {
                    BaseController controller2 = ((ComponentEpoxyController) argument).controller;
                    controller2.setDisabledAdIds(AppUtils.plus(controller2.getDisabledAdIds(), AppUtils.setOf(adId2)));
                }
                return unit;
            case 25:
                // Only records the click, labelled video when the asset is a video asset and
                // article otherwise; it opens nothing.
                BaseTrackingViewModel.trackMenuClick$default(((ComponentBinder) receiver).viewModel, ViewUtils.isVideoAsset((NewsAsset) argument) ? "video" : "article", "preview", null, null, 1, 12);
                return unit;
            case 26:
                NewsAsset newsAsset = (NewsAsset) receiver;
                HorizontalScrollSection horizontalScrollSection = (HorizontalScrollSection) argument;
                AppUtils.openHalLink(newsAsset.links, horizontalScrollSection.context, horizontalScrollSection.controller.getPageLanguage(), newsAsset.title, null, null, 24);
                AnalyticsTracker analyticsTracker2 = horizontalScrollSection.viewModel.tracking;
                AppLogger.INSTANCE.d("Tracking event: click.navigation [horizontal scroll article click]");
                LinkedHashMap baseProperties2 = analyticsTracker2.getBaseProperties();
                baseProperties2.put("click", "article_click");
                baseProperties2.put("click_chapter1", "horizontal_slider");
                baseProperties2.putAll(analyticsTracker2.getPageProperties());
                EventBuilder tracker2 = analyticsTracker2.getTracker();
                LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                if (EventValidator.collectProperties(baseProperties2, linkedHashSet2, "click.navigation")) {
                    throw new IllegalStateException("Event name should be filled");
                }
                Set unmodifiableSet2 = Collections.unmodifiableSet(linkedHashSet2);
                tracker2.send(new EventRecord("click.navigation", unmodifiableSet2));
                return unit;
            case 27:
                HorizontalScrollSection horizontalScrollSection2 = (HorizontalScrollSection) receiver;
                // Unlike kinds 13 and 24, the argument here is already the ad id string; it is
                // added to a mutable set built from the current ids, and that set is assigned
                // back.
                Set disabledAdIds = CollectionUtils.toMutableSet(horizontalScrollSection2.controller.getDisabledAdIds());
                disabledAdIds.add((String) argument);
                horizontalScrollSection2.controller.setDisabledAdIds(disabledAdIds);
                return unit;
            // Kinds 7 to 9, negative kinds and any kind above 28 reach this branch, which treats
            // the receiver as a Link and the argument as a NewsComponentBuilder.
            default:
                Link link = (Link) receiver;
                if (StringUtils.startsWith(link.url, "http://", true) || StringUtils.startsWith(link.url, "https://", true) || StringUtils.startsWith(link.url, "www.", true)) {
                    int webFlag = WebPageActivity.defaultFlag;
                    Context context4 = ((NewsComponentBuilder) argument).context;
                    String url = link.url;
                    String linkTitle = link.text;
                    if (linkTitle != null) {
                        fallback = linkTitle;
                    }
                    Intent intent = WebPageActivity.createWebIntent(context4, fallback, url, false);
                    ((NewsComponentBuilder) argument).context.startActivity(intent);
                } else {
                    AppUtils.openHref(new Href(link.url), ((NewsComponentBuilder) argument).context, ((NewsComponentBuilder) argument).controller.getPageLanguage(), null, null, null, null, 60);
                }
                return unit;
        }
    }
}

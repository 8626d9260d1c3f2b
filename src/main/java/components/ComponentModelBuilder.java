package components;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.webkit.WebViewCompat;

import com.airbnb.epoxy.ModelCollector;

import java.net.URI;

import app.analytics.BaseTrackingViewModel;
import app.analytics.ControllerMetadata;
import app.analytics.FeedViewModel;
import app.events.PlayerConfigs;
import app.fillform.ActionInvoker;
import app.flow2.CallbackFunction;
import app.home.HomeViewModel;
import app.layout.ParentInfo;
import app.ui.screens.ComponentHandler;
import builders.BaseComponentBuilder;
import flow.MultiListener;
import logging.AppLogger;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.ContactFormLink;
import nl.beltevia.news.models.Iframe;
import nl.beltevia.news.models.Localfocus;
import nl.beltevia.news.models.LumiqComponent;
import nl.beltevia.news.models.PlayerConfig;
import nl.beltevia.news.models.Video;
import nl.beltevia.news.models.VideoAsset;
import nl.beltevia.news.models.WeatherSummary;
import nl.beltevia.news.views.epoxy.models.BbwNativeVideoModel_;
import nl.beltevia.news.views.epoxy.models.ContactFormLinkModel_;
import nl.beltevia.news.views.epoxy.models.ExoplayerVideoModel_;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.LumiqModel_;
import nl.beltevia.news.views.epoxy.models.NoWebViewModel_;
import nl.beltevia.news.views.epoxy.models.WeatherSummaryModel_;
import nl.beltevia.news.views.epoxy.models.WebviewModel_;
import app.interop.CallbackAdapter;
import util.StringChecks;

/**
 * Builds Epoxy models for iframe, Localfocus, Lumiq, video and weather components. Each add method
 * appends models, in order, to the collector held by the ParentInfo.
 */
public final class ComponentModelBuilder extends BaseComponentBuilder {
    public final Context context;
    public final BaseTrackingViewModel viewModel;

    public ComponentModelBuilder(BaseController controller, Context context, BaseTrackingViewModel trackingViewModel, int variant) {
        // Every variant is set up the same way.
        super(controller);
        this.context = context;
        this.viewModel = trackingViewModel;
    }

    public void addIframe(Iframe component, ParentInfo parentInfo) {
        String theUrl = component.url;
        ModelCollector modelCollector = parentInfo.modelCollector;
        String iframeTitle = component.title;
        String componentId = component.identifier;
        // A header comes first for any non-null title, even an empty one.
        if (iframeTitle != null) {
            HeaderModel_ headerModel = new HeaderModel_();
            headerModel.id(componentId + "_title");
            headerModel.title(iframeTitle);
            modelCollector.add(headerModel);
        }
        // A webview model is added only when a WebView package is installed. Otherwise a
        // NoWebViewModel_ with id component id plus " _no_webview" takes its place, so the
        // component still gets a row.
        PackageInfo currentWebviewPackage = WebViewCompat.getCurrentWebViewPackage(this.context);
        if (currentWebviewPackage != null) {
            URI myUri = null;
            // A null or unparsable URL makes URI.create throw. That is logged and not rethrown,
            // and the webview is still added with a null base URL.
            try {
                myUri = URI.create(theUrl);
            } catch (Exception e) {
                AppLogger.logger.error(e, "Could not parse the following URL: " + theUrl);
            }
            WebviewModel_ iframeWebviewModel = new WebviewModel_();
            iframeWebviewModel.id(componentId);
            iframeWebviewModel.iframe(component);
            iframeWebviewModel.baseUrl(myUri != null ? myUri.getScheme() + "://" + myUri.getHost() : null);
            iframeWebviewModel.colorMode(this.viewModel.colorMode);
            iframeWebviewModel.componentId(componentId);
            modelCollector.add(iframeWebviewModel);
            return;
        }
        NoWebViewModel_ noWebViewModel = new NoWebViewModel_();
        noWebViewModel.id(componentId + " _no_webview");
        modelCollector.add(noWebViewModel);
    }

    /**
     * No header is added here. The URL is embedded in a fixed 550px-high iframe served against a
     * fixed base URL.
     */
    public void addLocalfocus(Localfocus component, ParentInfo parentInfo) {
        PackageInfo packageInfo = WebViewCompat.getCurrentWebViewPackage(this.context);
        ModelCollector modelCollector = parentInfo.modelCollector;
        String componentId = component.id;
        if (packageInfo != null) {
            String theUrl = component.url;
            // The URL is escaped so it cannot leave the src attribute.
            String safeUrl = theUrl == null ? null : TextUtils.htmlEncode(theUrl);
            String iframeHtml = "<iframe class=\"localfocusvisual\" frameborder=\"0\" style=\"width:100%;height:550px;overflow:hidden\" src=\"" + safeUrl + "\"></iframe>";
            WebviewModel_ renderWebviewModel = new WebviewModel_();
            renderWebviewModel.id(componentId);
            renderWebviewModel.componentId(componentId);
            renderWebviewModel.htmlContent(iframeHtml);
            renderWebviewModel.baseUrl("https://localfocus.nl");
            renderWebviewModel.colorMode(this.viewModel.colorMode);
            // Light mode is forced even though the view model's color mode is also passed.
            renderWebviewModel.forceLightMode(true);
            modelCollector.add(renderWebviewModel);
            return;
        }
        NoWebViewModel_ noWebViewModel = new NoWebViewModel_();
        noWebViewModel.id(componentId + " _no_webview");
        modelCollector.add(noWebViewModel);
    }

    /** A contact-form link: a tap opens the feedback form (ActionInvoker kind 26). */
    public void addContactFormLink(ContactFormLink component, ParentInfo parentInfo) {
        ContactFormLinkModel_ model = new ContactFormLinkModel_();
        model.id(component.id);
        model.contactFormLink(component);
        model.clickAction(new ActionInvoker(this, 26));
        parentInfo.modelCollector.add(model);
    }

    public void addLumiq(LumiqComponent component, ParentInfo parentInfo) {
        ModelCollector modelCollector = parentInfo.modelCollector;
        String componentId = component.getId();
        String title = component.title;
        if (title != null) {
            HeaderModel_ headerModel = new HeaderModel_();
            headerModel.id(componentId + "_title");
            // Unlike the other headers, this one drops its vertical margin.
            headerModel.discardVerticalMargin(true);
            headerModel.title(title);
            modelCollector.add(headerModel);
        }
        LumiqModel_ lumiqModel = new LumiqModel_();
        lumiqModel.id(componentId);
        lumiqModel.component(component);
        lumiqModel.settings(this.viewModel.settingsRepository.getSettings());
        lumiqModel.onItemClicked(new LumiqClickHandler(this, 0));
        lumiqModel.onImpression(new LumiqClickHandler(this, 1));
        lumiqModel.onCreate(new CallbackFunction(this, 3));
        modelCollector.add(lumiqModel);
    }

    /**
     * component.asset must be non-null because its URL is read directly. When
     * StringChecks.isNotEmpty accepts that URL, only the Exoplayer model is added and the method
     * returns.
     */
    public void addVideo(Video component, ParentInfo parentInfo, ControllerMetadata controllerMetadata) {
        FeedViewModel feedViewModel = this.viewModel;
        boolean isHomepage = feedViewModel instanceof HomeViewModel;
        VideoAsset asset = component.asset;
        boolean isDirectVideo = StringChecks.isNotEmpty(asset.url);
        ModelCollector modelCollector = parentInfo.modelCollector;
        String description = component.descriptionText;
        String componentId = component.id;
        if (isDirectVideo) {
            ExoplayerVideoModel_ modelExoplayerVideo = new ExoplayerVideoModel_();
            modelExoplayerVideo.id(componentId);
            modelExoplayerVideo.isOnHomepage(isHomepage);
            // A null description becomes "".
            modelExoplayerVideo.description(description == null ? "" : description);
            modelExoplayerVideo.asset(asset);
            modelCollector.add(modelExoplayerVideo);
            return;
        }
        // Consent defaults to true. It is checked against the view model only when the settings
        // name the vendor whose consent the video requires (requiresConsentFrom).
        boolean hasConsent = true;
        Integer consentKey = feedViewModel.settingsRepository.getSettings().video.requiresConsentFrom;
        if (consentKey != null && feedViewModel.settingsRepository.getSettings().video.requiresConsentFrom != null) {
            Integer consentId = feedViewModel.settingsRepository.getSettings().video.requiresConsentFrom;
            hasConsent = feedViewModel.checkConsent(consentId);
        }
        BbwNativeVideoModel_ modelBuilder = new BbwNativeVideoModel_();
        modelBuilder.id(componentId);
        modelBuilder.isOnHomepage(isHomepage);
        modelBuilder.asset(asset);
        modelBuilder.pageReloadCounter(Integer.valueOf(controllerMetadata.pageReloadCounter));
        modelBuilder.resumeCounter(Integer.valueOf(controllerMetadata.resumeCounter));
        String videoTitle = component.title;
        // The title falls back to the description, which can itself be null.
        if (videoTitle == null) {
            videoTitle = description;
        }
        modelBuilder.description(videoTitle);
        PlayerConfig player = component.player;
        // Without a player on the component, one is built from the current settings.
        if (player == null) {
            player = PlayerConfigs.create(feedViewModel.settingsRepository.getSettings(), false);
        }
        modelBuilder.playerConfig(player);
        Boolean autoplay = component.autoplay;
        // Unset autoplay and muted flags both default to false.
        modelBuilder.autoplay(autoplay != null ? autoplay.booleanValue() : false);
        Boolean muted = component.muted;
        modelBuilder.muted(muted != null ? muted.booleanValue() : false);
        modelBuilder.settings(feedViewModel.settingsRepository.getSettings());
        modelBuilder.videoHasConsent(hasConsent);
        modelBuilder.trackingListener(new CallbackAdapter(this));
        modelBuilder.playerHolderListener(new MultiListener(this, component));
        modelCollector.add(modelBuilder);
    }

    public void addWeatherSummary(WeatherSummary component, ParentInfo parentInfo) {
        ModelCollector modelCollector = parentInfo.modelCollector;
        String title = component.title;
        String componentId = component.id;
        if (title != null) {
            HeaderModel_ headerModel = new HeaderModel_();
            headerModel.id(componentId + "_title");
            headerModel.title(title);
            modelCollector.add(headerModel);
        }
        WeatherSummaryModel_ weatherSummaryModel = new WeatherSummaryModel_();
        weatherSummaryModel.id(componentId);
        weatherSummaryModel.component(component);
        // The scroll position is looked up per component id and defaults to 0 when nothing is
        // stored. Any stored value must be an Integer, or the cast throws ClassCastException.
        Object storedPosition = this.viewModel.lastPositions.get(componentId);
        Integer lastPosition = (Integer) storedPosition;
        if (storedPosition == null) {
            lastPosition = 0;
        }
        weatherSummaryModel.lastPosition(lastPosition);
        weatherSummaryModel.regionsSelectedAction(new ComponentHandler(4, this, component));
        modelCollector.add(weatherSummaryModel);
    }

    /**
     * The view model comes first here, unlike in the other constructors.
     */
    public ComponentModelBuilder(BaseTrackingViewModel viewModel, BaseController controller, Context context) {
        super(controller);
        this.viewModel = viewModel;
        this.context = context;
    }

    public ComponentModelBuilder(BaseController controller, BaseTrackingViewModel viewModel, Context context, int variant) {
        // Every variant is set up the same way.
        super(controller);
        this.viewModel = viewModel;
        this.context = context;
    }
}

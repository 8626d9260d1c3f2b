/*
 * Builds Epoxy models for puzzle and HTML embeds, but first checks the viewModel's consent state.
 * Without consent it hands the component to the lazily created helper, used as a
 * CookieWallController, which adds no-consent models instead. With consent, addKeesingPuzzle
 * builds a puzzle URL from the settings' embed base URL. addEmbedCode adds an optional title
 * header, then either a WebView model or a placeholder when no WebView implementation is
 * installed.
 */
package components;

import android.content.Context;

import androidx.webkit.WebViewCompat;

import com.airbnb.epoxy.ModelCollector;

import app.contactform.SwitchingLambda;
import app.layout.ParentInfo;
import builders.BaseComponentBuilder;
import app.analytics.FeedViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import text.CharSequencesKt;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.EmbedCode;
import nl.beltevia.news.models.KeesingPuzzle;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.NoWebViewModel_;
import nl.beltevia.news.views.epoxy.models.PuzzleWebviewModel_;
import nl.beltevia.news.views.epoxy.models.WebviewModel_;

public final class EmbedComponentBuilder extends BaseComponentBuilder {
    public final Context context;
    public final FeedViewModel viewModel;
    /**
     * Created on the first getValue call, so a builder that never meets a missing consent never
     * builds it. The variant only changes the code passed to SwitchingLambda.
     */
    public final Lazy webViewHelper;

    public EmbedComponentBuilder(BaseController controller, Context context, FeedViewModel viewModel, int variant) {
        super(controller);
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.context = context;
        this.viewModel = viewModel;
        switch (variant) {
            case 1:
                this.webViewHelper = LazyKt.lazy(new SwitchingLambda(28, controller, this));
                break;
            default:
                this.webViewHelper = LazyKt.lazy(new SwitchingLambda(19, controller, this));
                break;
        }
    }

    public void addKeesingPuzzle(KeesingPuzzle keesingPuzzle, ParentInfo parentInfo, PageMetadata metadata) {
        Intrinsics.checkNotNullParameter(keesingPuzzle, "keesingPuzzle");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        FeedViewModel viewModel = this.viewModel;
        Integer puzzleId = keesingPuzzle.puzzleId;
        // A null puzzleId skips the consent check entirely and goes straight to the puzzle model.
        if (puzzleId != null && !viewModel.isConsented(puzzleId)) {
            CookieWallController.addNoConsentModelDefaults$default((CookieWallController) webViewHelper.getValue(),
                    keesingPuzzle, null, null, parentInfo, puzzleId, 14);
        } else {
            String embedBaseUrl = viewModel.settings.getValue().embedBaseUrl;
            // Throws if the settings hold no embed base URL, before any model is added.
            Intrinsics.checkNotNullParameter(embedBaseUrl, "embedBaseUrl");
            String name = keesingPuzzle.name;
            String customName = keesingPuzzle.customName;
            // Without a customName the last path part is name plus "_today". For example, base B,
            // folder f, name n and no customName give B/embed/keesing-puzzle/f/n/n_today, while
            // customName c gives B/embed/keesing-puzzle/f/n/c.
            String puzzleName = customName == null ? name + "_today" : customName;
            StringBuilder builder = new StringBuilder().append(embedBaseUrl).append("/embed/keesing-puzzle/");
            StringsKt.append(builder, keesingPuzzle.folder, "/", name, "/");
            String puzzleUrl = builder.append(puzzleName).toString();
            PuzzleWebviewModel_ model = new PuzzleWebviewModel_();
            String id = keesingPuzzle.getId();
            model.id(id);
            model.puzzleUrl(puzzleUrl);
            // Metadata is optional; when it is absent the model gets a null page title and a null
            // canonical URL.
            model.pageTitle(metadata != null ? metadata.pageTitle : null);
            model.canonicalUrl(metadata != null ? metadata.canonicalUrl : null);
            model.colorMode(viewModel.colorMode);
            model.componentId(id);
            parentInfo.modelCollector.add(model);
        }
    }

    public boolean addEmbedCode(EmbedCode component, ParentInfo parentInfo) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        String code = component.htmlCode;
        // Only a null htmlCode returns false with nothing added; every other path, including the
        // no-consent one, returns true.
        if (code == null) {
            return false;
        }
        int consentId = component.vendorId;
        FeedViewModel viewModel = this.viewModel;
        // Here consent is keyed by the component's vendorId rather than by its id.
        if (!viewModel.isConsented(consentId)) {
            CookieWallController.addNoConsentModelDefaults$default((CookieWallController) webViewHelper.getValue(),
                    component, null, 2132017174, parentInfo, component.vendorId, 8);
        } else {
            ModelCollector collector = parentInfo.modelCollector;
            String id = component.getId();
            String title = component.title;
            // A blank or missing title adds no header, so the section starts directly with the
            // WebView or placeholder model.
            if (title != null && !CharSequencesKt.isBlank(title)) {
                HeaderModel_ header = new HeaderModel_();
                header.id(id + "_title");
                header.title(title);
                collector.add(header);
            }
            // Embedded HTML needs an installed WebView implementation
            if (WebViewCompat.getCurrentWebViewPackage(context) != null) {
                WebviewModel_ model = new WebviewModel_();
                model.id(id);
                model.htmlContent(code);
                model.colorMode(viewModel.colorMode);
                model.componentId(id);
                collector.add(model);
            } else {
                NoWebViewModel_ model = new NoWebViewModel_();
                model.id(id + " _no_webview");
                collector.add(model);
            }
        }
        return true;
    }
}

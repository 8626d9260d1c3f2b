/*
 * Turns each page set on the view model's pageIdRequest into one of the article screen's derived
 * values, with the mode choosing which. Modes 0 and 1 return a new LiveData that maps the view
 * model's article or language state through a PageFilter bound to the page, and ArticleViewModel
 * feeds these through switchMap. Modes 2 to 4 compute a value at once: whether the language switch
 * applies, the flag drawable for the page's language, and whether a page feature is enabled.
 */
package app.article;

import text.CharSequencesKt;
import app.href.CollectionUtils;
import analytics.LanguageManager;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Transformations;

import app.imagery.ArticleType;

import java.util.Collection;
import java.util.List;

import lang2.Intrinsics;

import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.PageVersion;

import kotlin.jvm.functions.Function1;



public final class PageMapper implements Function1 {
    public final int mode;
    public final ArticleViewModel viewModel;

    public PageMapper(ArticleViewModel articleViewModel, int mode) {
        this.mode = mode;
        this.viewModel = articleViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PageMetadata pageMetadata;
        int mode = this.mode;
        Page page = (Page) obj;
        switch (mode) {
            case 0:
                // Uses PageFilter's (page, viewModel) order, the subscribed-topic rule. Returning
                // a new LiveData per page lets switchMap drop the previous page's mapping.
                return Transformations.map(this.viewModel.articleLiveData, new PageFilter(page, this.viewModel));
            case 1:
                // Uses the other constructor order, the spoken-audio rule over the alternate
                // languages.
                return Transformations.map(this.viewModel.languageState, new PageFilter(this.viewModel, page));
            case 2:
                LanguageManager languageManager = this.viewModel.languageRepository;
                // True only with several languages, page type article, video or selritia, and no
                // languageSwitchDisabled set to true. Missing metadata does not block it.
                return Boolean.valueOf(languageManager.hasMultipleLanguages() && (!((pageMetadata = page.metadata) != null && Intrinsics.areEqual(pageMetadata.languageSwitchDisabled, Boolean.TRUE)) && ((page.type == ArticleType.article || page.type == ArticleType.video || page.type == ArticleType.selritia))));
            case 3:
                LanguageManager languageManager2 = this.viewModel.languageRepository;
                if (!languageManager2.hasMultipleLanguages()) {
                    return null;
                }
                PageMetadata pageMetadata2 = page.metadata;
                List versions;
                // Only the first entry of metadata.versions decides. A first version without links
                // counts as no linked version.
                PageVersion pageVersion = (pageMetadata2 == null || (versions = pageMetadata2.versions) == null) ? null : (PageVersion) CollectionUtils.firstOrNull(versions);
                boolean z10 = (pageVersion != null ? pageVersion.links : null) != null;
                String str;
                if (z10) {
                    PageMetadata pageMetadata3 = page.metadata;
                    List versions2;
                    PageVersion pageVersion2 = (pageMetadata3 == null || (versions2 = pageMetadata3.versions) == null) ? null : (PageVersion) CollectionUtils.firstOrNull(versions2);
                    str = pageVersion2 != null ? pageVersion2.language : null;
                    // A linked version must carry a language; checkNotNull throws on null.
                    Intrinsics.checkNotNull(str);
                    // Region suffixes such as "-BE" are dropped to find the flag
                    if (CharSequencesKt.contains(str, "-", false)) {
                        // For example, "fr-BE" gives "fr", and only the first part of the split is
                        // kept.
                        str = (String) CharSequencesKt.split(str, new String[]{"-"}, 0, 6).get(0);
                    }
                } else if (languageManager2.getSelectedLanguage() != null && !Intrinsics.areEqual(languageManager2.getSelectedLanguage(), "nl")) {
                    str = "nl";
                } else {
                    // get(0) throws when the supported language list is empty.
                    str = (String) languageManager2.getSupportedLanguages().get(0);
                }
                Drawable flagDrawable = languageManager2.getFlagDrawable(str);
                if (flagDrawable == null) {
                    return null;
                }
                // mutate() gives this drawable its own state, so the alpha set below does not dim
                // other users of the same flag resource.
                flagDrawable.mutate();
                // Dim the flag when the page has no linked version
                if (!z10) {
                    // 128 out of 255 is about half opacity.
                    flagDrawable.setAlpha(128);
                }
                return flagDrawable;
            default:
                // True only when the settings list at least one enabled feature and the page's
                // featureEnabled is exactly TRUE. Null or empty features, missing metadata or a
                // null featureEnabled give false. Which features are listed is not checked.
                Collection collection2 = (Collection) this.viewModel.settingsRepository.getSettings().enabledFeatures;
                return Boolean.valueOf((collection2 == null || collection2.isEmpty() || (pageMetadata = page.metadata) == null || !Intrinsics.areEqual(pageMetadata.featureEnabled, Boolean.TRUE)) ? false : true);
        }
    }
}

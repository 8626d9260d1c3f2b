/*
 * Derives a boolean per page from a LiveData value. The constructor's argument order picks the
 * rule. With (page, viewModel) it gives the page's subscription state: an explicit Boolean wins,
 * otherwise the page's topic is looked up among the subscribed topics. With (viewModel, page) it
 * decides whether spoken audio is offered, from the alternate language and the page's TTS asset.
 * PageMapper wraps both in Transformations.map over the view model's article and language states.
 */
package app.article;

import nl.beltevia.news.models.AlternateLanguages;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.TTSAudioAsset;

import kotlin.jvm.functions.Function1;

public final class PageFilter implements Function1 {
    public final int mode;
    public final Page page;
    public final ArticleViewModel viewModel;

    public PageFilter(ArticleViewModel articleViewModel, Page page) {
        this.mode = 1;
        this.viewModel = articleViewModel;
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // For example, null (the initial value of articleLiveData) falls through to the
                // topic lookup, while TRUE or FALSE is returned as is.
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    return bool;
                }
                PageMetadata pageMetadata = this.page.metadata;
                if (pageMetadata == null) {
                    // A page without metadata or without a topic counts as not subscribed.
                    return Boolean.FALSE;
                }
                String str = pageMetadata.topic;
                if (str == null) {
                    return Boolean.FALSE;
                }
                return Boolean.valueOf(this.viewModel.notificationsRepository.getSubscribedTopics().contains(str));
            default:
                AlternateLanguages alternateLanguages = (AlternateLanguages) obj;
                String str2 = null;
                boolean z10 = false;
                // A null alternate language counts as the default, so the audio check still runs.
                String languageCode = alternateLanguages != null ? alternateLanguages.code : null;
                // Spoken audio is only offered for the default language
                if (languageCode != null && !languageCode.equals("nl")) {
                    return Boolean.valueOf(z10);
                }
                TTSAudioAsset tTSAudioAsset;
                PageMetadata pageMetadata2 = this.page.metadata;
                if (pageMetadata2 != null && (tTSAudioAsset = pageMetadata2.ttsAudio) != null) {
                    str2 = tTSAudioAsset.url;
                }
                // Only the URL matters: a ttsAudio asset whose url is null still gives false.
                if (str2 != null) {
                    z10 = true;
                }
                return Boolean.valueOf(z10);
        }
    }

    public PageFilter(Page page, ArticleViewModel articleViewModel) {
        this.mode = 0;
        this.page = page;
        this.viewModel = articleViewModel;
    }
}

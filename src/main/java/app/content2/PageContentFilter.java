/*
 * Removes recommendation components from a page, records when each advertisement with an id was
 * seen, and sends the trimmed page on for personalisation only if the user accepted the
 * RECOMMENDATIONS preload category. filterRecommendations therefore returns either the trimmed
 * Page directly or whatever personalisePage returns for the continuation. Callers must be ready
 * for either result.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import app.preload.PreloadSettings;
import app.preload.PreloadCategory;
import app.viewcompat.RegistryHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import lang2.Intrinsics;

import nl.beltevia.news.models.AdvertisementComponent;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.Recommendation;

public final class PageContentFilter {
    public static final PageContentFilter INSTANCE = new PageContentFilter();

    /**
     * Delegates to the ConsentChoice companion, which maps an int to a user decision.
     */
    public static ConsentChoice toUserDecision(int i) {
        return ConsentChoice.Companion.toUserDecision(i);
    }

    public static Object filterRecommendations(Page page, PersonalisationManager personalisationManager, Continuation continuation) {
        ContentItem2 filterIfRecommendationOrAdvertisement;
        // Read once, so every advertisement on this page is recorded with the same timestamp.
        long currentTimeMillis = System.currentTimeMillis();
        Iterable<ContentItem2> iterable = (Iterable) page.components;
        ArrayList arrayList = new ArrayList();
        for (ContentItem2 contentItem2 : iterable) {
            if (!(contentItem2 instanceof Recommendation)) {
                if (contentItem2 instanceof AdvertisementComponent) {
                    Intrinsics.checkNotNullParameter(contentItem2, "<this>");
                    AdvertisementComponent advertisementComponent = (AdvertisementComponent) contentItem2;
                    String str = advertisementComponent.getId();
                    // Ads with a null or empty id are not recorded. The registry keeps one entry
                    // per id, so a repeated id replaces its earlier time.
                    if (str != null && str.length() != 0) {
                        LinkedHashMap linkedHashMap = RegistryHolder.registry;
                        String str2 = advertisementComponent.getId();
                        Intrinsics.checkNotNull(str2);
                        Long l = currentTimeMillis;
                        RegistryHolder.registry.put(str2, l);
                    }
                }
                filterIfRecommendationOrAdvertisement = contentItem2;
            } else {
                // Recommendations map to null and are dropped below. Every other component keeps
                // its relative order.
                filterIfRecommendationOrAdvertisement = null;
            }
            // Example: components [article, recommendation, ad] leave [article, ad] in arrayList.
            if (filterIfRecommendationOrAdvertisement != null) {
                arrayList.add(filterIfRecommendationOrAdvertisement);
            }
        }
        // Builds a new Page from the filtered list through Page.copy$default. The incoming page
        // object is not modified here.
        Page copy = Page.copy$default(page, arrayList, null, 2043);
        ArrayList arrayList2 = PreloadSettings.allTypes;
        // Without consent for RECOMMENDATIONS, the filtered copy is returned as is and the manager
        // is never called.
        if (PreloadSettings.acceptedCategories.contains(PreloadCategory.RECOMMENDATIONS)) {
            return personalisationManager.personalisePage(copy, continuation);
        }
        return copy;
    }
}

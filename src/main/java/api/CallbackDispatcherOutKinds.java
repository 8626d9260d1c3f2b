/*
 * Runs one of several callbacks chosen by kind, each casting target, payload and input to the
 * types that kind expects. Kind 0 installs plugins on a ktor client config for an ApiClient, and
 * kind 9 answers a media request from an AudioPlayerService. Kinds 10 to 15 forward to the epoxy
 * models' static bind methods, 16 writes app and webview details as custom keys to the crash
 * reporter, and 17 fills a form-data builder from a map. Kind 18 forwards a value unless a skip
 * flag is set, 19 tracks an article's furthest scroll, and any other kind calls removeCallbacks on
 * the target's c field. Each kind returns kotlin.Unit except the bind kinds, which return whatever
 * bind returns.
 */
package api;

import ui.adapters.TopicAdapter;
import analytics.AnalyticsTracker;
import analytics.AudioNodeRepository;
import analytics.PollRepository;
import analytics.ScreenObserver;
import app.article.ArticleActionHandler;
import app.article.ArticleBottomSheet;
import app.article.ArticlePagerAdapter;
import article.ArticleViewModel;
import components.ComponentEpoxyController;
import components.ItemPredicate;
import components.LoadMoreMatcher;
import components.PageComponentBinder;
import components.TvDetailController;
import nl.beltevia.news.models.AssetReferenceType;
import dispatch.LayoutChangeListener;
import app.share.internal.HexEncoder;
import app.mraid.EventValidator;
import jobs.TrackingTask;
import app.viewcompat.PageLanguage;
import app.layout.ConstructedColumn;
import app.layout.ConstructedLayout;
import app.layout.ConstructedSection;
import ui.listeners.ClickDispatcher;
import live.ContentPayload;
import media.MediaItems;
import puzzle.PuzzleHost;
import app.player.tasks.DispatchTask;
import text.HashCombinerKt;
import app.settings.regions.SelectableTopic;
import app.analytics.BaseTrackingViewModel;
import app.analytics.Failure;
import app.analytics.Loading;
import viewmodel.PageType;
import viewmodel.PollVoteCoroutine;
import app.analytics.Result;
import app.analytics.Success;
import app.work.DelegatingRunnable;
import androidx.lifecycle.F_2;
import j$.util.Collection$_EL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import nl.beltevia.news.CalbeliaApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.base.sticky_video.BaseRenleVikFragment;
import nl.beltevia.news.databinding.FragmentArticleBinding;
import nl.beltevia.news.databinding.FragmentSearchBinding;
import nl.beltevia.news.databinding.ListComponentLiveProgramWidgetBinding;
import nl.beltevia.news.databinding.ListComponentLumiqWidgetBinding;
import nl.beltevia.news.databinding.ListComponentNewslettersBinding;
import nl.beltevia.news.databinding.UiItemSearchFilterBinding;
import nl.beltevia.news.models.AlternateLanguages;
import nl.beltevia.news.models.AudioNode;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.LinkPagination;
import nl.beltevia.news.models.LoadMore;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.ParallaxImage;
import nl.beltevia.news.models.Poll;
import nl.beltevia.news.models.PollOption;
import nl.beltevia.news.models.PollResults;
import nl.beltevia.news.models.SearchBar;
import nl.beltevia.news.models.SearchBarFilter;
import nl.beltevia.news.models.SearchBarFilterChip;
import nl.beltevia.news.models.SearchBarFilterChipOption;
import nl.beltevia.news.models.SearchListGroup;
import nl.beltevia.news.models.SpotlightHeaderItem;
import nl.beltevia.news.models.lumiq.LumiqResponse;
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.news.NewsArticleFragment;
import nl.beltevia.news.search.SearchFragment;
import nl.beltevia.news.settings.interests.SettingsRegionsFragment;
import nl.beltevia.news.settings.notifications.SettingsNotificationsFragment;
import nl.beltevia.news.settings.subjects.SettingsSubjectsFragment;
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;
import nl.beltevia.news.views.epoxy.models.BbwNativeVideoModel;
import nl.beltevia.news.views.epoxy.models.LiveProgramWidgetModel;
import nl.beltevia.news.views.epoxy.models.LumiqModel;
import nl.beltevia.news.views.epoxy.models.NewslettersModel;
import nl.beltevia.news.views.epoxy.models.PollModel;
import nl.beltevia.news.views.epoxy.models.PuzzleWebviewModel;

/**
 * Not in the build (build-excludes.txt): kinds of CallbackDispatcher that nothing in the tree creates
 * any more: the ktor client set-up of ClientFactoryLambda (now in ApiClient.kt), callbacks of the
 * crash reporter, the form-data builder, the media service and Kotlin
 * flow internals merged in by R8, and the project's old bind/select callbacks whose callers now
 * pass their own lambdas. The code is kept here as it stood.
 */
final class CallbackDispatcherOutKinds {
   /**
    * The meaning of target, payload and input changes with kind; passing an object of another type
    * than the one a case casts to throws ClassCastException.
    */
   Object run(Object target, Object payload, Object input, int kind) {
        // Kind 9 uses this empty list as its fallback, so on the success path the result is never
        // handed null.
        List list = kotlin.collections.CollectionsKt.emptyList();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch(kind) {
            case 0:
                g8.g_2 clientConfig = (g8.g_2) input;
                n9.i_2.e(clientConfig, "it");
                p8.c_2 contentNegotiation = p8.g_2.c;
                ApiClient apiClient = (ApiClient) payload;
                // Content negotiation is installed with a PluginInstaller of mode 1 bound to the
                // ApiClient; after that, the PluginInstaller passed as target is installed for a
                // second plugin.
                clientConfig.a(contentNegotiation, new PluginInstaller(apiClient, 1));
                clientConfig.a(s8.l_2.e, (PluginInstaller) target);
                // The auth plugin is added only when the ApiClient's enabled flag is set, so with
                // it off the client is built without auth.
                if (apiClient.enabled) {
                    clientConfig.a(io.ktor.client.plugins.auth.h_2.b, new PluginInstaller(apiClient, 2));
                }
                return unit;
            case 1:
                ((H9.c_2) target).f(null);
                return unit;
            // input is a success flag: true maps the repository's audio nodes to media items and
            // delivers them, while false broadcasts a session event and delivers null.
            case 9:
                boolean booleanValue = (Boolean) input;
                G0.i_2 mediaResult = (G0.i_2) payload;
                AudioPlayerService audioPlayerService = (AudioPlayerService) target;
                if (booleanValue) {
                    AudioNodeRepository audioNodeRepository = audioPlayerService.audioRepository;
                    List audioNodes;
                    List mediaItems;
                    // A missing repository or node list leaves mediaItems null, which is replaced
                    // by the empty list on delivery; three nodes give three media items in the
                    // same order.
                    if (audioNodeRepository != null && (audioNodes = audioNodeRepository.audioNodes) != null) {
                        // collectionSizeOrDefault presizes the list to the node count, or to 10
                        // when the Iterable's size is unknown.
                        ArrayList mappedItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(audioNodes, 10));
                        for (AudioNode audioNode : (Iterable<AudioNode>) audioNodes) {
                            mappedItems.add(MediaItems.toMediaItem(audioNode));
                        }
                        mediaItems = mappedItems;
                    } else {
                        mediaItems = null;
                    }
                    mediaResult.d((List) (mediaItems != null ? mediaItems : list));
                } else {
                    // On failure the media session sends the network-failure event to its
                    // controllers before the result is delivered as null.
                    android.support.v4.media.session.y mediaSession = audioPlayerService.getMediaSession();
                    if (TextUtils.isEmpty("nl.rtvutrecht.android.media.session.NETWORK_FAILURE")) {
                        throw new IllegalArgumentException("event cannot be null or empty");
                    }
                    ((android.support.v4.media.session.t_2) mediaSession.a_2).a.sendSessionEvent("nl.rtvutrecht.android.media.session.NETWORK_FAILURE", null);
                    mediaResult.d(null);
                }
                return unit;
            case 10:
                // Kinds 10 to 15 only reorder their casts before calling bind; kind 13 has no
                // case, so it reaches the default branch.
                return BbwNativeVideoModel.bind((BbwNativeVideoModel) target, (I1.y) payload, (List) input);
            case 11:
                return LiveProgramWidgetModel.bind((ListComponentLiveProgramWidgetBinding) target, (LiveProgramWidgetModel) payload, (ContentPayload) input);
            case 12:
                return LumiqModel.bind((LumiqModel) target, (ListComponentLumiqWidgetBinding) payload, (LumiqResponse) input);
            case 14:
                return PollModel.bind((PollModel) target, (ArrayList) payload, (PollOption) input);
            case 15:
                return PuzzleWebviewModel.bind((PuzzleHost) target, (PuzzleWebviewModel) payload, (String) input);
            case 16:
                H6.b_2 keyValueBuilder = (H6.b_2) input;
                // This runs inside the crash reporter's custom-key builder. The webview version
                // name and code are written only when target is a non-null PackageInfo, while the
                // install, update, read-count and rating keys are written on every call.
                n9.i_2.e(keyValueBuilder, "$this$setCustomKeys");
                t6.b_2 crashlytics = keyValueBuilder.a;
                PackageInfo packageInfo = (PackageInfo) target;
                x6.p_2 crashlyticsCore = crashlytics.a;
                if (packageInfo != null) {
                    String versionName = packageInfo.versionName;
                    n9.i_2.d(versionName, "versionName");
                    crashlyticsCore.d("webview_version_name", versionName);
                    crashlytics.a.d("webview_version_code", Integer.toString(packageInfo.versionCode));
                }
                CalbeliaApplication calbeliaApplication = (CalbeliaApplication) payload;
                // Both times come from the application's AnalyticsTracker and are written as
                // decimal strings, so a value of 42 becomes "42".
                crashlytics.a.d("app_first_install", Long.toString(calbeliaApplication.getAnalyticsTracker().firstInstallSeconds));
                crashlytics.a.d("app_last_update", Long.toString(calbeliaApplication.getAnalyticsTracker().lastUpdateSeconds));
                // Missing preferences fall back to 0 articles read and to false for the rating
                // popup.
                crashlytics.a.d("articles_read", Integer.toString(calbeliaApplication.getAnalyticsTracker().getPreferences().getInt("articles_read_counter", 0)));
                crashlyticsCore.d("rating_popup_shown", Boolean.toString(calbeliaApplication.getAnalyticsTracker().getPreferences().getBoolean("rating_popup_shown", false)));
                return unit;
            case 17:
                w8.a formBuilder = (w8.a) input;
                // Each map entry becomes one form part, chosen by its value's type; keys must be
                // Strings or the cast fails.
                n9.i_2.e(formBuilder, "$this$formData");
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) target).entrySet()) {
                    Object value = entry.getValue();
                    // Files go through HexEncoder.appendFile, and strings and numbers go through
                    // the builder's own append helpers.
                    if (value instanceof InputProviderWithFilename) {
                        HexEncoder.appendFile(formBuilder, (String) entry.getKey(), (InputProviderWithFilename) value);
                    } else if (value instanceof String) {
                        w8.a.b(formBuilder, (String) entry.getKey(), (String) value);
                    } else if (value instanceof Number) {
                        w8.a.a(formBuilder, (String) entry.getKey(), (Number) value);
                    } else {
                        // Booleans and byte arrays are added straight to the builder's part list,
                        // both with the same headers object.
                        A8.l_2 partHeaders = A8.l_2.c;
                        ArrayList parts = formBuilder.a;
                        if (value instanceof Boolean) {
                            String key = (String) entry.getKey();
                            Boolean booleanPart = (Boolean) value;
                            A8.s_2.a.getClass();
                            n9.i_2.e(key, "key");
                            parts.add(new w8.f_2(key, booleanPart, partHeaders));
                        } else if (value instanceof byte[]) {
                            String key = (String) entry.getKey();
                            byte[] bytes = (byte[]) value;
                            A8.s_2.a.getClass();
                            n9.i_2.e(key, "key");
                            n9.i_2.e(bytes, "value");
                            parts.add(new w8.f_2(key, bytes, partHeaders));
                        } else if (kotlin.jvm.internal.TypeIntrinsics.isMutableIterable(value)) {
                            w8.a.b(formBuilder, (String) entry.getKey(), "[" + a9.i_2.d0((Iterable) value, ", ", null, null, new SingleArgCallback(22), 30) + "]");
                        }
                    }
                }
                // A non-null payload adds a number part named timestamp after all the map entries.
                Integer timestamp = (Integer) payload;
                if (timestamp != null) {
                    w8.a.a(formBuilder, "timestamp", timestamp);
                }
                return unit;
            case 18:
                // target holds a one-shot skip flag. The first call after the flag is set is
                // swallowed and clears it, and each later call passes input on to payload's k.
                n9.p_2 skipNext = (n9.p_2) target;
                if (skipNext.a) {
                    skipNext.a = false;
                } else {
                    ((F_2) payload).k(input);
                }
                return unit;
            case 19:
                int scrollY = (Integer) input;
                // The fragment keeps the largest scrollY seen, but only while the view model's
                // scroll tracking is on; scrolls of 300, 800 and then 500 leave maxScrollY at 800.
                if (((ArticleViewModel) target).scrollTrackingEnabled) {
                    BaseRenleVikFragment renleVikFragment = (NewsArticleFragment) payload;
                    renleVikFragment.maxScrollY = Math.max(renleVikFragment.maxScrollY, scrollY);
                }
                return unit;
            default:
                ((z9.d_2) target).c.removeCallbacks((y2.e_2) payload);
                return unit;
   }}
}

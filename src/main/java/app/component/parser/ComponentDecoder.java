/*
 * Turns one JSON element into a typed content model by looking up its type string, for both page
 * components and form fields. The caller supplies the type, the element and the active
 * JsonDecoder. Each method compares the type against a fixed table of exact strings and, on the
 * first match, hands the element to that model's serializer through the decoder's own Json
 * instance. A type with no match is not an error: a warning may be logged and a placeholder object
 * is returned instead. The only shared state is the ignoredTypes list, filled once at class load
 * and read only on the component fallback path.
 */
package app.component.parser;

import app.href.CollectionUtils2;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonDecoder;
import app.accessibility.LogLevel;
import app.di.Logger2;
import kotlin.random.Random;

import java.util.List;

import nl.beltevia.news.models.AdvertisementComponent;
import nl.beltevia.news.models.AllVideosPlaceholder;
import nl.beltevia.news.models.ArticleHeader;
import nl.beltevia.news.models.ArticleHighlight;
import nl.beltevia.news.models.ArticleVideoHeader;
import nl.beltevia.news.models.Audio;
import nl.beltevia.news.models.Breaking;
import nl.beltevia.news.models.Call;
import nl.beltevia.news.models.Carousel;
import nl.beltevia.news.models.ChannelListPreview;
import nl.beltevia.news.models.CheckboxesFormField;
import nl.beltevia.news.models.ComponentType;
import nl.beltevia.news.models.ContactFormLink;
import nl.beltevia.news.models.ContactOptions;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.DateList;
import nl.beltevia.news.models.DialogToggleNOSNews;
import nl.beltevia.news.models.DialogToggleNotifications;
import nl.beltevia.news.models.DropdownFormField;
import nl.beltevia.news.models.DropdownList;
import nl.beltevia.news.models.EditorListGroup;
import nl.beltevia.news.models.EmbedCode;
import nl.beltevia.news.models.EpgList;
import nl.beltevia.news.models.EpisodeList;
import nl.beltevia.news.models.EpisodeListPreview;
import nl.beltevia.news.models.Facebook;
import nl.beltevia.news.models.FacebookVideo;
import nl.beltevia.news.models.FileUploadFormField;
import nl.beltevia.news.models.FormField;
import nl.beltevia.news.models.FormLink;
import nl.beltevia.news.models.GoogleMaps;
import nl.beltevia.news.models.Grid;
import nl.beltevia.news.models.GridPreview;
import nl.beltevia.news.models.Group;
import nl.beltevia.news.models.Header;
import nl.beltevia.news.models.HorizontalScroll;
import nl.beltevia.news.models.Iframe;
import nl.beltevia.news.models.Image;
import nl.beltevia.news.models.ImageWithText;
import nl.beltevia.news.models.Instagram;
import nl.beltevia.news.models.KeesingPuzzle;
import nl.beltevia.news.models.LabelFormField;
import nl.beltevia.news.models.Lane;
import nl.beltevia.news.models.Link;
import nl.beltevia.news.models.LinkCheckboxFormField;
import nl.beltevia.news.models.LiveProgramWidget;
import nl.beltevia.news.models.LoadMore;
import nl.beltevia.news.models.Localfocus;
import nl.beltevia.news.models.LumiqComponent;
import nl.beltevia.news.models.Maps;
import nl.beltevia.news.models.MultipleChoiceFormField;
import nl.beltevia.news.models.NewsCategoryList;
import nl.beltevia.news.models.NewsCategoryPreview;
import nl.beltevia.news.models.NewsCategoryVideoPreview;
import nl.beltevia.news.models.NewsSubjects;
import nl.beltevia.news.models.NewsletterSubscription;
import nl.beltevia.news.models.NosDisclaimer;
import nl.beltevia.news.models.OutbrainComponent;
import nl.beltevia.news.models.PageQuote;
import nl.beltevia.news.models.ParagraphFormField;
import nl.beltevia.news.models.PersonalisedBlockSeries;
import nl.beltevia.news.models.PhotoGrid;
import nl.beltevia.news.models.PhotoHeader;
import nl.beltevia.news.models.PhotoLane;
import nl.beltevia.news.models.PhotoSpotlight;
import nl.beltevia.news.models.Playlist;
import nl.beltevia.news.models.PodcastEpisodeList;
import nl.beltevia.news.models.PodcastHeader;
import nl.beltevia.news.models.Poll;
import nl.beltevia.news.models.ProgramList;
import nl.beltevia.news.models.Promo;
import nl.beltevia.news.models.PromoCollection;
import nl.beltevia.news.models.Puzzle;
import nl.beltevia.news.models.Quote;
import nl.beltevia.news.models.RadioDetailHeader;
import nl.beltevia.news.models.Recommendation;
import nl.beltevia.news.models.RecommendationsGrid;
import nl.beltevia.news.models.RecommendationsLane;
import nl.beltevia.news.models.RecommendationsNewsCategoryList;
import nl.beltevia.news.models.SearchBar;
import nl.beltevia.news.models.SearchListGroup;
import nl.beltevia.news.models.ShortAnswerFormField;
import nl.beltevia.news.models.SocialWebComponent;
import nl.beltevia.news.models.Soundcloud;
import nl.beltevia.news.models.SpotlightAlternativeHeader;
import nl.beltevia.news.models.SpotlightHeader;
import nl.beltevia.news.models.TabGroup;
import nl.beltevia.news.models.Table;
import nl.beltevia.news.models.Text;
import nl.beltevia.news.models.TextBox;
import nl.beltevia.news.models.ThirdParty;
import nl.beltevia.news.models.TikTok;
import nl.beltevia.news.models.TrafficCameraListGroup;
import nl.beltevia.news.models.TrafficGroupEmpty;
import nl.beltevia.news.models.TrafficListGroup;
import nl.beltevia.news.models.TrafficOtherListGroup;
import nl.beltevia.news.models.TrafficSource;
import nl.beltevia.news.models.TrafficSummary;
import nl.beltevia.news.models.TvDetailHeader;
import nl.beltevia.news.models.Twitter;
import nl.beltevia.news.models.Video;
import nl.beltevia.news.models.WeatherCompact;
import nl.beltevia.news.models.WeatherForecast;
import nl.beltevia.news.models.WeatherRainradar;
import nl.beltevia.news.models.WeatherSummary;
import nl.beltevia.news.models.WeatherTrafficSummary;
import nl.beltevia.news.models.Youtube;

/**
 * Holds only static members and is declared abstract, so callers use it through its two static
 * decode methods, and new ComponentDecoder() does not compile.
 */
public abstract class ComponentDecoder {
    // Component types that are not reported when they fall back to the unsupported block
    public static final List ignoredTypes;

    /**
     * Dispatches on the exact, case-sensitive type string across 96 branches and returns from the
     * first one that matches, so an unknown type costs all 96 comparisons before it reaches the
     * fallback. A null type throws NullPointerException at the first equals call. An empty or
     * differently cased type, such as "Video", matches nothing and yields an
     * UnsupportedContentBlock. Exceptions the serializer throws when el does not fit the chosen
     * model are not caught here and pass to the caller.
     */
    public static ContentItem2 decodeComponent(String type, JsonElement el, JsonDecoder json) {
        ComponentType.Companion companion0 = ComponentType.Companion;

        // Branch order has no effect on the result because every test is a full equals, not a
        // prefix match. A new type can be inserted anywhere, but repeating a string already listed
        // would leave the later branch unreachable. Some type strings map to classes whose names
        // differ from them, such as this one to AdvertisementComponent, so search by the string
        // rather than the class name.
        if (type.equals("advertisement")) {
            // json.getJson() is the Json instance the surrounding decoder was built with, so its
            // configuration also governs this nested decode. The cast to ContentItem2 is checked
            // at run time and throws ClassCastException if the serializer produces a value of
            // another type.
            return (ContentItem2)json.getJson().decodeFromJsonElement(AdvertisementComponent.Companion.serializer(), el);
        }
        if (type.equals("all-videos-placeholder")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(AllVideosPlaceholder.Companion.serializer(), el);
        }
        if (type.equals("article-header")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(ArticleHeader.Companion.serializer(), el);
        }
        if (type.equals("article-video-header")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(ArticleVideoHeader.Companion.serializer(), el);
        }
        if (type.equals("article-highlight")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(ArticleHighlight.Companion.serializer(), el);
        }
        if (type.equals("audio")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Audio.Companion.serializer(), el);
        }
        if (type.equals("breaking")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Breaking.Companion.serializer(), el);
        }
        if (type.equals("call")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Call.Companion.serializer(), el);
        }
        if (type.equals("carousel")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Carousel.Companion.serializer(), el);
        }
        if (type.equals("channel-list-preview")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(ChannelListPreview.Companion.serializer(), el);
        }
        if (type.equals("contact-options")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(ContactOptions.Companion.serializer(), el);
        }
        if (type.equals("contact-form-link")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(ContactFormLink.Companion.serializer(), el);
        }
        if (type.equals("date-list")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(DateList.Companion.serializer(), el);
        }
        // The two dialog-toggle strings are distinct entries, and each selects its own model.
        if (type.equals("dialog-toggle-nos-news")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(DialogToggleNOSNews.Companion.serializer(), el);
        }
        if (type.equals("dialog-toggle-notifications")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(DialogToggleNotifications.Companion.serializer(), el);
        }
        // "dropdown-list" is a component here. The form-field table below has its own "dropdown"
        // entry, and passing "dropdown" to this method matches nothing and returns an
        // UnsupportedContentBlock.
        if (type.equals("dropdown-list")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(DropdownList.Companion.serializer(), el);
        }
        if (type.equals("editor-list-group")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(EditorListGroup.Companion.serializer(), el);
        }
        if (type.equals("embed-code")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(EmbedCode.Companion.serializer(), el);
        }
        if (type.equals("epg-list")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(EpgList.Companion.serializer(), el);
        }
        // "episode-list" and "episode-list-preview" map to separate models. With exact matching,
        // "episode-list-preview" fails this test and is picked up by the next branch.
        if (type.equals("episode-list")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(EpisodeList.Companion.serializer(), el);
        }
        if (type.equals("episode-list-preview")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(EpisodeListPreview.Companion.serializer(), el);
        }
        if (type.equals("facebook")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Facebook.Companion.serializer(), el);
        }
        if (type.equals("facebook-video")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(FacebookVideo.Companion.serializer(), el);
        }
        if (type.equals("form-link")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(FormLink.Companion.serializer(), el);
        }
        if (type.equals("googlemaps")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(GoogleMaps.Companion.serializer(), el);
        }
        // "grid", "grid-preview", "photo-grid" and "recommendations-grid" are four separate
        // entries, and only the exact string selects each model.
        if (type.equals("grid")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Grid.Companion.serializer(), el);
        }
        if (type.equals("grid-preview")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(GridPreview.Companion.serializer(), el);
        }
        // "group" catches only that literal string. "editor-list-group", "search-list-group",
        // "tab-group" and the traffic list groups each have their own branch further down.
        if (type.equals("group")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Group.Companion.serializer(), el);
        }
        if (type.equals("header")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Header.Companion.serializer(), el);
        }
        if (type.equals("horizontal-scroll")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(HorizontalScroll.Companion.serializer(), el);
        }
        if (type.equals("iframe")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Iframe.Companion.serializer(), el);
        }
        if (type.equals("image")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Image.Companion.serializer(), el);
        }
        if (type.equals("image-with-text")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(ImageWithText.Companion.serializer(), el);
        }
        if (type.equals("instagram")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Instagram.Companion.serializer(), el);
        }
        if (type.equals("keesing-puzzle")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(KeesingPuzzle.Companion.serializer(), el);
        }
        // Likewise, "lane", "photo-lane" and "recommendations-lane" each reach a different model.
        if (type.equals("lane")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Lane.Companion.serializer(), el);
        }
        if (type.equals("link")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Link.Companion.serializer(), el);
        }
        if (type.equals("live-program-widget")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(LiveProgramWidget.Companion.serializer(), el);
        }
        if (type.equals("load-more")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(LoadMore.Companion.serializer(), el);
        }
        if (type.equals("localfocus")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Localfocus.Companion.serializer(), el);
        }
        if (type.equals("lumiq")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(LumiqComponent.Companion.serializer(), el);
        }
        if (type.equals("maps")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Maps.Companion.serializer(), el);
        }
        if (type.equals("newsletter-subscription")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(NewsletterSubscription.Companion.serializer(), el);
        }
        if (type.equals("news-category-list")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(NewsCategoryList.Companion.serializer(), el);
        }
        if (type.equals("news-category-preview")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(NewsCategoryPreview.Companion.serializer(), el);
        }
        if (type.equals("news-category-video-preview")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(NewsCategoryVideoPreview.Companion.serializer(), el);
        }
        if (type.equals("news-subjects")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(NewsSubjects.Companion.serializer(), el);
        }
        if (type.equals("nos-disclaimer")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(NosDisclaimer.Companion.serializer(), el);
        }
        if (type.equals("outbrain")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(OutbrainComponent.Companion.serializer(), el);
        }
        if (type.equals("social-web")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(SocialWebComponent.Companion.serializer(), el);
        }
        if (type.equals("personalised-block-series")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(PersonalisedBlockSeries.Companion.serializer(), el);
        }
        if (type.equals("photo-header")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(PhotoHeader.Companion.serializer(), el);
        }
        if (type.equals("photo-spotlight")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(PhotoSpotlight.Companion.serializer(), el);
        }

        ComponentType.Companion companion1 = ComponentType.Companion;

        // Worked cost: "photo-grid" is the 54th string tested, so reaching it takes 53 failed
        // comparisons first.
        if (type.equals("photo-grid")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(PhotoGrid.Companion.serializer(), el);
        }

        ComponentType.Companion companion2 = ComponentType.Companion;

        if (type.equals("photo-lane")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(PhotoLane.Companion.serializer(), el);
        }

        ComponentType.Companion companion3 = ComponentType.Companion;

        if (type.equals("playlist")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Playlist.Companion.serializer(), el);
        }

        ComponentType.Companion companion4 = ComponentType.Companion;

        if (type.equals("poll")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Poll.Companion.serializer(), el);
        }

        ComponentType.Companion companion5 = ComponentType.Companion;

        if (type.equals("podcast-episode-list")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(PodcastEpisodeList.Companion.serializer(), el);
        }

        ComponentType.Companion companion6 = ComponentType.Companion;

        if (type.equals("podcast-header")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(PodcastHeader.Companion.serializer(), el);
        }

        ComponentType.Companion companion7 = ComponentType.Companion;

        if (type.equals("promo-collection")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(PromoCollection.Companion.serializer(), el);
        }

        ComponentType.Companion companion8 = ComponentType.Companion;

        if (type.equals("puzzle")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Puzzle.Companion.serializer(), el);
        }

        ComponentType.Companion companion9 = ComponentType.Companion;

        if (type.equals("radio-detail-header")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(RadioDetailHeader.Companion.serializer(), el);
        }

        ComponentType.Companion companion10 = ComponentType.Companion;

        // The singular "recommendation" is matched exactly here, so the three
        // "recommendations-..." types below do not stop at this branch and fall through to their
        // own.
        if (type.equals("recommendation")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Recommendation.Companion.serializer(), el);
        }

        ComponentType.Companion companion11 = ComponentType.Companion;

        if (type.equals("recommendations-grid")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(RecommendationsGrid.Companion.serializer(), el);
        }

        ComponentType.Companion companion12 = ComponentType.Companion;

        if (type.equals("recommendations-lane")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(RecommendationsLane.Companion.serializer(), el);
        }

        ComponentType.Companion companion13 = ComponentType.Companion;

        if (type.equals("recommendations-news-category-list")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(RecommendationsNewsCategoryList.Companion.serializer(), el);
        }

        ComponentType.Companion companion14 = ComponentType.Companion;

        if (type.equals("search-bar")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(SearchBar.Companion.serializer(), el);
        }

        ComponentType.Companion companion15 = ComponentType.Companion;

        if (type.equals("search-list-group")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(SearchListGroup.Companion.serializer(), el);
        }

        ComponentType.Companion companion16 = ComponentType.Companion;

        if (type.equals("soundcloud")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Soundcloud.Companion.serializer(), el);
        }

        ComponentType.Companion companion17 = ComponentType.Companion;

        if (type.equals("spotlight-header")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(SpotlightHeader.Companion.serializer(), el);
        }

        ComponentType.Companion companion18 = ComponentType.Companion;

        if (type.equals("spotlight-alternative-header")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(SpotlightAlternativeHeader.Companion.serializer(), el);
        }

        ComponentType.Companion companion19 = ComponentType.Companion;

        if (type.equals("table")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Table.Companion.serializer(), el);
        }

        ComponentType.Companion companion20 = ComponentType.Companion;

        if (type.equals("tab-group")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(TabGroup.Companion.serializer(), el);
        }

        ComponentType.Companion companion21 = ComponentType.Companion;

        // "text" and "textbox" are separate entries. "textbox" fails this equals and is decoded as
        // TextBox two branches later.
        if (type.equals("text")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Text.Companion.serializer(), el);
        }

        ComponentType.Companion companion22 = ComponentType.Companion;

        if (type.equals("textbox")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(TextBox.Companion.serializer(), el);
        }

        ComponentType.Companion companion23 = ComponentType.Companion;

        if (type.equals("thirdparty")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(ThirdParty.Companion.serializer(), el);
        }

        ComponentType.Companion companion24 = ComponentType.Companion;

        if (type.equals("tiktok")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(TikTok.Companion.serializer(), el);
        }

        ComponentType.Companion companion25 = ComponentType.Companion;

        // Six "traffic-..." strings follow, each with a distinct model, so the traffic sections of
        // a response are told apart only by this string.
        if (type.equals("traffic-camera-list-group")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(TrafficCameraListGroup.Companion.serializer(), el);
        }

        ComponentType.Companion companion26 = ComponentType.Companion;

        if (type.equals("traffic-group-empty")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(TrafficGroupEmpty.Companion.serializer(), el);
        }

        ComponentType.Companion companion27 = ComponentType.Companion;

        if (type.equals("traffic-list-group")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(TrafficListGroup.Companion.serializer(), el);
        }

        ComponentType.Companion companion28 = ComponentType.Companion;

        if (type.equals("traffic-other-list-group")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(TrafficOtherListGroup.Companion.serializer(), el);
        }

        ComponentType.Companion companion29 = ComponentType.Companion;

        if (type.equals("traffic-summary")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(TrafficSummary.Companion.serializer(), el);
        }

        ComponentType.Companion companion30 = ComponentType.Companion;

        if (type.equals("traffic-source")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(TrafficSource.Companion.serializer(), el);
        }

        ComponentType.Companion companion31 = ComponentType.Companion;

        if (type.equals("tv-detail-header")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(TvDetailHeader.Companion.serializer(), el);
        }

        ComponentType.Companion companion32 = ComponentType.Companion;

        if (type.equals("twitter")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Twitter.Companion.serializer(), el);
        }

        ComponentType.Companion companion33 = ComponentType.Companion;

        // "quote" and "page-quote" select different models, and neither catches the other.
        if (type.equals("quote")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Quote.Companion.serializer(), el);
        }

        ComponentType.Companion companion34 = ComponentType.Companion;

        if (type.equals("page-quote")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(PageQuote.Companion.serializer(), el);
        }

        ComponentType.Companion companion35 = ComponentType.Companion;

        if (type.equals("program-list")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(ProgramList.Companion.serializer(), el);
        }

        ComponentType.Companion companion36 = ComponentType.Companion;

        // "promo" is tested after "promo-collection". Because matching is exact, the order between
        // the two does not matter, and a "promo-collection" element never reaches this branch
        // because it has already returned above.
        if (type.equals("promo")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Promo.Companion.serializer(), el);
        }

        ComponentType.Companion companion37 = ComponentType.Companion;

        if (type.equals("video")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Video.Companion.serializer(), el);
        }

        ComponentType.Companion companion38 = ComponentType.Companion;

        if (type.equals("youtube")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(Youtube.Companion.serializer(), el);
        }

        ComponentType.Companion companion39 = ComponentType.Companion;

        // The five "weather-..." strings close the table. "weather-traffic-summary" is the 96th
        // and last entry, and anything not matched by then goes to the fallback.
        if (type.equals("weather-compact")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(WeatherCompact.Companion.serializer(), el);
        }

        ComponentType.Companion companion40 = ComponentType.Companion;

        if (type.equals("weather-summary")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(WeatherSummary.Companion.serializer(), el);
        }

        ComponentType.Companion companion41 = ComponentType.Companion;

        if (type.equals("weather-forecast")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(WeatherForecast.Companion.serializer(), el);
        }

        ComponentType.Companion companion42 = ComponentType.Companion;

        if (type.equals("weather-rainradar")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(WeatherRainradar.Companion.serializer(), el);
        }

        ComponentType.Companion companion43 = ComponentType.Companion;

        if (type.equals("weather-traffic-summary")) {
            return (ContentItem2)json.getJson().decodeFromJsonElement(WeatherTrafficSummary.Companion.serializer(), el);
        }

        // Reached only when none of the 96 strings matched. Types in ignoredTypes skip the warning
        // but still get the same placeholder below, so listing a type silences its log line
        // without changing the decoded result.
        if(!ComponentDecoder.ignoredTypes.contains(type)) {
            String s = "Unsupported component type found in response: " + type;
            // The warning is written on every call, with the raw type appended and no
            // deduplication. A response holding three blocks of unknown type "foo" produces three
            // identical lines ending in ": foo".
            Logger2.log(LogLevel.Warning, null, s);
        }

        // Returning a placeholder built from the type string means an unknown type yields a value
        // instead of an exception. ignoredTypes and non-ignored types reach this same return.
        return new UnsupportedContentBlock(type);
    }

    /**
     * Maps a form-field type string to one of eight form-field models. It uses the same exact,
     * case-sensitive matching and the decoder's Json instance as decodeComponent, but as one
     * if/else chain that assigns obj and returns once. Unlike the component path it has no ignore
     * list: every unmatched type, including an empty string, logs a warning and yields an
     * UnknownContentPage. A null type throws NullPointerException at the first equals.
     */
    public static FormField decodeFormField(String type, JsonElement je, JsonDecoder json) {
        FormField.Type.Companion companion0 = FormField.Type.Companion;

        // Starts as null. Each of the nine branches below assigns it, so the returned value always
        // comes from whichever single branch ran.
        FormField obj = null;
        if(type.equals("label")) {
            // Decoded as LabelFormField and cast to FormField. Serializer exceptions are not
            // caught and pass to the caller, as in decodeComponent.
            obj = (FormField)json.getJson().decodeFromJsonElement(LabelFormField.Companion.serializer(), je);
        }
        else if(type.equals("short-answer")) {
            obj = (FormField)json.getJson().decodeFromJsonElement(ShortAnswerFormField.Companion.serializer(), je);
        }
        else if(type.equals("paragraph")) {
            obj = (FormField)json.getJson().decodeFromJsonElement(ParagraphFormField.Companion.serializer(), je);
        }
        else if(type.equals("file-upload")) {
            obj = (FormField)json.getJson().decodeFromJsonElement(FileUploadFormField.Companion.serializer(), je);
        }
        else if(type.equals("multiple-choice")) {
            obj = (FormField)json.getJson().decodeFromJsonElement(MultipleChoiceFormField.Companion.serializer(), je);
        }
        else if(type.equals("checkboxes")) {
            obj = (FormField)json.getJson().decodeFromJsonElement(CheckboxesFormField.Companion.serializer(), je);
        }
        else if(type.equals("dropdown")) {
            // "dropdown" is a form field here. The component table uses "dropdown-list" instead,
            // and each string is unknown to the other method.
            obj = (FormField)json.getJson().decodeFromJsonElement(DropdownFormField.Companion.serializer(), je);
        }
        else if(type.equals("link-checkbox")) {
            obj = (FormField)json.getJson().decodeFromJsonElement(LinkCheckboxFormField.Companion.serializer(), je);
        }
        else {
            // Uses the same message text as the component fallback, so log lines from the two
            // methods are told apart only by the type they name.
            String s1 = "Unsupported component type found in response: " + type;
            Logger2.log(LogLevel.Warning, null, s1);

            // UnknownContentPage is assigned to a FormField variable without a cast, so it is a
            // FormField subtype. It is constructed without the type string, unlike
            // UnsupportedContentBlock, so the returned placeholder does not carry which type was
            // unknown.
            obj = new UnknownContentPage();
            // This advances the shared random generator once for each unsupported field; the
            // value it returns is not kept.
            Random.Default.nextInt();
        }
        return obj;
    }

    static {
        ComponentType.Companion companion = ComponentType.Companion;
        // Runs once when the class is first initialised, before either decode method can run, so
        // ignoredTypes is set whenever the fallback reads it. It holds one entry. Adding a type
        // string here stops that type's fallback warning, but because the list is checked only
        // after every branch misses, it has no effect on types that have their own branch.
        ignoredTypes = CollectionUtils2.listOf("social-web");
    }
}

/*
 * Builds Epoxy models for preview sections (channel carousels, episode lists and photo headers)
 * and adds each to the parent's ModelCollector in display order. Channel and episode lists share
 * the same layout inputs: a radio flag taken from the page's canonical URL, side padding that is
 * tighter when the parent reports being embedded in this builder's controller, and the carousel
 * item separator dimension. Episodes normally appear in a carousel with snapping disabled; on
 * tablets with the upcoming filter they are split into fixed-width rows of three instead. Both
 * episode paths create items through episodeItemModel, so ids and click actions match. Time checks
 * treat parsed start and end times as UTC and compare them with the current instant.
 */
package components;

import android.content.Context;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.ModelCollector;

import java.time.Instant;

import app.carousel.DisableSnapCarouselModel;
import app.carousel.HorizontalCarouselModel;
import app.contactform.SwitchingLambda;
import java.time.ZoneOffset;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDateTime;
import app.fillform.ActionInvoker;
import app.href.AppUtils;
import app.href.CollectionUtils;
import app.href.CollectionUtils2;
import kotlin.collections.CollectionsKt;
import app.imagery.EpisodeFilter;
import app.layout.ParentInfo;
import builders.BaseComponentBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.CharSequencesKt;

import java.util.ArrayList;
import java.util.List;

import nl.beltevia.news.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.ChannelListPreview;
import nl.beltevia.news.models.ChannelWithEpisodes;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.models.EpisodeListPreview;
import nl.beltevia.news.models.HrefTitle;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.PhotoHeader;
import nl.beltevia.news.views.epoxy.models.ChannelListPreviewItemModel_;
import nl.beltevia.news.views.epoxy.models.EpisodeListPreviewItemModel_;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.HorizontalGroupModel_;
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_;
import nl.beltevia.news.views.epoxy.models.PhotoHeaderImageModel_;
import nl.beltevia.news.views.epoxy.models.PhotoHeaderTabletModel_;
import nl.beltevia.news.views.epoxy.models.SpaceModel_;

public final class PreviewModelBuilder extends BaseComponentBuilder {
    public final BaseController controller;
    public final Context context;
    /**
     * Read once from the is_tablet resource; the constructor's variant argument does not affect
     * it.
     */
    public final boolean isTablet;

    public PreviewModelBuilder(BaseController controller, Context context, int variant) {
        super(controller);
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(context, "context");
        this.controller = controller;
        this.context = context;
        this.isTablet = context.getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * With upcoming, leadingEpisodes come first, followed by the items that start strictly after
     * now. Any other filter (none, or one the app does not know) returns preview.items unchanged.
     */
    public static List filterEpisodes(EpisodeListPreview preview) {
        List items = preview.items;
        EpisodeFilter filter = preview.filter;
        if (filter == EpisodeFilter.upcoming) {
            // Taken once, so every episode is compared against the same instant.
            Instant now = Instant.now();
            ArrayList upcoming = new ArrayList<>();
            for (Object o : (Iterable) items) {
                LocalDateTime start = AppUtils.parseDateTime(((EpgEpisode) o).start);
                // Start times are read as UTC wall-clock values. The comparison must be strictly
                // greater than zero, so an episode starting exactly at now is not upcoming.
                if (ConvertersKt.toJavaLocalDateTime(start).toInstant(ZoneOffset.UTC).compareTo(now) > 0) {
                    upcoming.add(o);
                }
            }
            // Leading episodes are kept unfiltered and placed first, so leading [a] with upcoming
            // [c, d] gives [a, c, d].
            items = CollectionUtils.plus(preview.leadingEpisodes, upcoming);
        }
        return items;
    }

    public void addChannelList(ChannelListPreview component, ParentInfo parentInfo, PageMetadata metadata) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        String canonicalUrl;
        boolean isRadio;
        // The match is case-sensitive, so "/Radio/" does not count. Missing metadata or a missing
        // canonical URL also means not radio.
        if (metadata != null && (canonicalUrl = metadata.canonicalUrl) != null) {
            isRadio = CharSequencesKt.contains(canonicalUrl, "/radio/", false);
        } else {
            isRadio = false;
        }
        HeaderModel_ header = new HeaderModel_();
        String id = component.id;
        header.id(id + "_title");
        header.discardVerticalMargin(true);
        String title = component.title;
        // Unlike addEpisodeList, this always adds the header, using an empty string when there is
        // no title.
        header.title(title == null ? "" : title);
        ModelCollector collector = parentInfo.modelCollector;
        collector.add(header);
        boolean embedded = parentInfo.isEmbeddedIn(this.controller);
        Context context = this.context;
        // The same value pads both the left and right sides of the carousel.
        int padding = embedded ? context.getResources().getDimensionPixelOffset(R.dimen.content_padding_tiny)
                : context.getResources().getDimensionPixelOffset(R.dimen.content_padding_small);
        int separator = context.getResources().getDimensionPixelOffset(R.dimen.carousel_item_separator);
        // Width is -1 for one channel, half the remaining screen width for two channels on a
        // tablet, and null otherwise. For example, widthPixels 1200, padding 16 and separator 8
        // give (1200 - 32 - 8) / 2 = 580 pixels per channel.
        List items = component.items;
        // A single channel fills the row; on tablets two channels share the screen width
        Integer width = items.size() == 1 ? Integer.valueOf(-1)
                : isTablet && items.size() == 2
                ? Integer.valueOf((context.getResources().getDisplayMetrics().widthPixels - padding * 2 - separator) / 2)
                : null;
        HorizontalCarouselModel carousel = new HorizontalCarouselModel();
        carousel.withId(id);
        // Padding goes on the left and right only, with the separator as spacing between items.
        carousel.setPadding(new Carousel.Padding(padding, 0, padding, 0, separator));
        Iterable channels = (Iterable) items;
        ArrayList models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
        int index = 0;
        for (Object o : channels) {
            int next = index + 1;
            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            ChannelWithEpisodes channelItem = (ChannelWithEpisodes) o;
            List episodes = channelItem.episodes;
            Instant instant = Instant.now();
            // Now is sampled once per channel, so channels in one call may be compared against
            // slightly different seconds.
            long now = instant.getEpochSecond();
            // The episode that is airing right now, if any
            EpgEpisode current = null;
            if (episodes != null) {
                for (Object candidate : (Iterable) episodes) {
                    EpgEpisode episode = (EpgEpisode) candidate;
                    LocalDateTime start = AppUtils.parseDateTime(episode.start);
                    ZoneOffset utc = ZoneOffset.UTC;
                    long startSecond = ConvertersKt.toJavaLocalDateTime(start).toEpochSecond(utc);
                    long endSecond = ConvertersKt.toJavaLocalDateTime(AppUtils.parseDateTime(episode.end)).toEpochSecond(utc);
                    // Start is inclusive and end exclusive, so an episode ending exactly at now is
                    // no longer current and one starting at now takes over. With overlapping
                    // episodes the first match in list order wins. A null episode list leaves
                    // current as null.
                    if (startSecond <= now && now < endSecond) {
                        current = episode;
                        break;
                    }
                }
            }
            ChannelListPreviewItemModel_ itemModel = new ChannelListPreviewItemModel_();
            itemModel.overrideWidth(width);
            // Ids are the component id, a dash and the channel's position, for example "c-0" and
            // "c-1".
            itemModel.id(id + "-" + index);
            itemModel.item(channelItem);
            itemModel.episode(current);
            itemModel.channel(channelItem.channel);
            itemModel.isRadio(isRadio);
            itemModel.clickAction(new SwitchingLambda(17, channelItem, this));
            models.add(itemModel);
            index = next;
        }
        carousel.setModels(models);
        collector.add(carousel);
        // The spacing below the carousel is the separator dimension taken as a pixel size.
        SpaceModel_ spacing = new SpaceModel_();
        spacing.id(id + "_bottom_spacing");
        spacing.space(context.getResources().getDimensionPixelSize(R.dimen.carousel_item_separator));
        collector.add(spacing);
    }

    public void addEpisodeList(EpisodeListPreview component, ParentInfo parentInfo, PageMetadata metadata) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        String canonicalUrl;
        boolean isRadio;
        if (metadata != null && (canonicalUrl = metadata.canonicalUrl) != null) {
            isRadio = CharSequencesKt.contains(canonicalUrl, "/radio/", false);
        } else {
            isRadio = false;
        }
        ModelCollector collector = parentInfo.modelCollector;
        String id = component.id;
        String title = component.title;
        // Without a title, no header is added at all.
        if (title != null) {
            HeaderModel_ header = new HeaderModel_();
            header.id(id + "_title");
            header.title(title);
            header.discardVerticalMargin(true);
            collector.add(header);
        }
        boolean embedded = parentInfo.isEmbeddedIn(this.controller);
        Context context = this.context;
        int padding = embedded ? context.getResources().getDimensionPixelOffset(R.dimen.content_padding_tiny)
                : context.getResources().getDimensionPixelOffset(R.dimen.content_padding_small);
        int separator = context.getResources().getDimensionPixelOffset(R.dimen.carousel_item_separator);
        // Both conditions are required. Phones, and tablets with any other filter, take the
        // single-carousel path below, which still runs filterEpisodes.
        if (isTablet && component.filter == EpisodeFilter.upcoming) {
            // Tablets show upcoming episodes as rows of three
            List episodes = filterEpisodes(component);
            // Three items and two separators share the width left after side padding. For example,
            // widthPixels 1200, padding 16 and separator 8 give (1200 - 32 - 16) / 3 = 384 pixels.
            int itemWidth = (context.getResources().getDisplayMetrics().widthPixels - padding * 2 - separator * 2) / 3;
            // The last row holds the remainder, so seven episodes give rows of 3, 3 and 1.
            Iterable groups = CollectionUtils.chunked((Iterable) episodes, 3);
            ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
            int groupIndex = 0;
            for (Object o : groups) {
                int nextGroup = groupIndex + 1;
                if (groupIndex < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                Iterable group = (Iterable) (List) o;
                HorizontalGroupModel_ groupModel = new HorizontalGroupModel_();
                groupModel.id(id + "-horizontal-group-" + groupIndex);
                groupModel.layout(R.layout.carousel);
                groupModel.isEmbedded(embedded);
                ArrayList<EpisodeListPreviewItemModel_> itemModels =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
                int itemIndex = 0;
                for (Object episode : group) {
                    int nextItem = itemIndex + 1;
                    if (itemIndex < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    // Positions continue across rows, so the third episode of the second row gets
                    // index 1 * 3 + 2 = 5 and the id ending in "-5". This matches the numbering of
                    // the carousel path.
                    itemModels.add(episodeItemModel(component, groupIndex * 3 + itemIndex, (EpgEpisode) episode, isRadio,
                            Integer.valueOf(itemWidth)));
                    itemIndex = nextItem;
                }
                for (EpisodeListPreviewItemModel_ itemModel : itemModels) {
                    groupModel.add(itemModel);
                }
                // Each row is added to the collector as its own model, in row order, not inside a
                // shared carousel.
                collector.add(groupModel);
                results.add(Unit.INSTANCE);
                groupIndex = nextGroup;
            }
        } else {
            DisableSnapCarouselModel carousel = new DisableSnapCarouselModel();
            carousel.withId(id);
            carousel.setPadding(new Carousel.Padding(padding, 0, padding, 0, separator));
            Iterable episodes = (Iterable) filterEpisodes(component);
            ArrayList models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(episodes, 10));
            int index = 0;
            for (Object o : episodes) {
                int next = index + 1;
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                // Passing null means no width override for carousel items.
                models.add(episodeItemModel(component, index, (EpgEpisode) o, isRadio, null));
                index = next;
            }
            carousel.setModels(models);
            collector.add(carousel);
        }
        List extraLinks = component.extraLinks;
        if (extraLinks != null) {
            int linkIndex = 0;
            // Each link is preceded by separator-sized spacing and gets the id component id +
            // "_link_" + position. Its click action carries this builder and the link.
            for (Object o : extraLinks) {
                int next = linkIndex + 1;
                if (linkIndex < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                HrefTitle link = (HrefTitle) o;
                String linkId = id + "_link_" + linkIndex;
                SpaceModel_ spacing = new SpaceModel_();
                spacing.id(linkId + "_bottom_spacing");
                spacing.space(context.getResources().getDimensionPixelSize(R.dimen.carousel_item_separator));
                collector.add(spacing);
                LinkTextItemModel_ linkModel = new LinkTextItemModel_();
                linkModel.id(linkId);
                linkModel.title(link.title);
                linkModel.clickAction(new SwitchingLambda(20, this, link));
                collector.add(linkModel);
                linkIndex = next;
            }
        }
        // This closing spacing is added whichever layout path ran, with or without links.
        SpaceModel_ spacing = new SpaceModel_();
        spacing.id(id + "_bottom_spacing");
        spacing.space(context.getResources().getDimensionPixelSize(R.dimen.carousel_item_separator));
        collector.add(spacing);
    }

    public void addPhotoHeader(PhotoHeader component, ParentInfo parentInfo, PageMetadata metadata) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        boolean embedded = parentInfo.isEmbeddedIn(controller);
        ModelCollector collector = parentInfo.modelCollector;
        boolean isTablet = this.isTablet;
        String id = component.id;
        // Tablets get the embedded flag but no metadata or back button; phones get the page
        // metadata and a back-button listener instead.
        if (isTablet) {
            PhotoHeaderTabletModel_ model = new PhotoHeaderTabletModel_();
            model.id(id);
            model.isEmbedded(embedded);
            model.component(component);
            collector.add(model);
        } else {
            PhotoHeaderImageModel_ model = new PhotoHeaderImageModel_();
            model.id(id);
            model.component(component);
            model.pageMetadata(metadata);
            model.onBackButtonClickListener(new ActionInvoker(this, 28));
            collector.add(model);
        }
    }

    /**
     * Shared by both episode layouts. The id combines the preview id with the given position, the
     * width is passed through unchanged (including null), and the page language comes from the
     * controller.
     */
    public EpisodeListPreviewItemModel_ episodeItemModel(EpisodeListPreview preview, int index, EpgEpisode episode,
            boolean isRadio, Integer width) {
        EpisodeListPreviewItemModel_ model = new EpisodeListPreviewItemModel_();
        model.id(preview.id + "-" + index);
        model.epgEpisode(episode);
        model.isRadio(isRadio);
        model.overrideWidth(width);
        model.pageLanguage(controller.getPageLanguage());
        model.clickAction(new SwitchingLambda(21, episode, this));
        return model;
    }
}

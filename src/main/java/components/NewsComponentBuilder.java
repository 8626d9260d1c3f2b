/*
 * Builds Epoxy models for single news page components and adds them, in display order, to the
 * collector carried by the caller's ParentInfo. Each model id is derived from the component id,
 * with suffixes or item ids added where one component yields several models. Click handlers are
 * AuthRequestEvent objects holding an integer action code, the clicked object and this builder.
 * The controller supplies the page language and the embedding check. The context supplies
 * resources, the screen orientation and the hosting activity.
 */
package components;

import android.content.Context;


import builders.BaseComponentBuilder;

import app.carousel.DisableSnapCarouselModel;

import app.layout.ParentInfo;

import app.events.PlayerConfigs;

import app.analytics.BaseTrackingViewModel;

import com.airbnb.epoxy.ModelCollector;

import java.util.ArrayList;
import java.util.List;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.EpgProgram;
import nl.beltevia.news.models.Header;
import nl.beltevia.news.models.Link;
import nl.beltevia.news.models.ParallaxImageFullscreen;
import nl.beltevia.news.models.ProgramList;
import nl.beltevia.news.models.Puzzle;
import nl.beltevia.news.models.PuzzleListItem;
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_;
import nl.beltevia.news.views.epoxy.models.ParallaxImageFullscreenModel_;
import nl.beltevia.news.views.epoxy.models.ProgramListItemModel_;
import nl.beltevia.news.views.epoxy.models.PuzzleItemModel_;

public final class NewsComponentBuilder extends BaseComponentBuilder {

    /**
     * Supplies the page language and is passed to ParentInfo.isEmbeddedIn by buildHeader and
     * buildPuzzle.
     */
    public final BaseController controller;

    /**
     * Used for resource dimensions, the current orientation and finding the hosting activity.
     */
    public final Context context;

    // Every type is set up the same way
    public NewsComponentBuilder(BaseController controller, Context context, int type) {
        super(controller);
        n9.i_2.e(controller, "controller");
        n9.i_2.e(context, "context");
        this.controller = controller;
        this.context = context;
    }

    /**
     * The header is marked embedded when parentInfo reports being embedded in this builder's
     * controller. It is marked in-article when the activity found from the context is a
     * NewsArticleActivity. Vertical margin is always kept here.
     */
    public void buildHeader(Header component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        boolean isEmbeddedIn = parentInfo.isEmbeddedIn(this.controller);
        HeaderModel_ headerModel_ = new HeaderModel_();
        headerModel_.id(component.id);
        headerModel_.title(component.text);
        headerModel_.isEmbedded(isEmbeddedIn);
        headerModel_.isInArticle(PlayerConfigs.findActivity(this.context) instanceof NewsArticleActivity);
        headerModel_.discardVerticalMargin(false);
        parentInfo.modelCollector.add(headerModel_);
    }

    public void buildLink(Link component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        LinkTextItemModel_ linkTextItemModel_ = new LinkTextItemModel_();
        linkTextItemModel_.id(component.id);
        // A link component carries its text (the model and the page data have no title).
        linkTextItemModel_.title(component.text);
        // Action code 29 is paired with the link component itself. The same event class is used
        // with other codes for programmes, puzzles and the puzzle link.
        linkTextItemModel_.clickAction(new AuthRequestEvent(29, component, this));
        parentInfo.modelCollector.add(linkTextItemModel_);
    }

    public void buildParallaxImage(ParallaxImageFullscreen component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE, so z is true in landscape;
        // it is read once, when the model is built.
        boolean z = this.context.getResources().getConfiguration().orientation == 2;
        ParallaxImageFullscreenModel_ parallaxImageFullscreenModel_ = new ParallaxImageFullscreenModel_();
        parallaxImageFullscreenModel_.id(component.getId());
        parallaxImageFullscreenModel_.component(component);
        parallaxImageFullscreenModel_.inLandscape(Boolean.valueOf(z));
        parallaxImageFullscreenModel_.pageLanguage(this.controller.getPageLanguage());
        parentInfo.modelCollector.add(parallaxImageFullscreenModel_);
    }

    /**
     * Adds one row per programme, with id "<componentId>-<programId>"; for example, component "tv"
     * and programme 42 give "tv-42". An empty items list adds nothing and returns false.
     */
    public boolean buildProgramList(ProgramList component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        List<EpgProgram> list = component.items;
        for (EpgProgram program : list) {
            ProgramListItemModel_ programListItemModel_ = new ProgramListItemModel_();
            programListItemModel_.id(component.getId() + "-" + program.id);
            programListItemModel_.program(program);
            programListItemModel_.clickAction(new AuthRequestEvent(7, program, this));
            parentInfo.modelCollector.add(programListItemModel_);
        }
        return !list.isEmpty();
    }

    /**
     * Returns false without adding anything when items is null or empty. Otherwise it adds an
     * optional title header, a carousel of puzzle items and an optional link row, and always
     * returns true.
     */
    public boolean buildPuzzle(Puzzle component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        List list = component.items;
        if (list == null || list.isEmpty()) {
            return false;
        }
        ModelCollector collector = parentInfo.modelCollector;
        String id = component.getId();
        String title = component.title;
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.title(title);
            collector.add(headerModel_);
        }
        boolean isEmbeddedIn = parentInfo.isEmbeddedIn(this.controller);
        Context context = this.context;
        // Side padding comes from one of two dimension resources depending on whether the section
        // is embedded; item spacing comes from a third. All three are pixel offsets.
        int sidePadding = isEmbeddedIn ? context.getResources().getDimensionPixelOffset(2131166182) : context.getResources().getDimensionPixelOffset(2131166181);
        int itemSpacing = context.getResources().getDimensionPixelOffset(2131166179);
        // Kotlin's collectionSizeOrDefault presizes the list to the item count when list is a
        // Collection, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        int i = 0;
        for (Object obj : list) {
            int next = i + 1;
            // This branch is reached only if the position counter overflows past
            // Integer.MAX_VALUE, and it ends in a throw.
            if (i < 0) {
                a9.j.H();
                throw null;
            }
            PuzzleListItem puzzleListItem = (PuzzleListItem) obj;
            PuzzleItemModel_ puzzleItemModel_ = new PuzzleItemModel_();
            // Ids join the component id, puzzle id and position with no separator; for example,
            // "p1", "x" and 0 give "p1x0". The position keeps repeated puzzle ids distinct.
            puzzleItemModel_.id(id + puzzleListItem.id + i);
            puzzleItemModel_.puzzle(puzzleListItem);
            puzzleItemModel_.clickAction(new AuthRequestEvent(9, puzzleListItem, this));
            arrayList.add(puzzleItemModel_);
            i = next;
        }
        DisableSnapCarouselModel disableSnapCarouselModel = new DisableSnapCarouselModel();
        disableSnapCarouselModel.withId(id);
        // Epoxy's Padding(left, top, right, bottom, itemSpacing) gives equal side padding, no
        // vertical padding and the item spacing read above.
        disableSnapCarouselModel.setPadding(new com.airbnb.epoxy.Carousel.Padding(sidePadding, 0, sidePadding, 0, itemSpacing));
        disableSnapCarouselModel.setModels(arrayList);
        collector.add(disableSnapCarouselModel);
        String linkTitle = component.linkTitle;
        // The link row needs a non-empty link title and a non-null link; if either is missing, the
        // row is skipped.
        if (linkTitle != null && linkTitle.length() != 0 && component.link != null) {
            LinkTextItemModel_ linkTextItemModel_ = new LinkTextItemModel_();
            linkTextItemModel_.id(id + "_link_");
            linkTextItemModel_.title(linkTitle);
            linkTextItemModel_.clickAction(new AuthRequestEvent(10, component, this));
            collector.add(linkTextItemModel_);
        }
        return true;
    }

    /**
     * Sets the same two fields as the other constructor; viewModel is not stored.
     */
    public NewsComponentBuilder(BaseTrackingViewModel viewModel, BaseController controller, Context context) {
        super(controller);
        n9.i_2.e(viewModel, "viewModel");
        n9.i_2.e(controller, "controller");
        n9.i_2.e(context, "context");
        this.controller = controller;
        this.context = context;
    }
}

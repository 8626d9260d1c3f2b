/*
 * Builds the episode list and poll rows of a TV detail page and adds them to the ParentInfo
 * collector. The pollResults field has two uses: the two-argument constructor puts a map of poll
 * results there for addPoll, and the three-argument constructor stores an EpisodeListController
 * that addEpisodeList casts it to. Each method therefore needs the matching constructor, or its
 * cast fails. Season picks go through SeasonSelectedAction, which uses the same seasonPositions
 * map of the view model as addEpisodeList.
 */
package components;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import builders.BaseComponentBuilder;
import app.href.AppUtils;
import app.layout.ParentInfo;
import app.analytics.BaseTrackingViewModel;
import app.analytics.FeedViewModel;
import api.CallbackDispatcher;
import analytics.PollRepository;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.models.EpisodeList;
import nl.beltevia.news.models.EpisodeSeason;
import nl.beltevia.news.models.Poll;
import nl.beltevia.news.models.PollOption;
import nl.beltevia.news.models.PollResults;
import nl.beltevia.news.models.TvDetailHeader;
import nl.beltevia.news.views.epoxy.models.EpisodeListModel_;
import nl.beltevia.news.views.epoxy.models.PollModel_;

public final class TvDetailController extends BaseComponentBuilder {

    public final BaseController controller;
    /**
     * Typed as Object because it holds either a LinkedHashMap or an EpisodeListController,
     * depending on the constructor used.
     */
    public final Object pollResults;
    public final BaseTrackingViewModel viewModel;

    public TvDetailController(BaseController baseController, BaseTrackingViewModel baseTrackingViewModel) {
        super(baseController);
        n9.i_2.e(baseController, "controller");
        n9.i_2.e(baseTrackingViewModel, "viewModel");
        this.controller = baseController;
        this.viewModel = baseTrackingViewModel;
        // While the map is empty, the lookup in addPoll gives null results for every poll.
        this.pollResults = new LinkedHashMap();
    }

    public TvDetailController(BaseController baseController, BaseTrackingViewModel baseTrackingViewModel, EpisodeListController episodeListController) {
        super(baseController);
        n9.i_2.e(baseController, "controller");
        n9.i_2.e(baseTrackingViewModel, "viewModel");
        this.controller = baseController;
        this.viewModel = baseTrackingViewModel;
        this.pollResults = episodeListController;
    }

    public void addEpisodeList(EpisodeList component, ParentInfo parentInfo) {
        Object obj;
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        BaseController baseController = this.controller;
        // The first TvDetailHeader in the layout supplies the program id that is marked as
        // playing; with no header that id stays null.
        Iterator it = ((Iterable) baseController.getConstructedLayout().getComponents()).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((ContentItem2) obj) instanceof TvDetailHeader) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        TvDetailHeader tvDetailHeader = obj instanceof TvDetailHeader ? (TvDetailHeader) obj : null;
        String str = tvDetailHeader != null ? tvDetailHeader.programId : null;
        EpisodeListModel_ episodeListModel = new EpisodeListModel_();
        String str2 = component.id;
        episodeListModel.id(str2);
        episodeListModel.component(component);
        episodeListModel.playingProgramId(str);
        episodeListModel.pageLanguage(baseController.getPageLanguage());
        BaseTrackingViewModel baseTrackingViewModel = this.viewModel;
        Integer num = (Integer) baseTrackingViewModel.seasonPositions.get(str2);
        List list = component.seasons;
        int lastPosition;
        // A position saved by an earlier season pick takes priority over the season data.
        if (num != null) {
            lastPosition = num;
        } else if (list != null) {
            // Index of the first current season, -1 if there is none
            lastPosition = -1;
            int index = 0;
            for (EpisodeSeason episodeSeason : (List<EpisodeSeason>) list) {
                if (episodeSeason.selected) {
                    lastPosition = index;
                    break;
                }
                index++;
            }
        } else {
            // With no seasons at all the position is 0, while seasons with none selected give -1.
            // Example: seasons [s1, s2 selected, s3] give 1.
            lastPosition = 0;
        }
        episodeListModel.lastPosition(Integer.valueOf(lastPosition));

        episodeListModel.viewModel(baseTrackingViewModel);
        episodeListModel.seasonSelectedAction(new SeasonSelectedAction(component, baseTrackingViewModel, this));
        parentInfo.modelCollector.add(episodeListModel);
        // Episodes are added one by one only when there are no seasons or a single season; with
        // two or more seasons, only the list model is added.
        if (list == null || list.size() < 2) {
            Iterator it2 = ((List) component.items).iterator();
            while (it2.hasNext()) {
                ((EpisodeListController) this.pollResults).addEpisodeModel((EpgEpisode) it2.next(), str);
            }
        }
    }

    public boolean addPoll(Poll component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        // startDateTime is parsed without a null check, while closeDateTime is optional.
        kotlinx.datetime.LocalDateTime parseDateTime = AppUtils.parseDateTime(component.startDateTime);
        String str = component.closeDateTime;
        kotlinx.datetime.LocalDateTime parseDateTime2 = str != null ? AppUtils.parseDateTime(str) : null;
        // A poll that has not started yet is not shown.
        if (!AppUtils.isInPast(parseDateTime)) {
            return false;
        }
        // Past the start check, the poll is shown when it has no close time, when its close time
        // is not yet past, or when n9.i_2.a returns false for showResults against Boolean.FALSE. A
        // closed poll is hidden only when that call returns true.
        if ((parseDateTime2 == null || !AppUtils.isInPast(parseDateTime2)) || !n9.i_2.a(component.showResults, Boolean.FALSE)) {
            FeedViewModel feedViewModel = this.viewModel;
            PollRepository pollRepository = feedViewModel.pollRepository;
            String pollIdentifier = pollRepository.extractPollId(component);
            PollModel_ pollModel2 = new PollModel_();
            pollModel2.id(component.id);
            pollModel2.poll(component);
            PollOption selectedOption = null;
            // The selected option is the first one whose id is in the repository's optionIds, or
            // null when none is.
            for (PollOption pollOption : (List<PollOption>) component.options) {
                if (pollRepository.optionIds.contains(pollOption.id)) {
                    selectedOption = pollOption;
                    break;
                }
            }
            pollModel2.selectedOption(selectedOption);
            // hasVoted is true when the poll's extracted id is in the repository's pollIds.
            pollModel2.hasVoted(pollRepository.pollIds.contains(pollRepository.extractPollId(component)));
            // The map is looked up by the extracted poll id rather than by component.id, and gives
            // null when no results are stored for it.
            pollModel2.pollResults((PollResults) ((LinkedHashMap) this.pollResults).get(pollIdentifier));
            pollModel2.voteAction(new CallbackDispatcher(21, this, component));
            parentInfo.modelCollector.add(pollModel2);
            // A return of true means a model was added; neither false return adds anything.
            return true;
        }
        return false;
    }
}

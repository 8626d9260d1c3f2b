/*
 * Handles the playlist screen's load results through four callbacks, chosen by kind, that share
 * the fragment's binding, controller and view model. Kind 0 takes a Result and subscribes to it
 * with a kind 2 handler for a Page, a kind 3 handler for an error and a kind 1
 * PlaylistActionRunnable. The Page handler finds the Playlist component, stores its id and title,
 * and either posts its items or starts one retry through EpgLoader. Kind 1 filters a list of
 * items, shows the first in the highlighted row and gives the rest to the controller.
 */
package epg.load;

import app.analytics.ContentFilters;
import app.analytics.Result;
import app.coroutines.CoroutineLauncher;
import app.fillform.ActionInvoker;
import app.href.AppUtils;
import app.href.CollectionUtils;
import app.href.CollectionUtils2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.time.Clock;
import kotlin.time.Instant;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import imaging.ImageType;

import imageloading.ByteEscaper;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import logging.AppLogger;

import lang2.Checks;

import kotlin.jvm.functions.Function1;

import nl.beltevia.news.databinding.FragmentPlaylistBinding;
import nl.beltevia.news.databinding.UiItemPlaylistItemBinding;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.Playlist;
import nl.beltevia.news.models.PlaylistItem;
import nl.beltevia.news.tv_radio.playlist.PlaylistController;
import nl.beltevia.news.tv_radio.playlist.PlaylistFragment;

import state.FormSubscriber;

import viewutils.ViewStyling;

/**
 * The kind is fixed at construction. Values 0, 1 and 2 each select their own branch of invoke, and
 * any other value reaches the Throwable branch. Every branch returns Unit.
 */
public final class PlaylistFragmentCallback implements Function1 {
    public final int kind;
    public final PlaylistFragment fragment;

    public PlaylistFragmentCallback(PlaylistFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        PlaylistFragment playlistFragment = this.fragment;
        switch (i) {
            case 0:
                Result result2 = (Result) obj;
                // The Result must be non-null before it is subscribed. The two new callbacks and
                // the runnable all act on this same fragment.
                Checks.checkNotNull(result2);
                FormSubscriber.subscribe(result2, new PlaylistFragmentCallback(playlistFragment, 2), new PlaylistFragmentCallback(playlistFragment, 3), new PlaylistActionRunnable(playlistFragment, 1));
                return Unit.INSTANCE;
            case 1:
                // On both paths a null list is replaced by an empty one, so the code below always
                // works with a non-null list.
                List playlistItems = (List) obj;
                // With content filters enabled the list is shown as given. Otherwise only items
                // timestamped now or earlier are kept.
                if (ContentFilters.isEnabled()) {
                    if (playlistItems == null) {
                        playlistItems = CollectionsKt.emptyList();
                    }
                } else {
                    Instant start = Clock.System.INSTANCE.now();
                    // The current instant is turned into a UTC local date-time, and each parsed
                    // item timestamp is compared with it as a LocalDateTime.
                    LocalDateTime startTime = TimeZoneKt.toLocalDateTime(start, TimeZone.Companion.getUTC());
                    if (playlistItems == null) {
                        playlistItems = CollectionsKt.emptyList();
                    }
                    Iterable iterable = (Iterable) playlistItems;
                    // Kept items go into a new list in their original order, and the incoming list
                    // itself is not modified.
                    ArrayList arrayList = new ArrayList();
                    for (Object element : iterable) {
                        Object item = element;
                        LocalDateTime timestamp = AppUtils.parseDateTime(((PlaylistItem) item).timestamp);
                        // An item timestamped exactly now is kept. For example, 10 entries with 6
                        // in the past leave 6.
                        if (timestamp.compareTo(startTime) <= 0) {
                            arrayList.add(item);
                        }
                    }
                    playlistItems = arrayList;
                }
                UiItemPlaylistItemBinding uiItemPlaylistItemBinding = ((FragmentPlaylistBinding) playlistFragment.getBinding()).higlightedItem;
                Checks.checkNotNullValue(uiItemPlaylistItemBinding, "higlightedItem");
                // The first remaining item fills the highlighted row. With no items this is null,
                // so artist and song name are set to null text and the thumbnail is cleared.
                PlaylistItem item2 = (PlaylistItem) CollectionUtils.firstOrNull(playlistItems);
                uiItemPlaylistItemBinding.artist.setText(item2 != null ? item2.artist : null);
                uiItemPlaylistItemBinding.songName.setText(item2 != null ? item2.songName : null);
                View thumbnail = uiItemPlaylistItemBinding.thumbnail;
                Checks.checkNotNullValue(thumbnail, "thumbnail");
                // Visibility 0 is View.VISIBLE, so the thumbnail view stays shown even when it
                // ends up with no image.
                thumbnail.setVisibility(0);
                // The corner radius comes from a dimension resource of the row's own resources, in
                // pixels as getDimension returns them.
                float dimension = uiItemPlaylistItemBinding.getRoot().getResources().getDimension(2131165280);
                ImageView thumbnail2 = uiItemPlaylistItemBinding.thumbnail;
                Checks.checkNotNullValue(thumbnail2, "thumbnail");
                ViewStyling.roundCorners(thumbnail2, dimension, 0.0f, false);
                String imageUrl = item2 != null ? item2.imageUrl : null;
                // A null or empty URL clears the drawable, so no earlier image stays in the view.
                if (imageUrl != null && imageUrl.length() != 0) {
                    ImageView thumbnail3 = uiItemPlaylistItemBinding.thumbnail;
                    Checks.checkNotNullValue(thumbnail3, "thumbnail");
                    ByteEscaper.loadImage(thumbnail3, imageUrl, ImageType.PlaylistThumbnail, null, null, null, null, null, 252);
                } else {
                    uiItemPlaylistItemBinding.thumbnail.setImageDrawable(null);
                }
                // The divider becomes INVISIBLE and keeps its space, while the time view is set to
                // GONE and takes none.
                uiItemPlaylistItemBinding.divider.setVisibility(4);
                View time = uiItemPlaylistItemBinding.time;
                Checks.checkNotNullValue(time, "time");
                time.setVisibility(8);
                // The controller receives every item after the first. For example, 5 items give a
                // count of 4 and indices 1 to 4, while 1 or 0 items give an empty list.
                if (playlistItems.size() > 1) {
                    // A null controller ends in an exception on both branches, so the fragment
                    // must set it before a list arrives here.
                    PlaylistController playlistController = playlistFragment.controller;
                    if (playlistController != null) {
                        // all items except the highlighted first one
                        int count = playlistItems.size() - 1;
                        if (count < 0) {
                            String message = "Requested element count " + count + " is less than zero.";
                            throw new IllegalArgumentException(message.toString());
                        }
                        List result = CollectionsKt.emptyList();
                        if (count != 0) {
                            int size = playlistItems.size();
                            if (count >= size) {
                                result = CollectionUtils.takeLast(playlistItems);
                            }
                            else if (count == 1) {
                                result = CollectionUtils2.listOf(CollectionUtils.lastOrNull(playlistItems));
                            }
                            else {
                                ArrayList lastItems = new ArrayList(count);
                                // RandomAccess lists are copied by index. Other lists are walked
                                // with a list iterator that starts at size minus count, which
                                // avoids a positional get for each element.
                                if (playlistItems instanceof RandomAccess) {
                                    for (int i2 = size - count; i2 < size; i2++) {
                                        lastItems.add(playlistItems.get(i2));
                                    }
                                } else {
                                    Iterator listIterator = playlistItems.listIterator(size - count);
                                    while (listIterator.hasNext()) {
                                        lastItems.add(listIterator.next());
                                    }
                                }
                                result = lastItems;
                            }
                        }
                        playlistController.setPlaylistItems(result);
                    } else {
                        Checks.throwUninitialized("controller");
                        throw null;
                    }
                } else {
                    PlaylistController playlistController2 = playlistFragment.controller;
                    if (playlistController2 != null) {
                        playlistController2.setPlaylistItems(CollectionsKt.emptyList());
                    } else {
                        Checks.throwUninitialized("controller");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Page page = (Page) obj;
                Checks.checkNotNullParameter(page, "page");
                playlistFragment.getClass();
                List components = page.components;
                Object next = null;
                // Components are scanned in order and the first Playlist wins; any later Playlist
                // component is ignored.
                Iterator it = components.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ContentItem2 component = (ContentItem2) it.next();
                    if (component instanceof Playlist) {
                        next = component;
                        break;
                    }
                }
                if (!(next instanceof Playlist)) {
                    next = null;
                }
                Playlist playlist = (Playlist) next;
                // Without a Playlist the screen shows child 2 and the refresh indicator stops, the
                // same end state as the error branch.
                if (playlist == null) {
                    AppLogger.INSTANCE.warn("No 'Playlist' component found in list of components: " + page.components);
                    ((FragmentPlaylistBinding) playlistFragment.getBinding()).stateAnimator.setDisplayedChild(2);
                    ((FragmentPlaylistBinding) playlistFragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
                } else {
                    // The playlist id and title are stored even when its item list turns out to be
                    // empty.
                    playlistFragment.getViewModel().playlistId.setValue(playlist.getId());
                    PlaylistController playlistController3 = playlistFragment.controller;
                    if (playlistController3 == null) {
                        Checks.throwUninitialized("controller");
                        throw null;
                    }
                    playlistController3.setTitle(playlist.getTitle());
                    List items = playlist.getItems();
                    // An empty list is retried once. retryPending goes from FALSE to TRUE and
                    // EpgLoader runs on the background dispatcher. Another empty result
                    // while the flag is TRUE is logged and shows child 2. A null flag also takes
                    // that branch, since only Boolean.FALSE matches.
                    if (items.isEmpty()) {
                        if (Checks.areEqual(playlistFragment.getViewModel().retryPending.getValue(), Boolean.FALSE)) {
                            playlistFragment.getViewModel().retryPending.setValue(Boolean.TRUE);
                            PlaylistViewModel viewModel = playlistFragment.getViewModel();
                            // The retry stores a new ActionInvoker in retryAction before the
                            // loader starts. The coroutine runs in viewModelScope, so it is
                            // cancelled when the view model is cleared.
                            viewModel.retryAction = new ActionInvoker(viewModel, 16);
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider2.background, new EpgLoader(viewModel, null), 2);
                        } else {
                            AppLogger.INSTANCE.warn("Empty list of playlist items returned!");
                            ((FragmentPlaylistBinding) playlistFragment.getBinding()).stateAnimator.setDisplayedChild(2);
                            ((FragmentPlaylistBinding) playlistFragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
                        }
                    } else {
                        // A non-empty result resets retryPending to FALSE, so a later empty result
                        // gets its one retry again.
                        playlistFragment.getViewModel().retryPending.setValue(Boolean.FALSE);
                        // postValue hands the items to the main thread asynchronously, while the
                        // view switches below happen at once, so child 1 may show before observers
                        // receive the list.
                        playlistFragment.getViewModel().playlistItems.postValue(items);
                        ((FragmentPlaylistBinding) playlistFragment.getBinding()).stateAnimator.setDisplayedChild(1);
                        ((FragmentPlaylistBinding) playlistFragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
                    }
                }
                return Unit.INSTANCE;
            // Any kind other than 0, 1 and 2 lands here with a Throwable. It must be non-null, but
            // its content is not used, and the error state is shown.
            default:
                Checks.checkNotNullParameter((Throwable) obj, "it");
                ((FragmentPlaylistBinding) playlistFragment.getBinding()).stateAnimator.setDisplayedChild(2);
                ((FragmentPlaylistBinding) playlistFragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
                return Unit.INSTANCE;
        }
    }
}

package app.home;

import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.car.app.IOnDoneCallback;
import androidx.work.impl.WorkDatabase;

import com.google.android.material.tabs.TabLayout;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import nl.beltevia.news.databinding.FragmentHomeBinding;
import nl.beltevia.news.home.HomeFragment;
import nl.beltevia.news.models.Section;
import nl.beltevia.news.models.SpecialMenuSettings;
import nl.beltevia.news.page.PageWithSectionsFragment;

import org.json.JSONObject;

import analytics.CriticalTask;
import backendimpl.DecoratingBackend;
import backends.Backend;
import ioutil.Streams;
import kotlin.jvm.internal.Ref;
import media.EventData;
import media.EventSource;
import media.MediaEventListener;
import metadata.SessionUserData;
import persist.SessionDataStore;
import persist.UserIdJson;
import playback.ListenerEntry;
import scheduler.EventScheduler;
import scheduling.ScheduleCallback;
import store.EventStore;
import sync.CriticalSectionGuard;
import tabs.TabHolder;
import transport.QueuedEvent;
import transport.TransportTarget;
import views.ViewVisibility;
import work.WorkScheduler;
import work.WorkSchedulers;
import workconfig.WorkConfiguration;
import workmodel.WorkId;

/**
 * Runnable shared by several deferred tasks; {@code kind} selects which one runs.
 */
public final class TaskRunnable implements Runnable {
	/**
	 * Selects the branch run() takes: 0 syncs the pager with a tab, 1 dispatches a media event, 2
	 * shows or hides the sub-category scroller, 3 dispatches a host call, 4 schedules a transport
	 * event, 5 cancels and reschedules work, and any other value persists session data. What each
	 * slot holds depends on the kind.
	 */
	public final int kind;
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;
	public final Object quaternary;

	/**
	 * Argument order is primary, secondary, tertiary, quaternary, then kind. Each slot must hold
	 * the type that the chosen branch casts it to, or run() throws ClassCastException.
	 */
	public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i10) {
		this.kind = i10;
		this.primary = obj;
		this.secondary = obj2;
		this.tertiary = obj3;
		this.quaternary = obj4;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				TabHolder tab = (TabHolder) this.primary;
				TabLayout tabLayout = tab.tabLayout;
				// A tab without a layout fails here instead of being skipped.
				if (tabLayout == null) {
					throw new IllegalArgumentException("Tab not attached to a TabLayout");
				}
				// -1 means no tab is selected. Nothing is synced unless this tab is still the
				// selected one when the delayed post runs.
				int selectedTabPosition = tabLayout.getSelectedTabPosition();
				// Sync the pager only if this tab is still the selected one
				if (selectedTabPosition != -1 && selectedTabPosition == tab.position && tab.tabLayout != null) {
					HomeFragment homeFragment = (HomeFragment) this.secondary;
					// Skips setCurrentItem when the pager already shows this position, as happens
					// when a swipe selected the tab.
					if (((FragmentHomeBinding) homeFragment.getBinding()).fragmentPager.getCurrentItem() != tab.position) {
						((FragmentHomeBinding) homeFragment.getBinding()).fragmentPager.setCurrentItem(tab.position);
					}
					LinearLayout subCategoryContainer = ((FragmentHomeBinding) homeFragment.getBinding()).subCategoryContainer;
					HorizontalScrollView subCategoryScroller = ((FragmentHomeBinding) homeFragment.getBinding()).subCategoryScroller;
					List sections = (List) this.quaternary;
					homeFragment.showSubCategories((Section) this.tertiary, sections, subCategoryContainer, subCategoryScroller);
				}
				return;
			}

			case 1: {
				// The listener gets the index stored in the entry, not a position computed here.
				int index = ((ListenerEntry) this.primary).index;
				Object listener = this.secondary;
				EventData data = (EventData) this.quaternary;
				((MediaEventListener) listener).onEvent(index, (EventSource) this.tertiary, data);
				return;
			}

			case 2:
				if (((PageWithSectionsFragment) this.primary).binding != null) {
					Section section = (Section) this.tertiary;
					// Special menu settings always hide the scroller, even when there are
					// sub-sections.
					SpecialMenuSettings settings = section != null ? section.specialMenuSettings : null;
					View horizontalScrollView = (HorizontalScrollView) this.quaternary;
					if (settings == null) {
						// The ref is read when the task runs, not when it is built, so a value set
						// after posting is still seen.
						Collection subSections = (Collection) ((Ref.ObjectRef) this.secondary).element;
						if (subSections != null && !subSections.isEmpty()) {
							ViewVisibility.show(horizontalScrollView);
							// Showing fades in over 300 ms after a 350 ms delay. A null or empty
							// sub-section list falls through to the 80 ms fade-out with no delay.
							horizontalScrollView.animate().alpha(1.0f).setDuration(300L).setStartDelay(350L).start();
							return;
						}
					}
					ViewVisibility.hide(horizontalScrollView);
					horizontalScrollView.animate().alpha(0.0f).setDuration(80L).setStartDelay(0L).start();
				}
				return;

			case 3: {
				String callName = (String) this.tertiary;
				androidx.car.app.utils.a hostCall = (androidx.car.app.utils.a) this.quaternary;
				androidx.lifecycle.p_2 lifecycle = (androidx.lifecycle.p_2) this.primary;
				IOnDoneCallback callback = (IOnDoneCallback) this.secondary;
				// The call runs only when the lifecycle's d compares at or above CREATED. A null
				// lifecycle, or one below CREATED, hands the callback an IllegalStateException
				// instead.
				if (lifecycle != null && ((androidx.lifecycle.y) lifecycle).d.compareTo(androidx.lifecycle.o_2.CREATED) >= 0) {
					androidx.car.app.utils.g_2.b(callback, callName, hostCall);
				} else {
					androidx.car.app.utils.g_2.g(callback, callName,
							new IllegalStateException("Lifecycle is not at least created when dispatching " + hostCall));
				}
				return;
			}

			case 4: {
				TransportTarget target = (TransportTarget) this.secondary;
				String str = target.backendName;
				ScheduleCallback callback = (ScheduleCallback) this.tertiary;
				QueuedEvent event = (QueuedEvent) this.quaternary;
				EventScheduler scheduler = (EventScheduler) this.primary;
				Logger logger = EventScheduler.LOGGER;
				try {
					Backend backend = scheduler.backends.get(str);
					// An unregistered backend name is logged and reported to the callback as
					// IllegalArgumentException, and nothing is stored.
					if (backend == null) {
						String str2 = "Transport backend '" + str + "' is not registered";
						logger.warning(str2);
						callback.onScheduled(new IllegalArgumentException(str2));
					} else {
						// The cast assumes every registered backend is a DecoratingBackend. Any
						// other type throws into the catch below and reaches the callback.
						QueuedEvent decoratedEvent = ((DecoratingBackend) backend).decorate(event);
						CriticalSectionGuard guard = scheduler.guard;
						CriticalTask task = new CriticalTask(scheduler, target, decoratedEvent, 4);
						((EventStore) guard).runInCriticalSection(task);
						// Success is reported only after the store task has run inside the
						// critical section.
						callback.onScheduled(null);
					}
				} catch (Exception e) {
					logger.warning("Error scheduling event " + e.getMessage());
					callback.onScheduled(e);
				}
				return;
			}

			case 5: {
				List schedulers = (List) this.quaternary;
				// The work spec is cancelled on every scheduler before scheduling again, so no
				// scheduler keeps the old schedule next to the new one.
				for (WorkScheduler scheduler : (List<WorkScheduler>) schedulers) {
					scheduler.cancel(((WorkId) this.primary).workSpecId);
				}
				WorkSchedulers.schedule((WorkConfiguration) this.secondary, (WorkDatabase) this.tertiary, schedulers);
				return;
			}

			default: {
				// Persists the user id, custom keys and rollouts state of the session
				SessionUserData userData = (SessionUserData) this.primary;
				String userId = (String) ((AtomicMarkableReference) userData.userIdRef).getReference();
				String sessionId = (String) this.secondary;
				SessionDataStore store = (SessionDataStore) userData.store;
				// The user-data file is written only when an id is present. The id is read again
				// below, so the value written can be newer than the one checked.
				if (userId != null) {
					String currentUserId = (String) ((AtomicMarkableReference) userData.userIdRef).getReference();
					File file = store.fileStore.getSessionFile(sessionId, "user-data");
					BufferedWriter writer = null;
					try {
						JSONObject object = new UserIdJson();
						object.put("userId", currentUserId);
						String json = object.toString();
						writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file),
								SessionDataStore.CHARSET));
						writer.write(json);
						writer.flush();
					} catch (Exception e) {
						Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
					} finally {
						Streams.closeOrLog(writer, "Failed to close user metadata file.");
					}
				}
				Map keys = (Map) this.tertiary;
				// Keys must not be null. An empty map leaves the stored keys untouched.
				if (!keys.isEmpty()) {
					store.writeKeys(sessionId, keys, false);
				}
				List rollouts = (List) this.quaternary;
				// An empty rollout list leaves any existing rollouts file as it is.
				if (!rollouts.isEmpty()) {
					File file = store.fileStore.getSessionFile(sessionId, "rollouts-state");
					if (rollouts.isEmpty()) {
						SessionDataStore.safeDelete(file);
					} else {
						BufferedWriter writer = null;
						try {
							String json = SessionDataStore.serializeRollouts(rollouts);
							writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file),
									SessionDataStore.CHARSET));
							writer.write(json);
							writer.flush();
						} catch (Exception e) {
							Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
							SessionDataStore.safeDelete(file);
						} finally {
							Streams.closeOrLog(writer, "Failed to close rollouts state file.");
						}
					}
				}
				return;
			}
		}
	}

	/**
	 * Builds kind 5: the schedulers go in quaternary and the work id in primary.
	 */
	public TaskRunnable(List schedulers, WorkId workId, WorkConfiguration configuration, WorkDatabase database) {
		this.kind = 5;
		this.quaternary = schedulers;
		this.primary = workId;
		this.secondary = configuration;
		this.tertiary = database;
	}

	/**
	 * Builds kind 2. The section goes in tertiary and the sub-section ref in secondary, not in
	 * argument order.
	 */
	public TaskRunnable(PageWithSectionsFragment fragment, Section section, Ref.ObjectRef subSections, HorizontalScrollView scrollView) {
		this.kind = 2;
		this.primary = fragment;
		this.tertiary = section;
		this.secondary = subSections;
		this.quaternary = scrollView;
	}
}

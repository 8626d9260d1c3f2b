/*
 * A Function1 whose kind, fixed at construction, picks what invoke does with the incoming value
 * and the stored target. Most kinds update a screen's binding and return Unit, but kinds 4 and 22
 * return a new LiveData mapped from a view model source, so the caller has to use the returned
 * object. toSingleLiveEvent goes through the same class: the event observes its source through an
 * ObserverAdapter that calls a kind 29 dispatcher, which sets each value on the event. An
 * unhandled kind throws IllegalStateException.
 */
package app.home;

import app.viewcompat.SingleLiveEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.content2.ColorMode;
import app.content2.FontSize;
import app.more.lambdas.SectionsViewModel;
import app.more.lambdas.SettingsMenuMapper;
import app.splash.SplashViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.FragmentSettingsColorModeBinding;
import nl.beltevia.news.databinding.FragmentSettingsFontSizeBinding;
import nl.beltevia.news.databinding.FragmentSettingsSubjectsBinding;
import nl.beltevia.news.databinding.FragmentTvRadioOverviewBinding;
import nl.beltevia.news.search.SearchFragment;
import nl.beltevia.news.settings.color_mode.SettingsColorModeFragment;
import nl.beltevia.news.settings.font_size.SettingsFontSizeFragment;
import nl.beltevia.news.settings.subjects.SettingsSubjectsFragment;
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;

/**
 * One function class for several callers; kind selects the body and target is what it works on.
 * Kind 4: the more tab's merged sections, which pair each sections list with the current more menu.
 * Kind 22: the splash view model's merged state, which hands on the loaded topics once alertState
 * has been set. Kind 18: the search screen's search-bar placeholder, shown in its search field. Kind 23: the tv/radio overview's load failed, which ends its pull to refresh (the
 * error view is shown by its state observer). Kinds 19 and 20: the colour mode and font size screens
 * check the radio button of the stored choice (FontSize.SYSTEM has none). Kind 21: the subjects
 * screen shows its list once it has topics. Kind 29: a value of a source that
 * ViewUtils.toSingleLiveEvent wraps, set on its event. Other kinds are added with their callers.
 */
public final class ActionDispatcher implements Function1 {
    public final Object target;
    public final int kind;

    /**
     * A one-shot event that follows source, as ViewUtils.toSingleLiveEvent builds it; the view models
     * take it from here because app.view.ViewUtils merges helpers that do not build.
     */
    public static SingleLiveEvent toSingleLiveEvent(LiveData source) {
        SingleLiveEvent event = new SingleLiveEvent();
        // The event itself is the dispatcher's target, which lets the kind 29 branch write every
        // source value back into this same event.
        event.addSource(source, new ObserverAdapter(9, new ActionDispatcher(event, 29)));
        return event;
    }

    public ActionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 4: {
                SectionsViewModel viewModel = (SectionsViewModel) target;
                // value is captured in the SettingsMenuMapper, so each emitted menu is paired with
                // this sections list until a newer list produces a new LiveData.
                return Transformations.map(viewModel.settingsLiveData, new SettingsMenuMapper(0, (List) value));
            }
            case 18: {
                SearchFragment fragment = (SearchFragment) target;
                fragment.getBinding().searchField.setHint((String) value);
                return Unit.INSTANCE;
            }
            case 19: {
                // LIGHT and DARK have their own buttons; any other mode, null included, checks the
                // system option.
                ColorMode mode = (ColorMode) value;
                ((FragmentSettingsColorModeBinding) ((SettingsColorModeFragment) target).getBinding()).radioGroup.check(
                        mode == ColorMode.LIGHT ? R.id.colorModeLight : mode == ColorMode.DARK ? R.id.colorModeDark : R.id.colorModeSystem);
                return Unit.INSTANCE;
            }
            case 20: {
                FontSize size = (FontSize) value;
                // 0 means no button: SYSTEM, any unlisted size or null leaves the current check
                // untouched instead of clearing it.
                int id = size == FontSize.SMALL ? R.id.fontSizeSmall : size == FontSize.MEDIUM ? R.id.fontSizeMedium
                        : size == FontSize.LARGE ? R.id.fontSizeLarge : size == FontSize.LARGER ? R.id.fontSizeLarger : 0;
                if (id != 0) {
                    ((FragmentSettingsFontSizeBinding) ((SettingsFontSizeFragment) target).getBinding()).radioGroup.check(id);
                }
                return Unit.INSTANCE;
            }
            // Only Boolean.TRUE shows the list; false and null both hide it.
            case 21: {
                ((FragmentSettingsSubjectsBinding) ((SettingsSubjectsFragment) target).getBinding()).subjectList
                        .setVisibility(Boolean.TRUE.equals(value) ? android.view.View.VISIBLE : android.view.View.GONE);
                return Unit.INSTANCE;
            }
            case 22: {
                SplashViewModel viewModel = (SplashViewModel) target;
                // The mapping ignores the alertState value and returns the captured value, so the
                // topics are emitted on every alertState change, and not at all before alertState
                // is first set.
                return Transformations.map(viewModel.alertState, ready -> value);
            }
            // Only the refresh spinner is stopped; the incoming value is ignored.
            case 23: {
                TvRadioOverviewFragment fragment = (TvRadioOverviewFragment) target;
                ((FragmentTvRadioOverviewBinding) fragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
                return Unit.INSTANCE;
            }
            case 29: {
                // ViewUtils.toSingleLiveEvent: each value of the source is set on the event.
                ((SingleLiveEvent) target).setValue(value);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionDispatcher kind " + kind + " is not written yet");
        }
    }
}

/*
 * Routes a view click to one of several actions chosen by kind, with first and second holding what
 * that action needs, such as a fragment, a model, a list or a date. Sending a form validates every
 * field and, when all pass, launches the submission on the view model's io dispatcher. The
 * settings-sheet kinds read the row index from the clicked view's tag and dismiss the sheet after
 * acting. The remaining kinds forward to a screen or model method, and a kind without a branch
 * throws NoWhenBranchMatchedException.
 */
package app.fillform;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.Collections;
import java.util.List;

import app.embed.PlaybackController;
import bus.EventBusImpl;
import com.selnorix.bbnativeplayersdk.SettingsBottomSheetDialog;
import com.selnorix.bbnativeshared.model.Quality;
import kotlin.jvm.internal.Ref;
import model.EventType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.analytics.FragmentType;
import kotlinx.datetime.LocalDate;
import calendar.WeekView;
import feedback.FragmentIntents;

import nl.beltevia.news.databinding.ListComponentNewslettersBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.home.HomeFragment;
import nl.beltevia.news.tv_radio.epg.EpgFragment;
import nl.beltevia.news.models.EpgChannel;
import nl.beltevia.news.models.Form;
import nl.beltevia.news.views.epoxy.models.NewslettersModel;

/**
 * A click listener that carries two values; kind picks the action: 0 sends a fillable form, 4 and 5
 * pick a quality and a speed in the video player's settings sheet, 10 selects an EPG channel, 16
 * subscribes to the newsletters, 22 opens the search screen from the home toolbar, 23 hands the
 * clicked author to the avatar row's listener, 24 selects a day of the week view.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public PlayerClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Every validator runs, so each invalid field shows its error; the form is sent
                // only when all pass.
                FillableFormFragment fragment = (FillableFormFragment) this.first;
                // An empty validators list leaves valid true, so a form with no validated fields
                // is sent at once.
                boolean valid = true;
                for (Validator validator : (List<Validator>) fragment.validators) {
                    if (!validator.validate()) {
                        valid = false;
                    }
                }
                if (valid) {
                    FormViewModel viewModel = fragment.getViewModel();
                    // The form is set on the view model before the launch, because the submitter
                    // is built from the view model alone and is given no form.
                    viewModel.setCurrentForm((Form) this.second);
                    // The coroutine is scoped to the view model, so clearing it cancels a pending
                    // submission; the click itself returns at once.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatcherProvider().io, CoroutineStart.DEFAULT, (scope, cont) -> new FormSubmitter(viewModel).submit(cont));
                }
                return;
            }
            case 16:
                NewslettersModel.onSubmitClicked((NewslettersModel) this.first, (ListComponentNewslettersBinding) this.second, view);
                return;
            case 22: {
                // This kind uses only second; first is ignored.
                HomeFragment fragment = (HomeFragment) this.second;
                fragment.startActivity(FragmentIntents.createIntent(fragment.requireContext(), FragmentType.Search, null));
                return;
            }
            case 23:
                ((Function1) this.first).invoke(this.second);
                return;
            case 24:
                WeekView.handleClick((WeekView) this.first, (LocalDate) this.second, view);
                return;
            case 4: {
                // A quality row of the player's settings sheet: the quality at the row's place.
                SettingsBottomSheetDialog sheet = (SettingsBottomSheetDialog) this.second;
                // Each row must carry its Integer position as its tag; for example, tag 2 picks
                // the third quality in the list held by first.
                Quality quality = (Quality) ((List) this.first).get((Integer) view.getTag());
                PlaybackController controller = sheet.getM0();
                // Without a controller or a player manager the choice is dropped, but the sheet
                // still closes.
                if (controller != null && controller.getPlayerManager() != null) {
                    controller.getPlayerManager().selectQuality(quality);
                }
                sheet.dismiss();
                return;
            }
            case 5: {
                // A speed row of the player's settings sheet: "normal" is 1.
                SettingsBottomSheetDialog sheet = (SettingsBottomSheetDialog) this.second;
                // first is a Ref.ObjectRef, so the array is read at click time, and a replacement
                // of element made after the listener was built is seen.
                String speed = ((String[]) ((Ref.ObjectRef) this.first).element)[(Integer) view.getTag()];
                EventBusImpl bus = sheet.getEventBus();
                if (bus != null) {
                    // Any value other than "normal" is parsed as a float, so "1.5" publishes 1.5f
                    // and "normal" publishes 1.0f; with a null bus the change is dropped.
                    bus.publish(EventType.bb_playback_speed, Collections.singletonMap("speed", "normal".equals(speed) ? 1.0f : Float.parseFloat(speed)));
                }
                sheet.dismiss();
                return;
            }
            case 10:
                // An EPG channel tab selects its channel.
                ((EpgFragment) this.first).getViewModel().selectChannel((EpgChannel) this.second);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

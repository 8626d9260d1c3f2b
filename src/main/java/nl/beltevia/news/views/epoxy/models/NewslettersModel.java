/*
 * Builds a newsletter sign-up form inside a list item. bind wires the retry, submit and terms
 * controls, prefills the email and starts a newsletter load in the tracking view model's scope on
 * its io dispatcher. Results are posted to the root view: populateNewsletters adds one checkbox
 * per newsletter, and showSubmitResult either switches to the success state or brings the submit
 * button back. selectedIds is the shared state: populateNewsletters clears it, onNewsletterChecked
 * edits it, and validateAndSend requires it to be non-empty before sending it in a subscribe
 * request. component and trackingViewModel must be set before bind, because their getters throw
 * while they are null.
 */
package nl.beltevia.news.views.epoxy.models;

import validation.StringUtils;

import tasks.TrackingTask;

import events.EventRecord;

import app.prefs.EventBuilder;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import api.CallbackDispatcher;

import app.analytics.BaseTrackingViewModel;
import app.analytics.EpoxyModelContinuation;
import app.analytics.FragmentType;
import app.analytics.SubscribeContinuation;

import app.fillform.ActionInvoker;
import app.fillform.CheckedChangeHandler;
import app.fillform.PlayerClickListener;

import app.href.CollectionUtils2;

import app.mraid.EventValidator;

import app.sidesheet.SideSheetHelper;

import app.viewcompat.ViewUtils;

import analytics.AnalyticsTracker;

import callbacks.NewslettersRunnable;

import viewcompat.DimensionsKt;

import feedback.FragmentIntents;

import app.events.PlayerConfigs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import n9.i_2;

import nl.beltevia.news.base.FragmentWrapperActivity;
import nl.beltevia.news.databinding.ListComponentNewslettersBinding;
import nl.beltevia.news.models.Newsletter;
import nl.beltevia.news.models.NewsletterSubscribeRequest;
import nl.beltevia.news.models.NewsletterSubscription;

import y9.D_2;

public abstract class NewslettersModel extends BaseModel<ListComponentNewslettersBinding> {
    /**
     * Read through getComponent, which throws while this is null; within this class only its
     * description is used, in bind.
     */
    public NewsletterSubscription component;
    /**
     * Supplies the view model scope, io dispatcher, saved email state and analytics tracker;
     * getTrackingViewModel throws while this is null.
     */
    public BaseTrackingViewModel trackingViewModel;
    /**
     * Ids of the newsletters the user picked, in tick order. Every populate clears it, so a
     * refetch drops earlier picks, and while it is empty submitting is blocked.
     */
    private final List<String> selectedIds = new ArrayList<>();

    private static void onRetryClicked(ListComponentNewslettersBinding binding, NewslettersModel model, int topMargin,
            Resources resources, View view) {
        // Puts the animator back on child 0, then fetches again with the margin and resources
        // captured in bind.
        binding.animator.setDisplayedChild(0);
        model.fetchData(binding, topMargin, resources);
    }

    /**
     * The subscribe work runs on ioDispatcher, so posting to the root view moves the view changes
     * onto the main thread. Returns Unit.INSTANCE whatever the result.
     */
    public static Unit postSubmitResult(Unit result, ListComponentNewslettersBinding binding, Resources resources) {
        binding.getRoot().post(new TrackingTask(result, binding, resources, 9));
        return Unit.INSTANCE;
    }

    /**
     * Rebuilds the choices from scratch, so calling it again never leaves duplicate checkboxes. A
     * null list shows animator child 1 and stops. Any other list ends on child 2, even an empty
     * one, which leaves nothing to tick, so validateAndSend fails.
     */
    public static void populateNewsletters(ListComponentNewslettersBinding binding, List list, NewslettersModel model, int topMargin) {
        binding.newslettersListHolder.removeAllViews();
        model.selectedIds.clear();
        if (list == null) {
            binding.animator.setDisplayedChild(1);
            return;
        }
        int size = list.size();
        if (size == 1) {
            // A single newsletter is selected implicitly and its list is hidden.
            List<String> selectedIds = model.selectedIds;
            String str = ((Newsletter) list.get(0)).id;
            // A null id is stored as an empty string, so selectedIds is still non-empty. For
            // example, a list [A] gives selectedIds [A.id] with no checkbox shown, and validation
            // passes.
            selectedIds.add(str != null ? str : "");
            View newslettersListFrame = binding.newslettersListFrame;
            i_2.d(newslettersListFrame, "newslettersListFrame");
            newslettersListFrame.setVisibility(8);
        } else {
            int index = 0;
            // Reached for zero or two or more items. For example, three newsletters give three
            // checkboxes, each spaced by topMargin and none ticked, so the user must pick at least
            // one.
            for (Object obj : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                Newsletter newsletter = (Newsletter) obj;
                CheckBox checkBox = new CheckBox(binding.getRoot().getContext());
                checkBox.setText(newsletter.title);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.topMargin = topMargin;
                // The handler carries this newsletter and the model, so a tick can be tied back to
                // this newsletter's id.
                checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(3, newsletter, model));
                binding.newslettersListHolder.addView(checkBox, layoutParams);
                index = nextIndex;
            }
        }
        binding.animator.setDisplayedChild(2);
    }

    /**
     * A non-null result counts as success: the success text is formatted with the email currently
     * in the input, and animator child 3 is shown. A null result swaps the progress indicator back
     * to the submit button, so the user can try again.
     */
    public static void showSubmitResult(Unit unit, ListComponentNewslettersBinding binding, Resources resources) {
        if (unit != null) {
            String obj = binding.emailInput.getText().toString();
            binding.successLabel.setText(resources.getString(2132017231, obj));
            binding.animator.setDisplayedChild(3);
            return;
        }
        View submitButton = binding.submitButton;
        i_2.d(submitButton, "submitButton");
        submitButton.setVisibility(0);
        View submitProgress = binding.submitProgress;
        i_2.d(submitProgress, "submitProgress");
        submitProgress.setVisibility(8);
    }

    public static void onSubmitClicked(NewslettersModel model, ListComponentNewslettersBinding binding, View view) {
        // All checking and sending happens in validateAndSend.
        model.validateAndSend(binding);
    }

    /**
     * FetchAction holds the binding, this model and topMargin, so the loaded list can be laid out
     * with the same spacing that bind computed.
     */
    private final void fetchData(ListComponentNewslettersBinding binding, int topMargin, Resources resources) {
        BaseTrackingViewModel trackingViewModel = getTrackingViewModel();
        FetchAction fetchAction = new FetchAction(binding, this, topMargin, 0);
        trackingViewModel.getClass();
        D_2.w(ViewModelKt.getViewModelScope(trackingViewModel), trackingViewModel.dispatchers.io, new EpoxyModelContinuation(trackingViewModel, fetchAction, null), 2);
    }

    public static Unit onNewslettersFetched(ListComponentNewslettersBinding binding, List newsletters, NewslettersModel model, int topMargin) {
        // Like postSubmitResult, it posts to the root view so that view changes run on the main
        // thread. The runnable carries the same arguments that populateNewsletters takes.
        binding.getRoot().post(new NewslettersRunnable(binding, newsletters, model, topMargin));
        return Unit.INSTANCE;
    }

    /**
     * Newsletters with a null id are ignored, so their checkbox never counts toward a selection.
     * Unticking removes the first matching id.
     */
    public static void onNewsletterChecked(Newsletter newsletter, NewslettersModel model, CompoundButton view, boolean checked) {
        String str = newsletter.id;
        if (str != null) {
            if (checked) {
                model.selectedIds.add(str);
            } else {
                model.selectedIds.remove(str);
            }
        }
    }

    /**
     * Starts nothing when the context does not resolve to an Activity. Returns Unit.INSTANCE either way.
     */
    public static final Unit openTermsAndConditions(Context context) {
        i_2.b(context);
        Activity activity = PlayerConfigs.findActivity(context);
        if (activity != null) {
            int defaultType = FragmentWrapperActivity.NONE;
            activity.startActivity(FragmentIntents.createIntent(context, FragmentType.TermsAndConditions, null));
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs all three checks (email, agreement checkbox, newsletter choice) before looking at the
     * result, so every failing field is marked at once rather than only the first. Only when all
     * pass does it send, switch to the progress state, log the sign-up event and lock the inputs.
     */
    private final void validateAndSend(ListComponentNewslettersBinding binding) {
        Resources resources = binding.getRoot().getContext().getResources();
        // Emptiness is tested before format, so an empty field gets its own message rather than
        // the invalid-email one; emailValid is computed either way.
        boolean emailEmpty = binding.emailInput.getText().toString().length() == 0;
        boolean emailValid = StringUtils.isValidEmail(binding.emailInput.getText().toString());
        boolean valid;
        if (emailEmpty) {
            binding.emailLabel.setText(resources.getString(2132017308));
            binding.emailLabel.setTextColor(-65536);
            binding.emailInput.setBackgroundResource(2131231059);
            valid = false;
        } else if (emailValid) {
            binding.emailInput.setBackgroundResource(2131231058);
            binding.emailLabel.setTextColor(resources.getColor(2131100623));
            binding.emailLabel.setText(resources.getString(2132017212));
            binding.emailInput.setPadding(DimensionsKt.dpToPx(12), DimensionsKt.dpToPx(40), 0, DimensionsKt.dpToPx(10));
            valid = true;
        } else {
            binding.emailLabel.setText(resources.getString(2132017306));
            binding.emailLabel.setTextColor(-65536);
            binding.emailInput.setBackgroundResource(2131231059);
            valid = false;
        }
        if (!binding.agreeCheckbox.isChecked()) {
            View agreeCheckboxError = binding.agreeCheckboxError;
            agreeCheckboxError.setVisibility(0);
            binding.agreeCheckboxFrame.setBackgroundResource(2131231059);
            valid = false;
        } else {
            View agreeCheckboxError = binding.agreeCheckboxError;
            agreeCheckboxError.setVisibility(8);
            binding.agreeCheckboxFrame.setBackgroundResource(2131231058);
            binding.agreeCheckboxFrame.setPadding(DimensionsKt.dpToPx(10), 0, 0, 0);
        }
        // selectedIds is empty when nothing is ticked, when the loaded list was empty, or when
        // every ticked newsletter had a null id.
        if (selectedIds.isEmpty()) {
            View newslettersListError = binding.newslettersListError;
            newslettersListError.setVisibility(0);
            binding.newslettersListFrame.setBackgroundResource(2131231059);
            binding.newslettersLabel.setTextColor(-65536);
            valid = false;
        } else {
            binding.newslettersLabel.setTextColor(resources.getColor(2131100623));
            binding.newslettersListFrame.setBackgroundResource(2131231058);
            binding.newslettersListFrame.setPadding(DimensionsKt.dpToPx(10), DimensionsKt.dpToPx(10), DimensionsKt.dpToPx(10), DimensionsKt.dpToPx(10));
            View newslettersListError = binding.newslettersListError;
            newslettersListError.setVisibility(8);
        }
        if (!valid) {
            return;
        }
        NewsletterSubscribeRequest request = new NewsletterSubscribeRequest(binding.emailInput.getText().toString(),
                selectedIds);
        BaseTrackingViewModel trackingViewModel = getTrackingViewModel();
        CallbackDispatcher callback = new CallbackDispatcher(13, binding, resources);
        // The subscribe request starts here, and the progress swap below happens right away
        // without waiting for it.
        D_2.w(ViewModelKt.getViewModelScope(trackingViewModel), trackingViewModel.dispatchers.io, new SubscribeContinuation(trackingViewModel, request, callback, null), 2);
        View submitButton = binding.submitButton;
        submitButton.setVisibility(8);
        View submitProgress = binding.submitProgress;
        submitProgress.setVisibility(0);
        AnalyticsTracker analyticsTracker = getTrackingViewModel().analyticsTracker;
        LinkedHashMap map = analyticsTracker.getBaseProperties();
        map.put("goal_type", "signup");
        EventBuilder eventSender = analyticsTracker.getTracker();
        LinkedHashSet set = new LinkedHashSet<>();
        // If EventValidator reports a blank name, this throws IllegalStateException after the
        // subscribe request has already been launched.
        if (EventValidator.isEventNameBlank(map, set, "newsletter.signup")) {
            throw new IllegalStateException("Event name should be filled");
        }
        Set properties = Collections.unmodifiableSet(set);
        eventSender.send(new EventRecord("newsletter.signup", properties));
        // Locks the form after sending. Only CheckBox children of the list holder are disabled;
        // other child views keep their state.
        binding.emailInput.setEnabled(false);
        binding.emailInput.setTextColor(-7829368);
        binding.agreeCheckbox.setEnabled(false);
        ViewGroup newslettersListHolder = binding.newslettersListHolder;
        for (int index = 0; index < newslettersListHolder.getChildCount(); index++) {
            View child = newslettersListHolder.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child instanceof CheckBox) {
                ((CheckBox) child).setEnabled(false);
            }
        }
    }

    /**
     * Never returns null: a null field ends in an exception, so component must be set before bind.
     */
    public final NewsletterSubscription getComponent() {
        NewsletterSubscription newsletterSubscription = this.component;
        if (newsletterSubscription != null) {
            return newsletterSubscription;
        }
        i_2.i("component");
        throw null;
    }

    /**
     * Never returns null: a null field ends in an exception, so the view model must be set before
     * bind or any fetch or submit.
     */
    public final BaseTrackingViewModel getTrackingViewModel() {
        BaseTrackingViewModel baseTrackingViewModel = this.trackingViewModel;
        if (baseTrackingViewModel != null) {
            return baseTrackingViewModel;
        }
        i_2.i("trackingViewModel");
        throw null;
    }

    public final void setComponent(NewsletterSubscription newsletterSubscription) {
        i_2.e(newsletterSubscription, "<set-?>");
        this.component = newsletterSubscription;
    }

    public final void setTrackingViewModel(BaseTrackingViewModel baseTrackingViewModel) {
        i_2.e(baseTrackingViewModel, "<set-?>");
        this.trackingViewModel = baseTrackingViewModel;
    }

    @Override
    public void bind(ListComponentNewslettersBinding binding) {
        i_2.e(binding, "binding");
        Resources resources = binding.getRoot().getContext().getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(2131166179);
        binding.retryButton.setOnClickListener(view -> onRetryClicked(binding, this, dimensionPixelSize, resources, view));
        TextView textView = binding.emailLabel;
        textView.setText(((Object) textView.getText()) + " *");
        binding.emailInput.setInputType(33);
        // A null saved email leaves the input as it is.
        String savedEmail = getTrackingViewModel().emailState.current();
        if (savedEmail != null) {
            binding.emailInput.setText(savedEmail);
        }
        binding.submitButton.setOnClickListener(new PlayerClickListener(16, this, binding));
        // Removes old checkboxes before fetching, so a reused view does not show the previous list
        // while loading.
        binding.newslettersListHolder.removeAllViews();
        fetchData(binding, dimensionPixelSize, resources);
        Context context = binding.getRoot().getContext();
        CheckBox agreeCheckbox = binding.agreeCheckbox;
        i_2.d(agreeCheckbox, "agreeCheckbox");
        String appendRequiredMark = EventValidator.appendRequiredMark(context.getString(2132017203), " *");
        String string = context.getString(2132017202);
        i_2.d(string, "getString(...)");
        // The agreement text gets a required mark and a clickable part taken from the second
        // string; ActionInvoker handles the click on that part.
        ViewUtils.setClickableLinkText(agreeCheckbox, appendRequiredMark, string, binding.agreeCheckbox.getCurrentTextColor(), new ActionInvoker(context, 17));
        binding.emailInput.setHint("user@example.com");
        // Without a description the text is set to null, so a reused view does not keep an earlier
        // item's description.
        if (getComponent().description != null) {
            TextView textView2 = binding.description;
            String str = getComponent().description;
            i_2.b(str);
            textView2.setText(SideSheetHelper.htmlToSpanned(str));
        } else {
            binding.description.setText((CharSequence) null);
        }
    }
}

/*
 * Shows a story submission form. When the view is created it marks the form as loading, starts the
 * form load on the view model's IO dispatcher, and binds three observers (form state, submit
 * results, form content) plus the toolbar, submit and upload click handlers. Picked files come
 * back through onActivityResult, where each is turned into a File, kept in uploadedFiles and shown
 * as a row with a cancel listener. The upload button is hidden once three files are attached. The
 * view model belongs to the activity, so it outlives this view, and onDestroyView tells it when
 * the view goes away.
 */
package nl.beltevia.news.form.submit_story;

import com.bumptech.glide.f_2;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;

import app.contactform.ViewModelAccessor;
import app.home.ObserverAdapter;

import app.viewcompat.ViewUtils;

import app.analytics.Loading;

import nl.beltevia.news.databinding.FragmentSubmitStoryFormBinding;

import app.contactform.KeyboardHideListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Reflection;

import listeners.ViewActionListener;

import nl.beltevia.news.R;
import nl.beltevia.news.base.BaseFragment;

import androidx.core.content.res.ResourcesCompat;

import androidx.lifecycle.ViewModelKt;

import storyform.FormClickListener;
import storyform.FormObserver;
import storyform.LoadFormTask;

import viewutils.ViewStyling;

import upload.FilePickerView;

import app.files.FileUtils;

import androidx.core.view.ViewCompat;
import kotlinx.coroutines.CoroutineStart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SubmitStoryFormFragment extends BaseFragment<FragmentSubmitStoryFormBinding> {

    public static final int DEFAULT_FLAG;
    public final int layoutId;
    /**
     * The view model is resolved on the first getValue, against the hosting activity's
     * ViewModelStore and default factory, so it is scoped to the activity rather than to this
     * fragment. The activity lambdas run only at that first access, which must happen while the
     * fragment is attached.
     */
    public final Lazy viewModelDelegate;
    /**
     * Files picked in this fragment instance, in pick order. onActivityResult appends to it and
     * reads its size to decide when to hide the upload button.
     */
    public final ArrayList uploadedFiles;

    static {
        DEFAULT_FLAG = 0;
    }

    public SubmitStoryFormFragment() {
        this.layoutId = R.layout.fragment_submit_story_form;
        this.viewModelDelegate = f_2.f(this, Reflection.getOrCreateKotlinClass(SubmitStoryFormViewModel.class),
                () -> requireActivity().getViewModelStore(), new ViewModelAccessor(this, 1), () -> requireActivity().getDefaultViewModelProviderFactory());
        this.uploadedFiles = new ArrayList<>();
    }

    /**
     * Static accessor for requireBinding that takes the fragment as an argument.
     */
    public static final FragmentSubmitStoryFormBinding getBinding(SubmitStoryFormFragment submitStoryFormFragment) {
        return submitStoryFormFragment.requireBinding();
    }

    /**
     * Appends and never replaces: a heading with 16dp above and 4dp below, then one row per entry
     * with 2dp above and below, all into contactContainer. Calling it twice for a section shows
     * that section twice, and an empty list adds only the heading. The list is cast to
     * List<String>, so a non-String element fails with ClassCastException when it is reached.
     */
    public static final void addSection(SubmitStoryFormFragment submitStoryFormFragment, String title, List list) {
        TextView textView = new TextView(submitStoryFormFragment.requireContext(), null, 0, R.style.TextStyle_Body_Contact_Bold);
        textView.setText(title);
        // The bold font is applied on top of the text style given to the constructor.
        textView.setTypeface(ResourcesCompat.getFont(submitStoryFormFragment.requireBinding().root.getContext(),
                R.font.secondary_font_bold));
        textView.setPadding(textView.getPaddingLeft(), ViewUtils.dpToPx(16), textView.getPaddingRight(), ViewUtils.dpToPx(4));
        submitStoryFormFragment.requireBinding().contactContainer.addView(textView);
        for (String line : (List<String>) list) {
            TextView lineView = new TextView(submitStoryFormFragment.requireContext(), null, 0, R.style.TextStyle_Body_Contact);
            lineView.setText(line);
            lineView.setPadding(lineView.getPaddingLeft(), ViewUtils.dpToPx(2), lineView.getPaddingRight(), ViewUtils.dpToPx(2));
            submitStoryFormFragment.requireBinding().contactContainer.addView(lineView);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. A cancelled result, or any other request code, does nothing
        // beyond the super call.
        if (resultCode == -1 && requestCode == 10034) {
            Uri data;
            if (intent != null) {
                data = intent.getData();
            } else {
                data = null;
            }
            if (data != null) {
                // If uriToFile yields null, the pick is dropped with no UI change.
                File file = FileUtils.uriToFile(data, requireContext());
                if (file != null) {
                    View view = requireBinding().uploadedFileContainer;
                    // 0 is View.VISIBLE, so the container appears on the first successful pick.
                    view.setVisibility(0);
                    // The file is added before the size check, so the third pick itself hides the
                    // button: sizes 1 and 2 leave it shown, and size 3 meets 3 >= 3.
                    uploadedFiles.add(file);
                    FilePickerView fileView = new FilePickerView(requireContext());
                    fileView.setFile(requireContext(), file);
                    fileView.setOnCancelClickedListener(new ViewActionListener(this, 8, fileView));
                    requireBinding().uploadedFileContainer.addView(fileView);
                    // No more uploads once three files are attached
                    if (uploadedFiles.size() >= 3) {
                        View uploadButton = requireBinding().uploadButton;
                        // 8 is View.GONE, so the button also stops taking layout space.
                        uploadButton.setVisibility(8);
                    }
                }
            }
        }
    }

    public final boolean shouldShowBackButton() {
        return true;
    }

    public final int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Needed because the activity-scoped view model is not cleared together with this view.
        getViewModel().onViewDestroyed();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        requireBinding().toolbar.setNavigationOnClickListener(new FormClickListener(this, 0));
        LinearLayout linearLayout = requireBinding().uploadButton;
        ViewStyling.applyCornerRadius(linearLayout, 16.0f, false, 4);
        SubmitStoryFormViewModel viewModel = getViewModel();
        // Loading is posted before the load is launched, so it is queued ahead of any result the
        // IO task publishes. The observer registered below still gets the latest value once the
        // view lifecycle starts. Each onViewCreated repeats this, so returning to the screen
        // reloads the form.
        viewModel.formState.postValue(Loading.instance);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatcherProvider().io,
                CoroutineStart.DEFAULT, new LoadFormTask(viewModel));
        MutableLiveData formState = getViewModel().formState;
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        FormObserver stateObserver = new FormObserver(this, 2);
        // All three observers use the view lifecycle owner, so they are removed when the view is
        // destroyed, and a recreated view does not stack duplicate observers on the
        // activity-scoped LiveData.
        formState.observe(stateOwner, new ObserverAdapter(15, stateObserver));
        requireBinding().submitButton.setOnClickListener(new FormClickListener(this, 1));
        requireBinding().uploadButton.setOnClickListener(new FormClickListener(this, 2));
        MutableLiveData submitEvents = getViewModel().getSubmitResult();
        LifecycleOwner eventsOwner = getViewLifecycleOwner();
        FormObserver eventsObserver = new FormObserver(this, 3);
        submitEvents.observe(eventsOwner, new ObserverAdapter(16, eventsObserver));
        MutableLiveData formContent = getViewModel().formContent;
        LifecycleOwner contentOwner = getViewLifecycleOwner();
        FormObserver contentObserver = new FormObserver(this, 4);
        formContent.observe(contentOwner, new ObserverAdapter(17, contentObserver));
        KeyboardHideListener insetsListener = new KeyboardHideListener(view, 4);
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
    }

    /**
     * The layout is inflated here and its views bound, so the binding is set before onViewCreated
     * reads it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        setBinding(FragmentSubmitStoryFormBinding.bind(inflater.inflate(getLayoutResId(), container, false)));
        return requireBinding().root;
    }

    /**
     * The binding that onCreateView set (BaseFragment.getBinding under the name this screen calls).
     */
    public final FragmentSubmitStoryFormBinding requireBinding() {
        return getBinding();
    }

    public final SubmitStoryFormViewModel getViewModel() {
        // The first call creates or fetches the view model, and later calls return that same
        // instance.
        return (SubmitStoryFormViewModel) this.viewModelDelegate.getValue();
    }
}

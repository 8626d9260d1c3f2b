/*
 * One listener object serves bottom navigation, pull to refresh and activity results. The
 * constructor stores target and kind, and each callback casts target to the type that its kind
 * expects, so a mismatched target fails with ClassCastException. A tab selection swaps or resets
 * the home screen's fragment and then tracks the click. An activity result either closes the
 * choice list (kind 15) or stores a picked file for a form upload field. A refresh goes to the
 * front page view model for kind 3, and otherwise target is invoked as a function.
 */
package app.fillform;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.functions.Function0;

import app.analytics.BaseTrackingViewModel;
import app.files.FileUtils;

import java.io.File;

import nl.beltevia.news.R;
import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.databinding.ActivityHomeBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;

import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.home.frontpage.FrontPageFragment;

import nl.calbelia.consent.activities.GcwChoiceListActivity;

/**
 * One listener class for several screens; kind picks the target and what it does. 0: the file
 * chosen for a fillable form's upload field (target FillableFormFragment), 2: the home
 * screen's bottom tabs (target HomeActivity), 3: pull to refresh on the front page (target
 * FrontPageFragment), 7: pull to refresh on a page (target the page's load action), 15: the
 * consent explanation's result on the choice list (target GcwChoiceListActivity).
 */
public final class NavigationListener implements NavigationBarView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public NavigationListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * A new tab gets its fragment; the tab already shown gets onBindingReady (back to its top). The
     * click is tracked under the tab's label.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        HomeActivity activity = (HomeActivity) this.target;
        // The bar still reports the previous selection while this listener runs, so comparing
        // against it tells a new tab apart from a reselection of the tab already shown.
        if (item.getItemId() != ((ActivityHomeBinding) activity.getBinding()).bottomNavigation.getSelectedItemId()) {
            activity.showFragment(activity.createTabFragment(item.getItemId()));
        } else {
            // Only a BaseFragment in R.id.content can be reset; any other fragment there is left
            // as it is.
            Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.content);
            if (current instanceof BaseFragment) {
                ((BaseFragment<?>) current).onBindingReady();
            }
        }
        String label;
        int id = item.getItemId();
        // These labels are the names the tabs are tracked under; an id outside the four tabs is
        // tracked as "unknown".
        if (id == R.id.tab_home) {
            label = "voorpagina";
        } else if (id == R.id.tab_media) {
            label = "tvradio";
        } else if (id == R.id.tab_more) {
            label = "Meer";
        } else if (id == R.id.tab_latest) {
            label = "Net binnen";
        } else {
            label = "unknown";
        }
        BaseTrackingViewModel.trackMenuClick$default(activity.getHomeViewModel(), label, null, null, null, null, 30);
        // Returning true lets the bar mark the item as selected, and reselections are included.
        return true;
    }

    /**
     * The chosen file is kept for the field the chooser was opened for and shown in its picker,
     * which takes the upload row's place (the picker's cancel undoes this). A cancelled choice or
     * an unreadable file changes nothing.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        // Kind 15 shares this callback but has a different target, so it has to branch off before
        // target is cast to FillableFormFragment.
        if (this.kind == 15) {
            closeChoiceList(result);
            return;
        }
        FillableFormFragment fragment = (FillableFormFragment) this.target;
        Uri uri = result.getData() != null ? result.getData().getData() : null;
        // pendingUploadFieldId is null when no upload field opened the chooser; that case, a
        // cancel, or a result without a data URI returns before anything is copied.
        if (result.getResultCode() != Activity.RESULT_OK || uri == null || fragment.pendingUploadFieldId == null) {
            return;
        }
        Context context = fragment.requireContext();
        // The copy runs synchronously inside the callback, so the whole file is read before the
        // views change.
        File file = FileUtils.uriToFile(uri, context);
        if (file == null) {
            return;
        }
        // The file is stored under the pending field id before the views change, so the picker
        // never shows a file that the view model lacks.
        fragment.getViewModel().uploads.put(fragment.pendingUploadFieldId, file);
        fragment.pendingFilePicker.setFile(context, file);
        fragment.pendingFilePicker.setVisibility(View.VISIBLE);
        fragment.pendingUploadView.setVisibility(View.GONE);
    }

    @Override
    public final void onRefresh() {
        // Kind 3 reloads the front page through its view model; every other kind casts target to
        // Function0 and invokes it.
        if (this.kind == 3) {
            ((FrontPageFragment) this.target).getFrontPageViewModel().refresh();
        } else {
            ((Function0) this.target).invoke();
        }
    }

    /** Once the explanation saved the choices (RESULT_OK), the choice list closes as well. */
    private void closeChoiceList(ActivityResult result) {
        // -1 is Activity.RESULT_OK; a cancel or any other code leaves the choice list open.
        if (result.getResultCode() == -1) {
            ((GcwChoiceListActivity) this.target).finish();
        }
    }
}

/*
 * Hosts a single screen chosen by an intent extra. createIntent stores the FragmentType name under
 * "type" and an optional Bundle under "fragment_arguments". onCreate reads them back, builds the
 * matching fragment, sets how the root view handles system-bar insets, passes the arguments on and
 * puts the fragment into the fragmentContainer view. The Hilt component manager is created lazily
 * and shared across threads. When the Application is a generated component manager, the
 * saved-state handle holders it keeps are set up in onCreate and cleared in onDestroy.
 */
package nl.beltevia.news.base;

import xml.XmlParserFactory;

import kotlin.NoWhenBranchMatchedException;

import app.home.ActivityInjector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.R;
import nl.beltevia.news.authors.AuthorOverviewFragment;
import nl.beltevia.news.databinding.ActivityFragmentContainerBinding;
import nl.beltevia.news.form.contact.ContactFormFragment;
import nl.beltevia.news.form.submit_story.SubmitStoryFormFragment;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.search.SearchFragment;
import nl.beltevia.news.settings.SettingsOverviewFragment;
import nl.beltevia.news.settings.account.SettingsAccountFragment;
import nl.beltevia.news.settings.color_mode.SettingsColorModeFragment;
import nl.beltevia.news.settings.font_size.SettingsFontSizeFragment;
import nl.beltevia.news.settings.interests.SettingsRegionsFragment;
import nl.beltevia.news.settings.notifications.SettingsNotificationsFragment;
import nl.beltevia.news.settings.subjects.SettingsSubjectsFragment;
import nl.beltevia.news.terms_conditions.TermsAndConditionsFragment;
import nl.beltevia.news.tv_radio.epg.EpgFragment;
import nl.beltevia.news.tv_radio.playlist.PlaylistFragment;

import feedback2.FitsWindowInsetsListener;
import app.analytics.FragmentType;
import app.analytics.BaseActivity;

public final class FragmentWrapperActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int NONE;
    /**
     * Monitor for the one-time creation of componentManager; the lazy getter locks on it only
     * while the field is still null.
     */
    public final Object lock = new Object();
    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees the fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    static {
        NONE = 0;
    }

    /** The "type" extra selects the screen; arguments, when given, become its arguments. */
    public static Intent createIntent(Context context, FragmentType type, Bundle arguments) {
        Intent intent = new Intent(context, FragmentWrapperActivity.class);
        // The enum name, not its ordinal, is stored, and onCreate turns it back into a constant
        // with FragmentType.valueOf.
        intent.putExtra("type", type.name());
        // With null arguments no extra is written, so onCreate's hasExtra check leaves the
        // fragment's own arguments untouched.
        if (arguments != null) {
            intent.putExtra("fragment_arguments", arguments);
        }
        return intent;
    }

    public FragmentWrapperActivity() {
        // The listener is notified once the activity has a context, which for ComponentActivity
        // happens at the start of its onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 11));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked test skips the monitor once the manager exists, and
        // the second test inside the lock keeps two racing threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectOnCreate(Bundle bundle) {
        // super.onCreate runs here, so onCreate calls only this method and must not call its super
        // again.
        super.onCreate(bundle);
        Application application = getApplication();
        // Only an Application that is a component manager has holders to set up; onDestroy
        // clears them.
        if (application instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with Hilt's activity factory so view models created for this
        // activity can be injected.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectOnCreate(bundle);
        String stringExtra = getIntent().getStringExtra("type");
        // A missing "type" extra fails here with a NullPointerException, and a name that is not a
        // FragmentType constant makes valueOf throw IllegalArgumentException.
        Intrinsics.checkNotNull(stringExtra);
        BaseFragment fragment;
        // Cases follow FragmentType's declaration order, not its names: the first constant opens
        // SettingsOverviewFragment and the eighteenth opens SettingsAccountFragment, so reordering
        // the enum changes which screen appears; an ordinal of 18 or more reaches the default and
        // throws.
        switch (FragmentType.valueOf(stringExtra).ordinal()) {
            case 0:
                fragment = new SettingsOverviewFragment();
                break;
            case 1:
                fragment = new SettingsColorModeFragment();
                break;
            case 2:
                fragment = new SettingsRegionsFragment();
                break;
            case 3:
                fragment = new SettingsNotificationsFragment();
                break;
            case 4:
                fragment = new SettingsSubjectsFragment();
                break;
            case 5:
                fragment = new SettingsFontSizeFragment();
                break;
            case 6:
                fragment = new AuthorOverviewFragment();
                break;
            case 7:
                fragment = new TermsAndConditionsFragment();
                break;
            case 8:
                fragment = new ContactFormFragment();
                break;
            case 9:
                fragment = new SubmitStoryFormFragment();
                break;
            case 10:
                fragment = new EpgFragment();
                break;
            case 11:
                fragment = new PlaylistFragment();
                break;
            case 12:
                // Cases 12, 13 and 16 build their fragment through the same factory call and
                // differ only in the path string.
                fragment = XmlParserFactory.newFragment("radio/programs", null, 6);
                break;
            case 13:
                fragment = XmlParserFactory.newFragment("tv/programs", null, 6);
                break;
            case 14:
                fragment = new SearchFragment();
                // These null arguments are replaced below whenever the intent carries
                // "fragment_arguments".
                fragment.setArguments(null);
                break;
            case 15:
                fragment = new FillableFormFragment();
                break;
            case 16:
                fragment = XmlParserFactory.newFragment("newsletters", null, 6);
                break;
            case 17:
                fragment = new SettingsAccountFragment();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Fragments that draw behind the system bars handle the insets themselves.
        if (fragment.isContactForm()) {
            ((ActivityFragmentContainerBinding) getBinding()).getRoot().setSystemUiVisibility(768);
            ((ActivityFragmentContainerBinding) getBinding()).getRoot().setFitsSystemWindows(false);
            ((ActivityFragmentContainerBinding) getBinding()).getRoot().setOnApplyWindowInsetsListener(new FitsWindowInsetsListener());
        } else {
            ((ActivityFragmentContainerBinding) getBinding()).getRoot().setFitsSystemWindows(true);
        }
        // Arguments are attached after the switch, so they override anything a case set.
        if (getIntent().hasExtra("fragment_arguments")) {
            fragment.setArguments(getIntent().getBundleExtra("fragment_arguments"));
        }
        // Runs on every onCreate, including recreation, so a newly built fragment replaces
        // whatever the container holds; commit schedules the transaction rather than running it at
        // once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment, null).commit();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (getApplication() instanceof GeneratedComponentManager) {
            // Drops the holders set up in injectOnCreate so they do not outlive this activity.
            componentManager().clearSavedStateHandleHolders();
        }
    }

    @Override
    public final FrameLayout getContentContainer() {
        // The full-screen video frame of the container layout is handed out as the content
        // container.
        FrameLayout videoFullscreen = ((ActivityFragmentContainerBinding) getBinding()).videoFullscreen;
        Intrinsics.checkNotNullExpressionValue(videoFullscreen, "videoFullscreen");
        return videoFullscreen;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; bind throws if fragmentContainer, miniplayerRoot or
        // videoFullscreen is missing from the layout.
        ActivityFragmentContainerBinding inflate = ActivityFragmentContainerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}

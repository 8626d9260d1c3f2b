/*
 * Hosts one PageFragment in a container activity and picks that fragment from the intent extras.
 * The constructor registers a context-available injector and prepares a lazily created
 * PageViewModel. onCreate first runs initializeComponent, which performs the real super.onCreate
 * and wires the saved-state holders when the Application is a component manager. It then builds
 * the fragment from "page_id" or "page_href", binds the mini player to the view model and swaps
 * the fragment into the container. onDestroy releases the holders under the same Application
 * check.
 */
package nl.beltevia.news.page;

import app.home.ActivityInjector;

import xml.XmlParserFactory;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import nl.beltevia.news.databinding.ActivityFragmentContainerBinding;
import nl.beltevia.news.models.Href;


import app.analytics.MessageSource;
import app.analytics.BaseActivity;

import app.page.PageActivityProvider;
import app.page.PageViewModel;


import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class PageActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int defaultFlag = 0;

    /**
     * Volatile for the double-checked creation in componentManager(), so a manager built on one
     * thread is seen complete on another.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final ViewModelLazy viewModelLazy;

    public PageActivity() {
        // The listener fires when a context becomes available, which happens inside
        // super.onCreate, so injection is done before the rest of onCreate reads intent data.
        addOnContextAvailableListener(new ActivityInjector(this, 3));
        PageActivityProvider activityProvider = new PageActivityProvider(this, 0);
        // Following the androidx ViewModelLazy argument order, provider 1 supplies the store,
        // provider 0 the factory and provider 2 the creation extras. The model is created on the
        // first getValue(), which is the mini-player bind in onCreate.
        viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(PageViewModel.class),
            new PageActivityProvider(this, 1),
            activityProvider,
            new PageActivityProvider(this, 2));
    }


    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponent(Bundle bundle) {
        // Because super.onCreate runs here, onCreate must call this method before it touches the
        // binding or the intent.
        super.onCreate(bundle);
        // The holders are wired only when the Application is a component manager; onDestroy
        // clears them under the same condition.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        initializeComponent(bundle);
        // May be null when the extra is absent. It is passed unchanged to whichever factory builds
        // the fragment.
        MessageSource openedFrom = (MessageSource) getIntent().getParcelableExtra("opened_from");
        PageFragment fragment;
        // "page_id" is checked first, so an intent carrying both extras opens the page by ID and
        // ignores the href.
        if (getIntent().hasExtra("page_id")) {
            String stringExtra = getIntent().getStringExtra("page_id");
            // Throws if the key exists but maps to a null value, because hasExtra only tests for
            // the key.
            Intrinsics.checkNotNull(stringExtra);
            fragment = XmlParserFactory.newInstanceForId(stringExtra, openedFrom, 4);
        } else if (getIntent().hasExtra("page_href")) {
            String stringExtra = getIntent().getStringExtra("page_href");
            Intrinsics.checkNotNull(stringExtra);
            fragment = XmlParserFactory.newInstanceForHref(new Href(stringExtra), openedFrom, false, 4);
        } else {
            // An intent with neither key cannot be shown at all, so creating the activity fails
            // here.
            throw new RuntimeException("Missing data from intent. Use the newInstance() object method to create a new activity.");
        }

        ((ActivityFragmentContainerBinding) getBinding()).miniplayerRoot.bind(this, (PageViewModel) viewModelLazy.getValue());

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container before adding the new one, with no
        // tag.
        transaction.replace(((ActivityFragmentContainerBinding) getBinding()).fragmentContainer.getId(), fragment, null);
        // commit only schedules the transaction; the fragment is attached later, when the fragment
        // manager runs its pending operations.
        transaction.commit();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Same condition as in initializeComponent, so holders are cleared only when they were set
        // up.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().clearSavedStateHandleHolders();
        }
    }


    @Override
    public final FrameLayout getContentContainer() {
        // Returns the fullscreen-video frame as the content container, so anything the base class
        // places there goes into that frame.
        FrameLayout videoFullscreen = ((ActivityFragmentContainerBinding) getBinding()).videoFullscreen;
        Intrinsics.checkNotNullExpressionValue(videoFullscreen, "videoFullscreen");
        return videoFullscreen;
    }


    @Override
    public final ActivityFragmentContainerBinding createBinding() {
        // Inflated with the activity's own inflater and no parent view; the base class decides
        // where the root is attached.
        ActivityFragmentContainerBinding binding = ActivityFragmentContainerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

}

/*
 * Runs the older onboarding flow: a pager of pages above a bottom bar with a continue button.
 * onCreate reads the upgrade flag and a JSON topic list from the launching intent, passes them to
 * the lazily created OnboardingViewModel, builds the pager adapter from them, and wires the page
 * callback, button click and topic event observer. On tablets it also changes the system bars and
 * re-pins the pager and bottom bar to layout guides. finishOnboarding ends the flow, and the
 * permission result handler calls it directly in the upgrade flow.
 */
package nl.beltevia.news.onboardinglegacy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import adapters.OnboardingPagerAdapter;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.s0_2;

import bindings.ActivityOnboardingLegacyBinding;

import callbacks.ActivityCallback;

import kotlin.collections.EmptyList;

import colors.ColorCompat;

import common.ActivityExtrasProducer;
import common.ActivityViewModelProducer;
import common.BaseActivity;

import compat.TypeMarker;
import androidx.core.view.WindowCompat;

import events.LiveEvent;

import extensions.CommonExtensions;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import androidx.constraintlayout.widget.ConstraintSet;

import listeners.ViewClickListener;

import logging.AppLogger;
import kotlinx.serialization.modules.SerializersModule;

import navigation.NavigationOrigin;

import nl.rtvutrecht.android.R;
import nl.beltevia.news.models.Topic;
import nl.beltevia.news.onboarding.OnboardingViewModel;

import observers.LambdaObserver;

import pager.OnboardingPageCallback;

import resources.ResourceLock;

import routing.MapFunction;

import runtime.Checks;
import runtime.ReflectionSupport;

import scopes.ViewModelScopes;

import serialization.JsonFormat;

import v4.TypeProjections;

public final class OnboardingActivityLegacy extends BaseActivity {
    public static final int $stable;
    /**
     * Set from the "is_upgrade_flow" extra in onCreate, and false when that extra is absent. It is
     * passed to the view model and the adapter, and later decides whether a permission result ends
     * onboarding or continues it.
     */
    public boolean isUpgradeFlow;
    /**
     * Creates the view model on the first getValue and returns the same instance afterwards;
     * getViewModel is its only reader.
     */
    public final ViewModelLazy viewModelLazy;
    public final int layoutId;
    public final boolean useDefaultInsets;

    static {
        $stable = 0;
    }

    public OnboardingActivityLegacy() {
        super(5);
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(this, 10);
        this.viewModelLazy = new ViewModelLazy(ReflectionSupport.kotlinClass(OnboardingViewModel.class), new ActivityViewModelProducer(this, 11), factoryProducer, new ActivityExtrasProducer(this, 5));
        this.layoutId = R.layout.activity_onboarding_legacy;
        this.useDefaultInsets = true;
    }

    // Fades the button bar out and back in while the pager moves between two pages
    public static final void updateButtonBarAlpha(OnboardingActivityLegacy activity, float offset) {
        // Worked numbers: below 0.1 and above 0.9 the bar is opaque; at 0.3 alpha is 1 - 0.2/0.4 =
        // 0.5, at 0.5 it is 0, and at 0.7 it is 0.2/0.4 = 0.5. Each ramp spans 0.4, so both ramps
        // meet the opaque ends at 0.1 and 0.9 without a jump.
        if (offset < 0.1F) {
            ((ActivityOnboardingLegacyBinding) activity.getBinding()).buttonBar.setAlpha(1.0F);
        } else if (offset > 0.9F) {
            ((ActivityOnboardingLegacyBinding) activity.getBinding()).buttonBar.setAlpha(1.0F);
        } else if (offset <= 0.5F) {
            ((ActivityOnboardingLegacyBinding) activity.getBinding()).buttonBar.setAlpha(1 - (offset - 0.1F) / 0.4F);
        } else {
            ((ActivityOnboardingLegacyBinding) activity.getBinding()).buttonBar.setAlpha((offset - 0.5F) / 0.4F);
        }
    }

    public final void finishOnboarding() {
        // The first-launch flag is set before navigating. The next screen comes from the href
        // extra, which may be absent, and is opened with the default origin.
        getViewModel().markFirstLaunchDone();
        startActivity(MapFunction.createIntent(this, getIntent().getStringExtra("href"), NavigationOrigin.DEFAULT));
        finish();
    }

    /**
     * Writes the list as JSON with the same list-of-Topic serializer that onCreate decodes with,
     * under the same "topics" key. Nothing is written when getIntent returns null.
     */
    public final void saveTopics(List list) {
        JsonFormat json = JsonFormat.DEFAULT;
        SerializersModule module = json.serializersModule;
        int companion = TypeMarker.companion;
        String encoded = json.encodeToString(CommonExtensions.serializer(module, ReflectionSupport.listTypeOf(TypeProjections.invariant(ReflectionSupport.typeOf(Topic.class)))), list);
        Intent intent = getIntent();
        if (intent != null) {
            intent.putExtra("topics", encoded);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        int visible = 0;
        if (isTablet) {
            int parseColor = Color.parseColor("#40000000");
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // API 26 and above get a fully transparent navigation bar; older versions get the
            // translucent dark colour parsed above.
            int navigationBarColor = Build.VERSION.SDK_INT >= 26 ? 0 : parseColor;
            getWindow().getDecorView().setSystemUiVisibility(1792);
            attributes.flags &= 0xf3ffffff;
            getWindow().setStatusBarColor(0);
            getWindow().setNavigationBarColor(navigationBarColor);
            getWindow().setAttributes(attributes);
        }
        // Applies on every device, so content is laid out behind the system bars on phones too,
        // not only in the tablet branch.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ActivityOnboardingLegacyBinding binding = (ActivityOnboardingLegacyBinding) getBinding();
        getViewModel();
        this.isUpgradeFlow = getIntent().getBooleanExtra("is_upgrade_flow", false);
        String stringExtra = getIntent().getStringExtra("topics");
        // A missing extra becomes an empty string, which is not valid JSON, so decoding throws and
        // the catch falls back to an empty list.
        String topicsJson = stringExtra == null ? "" : stringExtra;
        List topics;
        try {
            JsonFormat json = JsonFormat.DEFAULT;
            SerializersModule module = json.serializersModule;
            int companion = TypeMarker.companion;
            topics = (List) json.decodeFromString(CommonExtensions.serializer(module, ReflectionSupport.listTypeOf(TypeProjections.invariant(ReflectionSupport.typeOf(Topic.class)))), topicsJson);
        } catch (Exception e) {
            // Malformed or missing topics never stop onboarding: the error is logged and the
            // adapter later sees an empty list.
            AppLogger.INSTANCE.error(e, "Unable to decode API topics!");
            topics = EmptyList.INSTANCE;
        }
        OnboardingViewModel viewModel = getViewModel();
        boolean upgradeFlow = this.isUpgradeFlow;
        int showPage = 1;
        // The second argument is true outside the upgrade flow. Topics are loaded before
        // startOnboarding runs.
        viewModel.loadTopics(this, !upgradeFlow, topics);
        getViewModel().startOnboarding(this);
        if (getResources().getBoolean(R.bool.isTablet)) {
            // On tablets the pager and the bottom bar are pinned to the guides
            ActivityOnboardingLegacyBinding tabletBinding = (ActivityOnboardingLegacyBinding) getBinding();
            Object lock = ResourceLock.LOCK;
            int backgroundColor = ColorCompat.getColor(this, R.color.colorOnboardingTabletBackground);
            tabletBinding.rootLayout.setBackgroundColor(backgroundColor);
            ConstraintSet constraints = new ConstraintSet();
            // Cloning the root's current constraints means applyTo below changes only the
            // connections and heights set here.
            constraints.clone(((ActivityOnboardingLegacyBinding) getBinding()).rootLayout);
            constraints.connect(((ActivityOnboardingLegacyBinding) getBinding()).viewPager.getId(), 3, ((ActivityOnboardingLegacyBinding) getBinding()).topGuide.getId(), 3);
            constraints.connect(((ActivityOnboardingLegacyBinding) getBinding()).bottomBar.getId(), 4, ((ActivityOnboardingLegacyBinding) getBinding()).bottomGuide.getId(), 4);
            constraints.connect(((ActivityOnboardingLegacyBinding) getBinding()).viewPager.getId(), 1, ((ActivityOnboardingLegacyBinding) getBinding()).startGuide.getId(), 1);
            constraints.connect(((ActivityOnboardingLegacyBinding) getBinding()).viewPager.getId(), 2, ((ActivityOnboardingLegacyBinding) getBinding()).endGuide.getId(), 2);
            constraints.connect(((ActivityOnboardingLegacyBinding) getBinding()).bottomBar.getId(), 1, ((ActivityOnboardingLegacyBinding) getBinding()).startGuide.getId(), 1);
            constraints.connect(((ActivityOnboardingLegacyBinding) getBinding()).bottomBar.getId(), 2, ((ActivityOnboardingLegacyBinding) getBinding()).endGuide.getId(), 2);
            // Zeroing the three spacer heights removes the vertical room they take, so the guides
            // alone place the pager and the bar.
            constraints.getConstraint(((ActivityOnboardingLegacyBinding) getBinding()).headerSpace.getId()).layout.mHeight = 0;
            constraints.getConstraint(((ActivityOnboardingLegacyBinding) getBinding()).middleSpace.getId()).layout.mHeight = 0;
            constraints.getConstraint(((ActivityOnboardingLegacyBinding) getBinding()).footerSpace.getId()).layout.mHeight = 0;
            constraints.applyTo(((ActivityOnboardingLegacyBinding) getBinding()).rootLayout);
        }
        // The fourth argument is true only when at least one topic was decoded, so a failed decode
        // and an empty list look the same to the adapter.
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(this, this.isUpgradeFlow, getViewModel().languageRepository.hasAlternativeLanguage(), !((Collection) topics).isEmpty(), 1);
        View optionalPageBody = ((ActivityOnboardingLegacyBinding) getBinding()).optionalPageBody;
        Checks.checkExpressionNotNull(optionalPageBody, "binding.optionalPageBody");
        // showPage is 1, so the inner value is 0 only when neither the optional page nor the extra
        // page is enabled. In that case the body is GONE (8); otherwise it is VISIBLE (0).
        optionalPageBody.setVisibility((!adapter.optionalPageEnabled && !adapter.extraPageEnabled ? 0 : showPage) == 0 ? 8 : visible);
        ((ActivityOnboardingLegacyBinding) getBinding()).viewPager.setAdapter(adapter);
        ActivityOnboardingLegacyBinding pagerBinding = (ActivityOnboardingLegacyBinding) getBinding();
        OnboardingPageCallback pageCallback = new OnboardingPageCallback(this, adapter);
        pagerBinding.viewPager.registerOnPageChangeCallback(pageCallback);
        ActivityOnboardingLegacyBinding buttonBinding = (ActivityOnboardingLegacyBinding) getBinding();
        ViewClickListener clickListener = new ViewClickListener(this, 17);
        buttonBinding.continueButton.setOnClickListener(clickListener);
        LiveEvent topicsFlow = getViewModel().topicsFlow;
        ActivityCallback callback = new ActivityCallback(this, 7);
        topicsFlow.observe(this, new LambdaObserver(10, callback));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Checks.checkParameterNotNull(permissions, "permissions");
        Checks.checkParameterNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Result of the post notification permission request
        if (requestCode == 1200) {
            // Logs true only when a result came back and the first one equals PERMISSION_GRANTED
            // (0). An empty array, as on a cancelled request, logs false.
            AppLogger.INSTANCE.info(new StringBuilder("Post notification permission granted: ").append(grantResults.length > 0 && grantResults[0] == 0)
                    .toString());
            // Granted or not, the flow moves on: the upgrade flow finishes here, and the first-run
            // flow launches the view model's continue action in the scope from ViewModelScopes.
            if (this.isUpgradeFlow) {
                finishOnboarding();
            } else {
                OnboardingViewModel viewModel = getViewModel();
                viewModel.getClass();
                CoroutineScope scope = ViewModelScopes.of(viewModel);
                s0_2 continueTask = new s0_2(viewModel, 27);
                viewModel.continueAction.launch(scope, continueTask);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final boolean getUseDefaultInsets() {
        return this.useDefaultInsets;
    }

    @Override
    public final FrameLayout getContentContainer() {
        return null;
    }

    public final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) this.viewModelLazy.getValue();
    }
}

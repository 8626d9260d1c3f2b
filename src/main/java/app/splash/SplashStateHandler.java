package app.splash;

import D9.y;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import app.interop.b_2;
import app.interop.e_2;
import app.interop.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.models.SettingsRequiredUpdate;
import nl.beltevia.news.models.Topic;
import nl.beltevia.news.onboarding.OnboardingActivity;
import nl.beltevia.news.splash.SplashActivity;

import app.sidesheet.SideSheetHelper;

/**
 * One observer for two subscriptions: branch 0 receives a SplashState, and any other branch
 * receives the topic list.
 */
public final class SplashStateHandler implements Function1 {
    public final SplashActivity activity;
    public final int branch;

    public SplashStateHandler(SplashActivity activity, int i1) {
        this.branch = i1;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                SplashState state = (SplashState) obj;
                SplashActivity splashActivity = this.activity;
                int i = SplashActivity.INITIAL_FLAG;
                // Native player state gives a dialog whose positive button reruns the splash flow
                // with the launch URI and whose negative button finishes the activity.
                if (Intrinsics.areEqual(state, NativePlayer.INSTANCE)) {
                    e_2 alertBuilder = new e_2(splashActivity);
                    alertBuilder.a.k = false;
                    alertBuilder.b(2132017333);
                    alertBuilder.a(2132017329);
                    e_2 setPositiveButton = alertBuilder.setPositiveButton(2132017331, new DialogClickListener(splashActivity, 0));
                    e_2 setNegativeButton = setPositiveButton.setNegativeButton(2132017330, new DialogClickListener(splashActivity, 1));
                    Intrinsics.checkNotNullExpressionValue(setNegativeButton, "setNegativeButton(...)");
                    // Setting dialog also lets SplashPreDrawListener let the first frame draw.
                    splashActivity.dialog = setNegativeButton.c();
                } else if (state instanceof ContinueState) {
                    int i2 = -1;
                    // The onboarding image is requested only when onboarding will follow, so the
                    // path straight to the home screen does no extra loading.
                    if (splashActivity.getSplashViewModel().needsOnboarding) {
                        String imageUrl = splashActivity.getSplashViewModel().configRepository.getConfig().onboarding.imageUrl;
                        com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.e(splashActivity.getApplicationContext());
                        requestManager.getClass();
                        com.bumptech.glide.j requestBuilder = (com.bumptech.glide.j) new com.bumptech.glide.j(requestManager.a, requestManager, Drawable.class, requestManager.b).E(imageUrl).d(T1.k_2.b);
                        requestBuilder.B(new com.bumptech.glide.request.target.f_2(requestBuilder.N), null, requestBuilder, m2.f_2.a);
                    }
                    // This depends on enum order: the first ColorMode constant gives 2, the second
                    // gives 1, and any other stays -1. Reordering ColorMode changes what reaches
                    // k_2.o.
                    int ordinal = splashActivity.getSplashViewModel().colorMode.ordinal();
                    if (ordinal == 0) {
                        i2 = 2;
                    } else if (ordinal == 1) {
                        i2 = 1;
                    }
                    k_2 startupTracker = splashActivity.q();
                    synchronized (k_2.h_3) {
                        k_2.h(startupTracker);
                    }
                    k_2.o(i2);
                    // With onboarding pending, the home screen is not opened here; alertState is
                    // set to true instead.
                    if (splashActivity.getSplashViewModel().needsOnboarding) {
                        splashActivity.getSplashViewModel().alertState.k(Boolean.TRUE);
                    } else {
                        splashActivity.openHomeScreen(((ContinueState) state).apiHref, ((ContinueState) state).typeHint);
                    }
                } else if (Intrinsics.areEqual(state, SettingsItem.INSTANCE)) {
                    e_2 alertBuilder2 = new e_2(splashActivity);
                    alertBuilder2.a.k = false;
                    alertBuilder2.b(2132017454);
                    alertBuilder2.a(2132017453);
                    e_2 setPositiveButton2 = alertBuilder2.setPositiveButton(2132017452, new DialogClickListener(splashActivity, 2));
                    Intrinsics.checkNotNullExpressionValue(setPositiveButton2, "setPositiveButton(...)");
                    splashActivity.dialog = setPositiveButton2.c();
                } else {
                    // Every state not matched above throws, so a new SplashState subclass needs
                    // its own branch here.
                    if (!(state instanceof UpdateRequiredState)) {
                        throw new y();
                    }
                    SettingsRequiredUpdate requiredUpdate = ((UpdateRequiredState) state).requiredUpdate;
                    e_2 alertBuilder3 = new e_2(splashActivity);
                    alertBuilder3.a.k = false;
                    e_2 title = alertBuilder3.setTitle(requiredUpdate.title);
                    String str = requiredUpdate.message;
                    // A missing message becomes an empty string before the HTML conversion.
                    if (str == null) {
                        str = "";
                    }

                    title.a.f = SideSheetHelper.htmlToSpanned(str);
                    // The negative button finishes the activity.
                    e_2 negativeButton = title.setNegativeButton(2132017451, new DialogClickListener(splashActivity, 3));
                    Intrinsics.checkNotNullExpressionValue(negativeButton, "setNegativeButton(...)");
                    // The link button is added only when both link and linkTitle are non-null.
                    // Otherwise only the finish button is offered.
                    if (requiredUpdate.link != null) {
                        String str2 = requiredUpdate.linkTitle;
                        if (str2 != null) {
                            ActionClickListener actionClickListener = new ActionClickListener(0, requiredUpdate, splashActivity);

                            b_2 alertParams = negativeButton.a;
                            alertParams.g = str2;
                            alertParams.h = actionClickListener;
                        }
                    }
                    splashActivity.dialog = negativeButton.c();
                }
                return Unit.INSTANCE;
            }
            default: {
                List topics = (List) obj;
                int i3 = SplashActivity.INITIAL_FLAG;
                Intrinsics.checkNotNull(topics);
                // Onboarding is skipped only for an upgrade flow with no topics that is not a
                // profiles upgrade. The home screen then gets the href and type hint of the
                // current ContinueState, or nulls when the current state is anything else.
                if (topics.isEmpty() && this.activity.getSplashViewModel().isUpgradeFlow && !this.activity.getSplashViewModel().isProfilesUpgradeFlow) {
                    Object current = this.activity.getSplashViewModel().stateFlow.d();
                    SplashActivity splashActivity2 = this.activity;
                    if (!(current instanceof ContinueState)) {
                        current = null;
                    }
                    ContinueState continueState = (ContinueState) current;
                    String str3 = continueState != null ? continueState.apiHref : null;
                    ContinueState continueState2 = (ContinueState) current;
                    splashActivity2.openHomeScreen(str3, continueState2 != null ? continueState2.typeHint : null);
                } else {
                    // The href extra from the launch intent is passed on only when present.
                    String stringExtra = this.activity.getIntent().getStringExtra("href");
                    SplashViewModel viewModel = this.activity.getSplashViewModel();
                    SplashViewModel splashViewModel = this.activity.getSplashViewModel();
                    SplashActivity splashActivity3 = this.activity;
                    Intent intent = new Intent(splashActivity3, (Class<?>) OnboardingActivity.class);
                    boolean z = viewModel.isUpgradeFlow;
                    boolean z2 = splashViewModel.isProfilesUpgradeFlow;
                    V9.c_2 json = V9.c_2.d;
                    json.getClass();
                    intent.putExtra("is_upgrade_flow", z);
                    intent.putExtra("is_profiles_upgrade_flow", z2);
                    // Topics travel as a JSON string, so the receiver must decode them with the
                    // same Topic list serializer.
                    intent.putExtra("topics", json.c(new U9.d_2(Topic.Companion.serializer(), 0), topics));
                    if (stringExtra != null) {
                        intent.putExtra("href", stringExtra);
                    }
                    splashActivity3.startActivity(intent);
                    // Finishing takes the splash off the back stack, so going back from onboarding
                    // does not return here.
                    splashActivity3.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

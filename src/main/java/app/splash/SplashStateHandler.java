/*
 * Reacts to values observed by the splash activity; the branch number fixed at construction
 * selects which kind of value is expected. Branch 0 takes a splash state. It either shows a
 * non-cancelable dialog, storing it in the activity's dialog field, or moves on toward onboarding
 * or the home screen. Every other branch takes the topic list. It either opens the home screen
 * directly or starts the onboarding activity with the flow flags and the serialized topics, then
 * finishes the splash activity. Both branches return Unit, as a Kotlin function type requires.
 */
package app.splash;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import nl.beltevia.news.models.SettingsRequiredUpdate;
import nl.beltevia.news.models.Topic;
import nl.beltevia.news.onboarding.OnboardingActivity;
import nl.beltevia.news.splash.SplashActivity;

import app.sidesheet.SideSheetHelper;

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
                if (Intrinsics.areEqual(state, NativePlayer.INSTANCE)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(splashActivity);
                    alertBuilder.setCancelable(false);
                    alertBuilder.setTitle(2132017333);
                    alertBuilder.setMessage(2132017329);
                    // The positive button (id 0) reruns the splash flow, and the negative button
                    // (id 1) finishes the activity.
                    AlertDialog.Builder setPositiveButton = alertBuilder.setPositiveButton(2132017331, new DialogClickListener(splashActivity, 0));
                    AlertDialog.Builder setNegativeButton = setPositiveButton.setNegativeButton(2132017330, new DialogClickListener(splashActivity, 1));
                    Intrinsics.checkNotNullExpressionValue(setNegativeButton, "setNegativeButton(...)");
                    // Storing the shown dialog in the activity makes SplashPreDrawListener stop
                    // cancelling draw passes.
                    splashActivity.dialog = setNegativeButton.show();
                } else if (state instanceof ContinueState) {
                    int i2 = -1;
                    // The onboarding image is preloaded only when onboarding will follow. Glide
                    // caches it on disk as source data and loads it with the application context,
                    // so the request is not tied to this activity.
                    if (splashActivity.getSplashViewModel().needsOnboarding) {
                        String imageUrl = splashActivity.getSplashViewModel().configRepository.getSettings().onboarding.imageUrl;
                        Glide.with(splashActivity.getApplicationContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
                    }
                    // This depends on enum order: the first ColorMode constant gives 2, the second
                    // gives 1, and any other stays -1. Reordering ColorMode changes the night mode.
                    int ordinal = splashActivity.getSplashViewModel().colorMode.ordinal();
                    if (ordinal == 0) {
                        i2 = 2;
                    } else if (ordinal == 1) {
                        i2 = 1;
                    }
                    AppCompatDelegate.setDefaultNightMode(i2);
                    // When onboarding is pending, the handler only sets alertState to true and
                    // leaves the next step to whatever observes it. Otherwise it opens the home
                    // screen with this state's href and type hint.
                    if (splashActivity.getSplashViewModel().needsOnboarding) {
                        splashActivity.getSplashViewModel().alertState.setValue(Boolean.TRUE);
                    } else {
                        splashActivity.openHomeScreen(((ContinueState) state).apiHref, ((ContinueState) state).typeHint);
                    }
                } else if (Intrinsics.areEqual(state, SettingsItem.INSTANCE)) {
                    AlertDialog.Builder alertBuilder2 = new AlertDialog.Builder(splashActivity);
                    alertBuilder2.setCancelable(false);
                    alertBuilder2.setTitle(2132017454);
                    alertBuilder2.setMessage(2132017453);
                    // This dialog has a single button, id 2, which finishes the activity.
                    AlertDialog.Builder setPositiveButton2 = alertBuilder2.setPositiveButton(2132017452, new DialogClickListener(splashActivity, 2));
                    Intrinsics.checkNotNullExpressionValue(setPositiveButton2, "setPositiveButton(...)");
                    splashActivity.dialog = setPositiveButton2.show();
                } else {
                    if (!(state instanceof UpdateRequiredState)) {
                        // The four checks cover every state this handler expects; any other value
                        // throws NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                    SettingsRequiredUpdate requiredUpdate = ((UpdateRequiredState) state).requiredUpdate;
                    AlertDialog.Builder alertBuilder3 = new AlertDialog.Builder(splashActivity);
                    alertBuilder3.setCancelable(false);
                    AlertDialog.Builder title = alertBuilder3.setTitle(requiredUpdate.title);
                    String str = requiredUpdate.message;
                    // A missing message becomes an empty string, so htmlToSpanned never receives
                    // null.
                    if (str == null) {
                        str = "";
                    }

                    title.setMessage(SideSheetHelper.Companion.htmlToSpanned(str));
                    // The negative button is always present and finishes the activity through id
                    // 3, which DialogClickListener treats like its other non-zero ids.
                    AlertDialog.Builder negativeButton = title.setNegativeButton(2132017451, new DialogClickListener(splashActivity, 3));
                    Intrinsics.checkNotNullExpressionValue(negativeButton, "setNegativeButton(...)");
                    // A positive button that opens the link is added only when both the link and
                    // its title are present; otherwise the dialog offers just the negative button.
                    if (requiredUpdate.link != null) {
                        String str2 = requiredUpdate.linkTitle;
                        if (str2 != null) {
                            ActionClickListener actionClickListener = new ActionClickListener(0, requiredUpdate, splashActivity);

                            negativeButton.setPositiveButton(str2, actionClickListener);
                        }
                    }
                    splashActivity.dialog = negativeButton.show();
                }
                return Unit.INSTANCE;
            }
            default: {
                List<Topic> topics = (List<Topic>) obj;
                int i3 = SplashActivity.INITIAL_FLAG;
                // A null topic list throws here instead of reaching the emptiness check.
                Intrinsics.checkNotNull(topics);
                // Example: an empty list during an upgrade flow that is not the profiles upgrade
                // flow skips onboarding and goes straight home. An empty list on a first launch,
                // or during the profiles upgrade flow, still goes to onboarding.
                if (topics.isEmpty() && this.activity.getSplashViewModel().isUpgradeFlow && !this.activity.getSplashViewModel().isProfilesUpgradeFlow) {
                    Object current = this.activity.getSplashViewModel().stateFlow.getValue();
                    SplashActivity splashActivity2 = this.activity;
                    // The href and type hint are taken from the current state only if it is a
                    // ContinueState; any other value, or none, gives null for both.
                    if (!(current instanceof ContinueState)) {
                        current = null;
                    }
                    ContinueState continueState = (ContinueState) current;
                    String str3 = continueState != null ? continueState.apiHref : null;
                    ContinueState continueState2 = (ContinueState) current;
                    splashActivity2.openHomeScreen(str3, continueState2 != null ? continueState2.typeHint : null);
                } else {
                    // The href extra is copied onto the onboarding intent only when the splash
                    // intent carries one.
                    String stringExtra = this.activity.getIntent().getStringExtra("href");
                    SplashViewModel viewModel = this.activity.getSplashViewModel();
                    SplashViewModel splashViewModel = this.activity.getSplashViewModel();
                    SplashActivity splashActivity3 = this.activity;
                    Intent intent = new Intent(splashActivity3, (Class<?>) OnboardingActivity.class);
                    boolean z = viewModel.isUpgradeFlow;
                    boolean z2 = splashViewModel.isProfilesUpgradeFlow;
                    Json json = Json.Default;
                    intent.putExtra("is_upgrade_flow", z);
                    intent.putExtra("is_profiles_upgrade_flow", z2);
                    // Topics travel as a JSON string built with the Topic list serializer, so the
                    // receiving side has to decode them with the same serializer.
                    intent.putExtra("topics", json.encodeToString((kotlinx.serialization.KSerializer) BuiltinSerializersKt.ListSerializer(Topic.Companion.serializer()), topics));
                    if (stringExtra != null) {
                        intent.putExtra("href", stringExtra);
                    }
                    splashActivity3.startActivity(intent);
                    // Finishing right after startActivity removes the splash activity, so going
                    // back from onboarding does not return to it.
                    splashActivity3.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

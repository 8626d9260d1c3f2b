/*
 * Fills the mini player with a thumbnail, title and subtitle, then shows or hides it according to
 * a user preference. invoke runs the body at once on a fresh copy from create; the body never
 * suspends, and invoke always returns Unit. The title first gets a string resource, which is then
 * replaced by the given title, or by the subtitle when the title is blank.
 */
package audio.carplayer;

import android.content.SharedPreferences;
import android.widget.ImageView;

import imaging.ImageType;
import imageloading.ByteEscaper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import nl.beltevia.news.databinding.UiItemMiniplayerBinding;
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView;
import app.radio.RadioViewModel;

public final class MiniPlayerBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MiniPlayerView miniPlayerView;
    public final String thumbUrl;
    public final String title;
    public final String subtitle;

    public MiniPlayerBinder(MiniPlayerView miniPlayerView, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.miniPlayerView = miniPlayerView;
        this.thumbUrl = str;
        this.title = str2;
        this.subtitle = str3;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        MiniPlayerBinder binder = (MiniPlayerBinder) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        binder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MiniPlayerBinder(this.miniPlayerView, this.thumbUrl, this.title, this.subtitle, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MiniPlayerView miniPlayerView = this.miniPlayerView;
        String string = miniPlayerView.getContext().getString(2132017875);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        miniPlayerView.title = string;
        UiItemMiniplayerBinding uiItemMiniplayerBinding = miniPlayerView.binding;
        String str = this.thumbUrl;
        // A null or empty URL clears the image so earlier artwork does not remain; otherwise the
        // image loader fetches it with the mini player thumbnail type.
        if (str == null || str.length() == 0) {
            uiItemMiniplayerBinding.miniplayerThumb.setImageDrawable(null);
        } else {
            ImageView imageView = uiItemMiniplayerBinding.miniplayerThumb;
            Intrinsics.checkNotNullExpressionValue(imageView, "miniplayerThumb");
            ByteEscaper.loadImage(imageView, this.thumbUrl, ImageType.MiniplayerThumbnail, null, null, null, null, null, 252);
        }
        String str2 = this.subtitle;
        String str3 = this.title;
        // A blank title promotes the subtitle: title null and subtitle "Live" give title "Live"
        // and subtitle null.
        if (str3 == null || str3.length() == 0) {
            miniPlayerView.title = str2;
            miniPlayerView.subtitle = null;
        } else {
            miniPlayerView.title = str3;
            miniPlayerView.subtitle = str2;
        }
        // Called only after both fields are set, so the view reads the final pair.
        miniPlayerView.updateTexts();
        RadioViewModel radioViewModel = miniPlayerView.viewModel;
        // viewModel must already be set. Otherwise this throws
        // UninitializedPropertyAccessException and visibility is left unchanged, although the
        // texts above were already applied.
        if (radioViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. The preference defaults to true, so a missing
        // setting keeps the mini player visible.
        miniPlayerView.setVisibility(!radioViewModel.repository.preferences.sharedPreferences.getBoolean("user_setting_radio_miniplayer_visible", true) ? 8 : 0);
        return Unit.INSTANCE;
    }
}

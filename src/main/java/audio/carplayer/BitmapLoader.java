/*
 * Loads a URI as a 144 by 144 center-cropped Bitmap through Glide inside a coroutine, for the
 * audio service's artwork. invoke builds a fresh copy through create and runs invokeSuspend at
 * once. That body never suspends; it blocks its thread on Glide's future until the image is
 * decoded. Any exception during setup, loading or decoding is logged and turned into a null
 * result.
 */
package audio.carplayer;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import errors.ErrorSink;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import logging.AppLogger;
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

public final class BitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its service field is read, and invokeSuspend casts that to AudioPlayerService without a
     * check, so a wrong type ends in the catch and a null result.
     */
    public final ErrorSink serviceHolder;
    public final Uri uri;

    public BitmapLoader(ErrorSink errorSink, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.serviceHolder = errorSink;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The Bitmap or null from invokeSuspend is returned straight to the caller.
        return ((BitmapLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapLoader(this.serviceHolder, this.uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            AudioPlayerService audioPlayerService = (AudioPlayerService) this.serviceHolder.service;
            RequestManager requestManager = Glide.get(audioPlayerService).getRequestManagerRetriever().get(audioPlayerService);
            RequestOptions thumbnailOptions = ThumbnailRequests.thumbnailOptions;
            // applyDefaultRequestOptions changes this Glide RequestManager's defaults, so later
            // requests through the same manager also inherit the shared thumbnail options; the
            // lock serializes that update with other code synchronizing on the manager.
            synchronized (requestManager) {
                requestManager.applyDefaultRequestOptions(thumbnailOptions);
            }
            BaseRequestOptions options = requestManager.asBitmap().load(this.uri).apply(new RequestOptions().override(144, 144));
            RequestBuilder requestBuilder = (RequestBuilder) options.centerCrop();
            // blocks until the 144x144 bitmap is loaded
            FutureTarget target = requestBuilder.submit(144, 144);
            return (Bitmap) target.get();
        } catch (Exception e) {
            AppLogger.INSTANCE.error(e, "Unable to fetch URI as a bitmap!");
            return null;
        }
    }
}

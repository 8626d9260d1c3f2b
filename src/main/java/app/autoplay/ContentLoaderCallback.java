/*
 * Implements one Function1 whose behaviour is picked by index. Indexes 0 and 1 take a loaded JSON
 * string, migrate its keys and decode it into a MediaClipList. Any other index takes a Boolean
 * network-failure value. The outcome goes to the shared OneShotCallback through coroutine bodies
 * handed to D_2.w with the loader's scope and the main dispatcher. Index 0 delivers through
 * MediaClipDelivery and index 1 through RelatedItemsDelivery. A decode failure schedules
 * ParseErrorRetry, and the default branch schedules NetworkErrorRetry.
 */
package app.autoplay;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import android.util.Log;

import app.content.ContentJsonConfig;
import app.json.JsonFactory;
import app.loader.LoaderHolder;
import app.util2.AppUtils;

import com.selnorix.bbnativeshared.model.BBModel;
import com.selnorix.bbnativeshared.model.MediaClipList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import y9.D_2;

public final class ContentLoaderCallback extends Lambda implements Function1 {
    /**
     * 0 selects the clip-list path, 1 the related-items path, and any other value the
     * network-failure path.
     */
    public final int index;
    public final OneShotCallback callback;
    public final LoaderHolder loader;

    public ContentLoaderCallback(LoaderHolder loaderHolder, OneShotCallback callback, int i) {
        super(1);
        this.index = i;
        this.loader = loaderHolder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OneShotCallback callback = this.callback;
        LoaderHolder loaderHolder = this.loader;
        switch (index) {
            case 0:
                String str2 = (String) obj;
                // Throws at once on a null string, so neither parsing nor delivery is attempted.
                Intrinsics.checkNotNullParameter(str2, "it");
                Log.d("ContentLoader", "Data loaded. Try parsing now".concat("\n"));
                // This holder is given to the delivery coroutine, which reads element only when it
                // runs.
                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                try {
                    // The migrated text, not the original, is both decoded and stored as the
                    // model's raw JSON string.
                    String migrateJsonKeys = AppUtils.migrateJsonKeys(str2);
                    Json createJson = JsonFactory.createJson(ContentJsonConfig.CONFIG_E);
                    // The serializer is looked up from the Json instance's serializers module for
                    // the MediaClipList type, and it then decodes the migrated text.
                    Object mediaClipList = createJson.decodeFromString(I4.a.F(createJson.getSerializersModule(), kotlin.jvm.internal.Reflection.typeOf(MediaClipList.class)), migrateJsonKeys);
                    objectRef.element = mediaClipList;
                    if (mediaClipList instanceof BBModel) {
                        ((BBModel) mediaClipList).setRawJsonString(migrateJsonKeys);
                    }
                    Log.d("ContentLoader", "Data parsed.".concat("\n"));
                } catch (Exception e) {
                    Log.d("ContentLoader", ("Parsing failed. " + e.getMessage()).concat("\n"));
                    // A throw before the assignment leaves the ref null, so no delivery follows.
                    // The error report is scheduled, and the failure also reaches the callback's onError.
                    D_2.w((ContextScope) loaderHolder.scope, MainDispatcherLoader.dispatcher, new ParseErrorReport(e, null), 2);
                    D_2.w((ContextScope) loaderHolder.scope, MainDispatcherLoader.dispatcher, new ParseErrorRetry(e, null, callback), 2);
                }
                // Delivery is scheduled only after a successful decode, because a failure leaves
                // element null.
                if (objectRef.element != null) {
                    D_2.w((ContextScope) loaderHolder.scope, MainDispatcherLoader.dispatcher, new MediaClipDelivery(objectRef, null, callback), 2);
                }
                break;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                Log.d("ContentLoader", "Data loaded. Try parsing now".concat("\n"));
                Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
                try {
                    String migrateJsonKeys2 = AppUtils.migrateJsonKeys(str);
                    Json createJson2 = JsonFactory.createJson(ContentJsonConfig.CONFIG_E);
                    // This is the same migrate and decode sequence as index 0. Only the delivery
                    // step differs.
                    Object mediaClipList2 = createJson2.decodeFromString(I4.a.F(createJson2.getSerializersModule(), kotlin.jvm.internal.Reflection.typeOf(MediaClipList.class)), migrateJsonKeys2);
                    objectRef2.element = mediaClipList2;
                    if (mediaClipList2 instanceof BBModel) {
                        ((BBModel) mediaClipList2).setRawJsonString(migrateJsonKeys2);
                    }
                    Log.d("ContentLoader", "Data parsed.".concat("\n"));
                } catch (Exception e2) {
                    Log.d("ContentLoader", ("Parsing failed. " + e2.getMessage()).concat("\n"));
                    // As at index 0, a parse failure here also reaches the callback's onError.
                    D_2.w((ContextScope) loaderHolder.scope, MainDispatcherLoader.dispatcher, new ParseErrorRetry(e2, null, callback), 2);
                }
                if (objectRef2.element != null) {
                    // RelatedItemsDelivery, unlike MediaClipDelivery, may withhold a decoded list.
                    D_2.w((ContextScope) loaderHolder.scope, MainDispatcherLoader.dispatcher, new RelatedItemsDelivery(objectRef2, null, callback), 2);
                }
                break;
            default:
                ((Boolean) obj).getClass();
                Log.d("ContentLoader", "Json load using network failed".concat("\n"));
                D_2.w((ContextScope) loaderHolder.scope, MainDispatcherLoader.dispatcher, new NetworkErrorRetry(null, callback), 2);
                break;
        }
        return unit;
    }
}

/*
 * Handles one loaded JSON string per invoke: the keys are migrated, the text is decoded with a
 * Json built from CONFIG_E, and the outcome is handed to D_2.w with the loader's scope and the
 * main dispatcher. The listener holder, the shared parsedHolder reference and the cache are not
 * read here; they are only passed on to the coroutine objects.
 */
package app.embed;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import android.util.Log;

import app.content.ContentJsonConfig;

import app.sidesheet.SideSheetHelper;

import app.util2.AppUtils;
import app.util2.EventHolder;

import com.selnorix.bbnativeshared.model.BBModel;
import com.selnorix.bbnativeshared.model.EmbedObject;

import helpers.ReportUtils;

import java.util.LinkedHashMap;

import loader.LoaderContext;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import y9.D_2;
import y9.L_2;

// Decodes the loaded JSON string into an EmbedObject, then launches either
// EmbedParseFailure (on error) or EmbedParseSuccess (if a result was parsed)
// in the loader's scope.
public final class ContentLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoaderContext loaderContext;
    public final EventHolder listenerHolder;
    public final Ref.ObjectRef parsedHolder;
    public final LinkedHashMap cache;

    public ContentLoader(LoaderContext loaderContext, EventHolder eventHolder, Ref.ObjectRef objectRef, LinkedHashMap linkedHashMap) {
        super(1);
        this.loaderContext = loaderContext;
        this.listenerHolder = eventHolder;
        this.parsedHolder = objectRef;
        this.cache = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = L_2.a;
        String str = (String) obj;
        LoaderContext loaderContext = this.loaderContext;
        n9.i_2.e(str, "it");
        String message = "Data loaded. Try parsing now".concat("\n");
        n9.i_2.e(message, "message");
        Log.d("ContentLoader", message);
        // Local result slot; it stays null when decoding throws, which keeps the success branch
        // below from running after a failure.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        try {
            String migrateJsonKeys = AppUtils.migrateJsonKeys(str);
            kotlinx.serialization.json.Json createJson = SideSheetHelper.createJson(ContentJsonConfig.CONFIG_E);
            objectRef.element = createJson.decodeFromString(ReportUtils.serializerOf(createJson.getSerializersModule(), Reflection.typeOf(EmbedObject.class)), migrateJsonKeys);
            Object objRef = objectRef.element;
            // Only BBModel results receive the raw text, and it is the migrated string, not the
            // original input.
            if (objRef instanceof BBModel) {
                ((BBModel) objRef).setRawJsonString(migrateJsonKeys);
            }
            String message2 = "Data parsed.".concat("\n");
            n9.i_2.e(message2, "message");
            Log.d("ContentLoader", message2);
        } catch (Exception object) {
            // getMessage may be null, which gives the text "Parsing failed. null".
            String message3 = "Parsing failed. " + object.getMessage();
            n9.i_2.e(message3, "message");
            String message4 = message3.concat("\n");
            n9.i_2.e(message4, "message");
            Log.d("ContentLoader", message4);
            // The cast requires loaderContext.scope to be a CoroutineScope; otherwise a
            // ClassCastException escapes from inside the catch block.
            kotlinx.coroutines.CoroutineScope concurrentScope = (kotlinx.coroutines.CoroutineScope) loaderContext.scope;
            kotlin.coroutines.CoroutineContext contextElement = Dispatchers.getMain();
            EventHolder listener = this.listenerHolder;
            D_2.w(concurrentScope, contextElement, new EmbedParseFailure(object, null, listener), 2);
        }
        if (objectRef.element != null) {
            kotlinx.coroutines.CoroutineScope concurrentScope = (kotlinx.coroutines.CoroutineScope) loaderContext.scope;
            kotlin.coroutines.CoroutineContext contextElement1 = Dispatchers.getMain();
            EventHolder listener = this.listenerHolder;
            Ref.ObjectRef parsedHolder = this.parsedHolder;
            // The local objectRef itself is passed, not its value, together with this.parsedHolder
            // and the cache, so EmbedParseSuccess receives both the decoded result and the
            // caller's shared holder.
            D_2.w(concurrentScope, contextElement1, new EmbedParseSuccess(objectRef, null, listener, parsedHolder, this.cache), 2);
        }
        return Unit.INSTANCE;
    }
}

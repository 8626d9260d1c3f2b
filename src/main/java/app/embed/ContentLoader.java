package app.embed;

import D9.n_2;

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

import n9.s_2;
import n9.t_2;

import y9.D_2;
import y9.L_2;

// Decodes the loaded JSON string into an EmbedObject, then launches either
// EmbedParseFailure (on error) or EmbedParseSuccess (if a result was parsed)
// in the loader's scope.
public final class ContentLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoaderContext loaderContext;
    public final EventHolder listenerHolder;
    public final s_2 parsedHolder;
    public final LinkedHashMap cache;

    public ContentLoader(LoaderContext loaderContext, EventHolder eventHolder, s_2 objectRef, LinkedHashMap linkedHashMap) {
        super(1);
        this.loaderContext = loaderContext;
        this.listenerHolder = eventHolder;
        this.parsedHolder = objectRef;
        this.cache = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        F9.e_2 coroutineDispatcher = L_2.a;
        String str = (String) obj;
        LoaderContext loaderContext = this.loaderContext;
        n9.i_2.e(str, "it");
        String message = "Data loaded. Try parsing now".concat("\n");
        n9.i_2.e(message, "message");
        Log.d("ContentLoader", message);
        // A fresh holder for each call. It stays empty when decoding throws, which skips the
        // success launch below.
        s_2 objectRef = new s_2();
        try {
            // The migrated text is what gets decoded and what is kept as raw JSON; the original
            // input is not stored.
            String migrateJsonKeys = AppUtils.migrateJsonKeys(str);
            V9.c_2 createJson = SideSheetHelper.createJson(ContentJsonConfig.CONFIG_E);
            objectRef.a = createJson.b(migrateJsonKeys, ReportUtils.serializerOf(createJson.b, t_2.b(EmbedObject.class)));
            Object objRef = objectRef.a;
            // Only BBModel results keep their raw JSON; other results are passed on without it.
            if (objRef instanceof BBModel) {
                ((BBModel) objRef).setRawJsonString(migrateJsonKeys);
            }
            String message2 = "Data parsed.".concat("\n");
            n9.i_2.e(message2, "message");
            Log.d("ContentLoader", message2);
        } catch (Exception object) {
            String message3 = "Parsing failed. " + object.getMessage();
            n9.i_2.e(message3, "message");
            String message4 = message3.concat("\n");
            n9.i_2.e(message4, "message");
            Log.d("ContentLoader", message4);
            D9.c_2 concurrentScope = (D9.c_2) loaderContext.scope;
            z9.d_2 contextElement = n_2.a;
            EventHolder listener = this.listenerHolder;
            // Launched in the loader's scope and not awaited, so this method returns before the
            // failure is logged or triggered.
            D_2.w(concurrentScope, contextElement, new EmbedParseFailure(object, null, listener), 2);
        }
        // A decode that returns null without throwing launches neither follow-up, so no event
        // fires at all.
        if (objectRef.a != null) {
            D9.c_2 concurrentScope = (D9.c_2) loaderContext.scope;
            z9.d_2 contextElement1 = n_2.a;
            EventHolder listener = this.listenerHolder;
            s_2 parsedHolder = this.parsedHolder;
            // The holder passed first is the local one just filled; the parsedHolder field goes
            // along as a separate target.
            D_2.w(concurrentScope, contextElement1, new EmbedParseSuccess(objectRef, null, listener, parsedHolder, this.cache), 2);
        }
        return Unit.INSTANCE;
    }
}

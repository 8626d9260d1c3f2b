/*
 * The four fields are read per case inside invoke. Step 0 decodes content JSON for ContentLoader
 * and reports the outcome through a delivery object; step 1 changes which MutableLiveData a
 * MediatorLiveData follows; step 2 fills the form of an authorization-code token request; step 3
 * turns a finished HttpURLConnection into a Ktor HttpResponseData; any other step reads from an
 * okio source into a ByteBuffer. Every throwable raised by a body leaves invoke unchanged.
 */
package app.content;

import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

import kotlinx.coroutines.Dispatchers;

import io.ktor.util.PlatformUtils;
import io.ktor.http.ParametersBuilder;

import kotlinx.serialization.modules.SerializersModule;

import android.util.Log;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.home.ObserverAdapter;
import app.loader.ContentLoader;
import app.share.internal.HexEncoder;
import app.sidesheet.SideSheetHelper;
import app.util2.AppUtils;

import bc.m_2;
import bc.p_2;

import com.selnorix.bbnativeshared.model.MediaClip;
import com.selnorix.bbnativeshared.model.MediaClipList;
import com.selnorix.bbnativeshared.model.Project;
import com.selnorix.bbnativeshared.model.TypedObject;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteReadChannel;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import y9.D_2;
import y9.L_2;
import y9.Z_2;

// Several unrelated callbacks share this class; step selects which body runs.
public final class ContentRequestLambda extends Lambda implements Function1 {
    /**
     * Values 0 to 3 pick a named case; every other value, negative included, runs the default
     * ByteBuffer read.
     */
    public final int step;
    /**
     * Per step: 0 the ContentLoader, 1 a function mapping the value to a MutableLiveData, 2 the
     * authorization code, 3 the call's CoroutineContext, default a Ref.IntRef that receives the
     * byte count.
     */
    public final Object payload;
    /**
     * Per step: 0 the success callback, 1 a Ref.ObjectRef holding the current source, 2 the m_2
     * client instance, 3 the HttpRequestData, default the okio.BufferedSource to read.
     */
    public final Object context;
    /**
     * Per step: 0 the failure callback, 1 the target MediatorLiveData, 2 the fc.a verifier
     * instance, 3 the request time as a GMTDate, default the HttpRequestData used for timeout
     * errors.
     */
    public final Object extra;

    /**
     * Fields are cast only inside invoke, so a step that does not match the stored types surfaces
     * as ClassCastException on the first call, not here.
     */
    public ContentRequestLambda(Object payload, Object context, Object extra, int step) {
        super(1);
        this.step = step;
        this.payload = payload;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            int step = this.step;
            Object fv = this.payload;
            Object eo = this.context;
            Object iv = this.extra;
            switch (step) {
                case 0: {
                    // value is the raw JSON text; the decoded object goes to onSuccess and every
                    // failure goes to listener.
                    String jsonString = (String) value;
                    Lambda listener = (Lambda) iv;
                    Lambda onSuccess = (Lambda) eo;
                    ContentLoader holder = (ContentLoader) fv;
                    HexEncoder.log("ContentLoader", "Data loaded. Going to parse... ");
                    try {
                        // Keys are rewritten before any decode, and this cleaned text, not the
                        // input, is what gets stored on the result as its raw JSON.
                        String cleanedString = AppUtils.migrateJsonKeys(jsonString);
                        Json formatJsonSource2 = SideSheetHelper.createJson(ContentJsonConfig.CONFIG_D);
                        SerializersModule serializersModule = formatJsonSource2.getSerializersModule();
                        // The first decode into TypedObject only serves to read the type; since
                        // this Json ignores unknown keys, the rest of the payload does not make it
                        // fail.
                        TypedObject typedContent = (TypedObject) formatJsonSource2.b(cleanedString, I4.a.F(serializersModule, Reflection.typeOf(TypedObject.class)));
                        // A null type returns at once through NoContentTypeFailure, with no second
                        // decode.
                        if (typedContent.getType() == null) {
                            String i = "Data parse failed: No Compatible Content Type Found in JSON . returning onFailure now\n";
                            Log.e("ContentLoader", i);
                            CoroutineScope scope = (CoroutineScope) holder.scope;
                            CoroutineDispatcher dispatcher = L_2.a;
                            // Callbacks are never called directly here; each outcome is wrapped in
                            // a delivery object and handed to the loader's scope with Dispatchers.getMain().
                            D_2.w(scope, Dispatchers.getMain(), new NoContentTypeFailure((Function1) listener, null), 2);
                            return Unit.INSTANCE;
                        }
                        HexEncoder.log("ContentLoader", "Found contenttype in json: " + typedContent.getType());
                        String type = typedContent.getType();
                        // The type string picks the class for a second decode of the same text;
                        // for example type Project decodes into Project and is sent through
                        // ProjectDelivery. Matching is exact and case-sensitive.
                        if ("MediaClip".equals(type)) {
                            MediaClip deliver = (MediaClip) formatJsonSource2.b(cleanedString, I4.a.F(serializersModule, Reflection.typeOf(MediaClip.class)));
                            // Keeps on the object the exact text it was decoded from.
                            deliver.setRawJsonString(cleanedString);
                            HexEncoder.log("ContentLoader", "Data parsed for type MediaClip. returning onSuccess now");
                            CoroutineScope scope = (CoroutineScope) holder.scope;
                            CoroutineDispatcher dispatcher = L_2.a;
                            D_2.w(scope, Dispatchers.getMain(), new ClipDelivery((Function1) onSuccess, deliver, null), 2);
                        } else if ("MediaClipList".equals(type)) {
                            HexEncoder.log("CONTENTLOADER", "getContentFromJsonUrl: parsing MediaClipList");
                            MediaClipList deliver2 = (MediaClipList) formatJsonSource2.b(cleanedString, I4.a.F(serializersModule, Reflection.typeOf(MediaClipList.class)));
                            deliver2.setRawJsonString(cleanedString);
                            HexEncoder.log("ContentLoader", "Data parsed for type MediaClipList. returning onSuccess now");
                            CoroutineScope scope2 = (CoroutineScope) holder.scope;
                            CoroutineDispatcher dispatcher2 = L_2.a;
                            D_2.w(scope2, Dispatchers.getMain(), new ClipListDelivery((Function1) onSuccess, deliver2, null), 2);
                        } else if ("Project".equals(type)) {
                            Project deliver3 = (Project) formatJsonSource2.b(cleanedString, I4.a.F(serializersModule, Reflection.typeOf(Project.class)));
                            deliver3.setRawJsonString(cleanedString);
                            HexEncoder.log("ContentLoader", "Data parsed for type Project. returning onSuccess now");
                            CoroutineScope scope3 = (CoroutineScope) holder.scope;
                            CoroutineDispatcher dispatcher3 = L_2.a;
                            D_2.w(scope3, Dispatchers.getMain(), new ProjectDelivery((Function1) onSuccess, deliver3, null), 2);
                        } else {
                            String warn = "Data parse failed: No Compatible Content Type Found in JSON . returning onFailure now\n";
                            Log.e("ContentLoader", warn);
                            CoroutineScope scope = (CoroutineScope) holder.scope;
                            CoroutineDispatcher dispatcher = L_2.a;
                            D_2.w(scope, Dispatchers.getMain(), new NoContentTypeDelivery((Function1) listener, null), 2);
                        }
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        String tag4 = "Data parse failed: \"PARSE_ERROR: \" " + e.getMessage() + ". returning onFailure now";
                        String logMessage = tag4 + "\n";
                        Log.e("ContentLoader", logMessage);
                        CoroutineScope scope = (CoroutineScope) holder.scope;
                        CoroutineDispatcher dispatcher = L_2.a;
                        D_2.w(scope, Dispatchers.getMain(), new ParseFailureDelivery((Function1) listener, e, null), 2);
                        return Unit.INSTANCE;
                    }
                }
                case 1: {
                    // Swaps the observed source when the mapped value changes.
                    MutableLiveData newSource = (MutableLiveData) ((Function1) fv).invoke(value);
                    // The comparison below is by reference, so a mapping that returns the same
                    // instance as before causes no work.
                    Ref.ObjectRef refHolder = (Ref.ObjectRef) eo;
                    Object oldSource = refHolder.element;
                    if (oldSource != newSource) {
                        MediatorLiveData targetLiveData = (MediatorLiveData) iv;
                        // The old source's entry is looked up on targetLiveData only when one was
                        // recorded, and a missing entry is skipped.
                        if (oldSource != null) {
                            MediatorLiveData.Source entryOld = (MediatorLiveData.Source) targetLiveData.l.i((MutableLiveData) oldSource);
                            if (entryOld != null) {
                                entryOld.a.j(entryOld);
                            }
                        }
                        // The holder is updated even when the new source is null, so the next call
                        // compares against null and nothing is attached now.
                        refHolder.element = newSource;
                        if (newSource != null) {
                            // Each attachment gets a new A8.c_2, built from the target with
                            // variant 7, wrapped in an ObserverAdapter.
                            A8.c_2 lambda = new A8.c_2(targetLiveData, 7);
                            targetLiveData.l(newSource, new ObserverAdapter(lambda));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    // value is the form builder of the token request; fv gives the code and eo the
                    // client whose request data holds the other fields.
                    ParametersBuilder formParameters = (ParametersBuilder) value;
                    formParameters.X("grant_type", "authorization_code");
                    String str = (String) fv;
                    formParameters.X("code", str);
                    m_2 oidcClientInstance = (m_2) eo;
                    String str2 = oidcClientInstance.b.g;
                    // redirect_uri is optional and left out when null, as is client_secret below.
                    if (str2 != null) {
                        formParameters.X("redirect_uri", str2);
                    }
                    p_2 oidcRequestData = oidcClientInstance.b;
                    String str3 = oidcRequestData.c;
                    // client_id is required: a null value throws NullPointerException, which the
                    // outer catch passes on unchanged.
                    Intrinsics.checkNotNull(str3);
                    formParameters.X("client_id", str3);
                    String str4 = oidcRequestData.d;
                    if (str4 != null) {
                        formParameters.X("client_secret", str4);
                    }
                    // code_verifier is sent whenever the mode field differs from fc.b_2.off; its
                    // text comes from the fc.a instance in iv.
                    if (oidcRequestData.f != fc.b_2.off) {
                        fc.a oidcCodeVerifierInstance = (fc.a) iv;
                        formParameters.X("code_verifier", (String) oidcCodeVerifierInstance.c.b);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Builds the response data from the finished connection.
                    HttpURLConnection current = (HttpURLConnection) value;
                    // getResponseCode can throw IOException, which the outer catch passes on as
                    // is.
                    int responseCode = current.getResponseCode();
                    String status = current.getResponseMessage();
                    HttpStatusCode description;
                    // The server's reason phrase wins when present; otherwise the known status is
                    // used, and an unlisted code such as 299 ends as HttpStatusCode(299, Unknown
                    // Status Code).
                    if (status != null) {
                        description = new HttpStatusCode(responseCode, status);
                    } else {
                        HttpStatusCode known = HttpStatusCode.Companion.fromValue(responseCode);
                        description = known == null ? new HttpStatusCode(responseCode, "Unknown Status Code") : known;
                    }
                    CoroutineContext callContext = (CoroutineContext) fv;
                    io.ktor.client.request.HttpRequestData request = (io.ktor.client.request.HttpRequestData) eo;
                    BufferedInputStream responseBodyStream;
                    // HttpURLConnection throws from getInputStream for error statuses, so the
                    // IOException branch takes the body from getErrorStream; a null stream on
                    // either path means no body.
                    try {
                        InputStream responseStream = current.getInputStream();
                        if (responseStream != null) {
                            if (responseStream instanceof BufferedInputStream) {
                                responseBodyStream = (BufferedInputStream) responseStream;
                            } else {
                                // Streams that are already buffered are used as they are; others
                                // get an 8192-byte BufferedInputStream.
                                responseBodyStream = new BufferedInputStream(responseStream, 8192);
                            }
                        } else {
                            responseBodyStream = null;
                        }
                    } catch (IOException e) {
                        InputStream errorStream = current.getErrorStream();
                        if (errorStream != null) {
                            if (errorStream instanceof BufferedInputStream) {
                                responseBodyStream = (BufferedInputStream) errorStream;
                            } else {
                                responseBodyStream = new BufferedInputStream(errorStream, 8192);
                            }
                        } else {
                            responseBodyStream = null;
                        }
                    }
                    ByteReadChannel jsonResponse;
                    // With a stream, the channel Yb.b_2.y yields and a new ByteChannel, whose
                    // close hook is built from the request, are both handed to m8.c_2, and that
                    // ByteChannel becomes the response body; with no stream the body is the empty
                    // ByteReadChannel.
                    if (responseBodyStream != null) {
                        io.ktor.utils.io.pool.ObjectPool defaultBufferPool = io.ktor.util.cio.ByteBufferPoolKt.getKtorDefaultPool();
                        io.ktor.utils.io.ByteChannel input = Yb.b_2.y(Z_2.a, callContext, true,
                                new io.ktor.utils.io.jvm.javaio.k_2(defaultBufferPool, responseBodyStream, null)).b;
                        CoroutineScope scope = D_2.c(callContext);
                        boolean checkBound = PlatformUtils.INSTANCE.getIS_NATIVE();
                        A8.c_2 onClose = new A8.c_2(request, 15);
                        ByteChannel channel = io.ktor.utils.io.ByteChannelKt.ByteChannel(false, onClose);
                        m8.c_2 copyBlock = new m8.c_2(input, channel, null);
                        Yb.b_2.k(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, channel, false, copyBlock);
                        jsonResponse = channel;
                    } else {
                        jsonResponse = ByteReadChannel.Companion.getEmpty();
                    }
                    Map<String, List<String>> javaHeaders = current.getHeaderFields();
                    // mapCapacity sizes the map so every header entry fits without rehashing.
                    int n = kotlin.collections.MapsKt.mapCapacity(javaHeaders.size());
                    LinkedHashMap collecting = new LinkedHashMap<>(n);
                    for (Map.Entry entry : javaHeaders.entrySet()) {
                        String key = (String) entry.getKey();
                        // HttpURLConnection lists the status line under a null key, which is
                        // stored under the empty string; other names are lowercased with the
                        // default locale, so Content-Type becomes content-type, and names
                        // differing only in case collapse, the later value replacing the earlier.
                        if (key != null) {
                            Locale locale = Locale.getDefault();
                            key = key.toLowerCase(locale);
                        } else {
                            key = "";
                        }
                        collecting.put(key, entry.getValue());
                    }
                    LinkedHashMap lh = new LinkedHashMap();
                    // Only entries whose key the v9.l_2.i0 check rejects are copied on, in their
                    // original order.
                    for (Map.Entry entry : (Set<Map.Entry>) collecting.entrySet()) {
                        if (!v9.l_2.i0((CharSequence) entry.getKey())) {
                            lh.put(entry.getKey(), entry.getValue());
                        }
                    }
                    io.ktor.http.HeadersImpl responseHeaders = new io.ktor.http.HeadersImpl(lh);
                    io.ktor.util.date.GMTDate oldHeadersGroup = (io.ktor.util.date.GMTDate) iv;
                    CoroutineContext params = (CoroutineContext) fv;
                    // The protocol reported is HTTP/1.1 in every case, and fv supplies the call
                    // context a second time as params.
                    HttpProtocolVersion skipLine = HttpProtocolVersion.Companion.getHTTP_1_1();
                    io.ktor.client.request.HttpResponseData response = new io.ktor.client.request.HttpResponseData(description, oldHeadersGroup, responseHeaders, skipLine, jsonResponse, params);
                    return response;
                }
                default: {
                    // Reads from the channel into the buffer and stores the byte count.
                    ByteBuffer destination = (ByteBuffer) value;
                    // Under the ReadableByteChannel contract a result of -1 marks end of stream;
                    // it is stored as is.
                    int read;
                    try {
                        read = ((okio.BufferedSource) eo).read(destination);
                    } catch (Throwable e) {
                        // Only SocketTimeoutException is converted, into Ktor's timeout exception
                        // tied to the request in iv; any other throwable is rethrown unchanged,
                        // and the count is then never written.
                        throw e instanceof SocketTimeoutException ? io.ktor.client.plugins.HttpTimeoutKt.SocketTimeoutException((io.ktor.client.request.HttpRequestData) iv, e) : e;
                    }
                    ((Ref.IntRef) fv).element = read;
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Throwables from every case, including checked IOException from the connection calls,
            // leave invoke as the same object; the throw in front only marks the line as never
            // completing, since sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always builds a step 0 instance, placing loader, onSuccess and onFailure where case 0 casts
     * them; both callbacks must be kotlin Lambda instances or the casts here throw.
     */
    public ContentRequestLambda(ContentLoader loader, Function1 onSuccess, Function1 onFailure) {
        super(1);
        this.step = 0;
        this.payload = loader;
        this.context = (Lambda) onSuccess;
        this.extra = (Lambda) onFailure;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable is thrown as is;
        // the RuntimeException return value is never produced.
        throw (T) thrown;
    }
}

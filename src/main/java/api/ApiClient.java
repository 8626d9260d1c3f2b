/*
 * Abstract HTTP client base that turns a RequestConfig and an optional body into an executed call.
 * execute picks the body's content type from the config's Content-Type header, serializes the body
 * through the lazily built converter and hands off to sendRequest. sendRequest runs every
 * registered interceptor over the config, fills a RequestBuilder with URL, method, headers and
 * body, and runs it on the lazily built channel. Both lazies read json and clientConfig from this
 * instance, and both fields are set in the constructor before either lazy can be forced.
 */
package api;

import app.concurrent.ConversionException;
import app.href.CollectionUtils2;
import app.http.response.HttpCallExecutor;
import app.sidesheet.SideSheetHelper;

import client.ScopedChannel;

import content.NullBody;
import content.OutgoingContent;

import continuations.BaseContinuation;

import core.Lazy2;

import emptybody.EmptyContent;

import engine.HttpEngine;

import escaping.ByteEscaper;

import http.ContentType;
import http.DefaultContentTypes;
import http.HeaderNames;
import http.HttpDispatcher;
import http.PathSegments;

import json.Json;

import lang2.Intrinsics;
import lang2.KClass;
import lang2.KType;
import lang2.ObjectRef;
import lang2.Reflection;

import loader.Loader;

import mime.ContentTypeParser;

import reflection.FormSubscriber;

import request.RequestBuilder;

import typeinfo.TypeInfo;

import web.LazyKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ApiClient {
   public static final ApiClientCompanion Companion = new ApiClientCompanion();
   /**
    * Header names that sendRequest does not copy from the config; it holds only Content-Type,
    * because execute has already turned that header into the content type handed to the
    * serializer.
    */
   public static final List skippedHeaders;

   // Properties
   public final String baseUrl;
   /**
    * Engine for the channel; when null, ClientFactoryLambda builds the channel through
    * ChannelFactory instead of wrapping this engine.
    */
   public final HttpEngine clientConfig;
   /**
    * Copied into the logging plugin's config by PluginInstaller kind 0, so the level fixed at
    * construction applies to every call.
    */
   public final int logLevel;
   /**
    * Shared by the body converter (ClientFactoryLambda kind 0) and the content-negotiation plugin
    * (PluginInstaller kind 1), so outgoing and incoming bodies use the same settings.
    */
   public final Json json;
   public AuthProvider authProvider;
   public boolean enabled;

   // Components
   public final Lazy2 serializer;
   /**
    * Forced on the first sendRequest; the same channel is then reused for every later call.
    */
   public final Lazy2 engine;
   /**
    * RequestConfigInterceptor entries, applied by sendRequest in insertion order.
    */
   public final ArrayList plugins;

   static {
      List headerNames = HeaderNames.LIST;
      skippedHeaders = CollectionUtils2.listOf("Content-Type");
   }

   // Initialization
   public ApiClient(String baseUrl, HttpEngine clientConfig, int logLevel) {
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      com.google.ads.interactivemedia.v3.internal.a.q(logLevel, "logLevel");
      this.baseUrl = baseUrl;
      this.clientConfig = clientConfig;
      this.logLevel = logLevel;
      this.enabled = true;

      // Settings come from MappingLambda kind 0: encode defaults, write explicit nulls, ignore
      // unknown keys and no structured map keys.
      this.json = //
            SideSheetHelper.createJson(new MappingLambda(0));
      // Lazy wrappers defer building the converter and the channel until a request first needs
      // them, so the constructor builds neither.
      this.serializer = LazyKt.lazy(new ClientFactoryLambda(this, 0));
      this.engine = LazyKt.lazy(new ClientFactoryLambda(this, 1));
      this.plugins = new ArrayList();
   }

   public final Object execute(RequestConfig requestConfig, Object body, BaseContinuation continuation) {
      List headerNames = HeaderNames.LIST;
      String contentTypeHeader = (String) requestConfig.headers.get("Content-Type");
      ContentType contentType;
      // A missing header, or one that parseOrNull rejects, falls back to JSON; a header that
      // parses is used as is.
      if (contentTypeHeader != null) {
         ContentType defaultType = ContentType.DEFAULT;
         contentType = ContentTypeParser.parseOrNull(contentTypeHeader);
         if (contentType == null) {
            contentType = DefaultContentTypes.JSON;
         }
      } else {
         contentType = DefaultContentTypes.JSON;
      }

      // Without a body, EmptyContent is sent rather than null, so sendRequest's NullBody branch is
      // reached only by callers that pass null directly.
      if (body != null) {
         Loader loader = (Loader) this.serializer.getValue();
         return this.sendRequest(requestConfig, loader.load(contentType, body), continuation);
      }

      return this.sendRequest(requestConfig, EmptyContent.INSTANCE, continuation);
   }

   public final Object sendRequest(//
         RequestConfig requestConfig, OutgoingContent httpContent, BaseContinuation continuation //
   ) {

      // Kept in an ObjectRef so that UrlConfigurer, built below, reads the config as it stands
      // after all interceptors have run.
      ObjectRef urlRef = new ObjectRef();
      urlRef.element = requestConfig;

      // Each interceptor receives the previous one's output, so the order of plugins matters and a
      // later interceptor can override an earlier change.
      Iterator it = this.plugins.iterator();
      while (it.hasNext()) {
         urlRef.element = //
               ((RequestConfigInterceptor) it.next()).intercept((RequestConfig) urlRef.element);
      }

      // Headers are taken from the intercepted config, not the original one, so interceptors can
      // add or replace headers.
      Map headers = ((RequestConfig) urlRef.element).headers;

      ScopedChannel scopedChannel = (ScopedChannel) this.engine.getValue();
      RequestBuilder requestBuilder = new RequestBuilder();

      UrlConfigurer lambda =
            new UrlConfigurer(this, urlRef, requestBuilder);

      PathSegments url = requestBuilder.url;
      lambda.invoke(url, url);

      // Maps HttpMethod by ordinal in the order GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT.
      // Reordering the enum changes the method that is sent, and any ordinal above 6 throws
      // ConversionException.
      switch (((RequestConfig) urlRef.element).method.ordinal()) {
         case 0: requestBuilder.setMethod(HttpDispatcher.GET); break;
         case 1: requestBuilder.setMethod(HttpDispatcher.DELETE); break;
         case 2: requestBuilder.setMethod(HttpDispatcher.HEAD); break;
         case 3: requestBuilder.setMethod(HttpDispatcher.OPTIONS); break;
         case 4: requestBuilder.setMethod(HttpDispatcher.PATCH); break;
         case 5: requestBuilder.setMethod(HttpDispatcher.POST); break;
         case 6: requestBuilder.setMethod(HttpDispatcher.PUT); break;
         default: {
            throw new ConversionException();
         }
      }

      // Copies the headers, minus skippedHeaders, into a new insertion-ordered map and then
      // appends each one. For example, {Content-Type, Accept} puts only Accept on the request.
      LinkedHashMap map = new LinkedHashMap();
      for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
         Object key = entry.getKey();
         if (!skippedHeaders.contains(key)) {
            map.put(entry.getKey(), entry.getValue());
         }
      }
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         ByteEscaper.appendHeader(requestBuilder, (String) entry.getKey(), entry.getValue());
      }

      // Only PUT, POST and PATCH get a body; for any other method httpContent is ignored.
      if (CollectionUtils2.listOfAll(new HttpMethod[]{HttpMethod.PUT, HttpMethod.POST, HttpMethod.PATCH}).contains(//
            ((RequestConfig) urlRef.element).method)) {

         // A null body is sent as NullBody with explicit OutgoingContent type info; a non-null
         // body clears the body type.
         if (httpContent == null) {
            requestBuilder.body = NullBody.INSTANCE;
            KType kType = Reflection.typeOf(OutgoingContent.class);
            Type javaType = FormSubscriber.javaType(kType);
            KClass kClass = Reflection.getOrCreateKotlinClass(OutgoingContent.class);
            requestBuilder.setBodyType(new TypeInfo(kClass, javaType, kType));
         } else {
            requestBuilder.body = httpContent;
            requestBuilder.setBodyType(null);
         }
      }
      return new HttpCallExecutor(requestBuilder, scopedChannel).execute(continuation);
   }
}

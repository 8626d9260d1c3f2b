package api;

import android.support.v4.media.session.PlaybackStateCompat;

import app.analytics.Result;
import app.analytics.Success;
import app.api.ArticleListResponse;
import app.api.EventHost;
import app.api.EventResponse;
import app.api.GetPageRecommendationsResponse;
import app.api.GetVideoRecommendationsResponse;
import app.device.LogEntry;
import app.href.EmptyList;
import app.imagery.EnumValuesSupplier;
import app.mraid.EventValidator;
import app.reader.NativePlayerView;
import app.serialization.PluginHelpersKt;
import app.tasks.LogTask;
import app.tasks.ReporterCore;
import app.util.NewsUtils;

import config.ConfigBuilder;

import core.Unit;

import crash.CrashReporter;

import descriptors.DescriptorBuilder;

import http.UrlEncoding;

import java.util.Map;

import json.DescriptorBuilderLambda;
import kotlinx.serialization.json.JsonBuilder;
import json.JsonElement;
import json.NavigationRequest;

import kotlinx.serialization.KSerializer;

import lang2.Intrinsics;

import logging.AppLogger;

import nl.beltevia.news.CalbeliaApplication;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.PollOption;
import nl.beltevia.news.models.SearchBarFilterChipOption;
import nl.beltevia.news.models.TermsAndConditions;
import nl.beltevia.news.views.epoxy.models.PollModel;

import kotlin.jvm.functions.Function1;

import reflection.ReflectedClass;

import serial.ClassSerializer;

import strings.StringsKt;

// Single-argument lambdas, selected by kind
public final class MappingLambda implements Function1 {
   /**
    * Picks which body invoke runs; any value above 27 goes to the default case.
    */
   public final int kind;

   public MappingLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      Unit u = Unit.INSTANCE;

      switch (this.kind) {
         case 0: { // Json{} lambda in ApiClient
            JsonBuilder $this$Json = (JsonBuilder) o;
            Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
            // Defaults and explicit nulls are written, so every field shows up in encoded output;
            // unknown incoming keys are skipped.
            $this$Json.encodeDefaults = true;
            $this$Json.explicitNulls = true;
            $this$Json.ignoreUnknownKeys = true;
            $this$Json.allowStructuredMapKeys = false;
            return u;
         }
         case 1: {
            String it = (String) o;
            Intrinsics.checkNotNullParameter(it, "it");
            // Encodes one path segment; UrlConfigurer uses it to join request paths.
            return UrlEncoding.encodePath(it);
         }
         case 2: {
            Page it = (Page) o;
            PageMetadata pm = it.metadata;
            // Null when the page has no metadata.
            return pm != null ? pm.label : null;
         }
         case 3: {
            Page it = (Page) o;
            PageMetadata pm = it.metadata;
            // False both when metadata is missing and when it has no attachment.
            return (pm != null ? pm.attachment : null) != null;
         }
         case 4: {
            String err = (String) o;
            return u;
         }
         case 5: {
            Result result = (Result) o;
            Intrinsics.checkNotNullParameter(result, "it");
            // A failure maps to null; a Success must hold a Page, or the cast throws.
            return result instanceof Success ? ((Page) ((Success) result).value).id : null;
         }
         case 6: {
            ReflectedClass kt = (ReflectedClass) o;
            Intrinsics.checkNotNullParameter(kt, "it");
            KSerializer serializer = StringsKt.serializerOrNull(kt);
            // Falls back to a class serializer only for polymorphic types; otherwise the result is
            // null.
            return serializer != null ? serializer //
                  : (PluginHelpersKt.isPolymorphic(kt) //
                     ? new ClassSerializer(kt) : null);
         }
         case 7: {
            ReflectedClass kt = (ReflectedClass) o;
            Intrinsics.checkNotNullParameter(kt, "it");
            KSerializer serializer = StringsKt.serializerOrNull(kt);
            if (serializer == null) {
               serializer = PluginHelpersKt.isPolymorphic(kt) //
                     ? new ClassSerializer(kt) : null;
            }
            // Same lookup as case 6, but the serializer that is found is wrapped to accept null.
            return serializer != null ? NewsUtils.nullableSerializer(serializer) : null;
         }
         case 8: {
            DescriptorBuilder builder = (DescriptorBuilder) o;
            Intrinsics.checkNotNullParameter(builder, "<this>");
            return u;
         }
         case 9: {
            JsonBuilder Json = (JsonBuilder) o;
            Intrinsics.checkNotNullParameter(Json, "$this$Json");
            Json.encodeDefaults = true;
            return u;
         }
         case 10: {
            DescriptorBuilder kt = (DescriptorBuilder) o;
            Intrinsics.checkNotNullParameter(kt, "$this$buildSerialDescriptor");
            DescriptorBuilderLambda primitiveDescriptor = //
                  new DescriptorBuilderLambda(new EnumValuesSupplier(27));
            EmptyList list = EmptyList.INSTANCE;
            // Element order fixes the descriptor indices, so keep these five in this order.
            kt.element("JsonPrimitive", primitiveDescriptor, list, false);
            DescriptorBuilderLambda nullDescriptor = //
                  new DescriptorBuilderLambda(new EnumValuesSupplier(28));
            kt.element("JsonNull", nullDescriptor, list, false);
            DescriptorBuilderLambda literalDescriptor = //
                  new DescriptorBuilderLambda(new EnumValuesSupplier(29));
            kt.element("JsonLiteral", literalDescriptor, list, false);
            DescriptorBuilderLambda objectDescriptor = //
                  new DescriptorBuilderLambda(new NavigationRequest(0));
            kt.element("JsonObject", objectDescriptor, list, false);
            DescriptorBuilderLambda arrayDescriptor = //
                  new DescriptorBuilderLambda(new NavigationRequest(1));
            kt.element("JsonArray", arrayDescriptor, list, false);
            return u;
         }
         case 11: {
            Map.Entry entry = (Map.Entry) o;
            Intrinsics.checkNotNullParameter(entry, "<destruct>");
            String str = (String) entry.getKey();
            JsonElement jsonElement = (JsonElement) entry.getValue();
            StringBuilder sb = new StringBuilder();
            // Builds "key":value from a quoted key and the element's own text, e.g. key a with
            // value 1 gives "a":1.
            NativePlayerView.printQuoted(str, sb);
            String s = sb.append(':').append(jsonElement).toString();
            Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
            return s;
         }
         case 12: {
            LogEntry logEntry = (LogEntry) o;
            Intrinsics.checkNotNullParameter(logEntry, "it");
            // Format is LEVEL;;;tag;;;message, e.g. ERROR;;;Net;;;timeout.
            return new StringBuilder(EventValidator.concat(logEntry.level.name(), ";;;"))
                  .append(logEntry.tag).append(";;;").append(logEntry.message).toString();
         }
         case 13: {
            JsonBuilder Json = (JsonBuilder) o;
            Intrinsics.checkNotNullParameter(Json, "$this$Json");
            Json.encodeDefaults = true;
            return u;
         }
         case 14: {
            // There is no null check here, so a null option throws NullPointerException.
            return ((SearchBarFilterChipOption) o).value;
         }
         case 15: {
            if (o != null) {
               throw new ClassCastException();
            }
            return u;
         }
         case 16: {
            Result result = (Result) o;
            Intrinsics.checkNotNullParameter(result, "it");
            // Null both for a failure and for a Success that holds no terms.
            Success s = result instanceof Success ? (Success) result : null;
            if (s != null) {
               TermsAndConditions tc = (TermsAndConditions) s.value;
               if (tc != null) {
                  return tc.text;
               }
            }
            return null;
         }
         case 17: {
            PlaybackStateCompat state = (PlaybackStateCompat) o;
            Intrinsics.checkNotNull(state);
            int a = state.a;
            return a == 6 || a == 3;
         }
         case 18: {
            PollOption item = (PollOption) o;
            return PollModel.describeOption(item);
         }

         case 19: {
            ConfigBuilder r = (ConfigBuilder) o;
            Intrinsics.checkNotNullParameter(r, "$this$config");
            r.enabled = true;
            return u;
         }

         case 20: {
            String breadcrumb = (String) o;
            int i = CalbeliaApplication.state;
            Intrinsics.checkNotNullParameter(breadcrumb, "message");
            ReporterCore reporterCore = CrashReporter.getInstance().core;
            // Time is relative to the reporter's start, e.g. start at 1000 ms and now 4500 ms
            // gives 3500.
            long currentTimeMillis = System.currentTimeMillis() - reporterCore.startTime;
            // The entry is queued on the reporter's worker, so this returns before it is written.
            reporterCore.worker.queue.submit(//
                  new LogTask(reporterCore, currentTimeMillis, breadcrumb, 0));
            return u;
         }
         case 21: {
            ArticleListResponse response = (ArticleListResponse) o;
            Intrinsics.checkNotNullParameter(response, "$this$map");
            // Cases 21 to 26 each unwrap the data field of a response for a map step.
            return response.data;
         }
         // Wraps the value in double quotes without escaping; null becomes "null" in quotes.
         case 22: return '"' + String.valueOf(o) + '"';
         case 23: {
            EventResponse eventResponse = (EventResponse) o;
            Intrinsics.checkNotNullParameter(eventResponse, "$this$map");
            return eventResponse.data;
         }

         case 24: {
            GetPageRecommendationsResponse r = (GetPageRecommendationsResponse) o;
            Intrinsics.checkNotNullParameter(r, "$this$map");
            return r.data;
         }

         case 25: {
            GetVideoRecommendationsResponse r = (GetVideoRecommendationsResponse) o;
            Intrinsics.checkNotNullParameter(r, "$this$map");
            return r.data;
         }

         case 26: {
            EventHost eventHost = (EventHost) o;
            Intrinsics.checkNotNullParameter(eventHost, "$this$map");
            return eventHost.data;
         }

         case 27: {
            Throwable err = (Throwable) o;
            Intrinsics.checkNotNullParameter(err, "it");
            // The error is logged and swallowed; the caller gets Unit.
            AppLogger.INSTANCE.error(err, "Unable to load author profile.");
            return u;
         }

         default: {
            // Any other kind takes a Throwable and ignores it.
            Throwable throwable = (Throwable) o;
            Intrinsics.checkNotNullParameter(throwable, "it");
            return u;
         }
      }
   }
}

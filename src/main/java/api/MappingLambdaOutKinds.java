/*
 * Maps one object to a result by kind, with each case casting o to the type it expects. Kind 3
 * tells whether a page's metadata has an attachment, 18 describes a poll option, and 6 and 7 look
 * up a serializer for a class. Kind 8 only checks its builder, 19 switches a config builder on, 10
 * declares the elements of a JSON element descriptor, and 11 renders one JsonObject entry as text.
 * Kind 12 renders a log entry, 20 queues a crash-reporter log line and 23 unwraps an event
 * response. Any unlisted kind leaves the switch and returns null.
 */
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

/**
 * Not in the build (build-excludes.txt): kinds of MappingLambda that nothing in the tree creates
 * any more. Kinds 6, 7, 8, 10 and 11 are kotlinx-serialization's own lambdas (serializer cache,
 * descriptor builders, JsonObject text) and 20 is the crash reporter's log call, merged in by R8;
 * kinds 3, 12, 18, 19 and 23 read a page's attachment, format log entries and poll options,
 * configure and unwrap event responses through members that stand nowhere in the tree. The code is kept here as it stood.
 */
final class MappingLambdaOutKinds {
   /**
    * Cases that only act on their argument return Unit. In each case that calls
    * checkNotNullParameter, a null o throws before any other work.
    */
   Object run(Object o, int kind) {
      kotlin.Unit u = kotlin.Unit.INSTANCE;
      switch(kind) {
         case 3: {
            Page it = (Page) o;
            PageMetadata pm = it.metadata;
            // This gives false both when metadata is missing and when it has no attachment.
            return (pm != null ? pm.attachment : null) != null;
         }
         case 18: {
            PollOption item = (PollOption) o;
            return PollModel.describeOption(item);
         }
         case 6: {
            ReflectedClass kt = (ReflectedClass) o;
            Intrinsics.checkNotNullParameter(kt, "it");
            // The class's own serializer is tried first. When it has none, a ClassSerializer is
            // built only for polymorphic classes, and any other class yields null.
            KSerializer serializer = StringsKt.serializerOrNull(kt);
            return serializer != null ? serializer //
                  : (PluginHelpersKt.isPolymorphic(kt) //
                     ? new ClassSerializer(kt) : null);
         }
         case 7: {
            ReflectedClass kt = (ReflectedClass) o;
            Intrinsics.checkNotNullParameter(kt, "it");
            // This does the same lookup as case 6, but a serializer that is found is passed
            // through NewsUtils.nullableSerializer; a class with no serializer still yields null.
            KSerializer serializer = StringsKt.serializerOrNull(kt);
            if (serializer == null) {
               serializer = PluginHelpersKt.isPolymorphic(kt) //
                     ? new ClassSerializer(kt) : null;
            }
            return serializer != null ? NewsUtils.nullableSerializer(serializer) : null;
         }
         case 8: {
            DescriptorBuilder builder = (DescriptorBuilder) o;
            Intrinsics.checkNotNullParameter(builder, "<this>");
            return u;
         }
         case 10: {
            DescriptorBuilder kt = (DescriptorBuilder) o;
            Intrinsics.checkNotNullParameter(kt, "$this$buildSerialDescriptor");
            DescriptorBuilderLambda primitiveDescriptor = //
                  new DescriptorBuilderLambda(new EnumValuesSupplier(27));
            EmptyList list = EmptyList.INSTANCE;
            // Each element gets a descriptor lambda, the same empty annotation list and false for
            // not optional. The five names are added in this order, which gives them element
            // indexes 0 to 4.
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
            // printQuoted writes the key into sb, followed by a colon and the element's own text,
            // producing one key-value pair of the object's text.
            NativePlayerView.printQuoted(str, sb);
            String s = sb.append(':').append(jsonElement).toString();
            Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
            return s;
         }
         case 12: {
            LogEntry logEntry = (LogEntry) o;
            Intrinsics.checkNotNullParameter(logEntry, "it");
            // The text is the level's enum name, the tag and the message, separated by ";;;".
            return new StringBuilder(EventValidator.concat(logEntry.level.name(), ";;;"))
                  .append(logEntry.tag).append(";;;").append(logEntry.message).toString();
         }
         case 19: {
            ConfigBuilder r = (ConfigBuilder) o;
            Intrinsics.checkNotNullParameter(r, "$this$config");
            // This only turns on enabled in the config being built.
            r.enabled = true;
            return u;
         }

         case 20: {
            String breadcrumb = (String) o;
            int i = CalbeliaApplication.state;
            Intrinsics.checkNotNullParameter(breadcrumb, "message");
            ReporterCore reporterCore = CrashReporter.getInstance().core;
            // The log time is measured from the reporter core's start time, so a core started 1500
            // ms earlier logs at 1500. The LogTask is submitted to the worker's queue rather than
            // written here.
            long currentTimeMillis = System.currentTimeMillis() - reporterCore.startTime;
            reporterCore.worker.queue.submit(//
                  new LogTask(reporterCore, currentTimeMillis, breadcrumb, 0));
            return u;
         }
         case 23: {
            EventResponse eventResponse = (EventResponse) o;
            Intrinsics.checkNotNullParameter(eventResponse, "$this$map");
            // Callers of map receive only the response's data field.
            return eventResponse.data;
         }

   }
   // The other kinds stand in MappingLambda.
   return null;}
}

/*
 * Groups unrelated one-argument functions behind a single class, and kind chooses which body
 * invoke runs. The kinds configure Json builders, URL-encode a path segment, pull a field out of a
 * model or Result, test a playback state, quote a value or log an error. ApiClient uses kind 0 for
 * its Json, and UrlConfigurer uses kind 1 for path segments. Each case casts its argument to the
 * type it expects, so passing the wrong type for a kind throws ClassCastException.
 */
package api;

import android.support.v4.media.session.PlaybackStateCompat;

import app.analytics.Result;
import app.analytics.Success;
import app.api.ArticleListResponse;
import app.api.EventHost;
import app.api.GetPageRecommendationsResponse;
import app.api.GetVideoRecommendationsResponse;

import kotlin.Unit;

import io.ktor.http.CodecsKt;

import kotlinx.serialization.json.JsonBuilder;

import lang2.Intrinsics;

import logging.AppLogger;

import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.SearchBarFilterChipOption;
import nl.beltevia.news.models.TermsAndConditions;

import kotlin.jvm.functions.Function1;

// Single-argument lambdas, selected by kind
public final class MappingLambda implements Function1 {
   /**
    * Picks which body invoke runs; any value above 27 goes to the default case (kinds 3, 6 to 8, 10
    * to 12, 18 to 20 and 23 stand in MappingLambdaOutKinds, out of the build).
    */
   public final int kind;

   public MappingLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      Unit u = Unit.INSTANCE;

      switch (this.kind) {
         // Encodes default values and explicit nulls and tolerates unknown keys, so responses that
         // carry extra fields still decode.
         case 0: { // Json{} lambda in ApiClient
            JsonBuilder $this$Json = (JsonBuilder) o;
            Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
            $this$Json.setEncodeDefaults(true);
            $this$Json.setExplicitNulls(true);
            $this$Json.setIgnoreUnknownKeys(true);
            $this$Json.setAllowStructuredMapKeys(false);
            return u;
         }
         case 1: {
            String it = (String) o;
            Intrinsics.checkNotNullParameter(it, "it");
            // Percent-encodes one path segment, so "my items" becomes "my%20items". UrlConfigurer
            // splits on '/' before calling this, so a segment here holds no slash.
            return CodecsKt.encodeURLPathPart(it);
         }
         case 2: {
            Page it = (Page) o;
            PageMetadata pm = it.metadata;
            // Null when the page has no metadata; otherwise the metadata's label.
            return pm != null ? pm.label : null;
         }
         case 4: {
            String err = (String) o;
            return u;
         }
         case 5: {
            Result result = (Result) o;
            Intrinsics.checkNotNullParameter(result, "it");
            // Yields the page id for a Success and null for any other Result.
            return result instanceof Success ? ((Page) ((Success) result).data).id : null;
         }
         case 9: {
            JsonBuilder Json = (JsonBuilder) o;
            Intrinsics.checkNotNullParameter(Json, "$this$Json");
            Json.setEncodeDefaults(true);
            return u;
         }
         case 13: {
            JsonBuilder Json = (JsonBuilder) o;
            Intrinsics.checkNotNullParameter(Json, "$this$Json");
            Json.setEncodeDefaults(true);
            return u;
         }
         case 14: {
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
            Success s = result instanceof Success ? (Success) result : null;
            // Null for a non-Success result or for a Success that carries no terms; otherwise the
            // terms text.
            if (s != null) {
               TermsAndConditions tc = (TermsAndConditions) s.data;
               if (tc != null) {
                  return tc.text;
               }
            }
            return null;
         }
         case 17: {
            PlaybackStateCompat state = (PlaybackStateCompat) o;
            Intrinsics.checkNotNull(state);
            // True only for state codes 3 and 6, which PlaybackStateCompat defines as
            // STATE_PLAYING and STATE_BUFFERING.
            int a = state.getState();
            return a == 6 || a == 3;
         }

         case 21: {
            ArticleListResponse response = (ArticleListResponse) o;
            Intrinsics.checkNotNullParameter(response, "$this$map");
            return response.articles;
         }
         // Uses String.valueOf, so a null argument becomes the text "null" inside quotes.
         case 22: return '"' + String.valueOf(o) + '"';
         case 24: {
            GetPageRecommendationsResponse r = (GetPageRecommendationsResponse) o;
            Intrinsics.checkNotNullParameter(r, "$this$map");
            return r.items;
         }

         case 25: {
            GetVideoRecommendationsResponse r = (GetVideoRecommendationsResponse) o;
            Intrinsics.checkNotNullParameter(r, "$this$map");
            return r.items;
         }

         case 26: {
            EventHost eventHost = (EventHost) o;
            Intrinsics.checkNotNullParameter(eventHost, "$this$map");
            return eventHost.data;
         }

         case 27: {
            Throwable err = (Throwable) o;
            Intrinsics.checkNotNullParameter(err, "it");
            // Logs the error and returns Unit, so the error goes no further.
            AppLogger.INSTANCE.error(err, "Unable to load author profile.");
            return u;
         }

         // Kinds without a case of their own require a non-null Throwable, ignore it and return
         // Unit.
         default: {
            Throwable throwable = (Throwable) o;
            Intrinsics.checkNotNullParameter(throwable, "it");
            return u;
         }
      }
   }
}

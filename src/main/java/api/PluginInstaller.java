/*
 * Holds the client's plugin configuration blocks, and kind chooses which block invoke runs. Kind 0
 * sets up logging with a new sink and the client's logLevel. Kind 1 registers a JSON converter
 * built on the client's json for content negotiation. Every other kind adds a token auth provider
 * built around the client. ClientFactoryLambda passes kind 0 into the channel setup; each block
 * returns Unit and changes only the config it receives.
 */
package api;

import auth.TokenAuthProvider;

import contentconverter.SerializationConverter;

import converter.JsonSetup;

import kotlin.Unit;

import defaults.DefaultConfigurator;

import io.ktor.http.ContentType;
import http.DefaultContentTypes;

import io.ktor.client.plugins.auth.Auth;

import json.Json;

import lang2.Intrinsics;

import app.logging.CrashlyticsLogger;
import app.logging.ListenerState;

import matchers.DateSelectedCallback;

import app.contentnegotiation.JsonContentTypeMatcher;
import negotiation.NegotiationConfig;

import kotlin.jvm.functions.Function1;

// клиентские lambda'ы
public final class PluginInstaller implements Function1 {
   public final int kind;
   public final ApiClient client;

   public PluginInstaller(ApiClient client, int kind) {
      this.kind = kind;
      this.client = client;
   }

   @Override
   public final Object invoke(Object o) {
      Unit u = Unit.INSTANCE;
      ApiClient apiClient = this.client;

      switch (this.kind) {
         case 0: {
            ListenerState loggingConfig = (ListenerState) o;
            Intrinsics.checkNotNullParameter(loggingConfig, "<this>");

            loggingConfig.sink = new CrashlyticsLogger();
            // The client's logLevel goes into maxDepth, so the logging depth follows the level the
            // client was constructed with.
            int i = apiClient.logLevel;
            com.google.ads.interactivemedia.v3.internal.a.q(i, "<set-?>");
            loggingConfig.maxDepth = i;
            return u;
         }
         case 1: {
            NegotiationConfig config = (NegotiationConfig) o;
            Intrinsics.checkNotNullParameter(config, "$this$install");

            Json json = apiClient.json;
            int id = JsonSetup.DEFAULT_VALUE;

            ContentType contentTypeToSend = DefaultContentTypes.JSON;
            Intrinsics.checkNotNullParameter(json, "json");
            Intrinsics.checkNotNullParameter(contentTypeToSend, "contentType");

            SerializationConverter converter = new SerializationConverter(json);
            DefaultConfigurator defaults = DefaultConfigurator.INSTANCE;

            // Registers JSON as the content type to send. The matcher argument decides which
            // incoming content types this converter handles.
            config.register(contentTypeToSend, converter,
                  contentTypeToSend.equals(contentTypeToSend) //
                        ? JsonContentTypeMatcher.INSTANCE //
                        : new DateSelectedCallback(contentTypeToSend, 10),
                  defaults);
            return u;
         }

         default: {
            Auth config = (Auth) o;
            Intrinsics.checkNotNullParameter(config, "$this$install");
            // Both adapters receive the client, and PlayerAdapter also gets a null argument. The
            // new provider is appended after any providers already on the config.
            PlayerAdapter player = new PlayerAdapter(apiClient, null, 0);
            NativePlayer nativePlayer = new NativePlayer(apiClient, null);
            TokenAuthProvider provider = new TokenAuthProvider(nativePlayer, player);
            config.getProviders().add(provider);
            return u;
         }
      }
   }
}

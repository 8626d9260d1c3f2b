/*
 * Supplies ApiClient's two lazily built components. Kind 0 wraps the owner's json in a
 * RequestBodyConverter; any other kind builds the ScopedChannel. The channel's settings come from
 * a CallbackDispatcher over PluginInstaller kind 0. That callback is applied to fresh
 * ClientSettings around the owner's engine, or handed to ChannelFactory when no engine is set.
 */
package api;

import app.network.serialization.JsonContentConverter;

import client.ChannelFactory;
import client.ClientSettings;
import client.ScopedChannel;

import engine.HttpEngine;

import kotlin.jvm.functions.Function0;

// Lazy factories for the client's body converter and its channel
public final class ClientFactoryLambda implements Function0 {
   public final int kind;
   public final ApiClient owner;

   public ClientFactoryLambda(ApiClient owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            JsonContentConverter converter = new JsonContentConverter(owner.json);
            return new RequestBodyConverter(converter);
         }
         default: {
            PluginInstaller block = new PluginInstaller(owner, 0);
            CallbackDispatcher captured = new CallbackDispatcher(0, block, owner);
            HttpEngine engine = owner.clientConfig;
            ScopedChannel channel;
            // With an engine, the callback fills the settings here; without one, ChannelFactory
            // receives the callback itself instead of pre-filled settings.
            if (engine != null) {
               Object defaults = ScopedChannel.DEFAULT;
               ClientSettings settings = new ClientSettings();
               captured.invoke(settings);
               channel = new ScopedChannel(engine, settings, false);
            } else {
               channel = ChannelFactory.create(captured);
            }
            return channel;
         }
      }
   }
}

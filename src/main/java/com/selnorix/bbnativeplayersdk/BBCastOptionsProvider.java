/*
 * Assembles the Cast configuration. It looks up each notification drawable, dimension and string
 * resource id by name, and packs them with the default notification actions into
 * NotificationOptions. These are wrapped in CastMediaOptions and returned inside CastOptions with
 * an empty session provider list and default launch options. getAdditionalSessionProviders returns
 * null.
 */
package com.selnorix.bbnativeplayersdk;

import android.content.Context;

import castframework.CastOptions;

import castmedia.CastMediaOptions;
import castmedia.NotificationOptions;

import castsdk.LaunchOptions;

import castframework.SessionProvider;

import java.util.ArrayList;
import java.util.List;

import app.view.ViewUtils;

import lang2.Intrinsics;

public final class BBCastOptionsProvider {
   /**
    * Builds fresh objects on every call, and nothing is cached between calls.
    */
   public CastOptions getCastOptions(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Cast receiver application id
      String receiverAppID = "YOUR_CAST_RECEIVER_APP_ID";
      // This list is passed to CastOptions empty.
      List sessionProviders = new ArrayList();
      LaunchOptions launchOptions = new LaunchOptions();
      // The action list and the compact-view indices are taken unchanged from NotificationOptions'
      // defaults.
      List actionList = NotificationOptions.DEFAULT_ACTIONS;
      int[] compactIndices = NotificationOptions.DEFAULT_COMPAT_ACTION_INDICES;
      // Each id is looked up by its resource name through ViewUtils.findResourceId. The lookup
      // strings here and the app's resource names must stay in step.
      int smallIconDrawableResId = ViewUtils.findResourceId("smallIconDrawableResId");
      int stopLiveStreamDrawableResId = ViewUtils.findResourceId("stopLiveStreamDrawableResId");
      int pauseDrawableResId = ViewUtils.findResourceId("pauseDrawableResId");
      int playDrawableResId = ViewUtils.findResourceId("playDrawableResId");
      int skipNextDrawableResId = ViewUtils.findResourceId("skipNextDrawableResId");
      int skipPrevDrawableResId = ViewUtils.findResourceId("skipPrevDrawableResId");
      int forwardDrawableResId = ViewUtils.findResourceId("forwardDrawableResId");
      int forward10DrawableResId = ViewUtils.findResourceId("forward10DrawableResId");
      int forward30DrawableResId = ViewUtils.findResourceId("forward30DrawableResId");
      int rewindDrawableResId = ViewUtils.findResourceId("rewindDrawableResId");
      int rewind10DrawableResId = ViewUtils.findResourceId("rewind10DrawableResId");
      int rewind30DrawableResId = ViewUtils.findResourceId("rewind30DrawableResId");
      int disconnectDrawableResId = ViewUtils.findResourceId("disconnectDrawableResId");
      int notificationImageSizeDimenResId = ViewUtils.findResourceId("notificationImageSizeDimenResId");
      int castingToDeviceStringResId = ViewUtils.findResourceId("castingToDeviceStringResId");
      int stopLiveStreamStringResId = ViewUtils.findResourceId("stopLiveStreamStringResId");
      int pauseStringResId = ViewUtils.findResourceId("pauseStringResId");
      int playStringResId = ViewUtils.findResourceId("playStringResId");
      int skipNextStringResId = ViewUtils.findResourceId("skipNextStringResId");
      int skipPrevStringResId = ViewUtils.findResourceId("skipPrevStringResId");
      int forwardStringResId = ViewUtils.findResourceId("forwardStringResId");
      int forward10StringResId = ViewUtils.findResourceId("forward10StringResId");
      int forward30StringResId = ViewUtils.findResourceId("forward30StringResId");
      int rewindStringResId = ViewUtils.findResourceId("rewindStringResId");
      int rewind10StringResId = ViewUtils.findResourceId("rewind10StringResId");
      int rewind30StringResId = ViewUtils.findResourceId("rewind30StringResId");
      int disconnectStringResId = ViewUtils.findResourceId("disconnectStringResId");
      // The 27 ids are passed by position: 13 drawables, then one dimension, then 13 strings. All
      // are plain ints, so swapping two of them would still compile but would pair icons or labels
      // with the wrong action.
      NotificationOptions notificationOptions = new NotificationOptions(actionList, compactIndices, 10000L, null, smallIconDrawableResId, stopLiveStreamDrawableResId, pauseDrawableResId, playDrawableResId, skipNextDrawableResId, skipPrevDrawableResId, forwardDrawableResId, forward10DrawableResId, forward30DrawableResId, rewindDrawableResId, rewind10DrawableResId, rewind30DrawableResId, disconnectDrawableResId, notificationImageSizeDimenResId, castingToDeviceStringResId, stopLiveStreamStringResId, pauseStringResId, playStringResId, skipNextStringResId, skipPrevStringResId, forwardStringResId, forward10StringResId, forward30StringResId, rewindStringResId, rewind10StringResId, rewind30StringResId, disconnectStringResId, null);
      // The media intent receiver is named by its fully qualified class name as a string. The
      // notification options built above are nested here.
      CastMediaOptions mediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver", null, null, notificationOptions, false, true);
      // 0.05000000074505806D is the float 0.05f widened to double.
      return new CastOptions(receiverAppID, sessionProviders, false, launchOptions, true, mediaOptions, true, 0.05000000074505806D, false, false, false);
   }

   public List<SessionProvider> getAdditionalSessionProviders(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Returns null rather than an empty list, so callers must handle null.
      return null;
   }
}

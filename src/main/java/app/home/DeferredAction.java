package app.home;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import nl.beltevia.news.databinding.FragmentHomeBinding;
import nl.beltevia.news.home.HomeFragment;

import pager.PagerListener;
import playback.AudioFocusHost;
import playback.AudioFocusManager;
import playback.AudioFocusCallback;
import playback.PlayerController;
import media.AudioAttributesHolder;

/**
 * Runnable selected by kind. The meaning of argument depends on kind: pager position (0), settle
 * target (1), dispatched value (2) or audio focus change (any other kind).
 */
public final class DeferredAction implements Runnable {
   public final int kind;
   public final Object target;
   public final int argument;

   public DeferredAction(int argument, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.kind) {
      case 0:
         ((FragmentHomeBinding)((HomeFragment)this.target).getBinding()).fragmentPager.setCurrentItem(this.argument, false);
         return;
      case 1: {
         SideSheetBehavior behavior = (SideSheetBehavior)this.target;
         View view = (View)behavior.viewRef.get();
         // The view reference may already be cleared, and then nothing settles.
         if (view != null) {
            behavior.startSettling(view, this.argument, false);
         }
         return;
      }
      case 2:
         ((PagerListener)this.target).dispatch(this.argument);
         return;
      default: {
         AudioFocusManager manager = ((AudioFocusHost)this.target).manager;
         int focusChange = this.argument;
         // -3 and -2 are transient focus losses
         if (focusChange != -3 && focusChange != -2) {
            // Values other than -3, -2, -1 and 1 are only logged.
            if (focusChange != -1) {
               if (focusChange != 1) {
                  com.google.ads.interactivemedia.v3.internal.a.r(focusChange, "Unknown focus change type: ", "AudioFocusManager");
               } else {
                  manager.setAudioFocusState(1);
                  AudioFocusCallback callback = manager.playerControl;
                  if (callback != null) {
                     PlayerController player = callback.player;
                     player.updatePlayWhenReady(1, 1, player.getPlayWhenReady());
                  }
               }
            } else {
               // For -1 the player is updated first and focus is abandoned last.
               AudioFocusCallback callback = manager.playerControl;
               if (callback != null) {
                  PlayerController player = callback.player;
                  boolean playWhenReady = player.getPlayWhenReady();
                  player.updatePlayWhenReady(-1, playWhenReady ? 2 : 1, playWhenReady);
               }
               manager.abandonAudioFocus();
            }
         } else {
            // For -3 only the focus state changes, unless the attributes' content type is 1. In
            // that case it is handled like -2 and the player is updated too.
            if (focusChange != -2) {
               AudioAttributesHolder attributes = manager.audioAttributes;
               if (!(attributes != null && attributes.contentType == 1)) {
                  manager.setAudioFocusState(3);
                  return;
               }
            }

            AudioFocusCallback callback = manager.playerControl;
            if (callback != null) {
               PlayerController player = callback.player;
               boolean playWhenReady = player.getPlayWhenReady();
               player.updatePlayWhenReady(0, playWhenReady ? 2 : 1, playWhenReady);
            }
            manager.setAudioFocusState(2);
         }
         return;
      }
      }
   }
}

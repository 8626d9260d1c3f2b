/*
 * Gives access to the debug_settings SharedPreferences through the held Context, with two boolean
 * readers that return false when a key was never written.
 */
package app.debug;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class DebugSettingsStore {
  public final Context context;

  public DebugSettingsStore(Context ctx) {
    Intrinsics.checkNotNullParameter(ctx, "context");
    this.context = ctx;
  }

  public final SharedPreferences getPreferences() {
    // Fetched again on each call; nothing is cached here.
    SharedPreferences prefs = this.context.getSharedPreferences("debug_settings", 0);
    Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
    return prefs;
  }

  public final boolean isProfilesEnabled() {
    return getPreferences().getBoolean("profiles_enabled", false);
  }

  public final boolean isSubjectsEnabled() {
    return getPreferences().getBoolean("subjects_enabled", false);
  }

}

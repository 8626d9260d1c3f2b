/*
 * Builds the value a provider yields for the given kind, reading its input from the single owner
 * field, which must hold the type that kind casts to. The kinds cover a lifecycle call, an Epoxy
 * helper, a NotificationHolder, a Play services client, a coroutine context, a dispatcher lookup,
 * two field reads and the two file checks of DataStore. Any unlisted kind returns null.
 */
package app.settings2;

import app.home.SwitchLambda;
import F9.l_2;
import H8.m_2;
import android.content.Context;
import android.os.Looper;
import androidx.lifecycle.T_2;
import androidx.lifecycle.e0_2;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.j0_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.i_2;
import d9.k_2;
import notification.NotificationHolder;
import java.io.File;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import n8.q_2;
import nl.selsaren.optoutadvertising.sdk.OptOutAdView;
import nl.selsaren.optoutadvertising.sdk.webview.OptOutBridgeWebView;
import nl.beltevia.news.R;
import nl.beltevia.news.authors.AuthorOverviewFragment;
import nl.beltevia.news.settings.color_mode.SettingsColorModeFragment;
import nl.beltevia.news.settings.font_size.SettingsFontSizeFragment;
import nl.beltevia.news.settings.interests.SettingsRegionsFragment;
import nl.beltevia.news.settings.notifications.SettingsNotificationsFragment;
import nl.beltevia.news.settings.subjects.SettingsSubjectsFragment;
import nl.beltevia.news.terms_conditions.TermsAndConditionsFragment;
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;
import nl.beltevia.news.tv_radio.epg.EpgFragment;
import nl.beltevia.news.tv_radio.playlist.PlaylistFragment;
import o0.F_2;
import o0.h_2;
import y9.A_2;
import y9.L_2;
import y9.t0_2;
import y9.y;

/**
 * Not in the build (build-excludes.txt): the providers that R8 merged into LazyProvider from
 * libraries (lifecycle, Epoxy, Play services, coroutines, DataStore and others). The libraries run
 * their own copies; the code is kept here as it stood, apart from the fragments' view-model
 * owner providers that LazyProvider keeps.
 */
final class LazyProviderLibraryKinds {
   /**
    * This field is set before run is called, and every listed kind reads it.
    */
   Object owner;

   Object run(int kind) {switch(kind) {
            case 2:
                return T_2.g((e0_2) this.owner);
            case 7:
                ((EpoxyRecyclerView) this.owner).getClass();
                return new j0_2();
            case 11:
                return new NotificationHolder((h_2) this.owner);
            case 16: {
                // When the exception type caught below is thrown, client stays null, so the caller
                // gets null instead of an exception.
                Y4.a client = null;
                try {
                    // lets the catch clause below compile
                    if (false) {
                        throw (A4.g_2) null;
                    }
                    Context context = ((ha.c_2) this.owner).a;
                    com.google.android.gms.common.api.b_2 options = com.google.android.gms.common.api.c_2.a;
                    B4.a mapper = new B4.a();
                    Looper mainLooper = Looper.getMainLooper();
                    i_2 settings = new i_2(mapper, mainLooper);
                    g_2 api = Y4.b_2.a;
                    // The client is built from the owner's context on the main looper's settings.
                    client = new Y4.a(context, api, options, settings);
                } catch (A4.g_2 unused) {
                }
                return client;
            }
            case 19: {
                k_2 context = S2.b_2.t(new t0_2(null), new m_2(y.a));
                j8.e_2 base = (j8.e_2) this.owner;
                // The combined context is extended with the owner's context and then with an
                // element holding the owner's name plus "-context", so a name io gives io-context.
                return context.o(base.a()).o(new A_2(base.a_2.concat("-context")));
            }
            case 20:
                F9.e_2 scheduler = L_2.a;
                ((k8.c_2) this.owner).e.getClass();
                F9.d_2.c.getClass();
                // The value returned comes from l_2.c, called with 4 and null.
                return l_2.c.D(4, null);
            case 21:
                return ((C8.d_2) (C8.e_2) this.owner).e();
            case 26:
                return ((q_2) this.owner).c;
            case 27:
                File file = (File) ((F_2) this.owner).a_2.invoke();
                String absolutePath = file.getAbsolutePath();
                // The check and the add happen under one lock on the shared set, so two providers
                // for the same path can't both pass; a second active store for a file throws
                // IllegalStateException.
                synchronized (F_2.j_2) {
                    Set set = F_2.i;
                    if (set.contains(absolutePath)) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "it");
                    // The path stays in the shared set, so any later call for the same file
                    // throws.
                    set.add(absolutePath);
                }
                return file;
            case 28:
                File file2 = (File) ((SwitchLambda) this.owner).invoke();
                String name = file2.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Only a file whose name, as reduced by B0, equals preferences_pb is returned; any
                // other file throws IllegalStateException.
                if (v9.l_2.B0(name, "").equals("preferences_pb")) {
                    return file2;
                }
                throw new IllegalStateException(("File extension for file: " + file2 + " does not match required extension for Preferences file: preferences_pb").toString());
   }
   // The other kinds stand in LazyProvider.
   return null;}
}

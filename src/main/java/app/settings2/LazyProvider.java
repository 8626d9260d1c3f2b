/*
 * No-argument function whose result is chosen by the id passed at construction. Most ids return
 * owner cast to one specific settings, terms, TV/radio or author fragment. Some ids expect owner
 * to be another LazyProvider and return its result as a ViewModelStoreOwner. Id 8 looks up a web
 * view inside an OptOutAdView. Ids with no case (such as 2, 7, 11, 16, 19–21, anything above 25,
 * or a negative id) fall to the default.
 */
package app.settings2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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

public final class LazyProvider extends Lambda implements Function0 {
    public final int $r8$classId;
    /**
     * What this holds must match the id. A wrong pairing fails only when invoke runs, with a
     * ClassCastException from the cast.
     */
    public final Object owner;

    public LazyProvider(Object obj, int i) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.$r8$classId = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return (SettingsColorModeFragment) this.owner;
            case 1:
                // Here owner is another LazyProvider; its result is cast to ViewModelStoreOwner.
                // Cases 4, 6, 10, 13, 15, 18, 23 and 25 do the same.
                return (ViewModelStoreOwner) ((LazyProvider) this.owner).invoke();
            case 3:
                return (SettingsFontSizeFragment) this.owner;
            case 4:
                return (ViewModelStoreOwner) ((LazyProvider) this.owner).invoke();
            case 5:
                return (SettingsRegionsFragment) this.owner;
            case 6:
                return (ViewModelStoreOwner) ((LazyProvider) this.owner).invoke();
            case 8:
                // findViewById returns null when the view has no child with that id. The cast lets
                // null through, so callers can get null here.
                return (OptOutBridgeWebView) ((OptOutAdView) this.owner).findViewById(R.id.base_webview);
            case 9:
                return (SettingsNotificationsFragment) this.owner;
            case 10:
                return (ViewModelStoreOwner) ((LazyProvider) this.owner).invoke();
            case 12:
                return (SettingsSubjectsFragment) this.owner;
            case 13:
                return (ViewModelStoreOwner) ((LazyProvider) this.owner).invoke();
            case 14:
                return (TermsAndConditionsFragment) this.owner;
            case 15:
                return (ViewModelStoreOwner) ((LazyProvider) this.owner).invoke();
            case 17:
                return (TvRadioOverviewFragment) this.owner;
            case 18:
                return (ViewModelStoreOwner) ((LazyProvider) this.owner).invoke();
            case 22:
                return (EpgFragment) this.owner;
            case 23:
                return (ViewModelStoreOwner) ((LazyProvider) this.owner).invoke();
            case 24:
                return (PlaylistFragment) this.owner;
            case 25:
                return (ViewModelStoreOwner) ((LazyProvider) this.owner).invoke();
            default:
                // Every unlisted id lands here, so owner must then be an AuthorOverviewFragment or
                // the cast fails.
                return (AuthorOverviewFragment) this.owner;
        }
    }
}

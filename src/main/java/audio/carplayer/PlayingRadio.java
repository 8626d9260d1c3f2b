/*
 * PlayingState for a radio channel; MiniPlayerClickListener reads its SettingsChannel to restart
 * the stream, and equality, hashing and text form depend on the channel alone.
 */
package audio.carplayer;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.models.SettingsChannel;

public final class PlayingRadio extends PlayingState {

    public final SettingsChannel channel;

    public PlayingRadio(SettingsChannel settingsChannel) {
        this.channel = settingsChannel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayingRadio)) {
            return false;
        }
        PlayingRadio playingRadio = (PlayingRadio) obj;
        // Equal exactly when the channels are equal under SettingsChannel's equals, so two
        // wrappers of the same channel match.
        if (!Intrinsics.areEqual(this.channel, playingRadio.channel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayingRadio(channel=" + this.channel + ")";
    }
}

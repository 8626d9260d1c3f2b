/*
 * Value that carries an optional state event and an optional share event, either of which may be
 * null. KeesingEmbedEventSerializer builds it by passing a presence bitmask to the constructor,
 * and a single Json instance is created once for the whole class.
 */
package app.content2;

import app.factory.JsonFactory;
import app.functions.IndexedLambda;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

import lang2.Intrinsics;

import nl.beltevia.news.resources.KeesingEmbedEvent$Companion;

@Serializable
public final class KeesingEmbedEvent {
    public static final KeesingEmbedEvent$Companion Companion = new KeesingEmbedEvent$Companion();
    /**
     * Created once when the class loads and shared by every caller; its settings come from the
     * lambda handed to JsonFactory.
     */
    public static final Json JSON = JsonFactory.createJson(new IndexedLambda(9));
    public final KeesingStateEvent state;
    public final KeesingShareEvent share;

    /**
     * Bit 0 of i says whether state was present in the input, and bit 1 whether share was. A clear
     * bit stores null whatever the argument holds, so i = 2 keeps share and sets state to null
     * even when a state object is passed.
     */
    public KeesingEmbedEvent(int i, KeesingStateEvent keesingStateEvent, KeesingShareEvent keesingShareEvent) {
        if ((i & 1) == 0) {
            this.state = null;
        } else {
            this.state = keesingStateEvent;
        }
        if ((i & 2) == 0) {
            this.share = null;
        } else {
            this.share = keesingShareEvent;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeesingEmbedEvent)) {
            return false;
        }
        KeesingEmbedEvent keesingEmbedEvent = (KeesingEmbedEvent) obj;
        return Intrinsics.areEqual(this.state, keesingEmbedEvent.state) && Intrinsics.areEqual(this.share, keesingEmbedEvent.share);
    }

    @Override
    public final int hashCode() {
        KeesingStateEvent keesingStateEvent = this.state;
        // A null part hashes as 0, so an event with neither part hashes to 0. The state hash is
        // multiplied by 31 before the share hash is added.
        int hashCode = (keesingStateEvent == null ? 0 : keesingStateEvent.hashCode()) * 31;
        KeesingShareEvent keesingShareEvent = this.share;
        return hashCode + (keesingShareEvent != null ? keesingShareEvent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "KeesingEmbedEvent(state=" + this.state + ", share=" + this.share + ")";
    }
}

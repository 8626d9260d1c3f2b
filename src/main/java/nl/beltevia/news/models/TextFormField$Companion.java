/*
 * Supplies serializer() by building a new ComponentSerializer with argument 5 on each call.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.KSerializer;
import app.component.parser.ComponentSerializer;

public final class TextFormField$Companion {
    public final KSerializer serializer() {
        return new ComponentSerializer(5);
    }
}

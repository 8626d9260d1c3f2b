/*
 * Returns the LinkSize serializer held lazily in home.LinkSize.cachedSerializer and resolved
 * through its getValue.
 */
package nl.beltevia.news.models;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ContactFormLink$Size$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((lazy.Lazy) home.LinkSize.cachedSerializer).getValue();
    }
}

package loader;

import io.ktor.http.ContentType;

import io.ktor.http.content.OutgoingContent;

/**
 * Turns a content type plus its data object into outgoing content.
 */
public interface Loader {
    OutgoingContent load(ContentType request, Object data);
}

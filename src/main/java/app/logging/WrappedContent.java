/*
 * Outgoing body that keeps the metadata of an existing OutgoingContent but takes its bytes from a
 * separate ByteChannel. The constructor reads headers, length, type and status from the original
 * once, and the getters return those stored values rather than asking the original again.
 */
package app.logging;

import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteChannel;

import io.ktor.utils.io.ByteReadChannel;

import n9.i_2;

public final class WrappedContent extends OutgoingContent.ReadChannelContent {
    public final ByteChannel channel;
    public final Headers headers;
    public final Long contentLength;
    public final ContentType contentType;
    public final HttpStatusCode status;

    /**
     * The original content is read only here; nothing keeps a reference to it after the
     * constructor returns.
     */
    public WrappedContent(OutgoingContent e_2Var, ByteChannel p_2Var) {
        i_2.e(e_2Var, "originalContent");
        this.channel = p_2Var;
        this.headers = e_2Var.getHeaders();
        this.contentLength = e_2Var.getContentLength();
        this.contentType = e_2Var.getContentType();
        this.status = e_2Var.getStatus();
    }

    @Override
    public final Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final Headers getHeaders() {
        return this.headers;
    }

    @Override
    public final HttpStatusCode getStatus() {
        return this.status;
    }

    @Override
    public final ByteReadChannel readFrom() {
        return this.channel;
    }
}

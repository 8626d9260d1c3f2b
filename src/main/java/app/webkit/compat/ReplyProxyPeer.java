/*
 * A ReplyProxy subtype that holds a JsReplyProxyBoundaryInterface in a public field set by
 * callers.
 */
package app.webkit.compat;

import app.webkit.api.ReplyProxy;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyPeer extends ReplyProxy {
    public JsReplyProxyBoundaryInterface boundaryInterface;
}

/*
 * Holds one reply to a comment; unlike CommentBean it has no nid of its own.
 */
package com.quarovex.sdk.model.bean;

/** A reply (cid) to a comment. */
public class SubCmtBean {
    private String cid;
    private String name;
    private String content;

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}

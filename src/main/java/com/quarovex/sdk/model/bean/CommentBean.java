/*
 * Holds one comment; NewsAdapter matches its nid to place it under a post and its cid to delete
 * it.
 */
package com.quarovex.sdk.model.bean;

/** A reader's comment (cid) on a post (nid). */
public class CommentBean {
    private String cid;
    private String nid;
    private String name;
    private String content;

    public String getCid() {
        return cid;
    }

    public String getNid() {
        return nid;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}

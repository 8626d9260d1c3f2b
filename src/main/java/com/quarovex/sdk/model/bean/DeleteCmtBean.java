/*
 * NewsAdapter.deleteItemComment finds the post by nid, then the comment by cid.
 */
package com.quarovex.sdk.model.bean;

/** A comment (cid) taken off a post (nid). */
public class DeleteCmtBean {
    private String nid;
    private String cid;

    public String getNid() {
        return nid;
    }

    public String getCid() {
        return cid;
    }
}

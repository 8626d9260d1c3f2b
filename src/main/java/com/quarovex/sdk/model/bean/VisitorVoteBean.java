/*
 * NewsAdapter.updateVoteData finds the post by nid and replaces its votes with this whole map.
 */
package com.quarovex.sdk.model.bean;

import java.util.Map;

/** The votes of a post's poll (nid) now, by option. */
public class VisitorVoteBean {
    private String nid;
    private Map<String, Integer> votes;

    public String getNid() {
        return nid;
    }

    public Map<String, Integer> getVotes() {
        return votes;
    }
}

/*
 * Holds one post as NewsAdapter draws and edits it; the adapter changes only the pin flag, the
 * votes and the comment list.
 */
package com.quarovex.sdk.model.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One post of the live blog: its text, when it was posted (epoch seconds), its comments and its poll's votes by option. */
public class NewsBean {
    private String nid;
    private String content;
    private long time;
    private boolean isTopNews;
    private List<CommentBean> comments = new ArrayList<>();
    /**
     * Null until set, and NewsAdapter then prints no vote lines.
     */
    private Map<String, Integer> votes;

    public String getNid() {
        return nid;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public boolean getIsTopNews() {
        return isTopNews;
    }

    public void setIsTopNews(boolean isTopNews) {
        this.isTopNews = isTopNews;
    }

    public List<CommentBean> getComments() {
        // A null list is replaced by a new empty one, so this getter never returns null and
        // callers may add to the result.
        if (comments == null) comments = new ArrayList<>();
        return comments;
    }

    public Map<String, Integer> getVotes() {
        return votes;
    }

    public void setVotes(Map<String, Integer> votes) {
        this.votes = votes;
    }
}

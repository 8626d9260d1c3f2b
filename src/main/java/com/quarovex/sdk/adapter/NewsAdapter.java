/*
 * Keeps the posts in the list passed to the constructor, changing that list in place, and draws
 * each post as one plain TextView row. Index 0 counts as pinned only while its isTopNews flag is
 * set, and refreshData and insertItem check that flag before placing rows. Updates aimed at a
 * post, its poll or a comment find the row by nid with indexOf and do nothing when the post is
 * absent.
 */
package com.quarovex.sdk.adapter;

import android.content.Context;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.sdk.model.bean.CommentBean;
import com.quarovex.sdk.model.bean.DeleteCmtBean;
import com.quarovex.sdk.model.bean.NewsBean;
import com.quarovex.sdk.model.bean.VisitorVoteBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The live blog's posts, newest first, a pinned post (top news) above them. Each row shows the post's
 * time in the event's date format, its text, its poll's votes and its comments.
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * The caller's own list, not a copy, so changing it elsewhere without a notify call leaves the
     * rows stale.
     */
    private final List<NewsBean> mNewsList;
    private String mEid = "";
    private String mTimeFormat = "yyyy-MM-dd HH:mm";

    public NewsAdapter(Context context, List<NewsBean> newsList) {
        mContext = context;
        mNewsList = newsList;
    }

    public void updateEid(String eid) {
        mEid = eid;
    }

    /**
     * The event's settings: the date format of its posts. Likes, live talk, anonymous comments and
     * the live switch concern rows that take comments and likes, which this list does not build.
     */
    public void updateDetails(String timeFormat, int anonymousAndLive, int isLiveTalk, int isAnonymous, int isLive) {
        mTimeFormat = timeFormat;
        // Every row's time depends on the format, so all rows are redrawn.
        notifyDataSetChanged();
    }

    /** A fresh first page: the pinned post stays on top. */
    public void refreshData(List<NewsBean> newsList) {
        // E.g. [P pinned, A] refreshed with [B, P] gives [P, B]: the old pinned object stays on
        // top and the page's copy of it is skipped.
        NewsBean top = !mNewsList.isEmpty() && mNewsList.get(0).getIsTopNews() ? mNewsList.get(0) : null;
        mNewsList.clear();
        if (top != null) mNewsList.add(top);
        for (NewsBean news : newsList) {
            if (top == null || !news.getNid().equals(top.getNid())) mNewsList.add(news);
        }
        notifyDataSetChanged();
    }

    public void loadMoreData(List<NewsBean> newsList) {
        // New rows go after the current ones, so 20 rows plus a page of 10 notifies positions 20
        // to 29.
        int start = mNewsList.size();
        mNewsList.addAll(newsList);
        notifyItemRangeInserted(start, newsList.size());
    }

    /** A new post goes above the others, below a pinned post. */
    public void insertItem(NewsBean news) {
        int position = !mNewsList.isEmpty() && mNewsList.get(0).getIsTopNews() ? 1 : 0;
        mNewsList.add(position, news);
        notifyItemInserted(position);
    }

    public void updateItem(NewsBean news) {
        int position = indexOf(news.getNid());
        if (position < 0) return;
        // The pin flag stays with the row, so an edit neither pins nor unpins the post.
        news.setIsTopNews(mNewsList.get(position).getIsTopNews());
        mNewsList.set(position, news);
        notifyItemChanged(position);
    }

    public void removeItem(String nid) {
        int position = indexOf(nid);
        if (position < 0) return;
        mNewsList.remove(position);
        notifyItemRemoved(position);
    }

    /** Pins the post on top; a previously pinned one goes back among the others. */
    public void setTopNews(NewsBean news) {
        removeTopNews();
        // Removing any older row of this post keeps it from appearing twice, and the previous
        // pinned post, now unflagged, ends up at index 1.
        int position = indexOf(news.getNid());
        if (position >= 0) mNewsList.remove(position);
        mNewsList.add(0, news);
        notifyDataSetChanged();
    }

    public void removeTopNews() {
        if (mNewsList.isEmpty() || !mNewsList.get(0).getIsTopNews()) return;
        mNewsList.get(0).setIsTopNews(false);
        notifyItemChanged(0);
    }

    public void updateVoteData(VisitorVoteBean vote) {
        int position = indexOf(vote.getNid());
        if (position < 0) return;
        // The whole map is replaced, not merged.
        mNewsList.get(position).setVotes(vote.getVotes());
        notifyItemChanged(position);
    }

    public void insertItemComment(CommentBean comment) {
        int position = indexOf(comment.getNid());
        if (position < 0) return;
        // Newest first: the comment goes to the head of the post's comments.
        mNewsList.get(position).getComments().add(0, comment);
        notifyItemChanged(position);
    }

    public void deleteItemComment(DeleteCmtBean deleted) {
        int position = indexOf(deleted.getNid());
        if (position < 0) return;
        List<CommentBean> comments = mNewsList.get(position).getComments();
        for (int i = 0; i < comments.size(); i++) {
            // Only the first match by cid is removed, and with no match nothing is redrawn.
            if (comments.get(i).getCid().equals(deleted.getCid())) {
                comments.remove(i);
                notifyItemChanged(position);
                return;
            }
        }
    }

    /**
     * The first match wins, and an entry whose nid is null throws here.
     */
    private int indexOf(String nid) {
        for (int i = 0; i < mNewsList.size(); i++) {
            if (mNewsList.get(i).getNid().equals(nid)) return i;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mNewsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(mContext);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 16 dp in pixels: at density 2.0 that is 32 px left and right and 16 px top and bottom.
        int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsBean news = mNewsList.get(position);
        StringBuilder text = new StringBuilder();
        // The time is in seconds and Date takes milliseconds, e.g. 90 becomes 90000 ms past the
        // epoch.
        text.append(new SimpleDateFormat(mTimeFormat, Locale.getDefault()).format(new Date(news.getTime() * 1000)));
        // The markup is rendered and only its text is kept, and a null content gives an empty
        // line.
        text.append('\n').append(Html.fromHtml(news.getContent() == null ? "" : news.getContent(), Html.FROM_HTML_MODE_COMPACT).toString().trim());
        if (news.getVotes() != null) {
            for (Map.Entry<String, Integer> vote : news.getVotes().entrySet()) {
                text.append('\n').append(vote.getKey()).append(": ").append(vote.getValue());
            }
        }
        for (CommentBean comment : news.getComments()) {
            text.append("\n— ").append(comment.getName()).append(": ").append(comment.getContent());
        }
        ((TextView) holder.itemView).setText(text);
        // The pinned post stands out on a pale yellow.
        holder.itemView.setBackgroundColor(news.getIsTopNews() ? 0xFFFFF3C4 : 0);
    }
}

/*
 * Builds and launches an intent from the activity for one photo, choosing the intent by the kind
 * fixed at construction.
 */
package app.zoom;

import android.content.Intent;
import android.view.View;

import nl.beltevia.news.page.web.WebPageActivity;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

/** The actions on one photo: kind 0 opens its vote page, any other kind shares its link. */
public final class PhotoActionListener implements View.OnClickListener {
    public final PhotoViewerActivity activity;
    public final PhotoItem item;
    public final int kind;

    public PhotoActionListener(PhotoViewerActivity activity, PhotoItem item, int kind) {
        this.activity = activity;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // A null title becomes an empty string before the web intent is built; the share path
            // below passes the title unchanged as the chooser's optional title.
            String title = this.item.getTitle() != null ? this.item.getTitle() : "";
            this.activity.startActivity(WebPageActivity.createWebIntent(this.activity, title, this.item.getVoteUrl(), false));
            return;
        }
        // ACTION_SEND with type text/plain and the link in EXTRA_TEXT reaches any app that accepts
        // plain text, and createChooser makes the user pick one each time.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, this.item.getShareUrl());
        this.activity.startActivity(Intent.createChooser(share, this.item.getTitle()));
    }
}

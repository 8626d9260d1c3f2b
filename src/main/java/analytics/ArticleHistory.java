/*
 * Holds article history ids read once from private shared preferences at construction, plus a
 * static helper that pulls an article id from a URL.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;

public final class ArticleHistory {

    public final Context context;
    public final ArrayList<String> historyIds = new ArrayList<>();


    public ArticleHistory(Context c) {
        this.context = c;
        SharedPreferences prefs = context.getSharedPreferences("article_history_preferences", 0);
        String ids = prefs.getString("history_id_set",null);
        // A missing key gives null and an empty history; otherwise every item from v9.l_2.u0 over
        // the stored string is added.
        if (ids != null) {
            historyIds.addAll(v9.l_2.u0(ids,new String[]{","},0,6));
        }
    }

    // An article id is the last path segment when it has the form of a UUID.
    public static String extractArticleId(String url) {
        String id = null;

        try {
            String articleId = Uri.parse(url).getLastPathSegment();

            if (articleId == null) {

                return null;
            }

            // 36 is the length of a hyphenated UUID; only this length and a count of five items
            // from u0 are checked, not the characters.
            if (articleId.length() == 36) {

                if (v9.l_2.u0(articleId,new String[] { "-" }, 0, 6).size() == 5) {
                    id = articleId;
                }
            }

        }
        catch (Exception e) {

        }

        return id;
    }
}

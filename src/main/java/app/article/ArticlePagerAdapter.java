/*
 * Backs a fragment pager with a list of article href strings, where each href's index is its page
 * position. getItem builds a new article fragment from the href and the optional page language.
 * getItemId hashes the full href string. getItemPosition maps an existing fragment back to the
 * list by comparing URI paths only. updateHrefs grows the list and then calls
 * notifyDataSetChanged, which makes the pager ask getItemPosition for each existing fragment.
 */
package app.article;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.viewcompat.PageLanguage;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import lang2.Intrinsics;

import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.news.NewsArticleFragment;

public final class ArticlePagerAdapter extends FragmentPagerAdapter {

    /**
     * Ordered href strings: the size is the page count, and a page's position is its index here.
     */
    public final ArrayList hrefs;
    public final PageLanguage pageLanguage;

    public ArticlePagerAdapter(NewsArticleActivity newsArticleActivity, PageLanguage pageLanguage) {
        super(newsArticleActivity.getPagerFragmentManager(), 0);
        this.pageLanguage = pageLanguage;
        this.hrefs = new ArrayList();
    }

    @Override
    public final int getCount() {
        return this.hrefs.size();
    }

    @Override
    public final int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "object");
        // Fragments of another type, and article fragments without an "article_href" argument,
        // both give -1.
        if (obj instanceof NewsArticleFragment) {
            String string = ((NewsArticleFragment) obj).requireArguments().getString("article_href");
            if (string == null) {
                return -1;
            }
            String path = Uri.parse(string).getPath();
            Iterator it = this.hrefs.iterator();
            int position = 0;
            while (true) {
                if (it.hasNext()) {
                    if (Intrinsics.areEqual(path, Uri.parse((String) it.next()).getPath())) {
                        break;
                    }
                    position++;
                } else {
                    position = -1;
                    break;
                }
            }
            return position < 0 ? -1 : position;
        }
        return -1;
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public final Fragment getItem(int position) {
        // A new fragment is made on every call and holds only its arguments, so all its state
        // comes from the href and the language code. The language code is null when no page
        // language was given.
        String str = (String) this.hrefs.get(position);
        Intrinsics.checkNotNullParameter(str, "href");
        NewsArticleFragment newsArticleFragment = new NewsArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("article_href", str);
        PageLanguage pageLanguage = this.pageLanguage;
        bundle.putString("language_code", pageLanguage != null ? pageLanguage.code : null);
        newsArticleFragment.setArguments(bundle);
        return newsArticleFragment;
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public final long getItemId(int position) {
        // The id comes from the whole href string, query included, while getItemPosition matches
        // on the path alone.
        return ((String) this.hrefs.get(position)).hashCode();
    }

    /**
     * Adds the given hrefs; when only one article is shown and it occurs in the list,
     * the others are placed around it in list order.
     */
    public final void updateHrefs(List list) {
        // The merge applies only when exactly one href is held and the incoming list has an entry
        // with the same path. In every other case, the list is appended as is, duplicates
        // included.
        int currentIndex;
        ArrayList arrayList = this.hrefs;
        if (arrayList.size() == 1) {
            Uri parse = Uri.parse((String) arrayList.get(0));
            Iterator it = list.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                } else if (Intrinsics.areEqual(Uri.parse((String) it.next()).getPath(), parse.getPath())) {
                    break;
                } else {
                    index++;
                }
            }
            // Example: held ["/b?s=1"] and list ["/a", "/b", "/c"] give an index of 1, which
            // yields ["/a", "/b?s=1", "/c"]. The held entry is kept instead of the list's own
            // copy, and it stays at the position it had within the list.
            currentIndex = index;
        } else {
            currentIndex = -1;
        }
        if (currentIndex >= 0) {
            // The copy is taken before the clear, because clear empties the same list that the
            // held entry would be read from.
            ArrayList arrayList2 = new ArrayList(arrayList);
            arrayList.clear();
            // With a match at index 0 there is no head to insert, so the held entry becomes page
            // 0.
            if (currentIndex > 0) {
                arrayList.addAll(list.subList(0, currentIndex));
            }
            arrayList.addAll(arrayList2);
            // With a match on the last index there is no tail, so nothing follows the held entry.
            if (currentIndex < list.size() - 1) {
                arrayList.addAll(list.subList(currentIndex + 1, list.size()));
            }
        } else {
            arrayList.addAll(list);
        }
        // The pager and the other observers are notified only after the list is final.
        notifyDataSetChanged();
    }
}

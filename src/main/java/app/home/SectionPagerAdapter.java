/*
 * Supplies a FragmentPagerAdapter with one fragment per entry in sections. Position 0 always shows
 * the front page. Every other position uses the section's page link, otherwise its external link,
 * otherwise an empty Fragment.
 */
package app.home;

import android.os.Bundle;

import java.util.List;

import nl.beltevia.news.home.frontpage.FrontPageFragment;
import nl.beltevia.news.models.ExternalHref;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.Section;
import nl.beltevia.news.page.external.ExternalPageFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import lang2.Intrinsics;
import xml.XmlParserFactory;

public final class SectionPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must be set before the pager asks for a count, or getCount throws NullPointerException.
     */
    public List sections;

    @Override
    public final int getCount() {
        return this.sections.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // The section stored at position 0 is never read.
        if (position == 0) {
            return new FrontPageFragment();
        }
        Href pageHref = ((Section) this.sections.get(position)).links.page;
        ExternalHref externalHref = ((Section) this.sections.get(position)).links.external;
        Href externalPageHref = externalHref != null ? new Href(externalHref.href) : null;
        // A page link wins even when an external link is also present.
        if (pageHref != null) {
            Fragment ref = XmlParserFactory.newFragment(pageHref, null, true, 2);
            return ref;
        } else if (externalPageHref != null) {
            String str = ((Section) this.sections.get(position)).title;
            // A null section title throws here before any fragment is built.
            Intrinsics.checkNotNullParameter(str, "pageName");
            Bundle bundle = new Bundle();
            ExternalPageFragment externalPageFragment = new ExternalPageFragment();
            // The fragment gets the external address under external_href and the section title
            // under page_name.
            bundle.putString("external_href", externalPageHref.href);
            bundle.putString("page_name", str);
            externalPageFragment.setArguments(bundle);
            return externalPageFragment;
        } else {
            // A section with neither link still gets a blank page, so the count and the pages stay
            // aligned.
            Fragment ref2 = new Fragment();
            return ref2;
        }
    }

    public SectionPagerAdapter(FragmentManager fragmentManager, int i) {
        // i is FragmentPagerAdapter's behavior flag, passed through unchanged.
        super(fragmentManager, i);
    }
}

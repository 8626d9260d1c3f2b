package app.home;

import android.os.Bundle;

import java.util.List;

import nl.beltevia.news.home.frontpage.FrontPageFragment;
import nl.beltevia.news.models.ExternalHref;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.Section;
import nl.beltevia.news.page.external.ExternalPageFragment;

import fragment.FragmentHost;
import fragment.FragmentPagerBase;
import fragment.FragmentRef;
import lang2.Intrinsics;
import links.FormSubscriber;
import xml.XmlParserFactory;

public final class SectionPagerAdapter extends FragmentPagerBase {
    /**
     * Must be set before the pager calls getCount; a null list throws NullPointerException there.
     */
    public List sections;

    @Override
    public final int getCount() {
        return this.sections.size();
    }

    @Override
    public final FragmentRef getItem(int position) {
        // Position 0 is always the front page, whatever section is listed first.
        if (position == 0) {
            return new FrontPageFragment();
        }
        Href pageHref = ((Section) this.sections.get(position)).links.href;
        ExternalHref externalHref = ((Section) this.sections.get(position)).links.externalHref;
        Href externalPageHref = externalHref != null ? FormSubscriber.toHref(externalHref) : null;
        // An internal href takes precedence when a section has both kinds of link.
        if (pageHref != null) {
            FragmentRef ref = XmlParserFactory.newFragment(pageHref, null, true, 2);
            return ref;
        } else if (externalPageHref != null) {
            String str = ((Section) this.sections.get(position)).name;
            // Throws if a section with only an external link has no name.
            Intrinsics.checkNotNullParameter(str, "pageName");
            Bundle bundle = new Bundle();
            ExternalPageFragment externalPageFragment = new ExternalPageFragment();
            bundle.putString("external_href", externalPageHref.href);
            bundle.putString("page_name", str);
            externalPageFragment.setArguments(bundle);
            return externalPageFragment;
        } else {
            // A section with neither link still gets an empty fragment, so the page count matches
            // the section count.
            FragmentRef ref2 = new FragmentRef();
            return ref2;
        }
    }

    public SectionPagerAdapter(FragmentHost fragmentHost, int i) {
        super(fragmentHost, i);
    }
}

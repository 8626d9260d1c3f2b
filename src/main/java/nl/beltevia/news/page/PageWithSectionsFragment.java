/*
 * Gives page screens the section that matches a page and fills a horizontal row of links from a
 * section list. createSection picks or makes the section that showSubCategories then marks as
 * selected, and showSubCategories hands the shown list and the scroller to a TaskRunnable posted
 * on the scroller.
 */
package nl.beltevia.news.page;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.home.TaskRunnable;
import app.href.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.Section;

/**
 * Base of the fragments that show a page with sections (home and the page screen): the row of
 * sub-category links under the toolbar, one per section, with the current one selected.
 */
public abstract class PageWithSectionsFragment<B extends ViewBinding> extends BaseFragment<B> {

    /**
     * The section that stands for the page: the section with the page's title, or a new section
     * with that title and no link when the list has none.
     */
    public static Section createSection(Page page, List sections) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(sections, "sections");
        for (Object element : sections) {
            Section section = (Section) element;
            // areEqual treats two null titles as equal; the first match in list order wins, so a
            // later section with the same title is never returned.
            if (Intrinsics.areEqual(section.title, page.title)) {
                return section;
            }
        }
        return new Section(page.id, page.title, new HALLink(null, null, 7), null, null, null, null);
    }

    /**
     * Fills the container with one link per section (the given section selected) and lets the
     * scroller show them, or hides it when there are none or the section has special menu
     * settings.
     */
    public final void showSubCategories(Section section, List sections, LinearLayout container, HorizontalScrollView scroller) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(scroller, "scroller");
        // Old links go first, so calling this again replaces the row instead of adding to it.
        container.removeAllViews();
        List<Section> shown = new ArrayList<>();
        // A null list leaves the row empty, and the task is still posted, with an empty list.
        if (sections != null) {
            for (Object element : sections) {
                Section subSection = (Section) element;
                TextView item = new TextView(container.getContext());
                item.setText(subSection.title);
                // setPadding takes pixels, so this padding does not scale with screen density.
                item.setPadding(24, 12, 24, 12);
                // Selection goes by title, so every link with the selected section's title is
                // marked; a null section marks none.
                item.setSelected(section != null && Intrinsics.areEqual(subSection.title, section.title));
                item.setOnClickListener(view -> AppUtils.INSTANCE.openHalLink(subSection.links, view.getContext(), null, subSection.title, null, null));
                container.addView(item);
                shown.add(subSection);
            }
        }
        Ref.ObjectRef subSections = new Ref.ObjectRef();
        subSections.element = shown;
        // post runs the task later on the main thread's queue, after this call has returned and
        // all links were added.
        scroller.post(new TaskRunnable(this, section, subSections, scroller));
    }
}

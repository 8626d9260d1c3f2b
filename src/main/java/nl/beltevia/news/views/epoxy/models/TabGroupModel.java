/*
 * Draws a tab group. bind builds a new BaseController for the nested content list, chooses the
 * starting tab and calls showTab. showTab rebuilds the row of tab buttons and hands the chosen
 * tab's components to that controller. A tap calls showTab again with the same binding, controller
 * and tab list. The row is rebuilt and the content replaced in place, without another bind.
 */
package nl.beltevia.news.views.epoxy.models;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import app.analytics.BaseTrackingViewModel;
import app.href.AppUtils;

import nl.beltevia.news.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.ListComponentTabGroupBinding;
import nl.beltevia.news.models.ComponentReference;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.TabGroup;
import nl.beltevia.news.models.TabItem;

/**
 * A tab group (PageComponentBinder): a row of the tabs' names, the chosen one marked, and below it
 * the components of the chosen tab, looked up by id among allReferencedComponents and built by a
 * controller of their own. It opens on lastTabPosition; a tap on a tab shows that tab and tells
 * onTabSelectedCallback the group's id and the tab's position (the view model keeps it).
 */
public abstract class TabGroupModel extends BaseModel<ListComponentTabGroupBinding> {
    public TabGroup component;
    public BaseTrackingViewModel viewModel;
    public Set<? extends ContentItem2> allReferencedComponents;
    private Function2 onTabSelectedCallback;
    private int lastTabPosition;

    public Function2 getOnTabSelectedCallback() {
        return onTabSelectedCallback;
    }

    public void setOnTabSelectedCallback(Function2 onTabSelectedCallback) {
        this.onTabSelectedCallback = onTabSelectedCallback;
    }

    public int getLastTabPosition() {
        return lastTabPosition;
    }

    public void setLastTabPosition(int lastTabPosition) {
        this.lastTabPosition = lastTabPosition;
    }

    @Override
    public void bind(ListComponentTabGroupBinding binding) {
        Context context = binding.getRoot().getContext();
        // The lifecycle is passed on only when the view's context is a LifecycleOwner; otherwise
        // the controller gets null.
        BaseController controller = new BaseController(context,
                context instanceof LifecycleOwner ? ((LifecycleOwner) context).getLifecycle() : null, viewModel, false);
        binding.content.setController(controller);
        // A null component or null tabs give an empty raw list, so the row is left empty.
        List tabs = component != null && component.tabs != null ? component.tabs : new ArrayList();
        // A saved position out of range falls back to the first tab. For example, with 3 tabs, 5
        // or -1 become 0.
        int selected = lastTabPosition >= 0 && lastTabPosition < tabs.size() ? lastTabPosition : 0;
        showTab(binding, controller, tabs, selected);
    }

    private void showTab(ListComponentTabGroupBinding binding, BaseController controller, List tabs, int selected) {
        Context context = binding.getRoot().getContext();
        // The old buttons are cleared first; without this, each tap would add a second row of
        // tabs.
        binding.tabs.removeAllViews();
        for (int position = 0; position < tabs.size(); position++) {
            TabItem tab = (TabItem) tabs.get(position);
            TextView button = new TextView(context);
            button.setText(tab.name);
            // 8 dp converted to pixels and truncated. At density 2.0 that is 16 px, giving 32 px
            // of horizontal padding and 8 px of margin on each side.
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            button.setPadding(padding * 2, padding, padding * 2, padding);
            boolean isSelected = position == selected;
            button.setBackgroundColor(ContextCompat.getColor(context, isSelected ? R.color.epg_chooser_selected : R.color.epg_chooser_item));
            button.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.epg_chooser_selected_text : R.color.epg_chooser_item_text));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(padding / 2, 0, padding / 2, 0);
            button.setLayoutParams(params);
            // Copied into an effectively final local so the click lambda can capture it.
            int chosen = position;
            button.setOnClickListener(v -> {
                if (onTabSelectedCallback != null) {
                    // Buttons exist only when component had tabs, so component is non-null
                    // whenever this listener runs.
                    onTabSelectedCallback.invoke(component.getId(), chosen);
                }
                // Redraws in place with the same controller, so the new tab's content replaces the
                // old one's.
                showTab(binding, controller, tabs, chosen);
            });
            binding.tabs.addView(button);
        }
        // The chosen tab's components, in the order the tab names them
        List<ContentItem2> content = new ArrayList<>();
        // The bounds check covers an empty tab list, where selected is 0 and the size is 0.
        if (selected < tabs.size() && ((TabItem) tabs.get(selected)).content != null && allReferencedComponents != null) {
            for (Object reference : ((TabItem) tabs.get(selected)).content) {
                // Linear search through the set, where the first item with a matching id wins. A
                // reference with no match is skipped, and a reference that appears twice adds its
                // item twice.
                for (ContentItem2 item : allReferencedComponents) {
                    if (item.getId() != null && item.getId().equals(((ComponentReference) reference).componentId)) {
                        content.add(item);
                        break;
                    }
                }
            }
        }
        // Called even when the list is empty, which clears the previous tab's components.
        controller.setConstructedLayout(AppUtils.INSTANCE.buildComponents(content.toArray(new ContentItem2[0])));
    }
}

/*
 * Turns editor-list groups and quotes into Epoxy models and adds them to the parent's
 * ModelCollector. The isTablet flag, read once at construction, picks tablet or phone model
 * classes. addEditorList walks the group's items in order and emits one model per EditorListItem,
 * with ids built from the group id and the item's position. addQuote emits a single quote model
 * keyed by the component id.
 */
package components;

import android.content.Context;

import com.airbnb.epoxy.ModelCollector;

import app.href.CollectionUtils2;
import app.layout.ParentInfo;
import builders.BaseComponentBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import nl.beltevia.news.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.EditorListGroup;
import nl.beltevia.news.models.EditorListItem;
import nl.beltevia.news.models.ListItem;
import nl.beltevia.news.models.Quote;
import nl.beltevia.news.views.epoxy.models.AlternativeQuotedTextModel_;
import nl.beltevia.news.views.epoxy.models.DividerModel_;
import nl.beltevia.news.views.epoxy.models.EditorListItemModel_;
import nl.beltevia.news.views.epoxy.models.EditorListItemTabletModel_;
import nl.beltevia.news.views.epoxy.models.QuotedTextModel_;

public final class EditorContentModelBuilder extends BaseComponentBuilder {
    /**
     * Fixed for the builder's lifetime: variant 1 reads it from the is_tablet_editor_list boolean
     * resource, and any other variant reads it from is_tablet.
     */
    public final boolean isTablet;

    public EditorContentModelBuilder(BaseController controller, Context context, int variant) {
        super(controller);
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(context, "context");
        switch (variant) {
            case 1:
                this.isTablet = context.getResources().getBoolean(R.bool.is_tablet_editor_list);
                break;
            default:
                this.isTablet = context.getResources().getBoolean(R.bool.is_tablet);
                break;
        }
    }

    public void addEditorList(EditorListGroup component, ParentInfo parentInfo) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        List items = component.getItems();
        int index = 0;
        for (Object o : items) {
            int next = index + 1;
            // The index only turns negative after int overflow past Integer.MAX_VALUE items, and
            // then iteration stops with an exception.
            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            ListItem entry = (ListItem) o;
            // Entries of any other type add nothing but still advance the index, so they count
            // toward ids and the left/right alternation.
            if (entry instanceof EditorListItem) {
                ModelCollector collector = parentInfo.modelCollector;
                boolean isLeft = true;
                boolean isTablet = this.isTablet;
                String groupId = component.getId();
                if (isTablet) {
                    EditorListItemTabletModel_ model = new EditorListItemTabletModel_();
                    model.id(groupId + index);
                    // Even positions sit on the left and odd positions on the right, so index 0 is
                    // left, 1 is right and 2 is left.
                    if (index % 2 != 0) {
                        isLeft = false;
                    }
                    model.isLeft(isLeft);
                    model.item((EditorListItem) entry);
                    collector.add(model);
                } else {
                    EditorListItemModel_ model = new EditorListItemModel_();
                    model.id(groupId + index);
                    model.item((EditorListItem) entry);
                    collector.add(model);
                    // The test uses the size of the whole items list, so only the entry at the
                    // final position gets no divider. Divider ids look like groupId + index +
                    // "_divider", so group "g" at index 3 gives "g3_divider".
                    if (index != items.size() - 1) {
                        DividerModel_ divider = new DividerModel_();
                        divider.id(groupId + index + "_divider");
                        collector.add(divider);
                    }
                }
            }
            index = next;
        }
    }

    public void addQuote(Quote component, ParentInfo parentInfo) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        ModelCollector collector = parentInfo.modelCollector;
        boolean isTablet = this.isTablet;
        String id = component.getId();
        // Both variants take the whole Quote and the same component id, so only the model class
        // differs.
        if (isTablet) {
            AlternativeQuotedTextModel_ model = new AlternativeQuotedTextModel_();
            model.id(id);
            model.quote(component);
            collector.add(model);
        } else {
            QuotedTextModel_ model = new QuotedTextModel_();
            model.id(id);
            model.quote(component);
            collector.add(model);
        }
    }
}

/*
 * Turns group and text-box page components into Epoxy models by handing each child back to the
 * shared BaseController, which builds it and may call back into these methods for nested groups.
 * The ParentInfo passed in decides where the produced models land: children either go straight
 * into the caller's collector or are built against a new wrapper model, which is then added as a
 * single item. Both methods report whether the component had any children.
 */
package components;

import builders.BaseComponentBuilder;

import app.layout.ParentInfo;

import com.airbnb.epoxy.GroupModel_;

import java.util.Iterator;
import java.util.List;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.Group;
import nl.beltevia.news.models.TextBox;
import nl.beltevia.news.views.epoxy.models.SelritiaGroupModel_;

public final class GroupComponentBuilder extends BaseComponentBuilder {

    public final BaseController controller;

    // Every type is set up the same way
    public GroupComponentBuilder(BaseController controller, int type) {
        super(controller);
        n9.i_2.e(controller, "controller");
        this.controller = controller;
    }

    /**
     * Children are built in content order. Returns false for an empty content list, even in
     * selritia mode, where an empty wrapper model is still added to the parent collector.
     */
    public boolean buildGroup(Group component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        BaseController baseController = this.controller;
        boolean z = true;
        List list = component.content;
        // The selritia wrapper is used only in selritia mode and only for the kind "selritia".
        // Otherwise the children go directly into the parent collector.
        if (baseController.isInSelritiaMode() && n9.i_2.a(component.kind, "selritia")) {
            SelritiaGroupModel_ selritiaGroupModel_ = new SelritiaGroupModel_();
            selritiaGroupModel_.id(component.id);
            selritiaGroupModel_.layout(2131624127);
            selritiaGroupModel_.updateDate(component.updatedAt);
            selritiaGroupModel_.pageLanguage(baseController.getPageLanguage());
            // Children get a ParentInfo built on the wrapper model with the caller's theme,
            // instead of the caller's own, so they are not added to the parent collector directly.
            ParentInfo parentInfo2 = new ParentInfo(selritiaGroupModel_, parentInfo.themeInfo);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                baseController.buildComponent((ContentItem2) it.next(), parentInfo2);
            }
            // The wrapper is added only after all of its children have been built against it.
            parentInfo.modelCollector.add(selritiaGroupModel_);
        } else {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                baseController.buildComponent((ContentItem2) it2.next(), parentInfo);
            }
        }
        if (list.isEmpty()) {
            z = false;
        }
        return z;
    }

    /**
     * Adds nothing and returns false when content is empty. Unlike buildGroup, it makes a fresh
     * ParentInfo for each child, all pointing at the same GroupModel_, which is added to the
     * parent once at the end.
     */
    public boolean buildTextBox(TextBox component, ParentInfo parentInfo) {
        n9.i_2.e(component, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        List list = component.content;
        boolean z = false;
        if (!list.isEmpty()) {
            GroupModel_ groupModel = new GroupModel_();
            groupModel.id(component.id);
            groupModel.layout(2131624173);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ParentInfo parentInfo2 = new ParentInfo(groupModel, parentInfo.themeInfo);
                this.controller.buildComponent((ContentItem2) it.next(), parentInfo2);
            }
            parentInfo.modelCollector.add(groupModel);
            z = true;
        }
        return z;
    }
}

/*
 * Builds the placeholder model a feed shows for a component in place of its content.
 * addNoConsentModel first checks the component's type against platformIds; a match with non-empty
 * alternate children hands each child to the BaseController and stops. Otherwise it builds a
 * NoConsentModel_ whose description depends on whether vendorId is in the cookie wall's vendor
 * list, and adds that model to the parent's model collector. A consent click goes to a kind-0
 * ConsentClickAction and a platform click to an AuthRequestEvent.
 */
package components;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import builders.BaseComponentBuilder;

import lang2.Intrinsics;

import app.href.AppUtils;
import app.href.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import nl.beltevia.news.models.ComponentType;
import app.layout.ParentInfo;
import app.analytics.FeedViewModel;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.CookieWallVendor;
import nl.beltevia.news.models.CookieWallVendors;
import nl.beltevia.news.views.epoxy.models.NoConsentModel_;

public final class CookieWallController extends BaseComponentBuilder {
    public final BaseController controller;
    public final Context context;
    public final FeedViewModel viewModel;
    /**
     * Holds the single type value "twitter"; only components with that type value can be replaced
     * by their alternate children.
     */
    public final Set platformIds;

    public CookieWallController(BaseController controller, Context context, FeedViewModel viewModel) {
        super(controller);
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        this.controller = controller;
        this.context = context;
        this.viewModel = viewModel;

        ComponentType.Companion companion = ComponentType.Companion;
        this.platformIds = AppUtils.singletonSet("twitter");
    }

    /**
     * Fills in defaults: bit 2 of mask nulls platform, bit 4 nulls platformNameRes, and
     * goToPlatformRes is always the fixed string resource shown. For example, mask 6 drops both
     * values, so the model gets no go-to-platform text.
     */
    public static void addNoConsentModelDefaults$default(CookieWallController cookieWallController, ContentItem2 contentItem, String platform, Integer platformNameRes, ParentInfo parentInfo, int vendorId, int mask) {
        cookieWallController.addNoConsentModel(contentItem, (mask & 2) != 0 ? null : platform, (mask & 4) != 0 ? null : platformNameRes, 2132017186, parentInfo, vendorId);
    }

    public final void addNoConsentModel(ContentItem2 component, String platform, Integer platformNameRes, int goToPlatformRes, ParentInfo parentInfo, int vendorId) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        ComponentType type = component.getType();
        String noPlatformCopy = null;
        // A component without a type gives a null value here.
        String typeValue = type != null ? type.value : null;
        // Components of these types are built from their children when they have any
        if (CollectionUtils.containsElement(this.platformIds, typeValue)) {
            List children = component.getAlternate();
            if (children != null && !((Collection) children).isEmpty()) {
                List children1 = component.getAlternate();
                for (Object child : children1 == null ? EmptyList.INSTANCE : children1) {
                    this.controller.buildComponent((ContentItem2) child, parentInfo);
                }
                // Returning here adds no placeholder; only the children's own models come out of
                // this call.
                return;
            }
        }
        Context context = this.context;
        // Resolved only when a resource is given; it is the format argument of the goToPlatformRes
        // string below.
        String platformName = platformNameRes != null ? context.getString(platformNameRes.intValue()) : null;
        NoConsentModel_ model = new NoConsentModel_();
        model.id(component.getId());
        CookieWallVendors vendors = this.viewModel.cookieWall.vendors;
        int descriptionRes;
        if (vendors != null) {
            List vendorList = vendors.list;
            if (vendorList != null) {
                Iterable iterable = (Iterable) vendorList;
                // Collects the ids of every vendor in the list; collectionSizeOrDefault uses the
                // list size as the initial capacity.
                ArrayList vendorIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CookieWallVendor vendor : (Iterable<CookieWallVendor>) iterable) {
                    vendorIds.add(vendor.id);
                }
                // The first description resource is used only when the vendor state and its list
                // both exist and contain vendorId. A missing state, a null list or an absent id
                // all fall back to the other one. For example, vendor ids 3 and 7 with vendorId 7
                // give 2132017200, while vendorId 5 gives 2132017199.
                if (vendorIds.contains(vendorId)) {
                    descriptionRes = 2132017200;
                } else {
                    descriptionRes = 2132017199;
                }
            } else {
                descriptionRes = 2132017199;
            }
        } else {
            descriptionRes = 2132017199;
        }
        model.descriptionCopy(context.getString(descriptionRes));
        // A null platform leaves the go-to-platform text null, whatever platformNameRes holds.
        model.goToPlatformCopy(platform != null ? context.getString(goToPlatformRes, platformName) : noPlatformCopy);
        // Kind 0 opens the choice screen; the model rebuild after a choice comes from the kind-1
        // action it creates.
        model.clickConsentAction(new ConsentClickAction(this, 0));
        // AuthRequestEvent kind 5 receives the platform, which may be null, and this builder.
        model.clickGoToPlatformAction(new AuthRequestEvent(5, platform, this));
        parentInfo.modelCollector.add(model);
    }
}

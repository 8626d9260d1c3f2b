/*
 * Pairs an Epoxy ModelCollector with an optional ThemeInfo and compares the pair by value.
 * isEmbeddedIn tells whether the collector is nested inside something else or is the given
 * controller itself.
 */
package app.layout;

import com.airbnb.epoxy.ModelCollector;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.views.epoxy.models.VerticalGroupModel;

public final class ParentInfo {
    public final ThemeInfo themeInfo;

    public final ModelCollector modelCollector;

    public final boolean isEmbeddedIn(BaseController baseController) {
        Intrinsics.checkNotNullParameter(baseController, "baseController");
        ModelCollector collector = this.modelCollector;
        // A VerticalGroupModel answers through its own isEmbedded. Any other collector counts as
        // embedded exactly when it is not equal to baseController, so passing the controller that
        // is itself the collector gives false.
        if (collector instanceof VerticalGroupModel) {
            return ((VerticalGroupModel) collector).isEmbedded();
        }
        return !Intrinsics.areEqual(collector, baseController);
    }

    public ParentInfo(ModelCollector modelCollector, ThemeInfo themeInfo) {
        this.modelCollector = modelCollector;
        this.themeInfo = themeInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParentInfo)) {
            return false;
        }
        ParentInfo parentInfo = (ParentInfo) obj;
        if (!Intrinsics.areEqual(this.modelCollector, parentInfo.modelCollector)) {
            return false;
        }
        return Intrinsics.areEqual(this.themeInfo, parentInfo.themeInfo);
    }

    @Override
    public final int hashCode() {
        // modelCollector must be non-null because its hashCode is called directly; a null
        // themeInfo adds 0.
        int result = this.modelCollector.hashCode();
        return 31 * result + (this.themeInfo == null ? 0 : this.themeInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "ParentInfo(modelCollector=" + this.modelCollector + ", themeInfo=" + this.themeInfo + ")";
    }
}

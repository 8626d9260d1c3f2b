package viewhelpers;

import android.view.View;

import app.accessibility.AccessibilityIndex;
import app.accessibility.AccessibilityModel;
import app.sidesheet.SideSheetHelper;

import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.ImageAsset;

/**
 * Accessibility of a list card: the card is read as one text (title, kind of content, duration,
 * category, source and, with an index, its place in the list), as SideSheetHelper describes it.
 */
public final class StackTraces {
    private StackTraces() {
    }

    /** index may be null: then the card's place in the list is not read. */
    public static void setupAccessibility(View view, BaseNewsAsset asset, AccessibilityIndex index) {
        ImageAsset image = asset.getImage();
        String title = asset.getTitle();
        AccessibilityModel model = new AccessibilityModel(title != null ? title : "", asset.getReferenceType(),
                image != null ? image.videoDuration : null, asset.getTag(), asset.getSource(),
                Boolean.TRUE.equals(asset.getNos()), index);
        view.setContentDescription(SideSheetHelper.Companion.describeReference(model));
    }
}

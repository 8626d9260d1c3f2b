/*
 * Shows a horizontal row of rating icons built from a list of icon names. Each setIcons call
 * rebuilds the row from scratch. A name with no matching drawable is logged and skipped, so the
 * row can be shorter than the list, or empty.
 */
package nl.beltevia.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import logging.AppLogger;

import lang2.Intrinsics;

public final class KijkwijzerIndicators extends LinearLayout {
    public KijkwijzerIndicators(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Orientation 0 is LinearLayout.HORIZONTAL, so the icons sit side by side in list order.
        setOrientation(0);
    }

    public final void setIcons(List<String> icons) {
        Intrinsics.checkNotNullParameter(icons, "icons");
        // Clearing first makes setIcons replace the row rather than append to it: calling it twice
        // with the same three names still leaves three icons.
        removeAllViews();
        for (String str : icons) {
            // The hash only narrows the candidates. Each branch also checks equals, so a string
            // that merely shares a known name's hash falls through to null.
            int hashCode = str.hashCode();
            // Maps the icon name to its drawable resource; unknown names give null
            Integer iconRes = hashCode != 1569 ? hashCode != 1571 ? hashCode != 1573 ? hashCode != 1575 ? hashCode != 3115 ? hashCode != 54 ? hashCode != 57 ? hashCode != 3526458 ? hashCode != 92961211 ? hashCode != -1888270891 ? hashCode != -1332756903 ? hashCode != -1249243484 ? (hashCode == -1700219692 && str.equals("grof_taalgebruik")) ? 2131231271 : null : !str.equals("geweld") ? null : 2131231270 : !str.equals("drugs_en_of_alcoholgebruik") ? null : 2131231269 : !str.equals("discriminatie") ? null : 2131231268 : !str.equals("angst") ? null : 2131231267 : !str.equals("seks") ? null : 2131231272 : !str.equals("9") ? null : 2131231265 : !str.equals("6") ? null : 2131231264 : !str.equals("al") ? null : 2131231266 : !str.equals("18") ? null : 2131231263 : !str.equals("16") ? null : 2131231262 : !str.equals("14") ? null : 2131231261 : !str.equals("12") ? null : 2131231260;
            if (iconRes != null) {
                ImageView imageView = new ImageView(getContext());
                imageView.setAdjustViewBounds(true);
                imageView.setImageResource(iconRes);
                // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height. With adjustViewBounds,
                // each icon scales to the row height and keeps its aspect ratio.
                LayoutParams layoutParams = new LayoutParams(-2, -1);
                layoutParams.setMarginEnd(getResources().getDimensionPixelOffset(2131165482));
                addView(imageView, layoutParams);
            } else {
                AppLogger.INSTANCE.log("No kijkwijzer icon found for icon name '" + str + "'");
            }
        }
    }
}

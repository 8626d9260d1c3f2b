/*
 * Handles taps on the EPG screen's navigation controls. Kind 0 closes the host activity, kind 1
 * moves the date selector back one item, and any other kind moves it forward one item; both moves
 * are animated.
 */
package epg;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import nl.beltevia.news.tv_radio.epg.EpgFragment;

public final class EpgNavClickListener implements View.OnClickListener {

    public final int kind;
    public final EpgFragment fragment;

    public EpgNavClickListener(EpgFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                Activity activity = fragment.getActivity();
                // Does nothing when getActivity() returns no activity.
                if (activity != null) {
                    activity.finish();
                }
                break;

            case 1:
                // At item 0 a back tap does nothing, so the index never drops below 0.
                if (fragment.getBinding().dateSelector.getCurrentItem() > 0) {
                    int current = fragment.getBinding().dateSelector.getCurrentItem();
                    fragment.getBinding().dateSelector.setCurrentItem(current - 1, true);
                }
                break;

            default:
                RecyclerView.Adapter adapter = fragment.getBinding().dateSelector.getAdapter();
                n9.i_2.b(adapter);
                // The last index is itemCount - 1. With 3 items, a forward tap from item 1 goes to
                // 2, and a tap from item 2 does nothing. An empty adapter makes the bound -1, so
                // nothing moves.
                if (fragment.getBinding().dateSelector.getCurrentItem() < adapter.getItemCount() - 1) {
                    int current = fragment.getBinding().dateSelector.getCurrentItem();
                    fragment.getBinding().dateSelector.setCurrentItem(current + 1, true);
                }
        }
    }
}

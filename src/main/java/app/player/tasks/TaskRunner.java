/*
 * Defers opening a HAL deep link from a HomeActivity: run passes it to the HomeFragment in the
 * content container, or else to AppUtils.
 */
package app.player.tasks;

import androidx.fragment.app.Fragment;

import app.analytics.MessageSource;
import app.href.AppUtils;
import logging.DebugLog;

import nl.beltevia.news.R;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.home.HomeFragment;
import nl.beltevia.news.models.HALLink;

/**
 * Runnable whose work is picked by {@link #kind}; the three slots hold the inputs of that work.
 */
public final class TaskRunner implements Runnable {
    /**
     * Only 1 is handled in run; any other value makes run do nothing.
     */
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                HomeActivity sd = (HomeActivity) this.first;
                // Looked up when run executes, so the result may be null and then takes the else
                // branch.
                Fragment fragment = sd.getSupportFragmentManager().findFragmentById(R.id.content);
                HALLink lin = (HALLink) this.second;
                if (fragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment) fragment;
                    // third is read only here; the fallback branch ignores it.
                    homeFragment.openDeeplink(lin, (MessageSource) this.third);
                } else {
                    DebugLog.instance.info("Current fragment was not a HomeFragment, but: " + fragment);
                    AppUtils.openHalLink(lin, sd, null, null, null, null, 30);
                }
                break;
        }
    }

    /**
     * type comes last but sets kind; the other arguments fill first to third in order.
     */
    public TaskRunner(Object svc, Object conf, Object cb, int type) {
        this.kind = type;
        this.first = svc;
        this.second = conf;
        this.third = cb;
    }
}

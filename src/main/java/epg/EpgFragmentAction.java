/*
 * A callback with no arguments that does one of two things, chosen by kind. EpgCallbacks kind 1
 * passes a kind 0 instance as the last handler to FormSubscriber.subscribe.
 */
package epg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Activity;

import nl.beltevia.news.tv_radio.epg.EpgFragment;

/**
 * kind 0 shows stateAnimator child 0. Any other kind finishes the host activity, but only if getActivity()
 * returns one.
 */
public final class EpgFragmentAction implements Function0 {

    /**
     * This is set once in the constructor. Only the value 0 has its own branch.
     */
    public final int kind;
    public final EpgFragment fragment;

    public EpgFragmentAction(EpgFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                fragment.getBinding().stateAnimator.setDisplayedChild(0);
                return Unit.INSTANCE;

            default:
                Activity activity = fragment.getActivity();

                // When there is no activity, the finish is skipped. Unit is returned either way.
                if (activity != null) {
                    activity.finish();
                }

                return Unit.INSTANCE;
        }
    }
}

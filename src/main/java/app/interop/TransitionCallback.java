/*
 * Runs work at the start and end of a view animation for three cases chosen by kind, each
 * expecting a different target type. Kind 0 reaches its state through the target's b field, kind 1
 * uses the target directly, and any other kind goes through the target's c field. On start, kinds
 * 0 and 1 set P visible. On end, kinds 0 and 1 restore full opacity while other kinds hide and
 * tear down, and every case calls d(null) on S and then clears S.
 */
package app.interop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.interop.l_2;
import app.interop.w_2;

import java.util.WeakHashMap;

import z1.r_2;

public final class TransitionCallback extends androidx.core.view.ViewPropertyAnimatorListenerAdapter {
    /**
     * Selects the branch in both callbacks. It must match the target's runtime type, or the casts
     * throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public TransitionCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(View view) {
        int currentKind = this.kind;
        Object obj = this.target;
        switch(currentKind) {
            case 0: {
                l_2 wrapper = (l_2)obj;
                wrapper.b.P.setAlpha(1.0f);
                w_2 delegate = wrapper.b;
                // S is cleared only after d(null) is called on it, so S must be non-null when the
                // animation ends.
                delegate.S.d(null);
                delegate.S = null;
                return;
            }
            case 1: {
                ((w_2)obj).P.setAlpha(1.0f);
                w_2 delegate = (w_2)obj;
                delegate.S.d(null);
                delegate.S = null;
                return;
            }
            default: {
                ((w_2)((r_2)obj).c).P.setVisibility(8);
                PopupWindow popupWindow = ((w_2)((r_2)obj).c).Q_3;
                if(popupWindow != null) {
                    popupWindow.dismiss();
                }
                else if(((w_2)((r_2)obj).c).P.getParent() instanceof View) {
                    View parent = (View)((w_2)((r_2)obj).c).P.getParent();
                    WeakHashMap animatorMap = app.adapters.S_2.a;
                    androidx.core.view.ViewCompat.requestApplyInsets(parent);
                }
                ((w_2)((r_2)obj).c).P.e();
                ((w_2)((r_2)obj).c).S.d(null);
                w_2 delegate = (w_2)((r_2)obj).c;
                delegate.S = null;
                ViewGroup root = delegate.U;
                WeakHashMap rootAnimatorMap = app.adapters.S_2.a;
                androidx.core.view.ViewCompat.requestApplyInsets(root);
            }
        }
    }

    @Override  // I4.a
    public void onAnimationStart(View view) {
        int currentKind = this.kind;
        Object obj = this.target;
        switch(currentKind) {
            case 0: {
                ((l_2)obj).b.P.setVisibility(0);
                return;
            }
            case 1: {
                ((w_2)obj).P.setVisibility(0);
                if(((w_2)obj).P.getParent() instanceof View) {
                    View parent = (View)((w_2)obj).P.getParent();
                    WeakHashMap animatorMap = app.adapters.S_2.a;
                    androidx.core.view.ViewCompat.requestApplyInsets(parent);
                }
            }
        }
    }
}

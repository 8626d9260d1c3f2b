package nl.beltevia.news.form.contact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c0_2;

import app.contactform.ContactFormEntryPoint;

import A6.u0_2;

import Yb.b_2;

import c8.f_2;
import c8.j;

import e8.c_2;

import j1.a;

import nl.beltevia.news.base.BaseFragment;

/**
 * Base for ContactFormFragment. It creates the f_2 component holder lazily and keeps one j wrapper
 * for the fragment's lifetime.
 */
public abstract class Hilt_ContactFormFragment<B extends a> extends BaseFragment<B> implements c_2 {

    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        a0 = true;
        j fragmentContextWrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet, or when f_2.c of the wrapper is the given
        // activity. Attaching again with a different activity fails.
        b_2.f(fragmentContextWrapper == null || f_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // D and E both reach this block. The injected flag lets the entry-point lookup run at most
        // once.
        if (!this.injected) {
            this.injected = true;
            ContactFormEntryPoint entryPoint = (ContactFormEntryPoint) b();
            ContactFormFragment fragment = (ContactFormFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public void E(Context context) {
        super.E(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ContactFormEntryPoint entryPoint = (ContactFormEntryPoint) b();
            ContactFormFragment fragment = (ContactFormFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater layoutInflaterSuper = super.K(bundle);
        // Each call clones the parent inflater around a new j built from it and this fragment.
        return layoutInflaterSuper.cloneInContext(new j(layoutInflaterSuper, this));
    }

    @Override
    public final Object b() {
        return d().b();
    }

    @Override
    public final c0_2 e() {
        return u0_2.j(this, super.e());
    }

    @Override
    public final f_2 d() {
        // Double-checked locking on a volatile field. Concurrent callers of d() create only one
        // f_2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextWrapper() {
        // The wrapper is built once. hasContextWrapper is read from super.m() at the same moment
        // and never updated afterwards.
        if (this.contextWrapper == null) {
            this.contextWrapper = new j(super.m(), this);
            this.hasContextWrapper = I4.a.y(super.m());
        }
    }

    @Override
    public final Context m() {
        // Null is returned only when the parent has no context and no wrapper was flagged.
        // Otherwise the wrapper is created if needed and returned.
        if (super.m() == null && !this.hasContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public j contextWrapper;

    public boolean hasContextWrapper;

}

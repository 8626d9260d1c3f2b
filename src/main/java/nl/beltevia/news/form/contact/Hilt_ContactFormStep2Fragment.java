package nl.beltevia.news.form.contact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c0_2;

import app.contactform.ContactStep2EntryPoint;

import A6.u0_2;

import Yb.b_2;

import c8.f_2;
import c8.j;

import e8.c_2;

import j1.a;

import nl.beltevia.news.base.BaseFragment;

/**
 * Base for ContactFormStep2Fragment. It mirrors the other two bases, with ContactStep2EntryPoint
 * as the entry point.
 */
public abstract class Hilt_ContactFormStep2Fragment<B extends a> extends BaseFragment<B> implements c_2 {

    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        a0 = true;
        j fragmentContextWrapper = this.contextWrapper;
        // Fails only when a wrapper already exists and f_2.c of it differs from the activity
        // passed in.
        b_2.f(fragmentContextWrapper == null || f_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ContactStep2EntryPoint entryPoint = (ContactStep2EntryPoint) b();
            ContactFormStep2Fragment fragment = (ContactFormStep2Fragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initContextWrapper();
        // The lookup runs at most once per instance, whichever of D or E comes first.
        if (!this.injected) {
            this.injected = true;
            ContactStep2EntryPoint entryPoint = (ContactStep2EntryPoint) b();
            ContactFormStep2Fragment fragment = (ContactFormStep2Fragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater layoutInflaterSuper = super.K(bundle);
        // The parent inflater and this fragment are passed to a new j. The clone uses it instead
        // of the parent's own.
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
        // componentManager is volatile, so a holder created under the lock is seen by threads that
        // skip the lock.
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
        if (this.contextWrapper == null) {
            // Created on first need. Later calls keep the first wrapper even if super.m() changes.
            this.contextWrapper = new j(super.m(), this);
            this.hasContextWrapper = I4.a.y(super.m());
        }
    }

    @Override
    public final Context m() {
        // While super.m() is null and nothing was flagged, no wrapper is built and null comes
        // back.
        if (super.m() == null && !this.hasContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public j contextWrapper;

    public boolean hasContextWrapper;

}

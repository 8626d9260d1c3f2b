package nl.beltevia.news.form.contact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c0_2;

import app.contactform.ContactStep1EntryPoint;

import A6.u0_2;

import Yb.b_2;

import c8.f_2;
import c8.j;

import e8.c_2;

import j1.a;

import nl.beltevia.news.base.BaseFragment;

/**
 * Base for ContactFormStep1Fragment. It holds the f_2 component holder and the j wrapper, and the
 * injected flag prevents a second entry-point lookup.
 */
public abstract class Hilt_ContactFormStep1Fragment<B extends a> extends BaseFragment<B> implements c_2 {

    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        a0 = true;
        j fragmentContextWrapper = this.contextWrapper;
        // The first attach always passes because there is no wrapper yet. A later attach must give
        // the same activity as f_2.c of the existing wrapper.
        b_2.f(fragmentContextWrapper == null || f_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ContactStep1EntryPoint entryPoint = (ContactStep1EntryPoint) b();
            ContactFormStep1Fragment fragment = (ContactFormStep1Fragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initContextWrapper();
        // E may follow D. The flag set in either one skips the lookup here.
        if (!this.injected) {
            this.injected = true;
            ContactStep1EntryPoint entryPoint = (ContactStep1EntryPoint) b();
            ContactFormStep1Fragment fragment = (ContactFormStep1Fragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        LayoutInflater inflater = super.K(savedInstanceState);
        // The clone is built on a new j for every call; the stored contextWrapper is not reused
        // here.
        LayoutInflater cloned = inflater.cloneInContext(new j(inflater, this));
        return cloned;
    }

    @Override
    public final Object b() {
        return this.d().b();
    }

    @Override
    public final c0_2 e() {
        c0_2 factory = u0_2.j(this, super.e());
        return factory;
    }

    @Override
    public final f_2 d() {
        // The first null check avoids the lock once the holder exists. The second check stops two
        // threads that both passed the first from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }

        return componentManager;
    }

    public final void initContextWrapper() {
        // hasContextWrapper is set only together with the wrapper. Before the first call it holds
        // its default false.
        if (contextWrapper == null) {
            contextWrapper = new j(super.m(), this);
            hasContextWrapper = I4.a.y(super.m());
        }
    }

    @Override
    public final Context m() {
        // Null only before any context is available. Once a wrapper was flagged, this always
        // returns contextWrapper.
        if (super.m() == null && !this.hasContextWrapper) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    public j contextWrapper;

    public boolean hasContextWrapper;

}

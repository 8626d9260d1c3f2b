package nl.beltevia.news.debug;

import A6.u0_2;

import Yb.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c0_2;

import c8.f_2;
import c8.j;

import e8.c_2;

import j1.a;

import nl.beltevia.news.base.BaseDialogFragment;

import debug.DebugSettingsEntryPoint;

public abstract class Hilt_DebugSettingsFragment<B extends a> extends BaseDialogFragment<B> implements c_2 {
    public j contextWrapper;
    public boolean contextWrapperNeeded;
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        this.a0 = true;

        j wrapper = this.contextWrapper;
        // A second attach must come from the same activity the existing wrapper was built from,
        // because the wrapper is kept across attaches.
        b_2.f(wrapper == null || f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();

        // injected makes the entry-point lookup run only once, whichever attach callback comes
        // first. getClass() only forces a null check on the result.
        if (!this.injected) {
            this.injected = true;
            DebugSettingsEntryPoint entryPoint = (DebugSettingsEntryPoint) b();
            DebugSettingsFragment fragment = (DebugSettingsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        inject();

        if (!this.injected) {
            this.injected = true;
            DebugSettingsEntryPoint entryPoint = (DebugSettingsEntryPoint) b();
            DebugSettingsFragment fragment = (DebugSettingsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        return inflater.cloneInContext(new j(inflater, this));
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
        // Double-checked creation: volatile plus the second check under the lock create only one
        // f_2 when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        if (this.contextWrapper == null) {
            Context context = super.m();
            this.contextWrapper = new j(context, this);
            this.contextWrapperNeeded = I4.a.y(super.m());
        }
    }

    @Override
    public final Context m() {
        // Returns null only when there is no base context and no wrapper is needed; otherwise it
        // returns the wrapper, created on demand.
        if (super.m() == null && !this.contextWrapperNeeded) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }
}

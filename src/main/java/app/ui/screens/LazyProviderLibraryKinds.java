/*
 * A single Function0 whose invoke switches on kind to produce a value from the stored object, so
 * one class serves several lazy suppliers. Kind 2 writes the bytes into a new P8.c_2 through
 * y2.m_2.o and returns buffer.e(); if either call throws, buffer is closed before the throwable is
 * rethrown.
 */
package app.ui.screens;

import androidx.lifecycle.e0_2;

import nl.beltevia.news.debug.DebugSettingsFragment;

/**
 * The kind fixes the type of value. Kind 0 needs the settings provider, 1 an array, 2 bytes, 3 the
 * fragment, and others this class.
 */
final class LazyProviderLibraryKinds extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object value;
    public final int kind;
    /**
     * super(0) gives the lambda an arity of zero, matching the Function0 interface it implements.
     */
    public LazyProviderLibraryKinds(Object value, int kind) { super(0); this.kind = kind; this.value = value; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return (e0_2) ((app.settings2.LazyProvider) this.value).invoke();
            // Returns a new array of the same length, with every element null.
            case 1: return new v1.c_2[((B9.g_2[]) this.value).length];
            case 2: {
                byte[] byteArray = (byte[]) this.value;
                P8.c_2 buffer = new P8.c_2();
                try {
                    y2.m_2.o(buffer, byteArray);
                    return buffer.e();
                } catch (Throwable th) {
                    buffer.close();
                    throw th;
                }
            }
            case 3: return (DebugSettingsFragment) this.value;
            default: return (e0_2) ((LazyProvider) this.value).invoke();
        }
    }
}

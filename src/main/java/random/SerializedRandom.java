/*
 * Forwards its random calls to the shared Environment2.defaultRandom and serializes as
 * DefaultRandomSingleton.INSTANCE, which deserializes to Kotlin's Random.Default.
 */
package random;

import java.io.Serializable;

import n9.i_2;

public final class SerializedRandom extends Environment2 implements Serializable {
    /**
     * Serialization writes the singleton instead of this object, so a round trip yields
     * Random.Default rather than a SerializedRandom.
     */
    private final Object writeReplace() {
        return DefaultRandomSingleton.INSTANCE;
    }

    @Override
    public final int a(int bi) {
        return Environment2.defaultRandom.a(bi);
    }

    @Override
    public final byte[] b(int size, byte[] array) {
        i_2.e(array, "array");
        // The caller's own array is returned, whatever the delegate returns.
        Environment2.defaultRandom.b(size, array);
        return array;
    }

    @Override
    public final byte[] c(byte[] array) {
        i_2.e(array, "array");
        Environment2.defaultRandom.c(array);
        return array;
    }

    @Override
    public final int d() {
        return Environment2.defaultRandom.d();
    }

    @Override
    public final int e(int from, int until) {
        return Environment2.defaultRandom.e(from, until);
    }

    @Override
    public final long f() {
        return Environment2.defaultRandom.f();
    }

    @Override
    public final long g(long bound) {
        throw null;
    }

    @Override
    public final long h(long until) {
        return Environment2.defaultRandom.h(until);
    }
}

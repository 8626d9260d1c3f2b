/*
 * Reports a fixed maximum size; every call returns the same constant.
 */
package app.crash2;

public final class SizeLimits {
    // 2^30 - 1
    public int getMaxSize() {
        return 1073741823;
    }
}

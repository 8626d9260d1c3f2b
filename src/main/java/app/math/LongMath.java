/*
 * Long arithmetic helpers: a decimal-digit test, powers of ten up to 10^9, overflow-checked
 * addition and multiplication that throw ArithmeticException, and multiplyDivide, which returns
 * x*y/z and its remainder as a LongPair. multiplyDivide first tries the plain long product. Only
 * when that overflows does it build the full 128-bit product from 32-bit halves and divide it bit
 * by bit, so x*y may exceed the long range as long as the quotient fits.
 */
package app.math;

public abstract class LongMath {

    // Lookup table with 10 values, one for each power of ten
    public static final int[] powersOfTen = {
            1, 10, 100, 1000, 10000,
            100000, 1000000, 10000000, 100000000, 1000000000
    };

    public static final boolean isDigit(char c) {
        // ':' is the character right after '9', so exactly '0' through '9' pass.
        return '0' <= c && c < ':';
    }

    /**
     * For positive z, gives the quotient and remainder of the true product x*y divided by z, both
     * carrying the product's sign as Java's / and % do. On the 128-bit path, a quotient magnitude
     * of 2^63 or more throws ArithmeticException.
     */
    public static final LongPair multiplyDivide(long x, long y, long z) {
        // Handle zero cases
        if (x == 0 || y == 0) {
            return new LongPair(0, 0);
        }

        // This may wrap silently; the branches below either replace it or detect the wrap, leaving
        // 0 to mark that the 128-bit path is needed.
        long product = x * y;

        // Check for overflow/simple case for multiplication
        if (y == -1) {
            // -Long.MIN_VALUE == Long.MIN_VALUE, therefore overflows
            product = (x != Long.MIN_VALUE) ? -x : 0;
        } else if (y == 1) {
            product = x;
        } else {
            // Dividing back by y recovers x only when no wrap happened; e.g. x = y = 2^32 wraps to
            // 0, and 0 / y != x.
            if (product / y != x) {
                // Overflow occurred
                product = 0;
            }
        }

        // Fast path with Java's truncating division: x=7, y=3, z=4 gives product 21, quotient 5,
        // remainder 1.
        if (product != 0L) {
            long quotient = product / z;
            long remainder = product % z;
            return new LongPair(quotient, remainder);
        }

        // Check for special cases
        if (y == z) {
            return new LongPair(x, 0L);
        }
        if (x == z) {
            return new LongPair(y, 0L);
        }

        // Full 128-bit product of x and y, built from 32-bit halves
        long mask0 = (x >= 0L) ? 0L : -1L;
        long mask1 = (y >= 0L) ? 0L : -1L;
        long lowX = x & 0xFFFFFFFFL;
        long highX = x >> 32 & 0xFFFFFFFFL;
        long lowY = y & 0xFFFFFFFFL;
        long highY = y >> 32 & 0xFFFFFFFFL;

        long crossHigh = mask1 * lowX + (highX * highY + mask0 * lowY);
        long highXLowY = highX * lowY;
        long highYLowX = highY * lowX;
        long lowXLowY = lowX * lowY;
        // Partial products are summed column by column in 32-bit slices, with each >> 32 carrying
        // into the next column.
        long midSum = (highXLowY & 0xFFFFFFFFL) + (highYLowX & 0xFFFFFFFFL) + (lowXLowY >> 32 & 0xFFFFFFFFL);
        long upperSum = (midSum >> 32 & 0xFFFFFFFFL) + (crossHigh & 0xFFFFFFFFL) + (highXLowY >> 32 & 0xFFFFFFFFL)
                + (highYLowX >> 32 & 0xFFFFFFFFL);
        long product_lo = (midSum & 0xFFFFFFFFL) << 32 | lowXLowY & 0xFFFFFFFFL;
        long product_hi = (upperSum & 0xFFFFFFFFL)
                | ((upperSum >> 32 & 0xFFFFFFFFL) + (crossHigh >> 32 & 0xFFFFFFFFL)
                        + (highX * mask1 + mask0 * highY & 0xFFFFFFFFL)) << 32;

        int sign_factor = ((product_hi >> 63 & 1L) == 1L) ? -1 : 1;

        // Work on the magnitude of a negative product
        if (sign_factor == -1) {
            // This is 128-bit two's-complement negation: invert both words, add one to the low
            // word, and carry into the high word only when the low word wraps to 0.
            product_lo = ~product_lo + 1L;
            product_hi = ~product_hi;
            if (product_lo == 0L) {
                product_hi += 1L;
            }
        }

        long quotient = 0;
        long dividend = 0;

        // Binary long division of the 128-bit magnitude by z
        for (int i = 127; i > -1; i--) {
            dividend <<= 1;
            dividend |= (i < 64 ? product_lo >> i : product_hi >> (i - 64)) & 1;

            // A negative dividend means the shift pushed a bit into the sign position, so it
            // already exceeds any positive z and must be reduced.
            if (dividend >= z || dividend < 0L) {
                dividend -= z;
                // A quotient bit at position 63 or higher cannot be held in a non-negative long.
                if (i >= 63) {
                    throw new ArithmeticException("The result of a multiplication followed by division overflows a long");
                }
                quotient |= 1L << i;
            }
        }

        // Restores the product's sign on both parts, so e.g. -21 / 4 gives quotient -5 and
        // remainder -1.
        long finalQuotient = sign_factor * quotient;
        long finalRemainder = sign_factor * dividend;

        return new LongPair(finalQuotient, finalRemainder);
    }

    public static final long addExact(long x, long y) {
        long sum = x + y;
        // If there is arithmetic overflow, the result
        // will be of the opposite sign of arguments
        if (((x ^ sum) & (y ^ sum)) < 0) {
            throw new ArithmeticException();
        }
        return sum;
    }

    public static final long multiplyExact(long x, long y) {
        // Counts the leading zeros of each value and of its complement; the total falls as the
        // operands' significant bits grow. Above 65, the product fits in a long with no further
        // check.
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(x) + Long.numberOfLeadingZeros(~x) + Long.numberOfLeadingZeros(y) + Long.numberOfLeadingZeros(~y);

        if (numberOfLeadingZeros > Long.SIZE + 1) {
            return x * y;
        }

        // At 64 or 65 the product may or may not fit: Long.MIN_VALUE times -1 is excluded
        // outright, and otherwise dividing back by x must give y. Below 64 it throws.
        if (
                numberOfLeadingZeros >= Long.SIZE &&
                        ((x >= 0) | (y != Long.MIN_VALUE)) && (x == 0 || (x * y) / x == y)
        ) {
            return x * y;
        }

        throw new ArithmeticException();
    }
}

/*
 * Parses a run of characters as a decimal integer within length limits and hands the result to a
 * setter. The constructor fixes the limits and rejects an exact length outside 1 to 9. parse
 * checks the span length, accumulates digits, applies the sign and returns a wrapped value, an
 * error object or null.
 */
package app.parser;

import collector.CollectorConfig;
import kotlin.jvm.internal.Intrinsics;
import page.ParsedValue;

public final class BoundedIntParser extends FieldParser {

    public final Integer minLength;
    public final Integer maxLength;
    public final ValueSetter setter;
    public final boolean negative;

    public BoundedIntParser(Integer minLength, Integer maxLength, ValueSetter setter, String name, boolean negative) {
        // The superclass gets the exact length only when both limits are equal: min 2 and max 2
        // passes 2, while min 1 and max 4 passes null.
        super(minLength.equals(maxLength) ? minLength : null, name);
        Intrinsics.checkNotNullParameter(setter, "setter");
        Intrinsics.checkNotNullParameter(name, "name");
        Integer exactLength = minLength.equals(maxLength) ? minLength : null;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.setter = setter;
        this.negative = negative;

        if (exactLength != null) {
            kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(1, 9);
            int length = exactLength;
            // Only an exact length is range-checked: 9 passes, while 0 or 10 throws
            // IllegalArgumentException.
            if (1 > length || length > range.getLast()) {
                throw new IllegalArgumentException("Invalid length for field " + name + ": " + exactLength);
            }
        }
    }

    @Override
    public PlayerAdapter parse(ParseContext context, CharSequence input, int start, int end) {
        Intrinsics.checkNotNullParameter(input, "input");

        // Code 4: more digits than allowed.
        Integer maxLen = maxLength;
        if (maxLen != null && end - start > maxLen) {
            return new CollectorConfig(maxLen, 4);
        }

        // Code 3: fewer digits than required.
        Integer minLen = minLength;
        if (minLen != null && end - start < minLen) {
            return new CollectorConfig(minLen, 3);
        }

        int value = 0;
        boolean overflow = false;

        for (int i = start; i < end; i++) {
            // Each character is taken as its offset from '0'; for "042" the value goes 0, 4, 42.
            int digit = input.charAt(i) - '0';
            value = (value * 10) + digit;
            if (value < 0) {
                overflow = true;
                break;
            }
        }

        if (overflow) {
            return ParseFailure.INSTANCE;
        }

        Integer result = negative ? -value : value;
        Object set = setter.set(context, result);
        // A null from the setter becomes a null result; anything else is wrapped in ParsedValue.
        return set == null ? null : new ParsedValue(set);
    }
}

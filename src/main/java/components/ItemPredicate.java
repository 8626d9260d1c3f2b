/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate. test casts the function's
 * result to Boolean, and and, or and negate keep the interface's default composition for every
 * kind, so composed predicates still call back into this test.
 */
package components;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class ItemPredicate implements Predicate {
    public final int kind;
    public final Function1 func;

    public ItemPredicate(int i, Function1 function1) {
        this.kind = i;
        this.func = function1;
    }

    @Override
    public final Predicate and(Predicate other) {
        int i = this.kind;
        return Predicate.super.and(other);
    }

    @Override
    public final Predicate negate() {
        // Every branch returns the default negation, which yields !test(x) for each input.
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        int i = this.kind;
        return Predicate.super.or(other);
    }

    @Override
    public final boolean test(Object obj) {
        // Kinds 0 and 1 need a LoadMoreMatcher and any other kind any Function1. A mismatch
        // throws ClassCastException, and the result must be a Boolean.
        switch (this.kind) {
            case 0:
                return (Boolean)((LoadMoreMatcher)this.func).invoke(obj);
            case 1:
                return (Boolean)((LoadMoreMatcher)this.func).invoke(obj);
            default:
                return (Boolean)this.func.invoke(obj);
        }
    }
}

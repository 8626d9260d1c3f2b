package components;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import poll.ArticleClickListener;

import text.HyperlinkTextModel;

/**
 * Predicate that forwards test to a wrapped listener chosen by kind. The listener's class must
 * match the kind.
 */
public final class ItemPredicate implements Predicate {
    public final int kind;
    public final ArticleClickListener func;

    public ItemPredicate(int i, ArticleClickListener function1) {
        this.kind = i;
        this.func = function1;
    }

    /**
     * and, or and negate use the default combinators and do not depend on kind.
     */
    @Override
    public final Predicate and(Predicate other) {
        int i = this.kind;
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        int i = this.kind;
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        // Kinds 0 and 1 need a LoadMoreMatcher and any other kind a HyperlinkTextModel. A mismatch
        // throws ClassCastException, and the result must be a Boolean.
        switch (this.kind) {
            case 0:
                return (Boolean)((LoadMoreMatcher)this.func).invoke(obj);
            case 1:
                return (Boolean)((LoadMoreMatcher)this.func).invoke(obj);
            default:
                return (Boolean)((HyperlinkTextModel)this.func).invoke(obj);
        }
    }
}

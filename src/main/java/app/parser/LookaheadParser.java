package app.parser;

import kotlin.jvm.internal.Intrinsics;
import render.LinkRenderer;

public final class LookaheadParser implements Parser {

    public final LinkRenderer inner;

    public LookaheadParser(LinkRenderer inner) {
        this.inner = inner;
    }

    // Applies the inner step to the context without consuming any input.
    @Override
    public Object parse(ParseContext context, CharSequence input, int pos) {
        Intrinsics.checkNotNullParameter(input, "input");
        inner.render(context);
        // The position comes back unchanged, so whatever parses next starts at the same place this
        // step did.
        return pos;
    }
}

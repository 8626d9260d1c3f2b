package app.editor.text;

import formatting.PaddedFormatBase;

/**
 * A time span format. ZERO padding gives 2 and null to the base, and SPACE gives 1 and 2. Equality
 * and hash compare only the padding.
 */
public final class PaddedTimeFormat extends PaddedFormatBase {

    public final ZeroValue padding;

    public PaddedTimeFormat(ZeroValue zeroValue) {
        super(SpanTypes.TIME, zeroValue == ZeroValue.ZERO ? 2 : 1, zeroValue == ZeroValue.SPACE ? 2 : null);
        this.padding = zeroValue;
    }
    @Override
    public boolean equals(Object obj) {
        return obj instanceof PaddedTimeFormat && this.padding == ((PaddedTimeFormat) obj).padding;
    }

    @Override
    public int hashCode() {
        int hashCode = this.padding.hashCode();
        return  hashCode;
    }
}

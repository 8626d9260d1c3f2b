/*
 * Parses a "Format:" header line of comma-separated column names into the positions of the start,
 * end, style and text columns plus the column count. It can also test those positions against a
 * packed set of ordering flags. parse builds instances, and matchesFormat reads their fields,
 * reusing startIndex as its flag word.
 */
package app.subtitle;

import android.text.TextUtils;

import com.google.android.exoplayer2.util.Assertions;
import com.google.common.base.Ascii;

/** Holds the column indices of a subtitle format line. */
public final class SubtitleFormat {

    /**
     * Marks a column that was not found; only styleIndex can keep this value in a returned
     * instance.
     */
    private static final int POSITION_UNKNOWN = -1;
    public int startIndex;
    public int endIndex;
    public int styleIndex;
    public int textIndex;
    public int fieldCount;

    public static SubtitleFormat parse(String formatLine) {
        // The line must begin with Format:; that precondition is checked through
        // Assertions.checkArgument.
        Assertions.checkArgument(formatLine.startsWith("Format:"));
        String[] values = TextUtils.split(formatLine.substring("Format:".length()), ",");
        int startIndex = POSITION_UNKNOWN;
        int endIndex = POSITION_UNKNOWN;
        int styleIndex = POSITION_UNKNOWN;
        int textIndex = POSITION_UNKNOWN;
        for (int i = 0; i < values.length; i++) {
            // Names are trimmed and lowercased, so " Start" matches; a repeated name keeps its
            // last position.
            switch (Ascii.toLowerCase(values[i].trim())) {
                case "start":
                    startIndex = i;
                    break;
                case "end":
                    endIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
                default:
                    break;
            }
        }
        // Style is optional; e.g. "Format: Layer, Start, End, Style, Text" gives start 1, end 2,
        // style 3, text 4 and fieldCount 5, while a line without Text returns null.
        if (startIndex == POSITION_UNKNOWN || endIndex == POSITION_UNKNOWN || textIndex == POSITION_UNKNOWN) {
            return null;
        }
        SubtitleFormat result = new SubtitleFormat();
        result.fieldCount = values.length;
        result.startIndex = startIndex;
        result.endIndex = endIndex;
        result.styleIndex = styleIndex;
        result.textIndex = textIndex;
        return result;
    }

    /**
     * Treats startIndex as a set of flag groups (bits 0-2, 4-6, 8-10, 12-14). Each non-empty group
     * must contain the bit for the ordering (1 greater, 2 equal, 4 less) of textIndex or fieldCount
     * against endIndex or styleIndex.
     */
    public boolean matchesFormat() {
        // E.g. startIndex 1 sets only bit 0, the greater-than flag of the first group: text 4
        // against end 2 yields 1, so 1 & 1 passes and the other empty groups are skipped.
        int flags = startIndex;
        if ((flags & 7) != 0) {
            if ((((textIndex > endIndex) ? 1 : (textIndex == endIndex ? 2 : 4)) & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x70) != 0) {
            // When Style is missing, styleIndex -1 is below any found text index, so this group
            // always compares as greater.
            if (((((textIndex > styleIndex) ? 1 : (textIndex == styleIndex ? 2 : 4)) << 4) & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x700) != 0) {
            if (((((fieldCount > endIndex) ? 1 : (fieldCount == endIndex ? 2 : 4)) << 8) & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x7000) != 0) {
            if (((((fieldCount > styleIndex) ? 1 : (fieldCount == styleIndex ? 2 : 4)) << 12) & flags) == 0) {
                return false;
            }
        }
        return true;
    }
}

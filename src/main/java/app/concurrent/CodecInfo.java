/*
 * Skips two bytes in a ParsableByteArray, then reads two bytes holding a 7-bit profile and a 6-bit
 * level, and turns them into a codec string such as dvhe.05.38. toString prints the name in angle
 * brackets only when level is 0.
 */
package app.concurrent;

import app.mraid.EventValidator;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class CodecInfo {
    public final int level;
    public final String codecName;

    public CodecInfo(String codecName, int level) {
        this.level = level;
        this.codecName = codecName;
    }

    // Builds a codec string from the profile and level bits; unsupported profiles give null.
    public static CodecInfo parse(ParsableByteArray data) {
        // The reader must sit two bytes before the profile byte, and both reads below move it
        // forward.
        data.skipBytes(2);
        int p1 = data.readUnsignedByte();
        int profile = (p1 >> 1);
        // Level takes the low bit of the first byte as its bit 5 and the top five bits of the
        // second byte as bits 0 to 4. For example, bytes 0x0B and 0x30 give profile 5 and level 32
        // | 6 = 38.
        int level = (p1 & 0x01) << 5;
        int p2 = data.readUnsignedByte();
        level |= (p2 >> 3) & 0x1F;

        String codecName;
        if (profile == 4 || profile == 5 || profile == 7) {
            codecName = "dvhe";
        } else if (profile == 8) {
            codecName = "hev1";
        } else if (profile == 9) {
            codecName = "avc3";
        } else {
            return null;
        }

        // Profile always gets a leading zero, and level gets one only below 10. Profile 5 with
        // level 38 gives dvhe.05.38, and profile 8 with level 6 gives hev1.08.06.
        codecName += ".0" + profile + (level < 10 ? ".0" : ".") + level;
        // The parsed level lives only in the string, because the instance is built with level 1,
        // so its toString takes the default branch.
        return new CodecInfo(codecName, 1);
    }

    @Override
    public String toString() {
        // Level 0 passes the name to EventValidator.appendAndBuild with a "<" builder and a '>'
        // character, and any other level uses Object's default.
        switch (level) {
            case 0:
                return EventValidator.appendAndBuild(new StringBuilder("<"), codecName, '>');
            default:
                return super.toString();
        }
    }
}

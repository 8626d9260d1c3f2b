/*
 * Holds independent static helpers that share no state. parseMediaType splits a media-type string
 * into type, subtype and flat name and value parameter pairs. parseCompressedPayload reads an
 * optionally deflated box of length-prefixed records and decodes each mesh record into a
 * ShapeData, returning null on any malformed input. getChainLength sums readable bytes across
 * linked buffer segments. appendField and appendMessageFields recurse into each other to print a
 * message as indented text, finding its fields by reflection on accessor names.
 */
package app.util2;

// AppUtilsLibraryKinds: library code that had been merged into app/util2/AppUtils.java (okhttp's media
// type parser, a 360-video projection decoder, a ktor buffer-chain length and a protobuf message
// printer). Nothing in the app calls these; they stand here, as they stood, out of the build (listed in
// build-excludes.txt).

import Hb.q_2;
import bitstream.BitReader;
import buffers.BufferSegment;
import com.google.android.gms.internal.cast.b1_2;
import com.google.android.gms.internal.cast.g1_2;
import com.google.android.gms.internal.cast.p1_2;
import com.google.android.gms.internal.cast.w1_2;
import escaping.ByteEscaper;
import hashing.HashCombinerKt;
import app.mraid.EventValidator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.zip.Inflater;
import mesh.ShapeData;
import n9.i_2;
import parsing.ByteReader;
import parsing.InflaterUtil;
import projection.ShapeSegment;
import text.StringUtils;

/**
 * Abstract and holding only static methods, so callers use it without an instance.
 */
public abstract class AppUtilsLibraryKinds {

    public static q_2 parseMediaType(String value) {
        i_2.e(value, "<this>");
        Matcher matcher = q_2.c.matcher(value);
        // The type and subtype pattern must match at the very start (lookingAt, not find);
        // otherwise the call throws IllegalArgumentException naming the whole value.
        if (matcher.lookingAt()) {
            String type = matcher.group(1);
            i_2.d(type, "typeSubtype.group(1)");

            Locale locale = Locale.US;
            i_2.d(locale, "US");
            type.toLowerCase(locale);

            String subtype = matcher.group(2);
            i_2.d(subtype, "typeSubtype.group(2)");
            subtype.toLowerCase(locale);

            // Pairs are stored flat, name then value, so k parameters give an array of 2k strings.
            ArrayList parameterNamesAndValues = new ArrayList<>();
            Matcher parameter = q_2.d.matcher(value);
            int pos = matcher.end();
            while (pos < value.length()) {
                parameter.region(pos, value.length());
                // Each parameter match starts where the previous one ended; a match without a name
                // group only advances past the consumed text.
                if (parameter.lookingAt()) {
                    String name = parameter.group(1);
                    if (name == null) {
                        pos = parameter.end();
                        continue;
                    }

                    String token = parameter.group(2);
                    if (token == null) {
                        // Fall back to the quoted value group.
                        token = parameter.group(3);
                    } else if (StringUtils.startsWith(token, "'", false) && StringUtils.endsWith(token, "'", false) && token.length() > 2) {
                        // Strip surrounding single quotes.
                        token = token.substring(1, token.length() - 1);
                    }
                    // The name is stored as matched, and the token is stored after the quote
                    // handling above; e.g. an unquoted 'abc' becomes abc, while '' keeps its
                    // quotes because its length is not above 2.
                    parameterNamesAndValues.add(name);

                    parameterNamesAndValues.add(token);

                    pos = parameter.end();
                } else {
                    // Any remainder that the parameter pattern cannot match aborts the parse, and
                    // the message quotes both the remainder and the whole value.
                    StringBuilder builder = new StringBuilder("Parameter is not formatted correctly: \"");
                    throw new IllegalArgumentException(EventValidator.appendAndBuild(builder.append(value.substring(pos)).append("\" for: \""), value, '"'));
                }
            }
            return new q_2(value, (String[]) parameterNamesAndValues.toArray(new String[0]));
        } else {
            throw new IllegalArgumentException(HashCombinerKt.concat('\"', "No subtype found for: \"", value));
        }

    }

    /**
     * Reads a box from the reader: version byte 0 is required (anything else returns null), seven
     * more header bytes are skipped, and a 32-bit format code picks compressed or in-place record
     * data.
     */
    public static ArrayList parseCompressedPayload(ByteReader atom) {
        if (atom.readUnsignedByte() != 0) {
            return null;
        }
        atom.skipBytes(7);
        int formatDesc = atom.readInt();
        ByteReader data;
        // One format code means raw-deflate data inflated into a new reader; the other reads
        // records from atom in place; any other code returns null.
        if (formatDesc == 1684433976) {
            data = new ByteReader();
            // Inflater(true) expects raw deflate with no zlib header, and end() runs on success,
            // failure and exceptions alike to release its native memory.
            Inflater inflater = new Inflater(true);
            try {
                if (InflaterUtil.inflate(atom, data, inflater)) {
                    inflater.end();
                } else {
                    inflater.end();
                    return null;
                }
            } catch (Throwable th) {
                inflater.end();
                throw th;
            }
        } else if (formatDesc != 1918990112) {
            return null;
        } else {
            data = atom;
        }

        ArrayList<ShapeData> shapes = new ArrayList<>();
        int dataPos = data.position;
        int dataEndPos = data.limit;

        // Each record starts with a 4-byte size that counts its own header, then a 4-byte type.
        while (dataPos < dataEndPos) {
            int entryStartPos = dataPos;
            int entrySize = data.readInt();

            // The size must move strictly forward and stay inside the data; e.g. a record at 100
            // with size 0 ends at 100, which returns null and also prevents an endless loop.
            int entryEndPos = entryStartPos + entrySize;
            if (entryEndPos <= entryStartPos || entryEndPos > dataEndPos) {
                return null;
            }
            int recordType = data.readInt();

            if (recordType != 1835365224) {
                // Records other than meshes are skipped.
                dataPos = entryEndPos;
                data.setPosition(dataPos);
                continue;
            }
            ShapeData shapeData = null;
            // Up to 10000 input values and 32000 elements are accepted; above either cap shapeData
            // stays null, so the whole parse returns null.
            int numberOfInputValues = data.readInt();
            if (numberOfInputValues <= 10000) {
                float[] inputValues = new float[numberOfInputValues];
                for (int i = 0; i < numberOfInputValues; i++) {
                    inputValues[i] = Float.intBitsToFloat(data.readInt());
                }
                int numberOfElements = data.readInt();
                if (numberOfElements <= 32000) {
                    // The index width is ceil(log2(2n)); e.g. 6 input values give log2(12) ≈ 3.58,
                    // so 4 bits, and 1 value gives 1 bit.
                    int numberOfBits = (int) Math.ceil(Math.log(2 * numberOfInputValues) / Math.log(2));
                    // The bit reader covers the whole backing array and starts at the reader's
                    // current byte position times 8.
                    BitReader bitArray = new BitReader(data.data, data.data.length);
                    bitArray.setPosition(data.position * 8);
                    float[] elements = new float[5 * numberOfElements];
                    // Each of the five element components is delta coded against its previous index.
                    int[] prevIndices = new int[5];
                    int elementDataPos = 0;
                    boolean success = true;
                    elementsLoop:
                    for (int element = 0; element < numberOfElements; element++) {
                        for (int component = 0; component < 5; component++) {
                            int indexDiffEncoded = bitArray.readBits(numberOfBits);
                            // Zigzag decoding maps 0, 1, 2, 3 to 0, -1, 1, -2, and adds the result
                            // to this component's previous index; e.g. a previous index of 5 and
                            // code 3 give 3.
                            int index = ((-(indexDiffEncoded & 1)) ^ (indexDiffEncoded >> 1)) + prevIndices[component];
                            if (index >= numberOfInputValues || index < 0) {
                                success = false;
                                break elementsLoop;
                            }
                            elements[elementDataPos++] = inputValues[index];
                            prevIndices[component] = index;
                        }
                    }

                    if (success) {
                        // Rounds the bit position up to a byte boundary; e.g. 13 becomes 16, while
                        // 16 stays 16.
                        bitArray.setPosition((bitArray.getPosition() + 7) & ~7);

                        // The bound uses dataEndPos * 8L, so the multiplication runs in long and
                        // cannot overflow int.
                        int numberOfSegments = bitArray.readBits(32);
                        // Every segment header takes at least 48 bits of the remaining data.
                        if (numberOfSegments < 0 || numberOfSegments > (dataEndPos * 8L - bitArray.getPosition()) / 48) {
                            return null;
                        }

                        ShapeSegment[] segments = new ShapeSegment[numberOfSegments];
                        int segIndex = 0;
                        segmentsLoop:
                        while (segIndex < numberOfSegments) {
                            int drawingMode = bitArray.readBits(8);

                            int pointSetLinked = bitArray.readBits(8);

                            int elementsPerPoint = bitArray.readBits(32);

                            // A negative point count, or one above 128000, stops the segment loop
                            // and drops this record's shape.
                            if (elementsPerPoint < 0 || elementsPerPoint > 128000) {

                                success = false;
                                break;

                            }
                            int pointIndexBits = (int) Math.ceil(Math.log(2 * numberOfElements) / Math.log(2));
                            float[] points = new float[elementsPerPoint * 3];
                            float[] texunits = new float[elementsPerPoint * 2];
                            int pointIndex = 0;
                            for (int i = 0; i < elementsPerPoint; i++) {
                                int pointIndexDiffEncoded = bitArray.readBits(pointIndexBits);
                                // Unlike the element components, points use a single running
                                // index, and each step adds the zigzag-decoded difference.
                                pointIndex += (-(pointIndexDiffEncoded & 1)) ^ (pointIndexDiffEncoded >> 1);
                                if (pointIndex < 0 || pointIndex >= numberOfElements) {
                                    success = false;
                                    break segmentsLoop;
                                }
                                // Each point takes its first three element components as position
                                // and the last two as texture coordinates.
                                points[3 * i] = elements[5 * pointIndex];
                                points[3 * i + 1] = elements[5 * pointIndex + 1];
                                points[3 * i + 2] = elements[5 * pointIndex + 2];
                                texunits[2 * i] = elements[5 * pointIndex + 3];
                                texunits[2 * i + 1] = elements[5 * pointIndex + 4];
                            }
                            ShapeSegment segment = new ShapeSegment(drawingMode, points, texunits, pointSetLinked);
                            segments[segIndex] = segment;
                            segIndex++;
                        }
                        if (success) {
                            shapeData = new ShapeData(segments);
                        }
                    }
                }
            }
            // Any failure inside a mesh record aborts the whole parse instead of skipping just
            // that record.
            if (shapeData == null) {
                return null;
            }
            shapes.add(shapeData);
            dataPos = entryEndPos;
            data.setPosition(dataPos);

        }

        return shapes;
    }


    /**
     * The do-while counts the header even when it has no successor; e.g. segments holding 10 and 5
     * readable bytes give 15.
     */
    public static final long getChainLength(BufferSegment header) {
        i_2.e(header, "<this>");
        long len = 0;
        BufferSegment current = header;
        do {
            len += current.writePosition - current.readPosition;
            current = current.getNext();
        } while (current != null);
        return len;
    }


    /**
     * Produces a string representation of the specified field value.
     *
     * @param sb        A StringBuilder to append the output to.
     * @param indent    The indent level of the current message (controls the spacing of the
     *                  output)
     * @param fieldName The name of the field to use in the output.
     */
    public static final void appendField(StringBuilder sb, int indent, String fieldName, Object value) {

        // Lists are flattened, so every item prints under the same field name; e.g. indent 2,
        // field "ids" and [1, 2] append a newline, two spaces and "ids: 1", then the same again
        // with "ids: 2".
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                appendField(sb, indent, fieldName, item);
            }
            return;
        }

        // Each map entry prints as its own block under the field name, with key and value nested
        // two spaces deeper.
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                appendField(sb, indent, fieldName, entry);
            }
            return;
        }

        sb.append('\n');
        for (int i = 0; i < indent; i++) {
            sb.append(' ');
        }
        sb.append(fieldName);

        if (value instanceof String) {
            sb.append(": \"");
            sb.append(ByteEscaper.escapeBytes(new g1_2(((String) value).getBytes(w1_2.a))));
            sb.append('"');
        } else if (value instanceof g1_2) {
            sb.append(": \"");
            sb.append(ByteEscaper.escapeBytes((g1_2) value));
            sb.append('"');
        } else if (value instanceof p1_2) {
            // Nested messages are printed two spaces deeper, and the closing brace returns to the
            // current indent.
            sb.append(" {");
            appendMessageFields((p1_2) value, sb, indent + 2);
            sb.append("\n");
            for (int i = 0; i < indent; i++) {
                sb.append(' ');
            }
            sb.append("}");
        } else if (value instanceof Map.Entry) {
            sb.append(" {");
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
            appendField(sb, indent + 2, "key", entry.getKey());
            appendField(sb, indent + 2, "value", entry.getValue());
            sb.append("\n");
            for (int i = 0; i < indent; i++) {
                sb.append(' ');
            }
            sb.append("}");
        } else {
            // Any other value prints through toString, so a null value here throws
            // NullPointerException.
            sb.append(": ").append(value.toString());
        }
    }

    /**
     * Method names key both maps, so overloads overwrite each other. Zero-argument methods also go
     * into hasAccessors, and those starting with "get" are kept in a TreeSet, so fields print in
     * alphabetical getter order.
     */
    public static void appendMessageFields(p1_2 messageProto, StringBuilder sb, int indent) {
        Map hasAccessors = new HashMap<>();

        Map strictPresenceAccessors = new HashMap<>();
        Set<String> containerAccessors = new TreeSet<>();

        for (Method method : messageProto.getClass().getDeclaredMethods()) {
            strictPresenceAccessors.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                hasAccessors.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    containerAccessors.add(method.getName());
                }
            }
        }

        for (String getter : containerAccessors) {
            String suffix = getter.startsWith("get") ? getter.substring(3) : getter;
            // A list getter such as getTagsList becomes field "tags" only when it returns List;
            // getList itself and OrBuilderList getters are excluded.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                String name = suffix.substring(0, 1).toLowerCase() + suffix.substring(1,
                        suffix.length() - 4);
                Method getter2 = (Method) hasAccessors.get(getter);
                if (getter2 != null && getter2.getReturnType().equals(List.class)) {
                    appendField(sb, indent, AppUtils.toSnakeCase(name), p1_2.f(getter2, messageProto));
                    continue;
                }
            }
            // Map getters must also return Map, be public and carry no Deprecated annotation.
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                String name = suffix.substring(0, 1).toLowerCase() + suffix.substring(1,
                        suffix.length() - 3);
                Method getter3 = (Method) hasAccessors.get(getter);
                if (getter3 != null && getter3.getReturnType().equals(Map.class) && !getter3.isAnnotationPresent(
                        Deprecated.class) && Modifier.isPublic(getter3.getModifiers())) {
                    appendField(sb, indent, AppUtils.toSnakeCase(name), p1_2.f(getter3, messageProto));
                    continue;
                }
            }
            // Any other getter prints only when a matching set method exists.
            if (!((Method) strictPresenceAccessors.get("set" + suffix)==null)) {
                // A Bytes getter is skipped when a getter of the same name without Bytes exists,
                // so getNameBytes never prints beside getName.
                if (!suffix.endsWith("Bytes") || !hasAccessors.containsKey("get" + suffix.substring(0, suffix.length() - 5))) {
                    String name = suffix.substring(0, 1).toLowerCase() + suffix.substring(1);
                    Method getter4 = (Method) hasAccessors.get("get" + suffix);
                    Method hasser = (Method) hasAccessors.get("has" + suffix);
                    if (getter4 != null) {
                        Object value = p1_2.f(getter4, messageProto);
                        boolean shouldPrint = false;
                        // Without a has method, default values are left out: false, 0, empty
                        // string, the g1_2.c constant, enums of ordinal 0, and an instance
                        // identical to what b(6, null) returns.
                        if ((hasser == null)) {
                            if ((value instanceof Boolean)) {
                                shouldPrint = ((Boolean) value).booleanValue();
                            } else if ((value instanceof Integer)) {
                                shouldPrint = ((Integer) value).intValue() != 0;
                            } else if ((value instanceof Float)) {
                                // Raw bits are compared, so -0.0 prints while +0.0 does not.
                                shouldPrint = Float.floatToRawIntBits(((Float) value).floatValue()) != 0;
                            } else if ((value instanceof Double)) {
                                shouldPrint = Double.doubleToRawLongBits(((Double) value).doubleValue()) != 0L;
                            } else if ((value instanceof String)) {
                                shouldPrint = !value.equals("");
                            } else if ((value instanceof g1_2)) {
                                shouldPrint = !value.equals(g1_2.c);
                            } else if ((value instanceof b1_2)) {
                                shouldPrint = (value != ((b1_2) value).b(6, null));
                            } else if ((value instanceof Enum)) {
                                shouldPrint = ((Enum) value).ordinal() != 0;
                            } else {
                                // Types not tested above, such as Long, always print, even when
                                // zero.
                                shouldPrint = true;
                            }
                        } else {
                            // With a has method present, its boolean result alone decides whether
                            // the field prints.
                            shouldPrint = ((Boolean) p1_2.f(hasser, messageProto)).booleanValue();
                        }

                        if (shouldPrint) {
                            appendField(sb, indent, AppUtils.toSnakeCase(name), value);
                        }
                    }
                }
            }
        }
    }

}

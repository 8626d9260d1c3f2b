/*
 * Writes values in protobuf wire format to out: each field starts with a varint key, the tag
 * shifted left three bits ORed with the wire type, then its payload. encodeObject dispatches on
 * the runtime type to the string, number, byte array, boolean and encoder-registry branches,
 * reaching encodeInt, encodeDouble, the varint writers or encodeNested. encodeNested runs an
 * object encoder twice, first into a ByteCounter to get the length prefix, then into the real
 * stream. Every writer goes through the out field, so swapping it redirects all output. The K6.e_2
 * entry points skip default values, while collection elements and map entries are passed
 * ignoreDefault false.
 */
package proto.encoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufDataEncoder implements K6.e_2 {
    public static final Charset UTF8;
    public static final K6.c_2 keyField;
    public static final M6.a defaultMapping;
    public static final K6.c_2 valueField;
    /**
     * Not fixed after construction: encodeNested temporarily replaces it with a counter.
     */
    public OutputStream out;
    public final M6.a fallbackEncoder;
    /**
     * Both maps are looked up by the value's exact getClass, so a subclass does not match its
     * parent's entry; objectEncoders wins over valueEncoders.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    /**
     * One context is reused for every value-encoder call, so encodeObject resets its fields before
     * each use.
     */
    public final ProtobufValueContext valueContext = new ProtobufValueContext(this);

    static {
        UTF8 = Charset.forName("UTF-8");

        // keyField and valueField are named fields built from Protobuf configs with tags 1 and 2.
        HashMap properties = T6.c_2.v(Protobuf.class, new ProtobufAnnotation(1));
        keyField = new K6.c_2("key", T6.c_2.w(properties));

        properties = T6.c_2.v(Protobuf.class, new ProtobufAnnotation(2));
        valueField = new K6.c_2("value", T6.c_2.w(properties));
        defaultMapping = new M6.a(1);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream out, HashMap objectEncoders, HashMap valueEncoders, M6.a fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void encodeInt(K6.c_2 field, int value, boolean ignoreDefault) throws IOException {
        // With ignoreDefault set, zero writes nothing, key included. The key has wire type 0, so
        // tag 3 with value 300 writes 0x18, then 0xAC 0x02.
        if (!ignoreDefault || value != 0) {
            Protobuf protobuf = (Protobuf) field.b.get(Protobuf.class);
            if (protobuf == null) {
                throw new K6.b_2("Field has no @Protobuf config");
            } else {
                writeVarInt32(((ProtobufAnnotation) protobuf).tag << 3);
                writeVarInt32(value);
            }
        }
    }

    public final void encodeObject(K6.c_2 field, Object value, boolean ignoreDefault) throws IOException {
        byte[] bytes;
        // Null writes nothing, whatever ignoreDefault is.
        if (value != null) {
            if (value instanceof CharSequence) {
                CharSequence charSequence1 = (CharSequence) value;

                // Strings use wire type 2: key, UTF-8 byte length as a varint, then the bytes; the
                // length counts encoded bytes, not chars.
                if (!ignoreDefault || charSequence1.length() != 0) {
                    writeVarInt32((ProtobufDataEncoder.getTag(field) << 3) | 2);
                    String charSequence2 = charSequence1.toString();
                    bytes = charSequence2.getBytes(UTF8);
                    writeVarInt32(bytes.length);
                    this.out.write(bytes);
                }
                return;
            }
            if (value instanceof Collection) {
                // Each element is written as its own field under the same tag, with ignoreDefault
                // false, so zero or empty elements still appear; nested collections recurse.
                for (Object object : (Collection) value) {
                    encodeObject(field, object, false);
                }
                return;
            }
            if (value instanceof Map) {
                // Each entry becomes a nested message via defaultMapping, never skipped as
                // default.
                for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                    encodeNested(defaultMapping, field, entry, false);
                }
            } else {
                float floatValue;
                ByteBuffer byteBuffer2;
                // Double and Float must be tested before Number, or the Number branch would
                // truncate them through longValue.
                if (value instanceof Double) {
                    encodeDouble(field, ((Double) value).doubleValue(), ignoreDefault);
                } else if (value instanceof Float) {
                    floatValue = ((Float) value).floatValue();
                    if (!ignoreDefault || floatValue != 0.0f) {
                        // Floats use wire type 5 and four little-endian bytes.
                        writeVarInt32((ProtobufDataEncoder.getTag(field) << 3) | 5);

                        byteBuffer2 = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
                        out.write(byteBuffer2.putFloat(floatValue).array());
                    }
                } else if (value instanceof Number) {
                    // Other Numbers go out as a varint of longValue; a negative value takes ten
                    // bytes.
                    long longValue = ((Number) value).longValue();

                    if (!ignoreDefault || longValue != 0) {
                        writeVarInt32(ProtobufDataEncoder.getTag(field) << 3);
                        writeVarInt64(longValue);
                    }
                } else {
                    if (value instanceof Boolean) {
                        encodeInt(field, ((Boolean) value).booleanValue() ? 1 : 0, ignoreDefault);
                    } else if (value instanceof byte[]) {
                        // Byte arrays are length-delimited like strings but written as-is.
                        bytes = (byte[]) value;
                        if (!ignoreDefault || bytes.length != 0) {
                            writeVarInt32((ProtobufDataEncoder.getTag(field) << 3) | 2);
                            writeVarInt32(bytes.length);
                            out.write(bytes);
                        }
                    } else {
                        HashMap hashMapObjectEncoders = this.objectEncoders;
                        Class<?> cls = value.getClass();
                        K6.d_2 objectEncoder = (K6.d_2) hashMapObjectEncoders.get(cls);

                        if (objectEncoder != null) {
                            encodeNested(objectEncoder, field, value, ignoreDefault);
                        } else {
                            HashMap hashMapValueEncoders = this.valueEncoders;
                            Class<?> cls2 = value.getClass();
                            K6.f_2 valueEncoder = (K6.f_2) hashMapValueEncoders.get(cls2);

                            if (valueEncoder != null) {
                                ProtobufValueContext context = this.valueContext;
                                // Reset the shared context so the value encoder can write one
                                // value under this field and default rule.
                                context.done = false;
                                context.currentField = field;
                                context.skipDefault = ignoreDefault;
                                valueEncoder.a(value, context);
                            } else {
                                // IntProvider and Enum force ignoreDefault to true, so a zero
                                // result or ordinal 0 is dropped even inside a collection.
                                if (value instanceof IntProvider) {
                                    encodeInt(field, ((IntProvider) value).a(), true);
                                } else if (value instanceof Enum) {
                                    encodeInt(field, ((Enum) value).ordinal(), true);
                                } else {
                                    encodeNested(fallbackEncoder, field, value, ignoreDefault);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes key, length and payload for a nested message. The length comes from the first call to
     * objectEncoder.a, so a must write the same bytes both times or the prefix will not match the
     * payload.
     */
    public final void encodeNested(K6.d_2 objectEncoder, K6.c_2 field, Object value, boolean ignoreDefault) throws IOException {
        ByteCounter byteCounter = new ByteCounter();
        byteCounter.count = 0L;
        long cnt;

        // first pass only measures the encoded length
        try {
            // Restoring out in finally keeps a throw from leaving later writes going into the
            // counter.
            final OutputStream outPrevious = this.out;
            this.out = byteCounter;

            try {
                objectEncoder.a(value, this);
            }
            finally {
                this.out = outPrevious;
            }

            cnt = byteCounter.count;
        }
        catch (Throwable thr1) {
            // On failure the counter is still closed; the original error is rethrown with any
            // close error attached as suppressed.
            try {
                byteCounter.close();
            }
            catch (Throwable thr2) {
                thr1.addSuppressed(thr2);
            }

            throw thr1;
        }

        byteCounter.close();
        // With ignoreDefault, a message measuring zero bytes is omitted; otherwise an empty
        // message still writes its key and length 0.
        if (!ignoreDefault || cnt != 0) {
            writeVarInt32((ProtobufDataEncoder.getTag(field) << 3) | 2);
            writeVarInt64(cnt);

            objectEncoder.a(value, this);
        }
    }

    /**
     * A field without a Protobuf config throws K6.b_2, so no key is written without a tag.
     */
    public static int getTag(K6.c_2 field) {
        Object value = field.b.get(Protobuf.class);

        if (value == null) {
            throw new K6.b_2("Field has no @Protobuf config");
        }

        return ((ProtobufAnnotation) value).tag;
    }

    /**
     * Emits seven bits per byte, low group first, with the high bit set on all but the last: 300
     * gives 0xAC then 0x02. The unsigned shift lets a negative int finish after five bytes.
     */
    public final void writeVarInt32(int i) throws IOException {
        while ((i & -128) != 0) {
            this.out.write((i & 127) | 128);
            i = i >>> 7;
        }

        this.out.write(i & 127);
    }

    /**
     * Same scheme for longs; -1 gives nine 0xFF bytes and then 0x01.
     */
    public final void writeVarInt64(long j) throws IOException {
        while (true) {
            long l = ((j & -128));
            if (l != 0) {
                this.out.write(((int) j & 127) | 128);
                j = j >>> 7;
            }
            else {
                out.write(((int) j) & 127);
                return;
            }
        }
    }

    /**
     * Zero is checked before the tag lookup, so a missing config goes unreported for zero values.
     */
    @Override// K6.e_2
    public final K6.e_2 b(K6.c_2 field, long value) throws IOException {
        if (value != 0L) {
            Protobuf protobuf = (Protobuf) field.b.get(Protobuf.class);

            if (protobuf == null) {
                throw new K6.b_2("Field has no @Protobuf config");
            }

            writeVarInt32(((ProtobufAnnotation) protobuf).tag << 3);
            writeVarInt64(value);
        }

        return this;
    }

    /**
     * This and the following entry points fix ignoreDefault to true, dropping zeros, empty strings
     * and empty nested messages.
     */
    @Override // K6.e_2
    public final K6.e_2 g(K6.c_2 field, Object obj) throws IOException {
        encodeObject(field, obj, true);
        return this;
    }

    @Override // K6.e_2
    public final K6.e_2 d(K6.c_2 field, boolean z) throws IOException {
        encodeInt(field, z ? 1 : 0, true);
        return this;
    }

    @Override // K6.e_2
    public final K6.e_2 c(K6.c_2 field, double d) throws IOException {
        encodeDouble(field, d, true);
        return this;
    }

    @Override // K6.e_2
    public final K6.e_2 a(K6.c_2 field, int i) throws IOException {
        encodeInt(field, i, true);
        return this;
    }

    /**
     * Doubles use wire type 1 and eight little-endian bytes; -0.0 equals 0.0 and is skipped too,
     * while NaN is written.
     */
    public final void encodeDouble(K6.c_2 field, double value, boolean ignoreDefault) throws IOException {
        if (ignoreDefault && value == 0.0) {
            return;
        }
        writeVarInt32((getTag(field) << 3) | 1);
        ByteBuffer allocate = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        this.out.write(allocate.putDouble(value).array());
    }
}

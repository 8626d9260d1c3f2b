package app.util2;

import Hb.q_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;

import app.href.ArrayUtils;
import bitstream.BitReader;
import buffers.BufferSegment;

import com.google.android.gms.internal.cast.b1_2;
import com.google.android.gms.internal.cast.g1_2;
import com.google.android.gms.internal.cast.p1_2;
import com.google.android.gms.internal.cast.w1_2;

import app.view.ViewUtils;
import app.util.NewsUtils;
import escaping.ByteEscaper;
import app.mraid.EventValidator;
import hashing.HashCombinerKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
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

import logging.AppLogger;

import mesh.ShapeData;

import n9.i_2;

import nl.beltevia.news.R;
import nl.beltevia.news.models.Href;

import parsing.ByteReader;
import parsing.InflaterUtil;

import app.webkit.compat.MultiTypeHolder;

import projection.ShapeSegment;

import text.CharSequencesKt;
import text.StringUtils;

public abstract class AppUtils {

    /**
     * Patterns include the quotes and colon, so only an exact key followed directly by a colon is
     * rewritten. Quoted "1"/"0" flags become "true"/"false" strings, and allowDatasource booleans
     * become strings.
     */
    public static String migrateJsonKeys(String dataString) {
        i_2.e(dataString, "dataString");
        // Rewrites legacy JSON keys and values to their current form.
        String result = StringUtils.replace(dataString, "\"fitmode\":\"\"", "\"fitmode\":\"FIT_BOTH\"", false);
        result = StringUtils.replace(result, "\"isPrefetch\":\"1\"", "\"isPrefetch\":\"true\"", false);
        result = StringUtils.replace(result, "\"isPrefetch\":\"0\"", "\"isPrefetch\":\"false\"", false);
        result = StringUtils.replace(result, "\"allowDatasource\":true", "\"allowDatasource\":\"true\"", false);
        result = StringUtils.replace(result, "\"allowDatasource\":false", "\"allowDatasource\":\"false\"", false);
        result = StringUtils.replace(result, "\"deeplink_string\":", "\"deeplink\":", false);
        result = StringUtils.replace(result, "\"gendeeplink_string\":", "\"gendeeplink\":", false);
        result = StringUtils.replace(result, "\"src_string\":", "\"src\":", false);
        result = StringUtils.replace(result, "\"length_int\":", "\"length\":", false);
        result = StringUtils.replace(result, "\"width_int\":", "\"width\":", false);
        result = StringUtils.replace(result, "\"height_int\":", "\"height\":", false);
        // Only string-valued assets and thumbnails are renamed to their _json keys. Array or
        // object values keep the old key.
        result = StringUtils.replace(result, "\"assets\":\"", "\"assets_json\":\"", false);
        result = StringUtils.replace(result, "\"thumbnails\":\"", "\"thumbnails_json\":\"", false);
        return result;
    }

    /**
     * Returns the component of the given type for the application behind the given `Context`.
     *
     * @param context - the `Context` from which to find the component.
     * @param componentType - the type of the component you are looking for.
     * @return The component for `componentType`.
     */
    public static final Object getContainerComponent(Context context, Class<?> componentType) {
        i_2.e(context, "context");
        return ViewUtils.unwrapComponent(NewsUtils.findApplication(context.getApplicationContext()), componentType);
    }

    public static q_2 parseMediaType(String value) {
        i_2.e(value, "<this>");
        Matcher matcher = q_2.c.matcher(value);
        // Type and subtype must match at the very start of the value. Otherwise no subtype is
        // found and the call throws.
        if (matcher.lookingAt()) {
            String type = matcher.group(1);
            i_2.d(type, "typeSubtype.group(1)");

            Locale locale = Locale.US;
            i_2.d(locale, "US");
            type.toLowerCase(locale);

            String subtype = matcher.group(2);
            i_2.d(subtype, "typeSubtype.group(2)");
            subtype.toLowerCase(locale);

            ArrayList parameterNamesAndValues = new ArrayList<>();
            Matcher parameter = q_2.d.matcher(value);
            int pos = matcher.end();
            while (pos < value.length()) {
                parameter.region(pos, value.length());
                if (parameter.lookingAt()) {
                    String name = parameter.group(1);
                    // A match with no name (for example a stray separator) is consumed and
                    // skipped.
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
                    // Names and values are stored flat and alternating: name, value, name, value.
                    parameterNamesAndValues.add(name);

                    parameterNamesAndValues.add(token);

                    pos = parameter.end();
                } else {
                    // Any text that no parameter pattern can consume makes the whole value
                    // invalid.
                    StringBuilder builder = new StringBuilder("Parameter is not formatted correctly: \"");
                    throw new IllegalArgumentException(EventValidator.appendAndBuild(builder.append(value.substring(pos)).append("\" for: \""), value, '"'));
                }
            }
            return new q_2(value, (String[]) parameterNamesAndValues.toArray(new String[0]));
        } else {
            throw new IllegalArgumentException(HashCombinerKt.concat('\"', "No subtype found for: \"", value));
        }

    }

    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {

            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());

        }

        if (Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {

            return ((ColorStateListDrawable) drawable).getColorStateList();

        }

        return null;

    }

    public static final MultiTypeHolder wrapPreferences(SharedPreferences preferences) {
        i_2.e(preferences, "<this>");
        return new MultiTypeHolder(preferences);
    }

    public static final boolean isInternalLink(Href href, Context context) {
        String hrefString = href.href;
        i_2.e(context, "context");
        try {
            Uri uri = Uri.parse(hrefString);
            // Relative links have no host and always count as internal.
            if (!uri.isAbsolute()) {
                return true;
            }
            Resources resources = context.getResources();
            String string = resources.getString(R.string.href_scheme_host_mapping);
            i_2.d(string, "getString(...)");
            Uri baseUri = Uri.parse(string);
            String linkHostWithoutWww = null;
            String baseHost = baseUri.getHost();
            String baseDomain = null;
            if (baseHost != null) {
                String lowerCase = baseHost.toLowerCase(Locale.ROOT);
                i_2.d(lowerCase, "toLowerCase(...)");
                Iterable parts = CharSequencesKt.split(lowerCase, new String[]{"."}, 0, 6);
                Iterator iterator = parts.iterator();
                Object obj = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    if (!i_2.a((String) next, "www") && ((String) next).length() > 0) {
                        obj = next;
                        break;
                    }
                }
                String firstPart = (String) obj;
                baseDomain = firstPart;
            }

            String linkDomain = null;
            String linkHost = uri.getHost();
            if (linkHost != null) {
                String lowerCase2 = linkHost.toLowerCase(Locale.ROOT);
                i_2.d(lowerCase2, "toLowerCase(...)");
                Iterable parts2 = CharSequencesKt.split(lowerCase2, new String[]{"."}, 0, 6);
                Iterator iterator2 = parts2.iterator();
                Object obj2 = null;
                while (true) {
                    if (!iterator2.hasNext()) {
                        break;
                    }
                    Object next2 = iterator2.next();
                    String part = (String) next2;
                    if (!i_2.a(part, "www") && part.length() > 0) {
                        obj2 = next2;
                        break;
                    }
                }
                String firstLinkPart = (String) obj2;
                linkDomain = firstLinkPart;
            }
            String linkHost2 = uri.getHost();
            if (linkHost2 != null) {
                String lowerCase3 = linkHost2.toLowerCase(Locale.ROOT);
                i_2.d(lowerCase3, "toLowerCase(...)");
                linkHostWithoutWww = CharSequencesKt.removePrefix(lowerCase3, "www.");
            }
            String[] stringArray = resources.getStringArray(R.array.href_scheme_internal_compare_hosts);
            i_2.d(stringArray, "getStringArray(...)");
            String[] stringArray2 = resources.getStringArray(R.array.href_scheme_internal_compare_www_hosts);
            i_2.d(stringArray2, "getStringArray(...)");

            return ArrayUtils.contains(stringArray, linkDomain) || i_2.a(baseDomain, linkDomain) || ArrayUtils.contains(stringArray2, linkHostWithoutWww);

        } catch (Exception e) {
            AppLogger.logger.log(e, EventValidator.concat("Could not parse internal link href: ", hrefString));
            // An unparsable href is logged and treated as internal.
            return true;
        }
    }

    public static boolean isAutomotive(Context context) {
        PackageManager pm = context.getPackageManager();
        // Results are computed once per process and kept in static fields. Later calls ignore
        // their argument, and configuration changes never refresh them.
        if (isAutomotiveCache == null) {
            // Below API 26 the result is always false.
            isAutomotiveCache = Build.VERSION.SDK_INT >= 26 && pm.hasSystemFeature("android.hardware.type.automotive");
        }
        return isAutomotiveCache.booleanValue();
    }

    public static boolean isTablet(Resources resources) {
        if (resources == null) {
            return false;
        }
        if (isTabletCache == null) {
            Configuration configuration = resources.getConfiguration();
            // The mask 15 extracts the screen size class. A tablet here has a size class no larger
            // than large and a smallest width of at least 600dp.
            isTabletCache = (configuration.screenLayout & 15) <= Configuration.SCREENLAYOUT_SIZE_LARGE && configuration.smallestScreenWidthDp >= 600;
        }
        return isTabletCache.booleanValue();
    }

    public static boolean isLargeScreen(Context context) {
        boolean z = false;
        Resources resources = context.getResources();
        if (resources == null) {
            return false;
        }
        if (isLargeScreenCache == null) {
            // An xlarge size class or a tablet counts as a large screen. The tablet check may fill
            // its own cache on the way.
            if ((resources.getConfiguration().screenLayout & 15) > Configuration.SCREENLAYOUT_SIZE_LARGE || isTablet(resources)) {
                z = true;
            }
            isLargeScreenCache = z;
        }
        return isLargeScreenCache.booleanValue();
    }

    public static boolean isTelevision(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isTelevisionCache == null) {
            // Any one of the three features marks the device as a television.
            isTelevisionCache = packageManager.hasSystemFeature("com.google.android.tv")
                    || packageManager.hasSystemFeature("android.hardware.type.television")
                    || packageManager.hasSystemFeature("android.software.leanback");
        }
        return isTelevisionCache.booleanValue();
    }

    public static void instantiateGlideModule(String className) {
        Class<?> clazz = null;
        try {
            clazz = Class.forName(className);
            Object result = clazz.getDeclaredConstructor(null).newInstance(null);
            // The created instance never passes the module type check.
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + result);
        } catch (InstantiationException e) {
            // Class.forName has already succeeded when these are thrown, so the class named in the
            // error is never null.
            throwModuleError(clazz, e);
        } catch (IllegalAccessException e) {
            throwModuleError(clazz, e);
        } catch (NoSuchMethodException e) {
            throwModuleError(clazz, e);
        } catch (ClassNotFoundException e) {
            // A missing class is reported as a bad argument rather than wrapped like the other
            // reflective failures.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        } catch (InvocationTargetException e) {
            throwModuleError(clazz, e);
        }

    }

    public static ArrayList parseCompressedPayload(ByteReader atom) {
        // The first byte must be zero. The next seven bytes are skipped before the four-byte
        // format tag.
        if (atom.readUnsignedByte() != 0) {
            return null;
        }
        atom.skipBytes(7);
        int formatDesc = atom.readInt();
        ByteReader data;
        // One tag means the rest is raw deflate data (no zlib header) to inflate. Another means it
        // is used as is. Any other tag yields null.
        if (formatDesc == 1684433976) {
            data = new ByteReader();
            Inflater inflater = new Inflater(true);
            try {
                if (InflaterUtil.inflate(atom, data, inflater)) {
                    // The inflater is ended on success, failure and exceptions alike, so its
                    // native memory is always released.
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

        while (dataPos < dataEndPos) {
            int entryStartPos = dataPos;
            int entrySize = data.readInt();

            int entryEndPos = entryStartPos + entrySize;
            // An entry must end after its start and inside the data. This rejects zero or negative
            // sizes and an int overflow in the sum.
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
            int numberOfInputValues = data.readInt();
            // Counts above these limits yield null for the whole payload rather than allocating
            // large arrays from untrusted sizes.
            if (numberOfInputValues <= 10000) {
                float[] inputValues = new float[numberOfInputValues];
                for (int i = 0; i < numberOfInputValues; i++) {
                    inputValues[i] = Float.intBitsToFloat(data.readInt());
                }
                int numberOfElements = data.readInt();
                if (numberOfElements <= 32000) {
                    // Width of each delta code is ceil(log2(2 × input count)). For 100 inputs that
                    // is ceil(log2 200) = 8 bits, enough for deltas between -100 and 99.
                    int numberOfBits = (int) Math.ceil(Math.log(2 * numberOfInputValues) / Math.log(2));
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
                            // Zigzag decoding turns the unsigned code into a signed delta: 0→0,
                            // 1→-1, 2→1, 3→-2, 4→2. The delta is added to this component's
                            // previous index.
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
                        // Segments begin on a byte boundary, so the bit position is rounded up to
                        // a multiple of eight, for example 13 becomes 16.
                        bitArray.setPosition((bitArray.getPosition() + 7) & ~7);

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

                            // This bounds the per-segment allocation, as the input and element
                            // limits above do for theirs.
                            if (elementsPerPoint < 0 || elementsPerPoint > 128000) {

                                success = false;
                                break;

                            }
                            // Point indexes pick rows of the element table, so their width follows
                            // the element count the same way the input index width follows the
                            // input count.
                            int pointIndexBits = (int) Math.ceil(Math.log(2 * numberOfElements) / Math.log(2));
                            float[] points = new float[elementsPerPoint * 3];
                            float[] texunits = new float[elementsPerPoint * 2];
                            int pointIndex = 0;
                            for (int i = 0; i < elementsPerPoint; i++) {
                                int pointIndexDiffEncoded = bitArray.readBits(pointIndexBits);
                                // The running point index restarts at zero for each segment and
                                // accumulates zigzag deltas across that segment's points.
                                pointIndex += (-(pointIndexDiffEncoded & 1)) ^ (pointIndexDiffEncoded >> 1);
                                if (pointIndex < 0 || pointIndex >= numberOfElements) {
                                    success = false;
                                    break segmentsLoop;
                                }
                                // The first three of an element's five components become the
                                // point; the last two become its texture coordinates.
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
            // One malformed mesh record discards every shape parsed so far.
            if (shapeData == null) {
                return null;
            }
            shapes.add(shapeData);
            // The position is reset to the entry end, so bits the bit reader consumed never need
            // syncing back into the byte reader.
            dataPos = entryEndPos;
            data.setPosition(dataPos);

        }

        return shapes;
    }


    public static final long getChainLength(BufferSegment header) {
        i_2.e(header, "<this>");
        long len = 0;
        BufferSegment current = header;
        // The do-while reads the header before any null check, so the header must be non-null.
        // Each segment adds its unread bytes, writePosition minus readPosition.
        do {
            len += current.writePosition - current.readPosition;
            current = current.getNext();
        } while (current != null);
        return len;
    }


    public static TypedValue resolveThemeAttribute(Context context, int attributeResId) {
        TypedValue tv = new TypedValue();
        boolean resolved = context.getTheme().resolveAttribute(attributeResId, tv, true);
        // Null means the theme does not define the attribute.
        return resolved ? tv : null;
    }


    public static boolean resolveBooleanAttribute(Context context, int attributeResId, boolean def) {
        TypedValue tv = resolveThemeAttribute(context, attributeResId);
        // Only a boolean-typed value is used. Any other type falls back to the default.
        return (tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN) ? tv.data != 0 : def;
    }

    public static TypedValue resolveAttributeOrThrow(int AttributeResId, Context context,
                                                     String errorMessageSuffix) {
        TypedValue tv = resolveThemeAttribute(context, AttributeResId);
        if (tv == null) {
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute "
                                    + "in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                            errorMessageSuffix, context.getResources().getResourceName(AttributeResId)));
        }
        return tv;
    }

    public static int roundToInt(double value) {
        if (!Double.isNaN(value)) {
            // Values beyond the int range clamp to its bounds, for example 3e9 gives
            // Integer.MAX_VALUE, so the cast below never wraps. NaN throws instead.
            if (value > 2.147483647E9) {
                return Integer.MAX_VALUE;
            } else if (value < -2.147483648E9) {
                return Integer.MIN_VALUE;
            } else {
                return (int) Math.round(value);
            }
        } else {

            throw new IllegalArgumentException("Cannot round NaN value.");

        }
    }

    public static int roundFloatToInt(float value) {
        if (!Float.isNaN(value)) {
            // Math.round(float) already saturates at the int bounds, so only NaN needs a check.
            return Math.round(value);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");

    }

    public static long roundToLong(double value) {
        if (!Double.isNaN(value)) {

            return Math.round(value);

        }
        throw new IllegalArgumentException("Cannot round NaN value.");

    }

    public static void throwModuleError(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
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

        // A list prints as the same field name repeated once per item. A map prints one key/value
        // block per entry.
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                appendField(sb, indent, fieldName, item);
            }
            return;
        }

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
            // Strings are encoded to bytes and printed escaped, in the same form as byte fields.
            sb.append(ByteEscaper.escapeBytes(new g1_2(((String) value).getBytes(w1_2.a))));
            sb.append('"');
        } else if (value instanceof g1_2) {
            sb.append(": \"");
            sb.append(ByteEscaper.escapeBytes((g1_2) value));
            sb.append('"');
        } else if (value instanceof p1_2) {
            sb.append(" {");
            // A nested message is indented two more spaces, and its closing brace sits at the
            // outer indent.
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
            sb.append(": ").append(value.toString());
        }
    }

    public static void appendMessageFields(p1_2 messageProto, StringBuilder sb, int indent) {
        Map hasAccessors = new HashMap<>();

        Map strictPresenceAccessors = new HashMap<>();
        // A sorted set, so fields print in alphabetical getter order rather than reflection order.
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
            // List fields need an exact List return type. "OrBuilderList" views are skipped so
            // each repeated field appears once.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                String name = suffix.substring(0, 1).toLowerCase() + suffix.substring(1,
                        suffix.length() - 4);
                Method getter2 = (Method) hasAccessors.get(getter);
                if (getter2 != null && getter2.getReturnType().equals(List.class)) {
                    appendField(sb, indent, toSnakeCase(name), p1_2.f(getter2, messageProto));
                    continue;
                }
            }
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                String name = suffix.substring(0, 1).toLowerCase() + suffix.substring(1,
                        suffix.length() - 3);
                Method getter3 = (Method) hasAccessors.get(getter);
                if (getter3 != null && getter3.getReturnType().equals(Map.class) && !getter3.isAnnotationPresent(
                        Deprecated.class) && Modifier.isPublic(getter3.getModifiers())) {
                    appendField(sb, indent, toSnakeCase(name), p1_2.f(getter3, messageProto));
                    continue;
                }
            }
            // A field is printed only when a matching setter exists, which filters out getters
            // that are not field accessors.
            if (!((Method) strictPresenceAccessors.get("set" + suffix)==null)) {
                // A "Bytes" getter is skipped when the plain getter exists, so a string field is
                // not printed twice.
                if (!suffix.endsWith("Bytes") || !hasAccessors.containsKey("get" + suffix.substring(0, suffix.length() - 5))) {
                    String name = suffix.substring(0, 1).toLowerCase() + suffix.substring(1);
                    Method getter4 = (Method) hasAccessors.get("get" + suffix);
                    Method hasser = (Method) hasAccessors.get("has" + suffix);
                    if (getter4 != null) {
                        Object value = p1_2.f(getter4, messageProto);
                        boolean shouldPrint = false;
                        // Without a has-method, a field prints only when it differs from its
                        // default: false, zero, empty string or bytes, or enum ordinal 0.
                        if ((hasser == null)) {
                            if ((value instanceof Boolean)) {
                                shouldPrint = ((Boolean) value).booleanValue();
                            } else if ((value instanceof Integer)) {
                                shouldPrint = ((Integer) value).intValue() != 0;
                            } else if ((value instanceof Float)) {
                                // Raw bits are compared, so -0.0 still prints while +0.0 does not.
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
                                shouldPrint = true;
                            }
                        } else {
                            shouldPrint = ((Boolean) p1_2.f(hasser, messageProto)).booleanValue();
                        }

                        if (shouldPrint) {
                            appendField(sb, indent, toSnakeCase(name), value);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each uppercase letter gets an underscore before it: "fooBarBaz" becomes "foo_bar_baz", and
     * "Foo" becomes "_foo".
     */
    public static final String toSnakeCase(String str) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < str.length(); ++i) {
            char c = str.charAt(i);

            if (Character.isUpperCase(c)) {
                sb.append("_");
            }

            c = Character.toLowerCase(c);

            sb.append(c);
        }

        String ret = sb.toString();
        return ret;
    }

    public static Boolean isWideScreenCache;

    public static Boolean isLargeScreenCache;

    public static Boolean isPhoneCache;

    public static Boolean isTabletCache;

    public static Boolean isWearableCache;

    public static Boolean isAutomotiveCache;

    public static Boolean isTelevisionCache;

}

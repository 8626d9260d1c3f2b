/*
 * Static helpers for a news app. One helper rewrites legacy JSON text, and one decides whether a
 * link stays inside the app by comparing its host with hosts configured in resources. Another
 * group probes the device type and remembers each answer in a static Boolean field the first time
 * it is asked. The rest cover theme attributes, reflective GlideModule loading, NaN-checked
 * rounding and camel-to-snake case conversion. The device caches are the only shared state:
 * whichever context or resources reach a probe first decide its answer for the rest of the
 * process.
 */
package app.util2;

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
import app.view.ViewUtils;
import app.util.NewsUtils;
import app.mraid.EventValidator;
import com.bumptech.glide.module.GlideModule;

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

import n9.i_2;

import nl.beltevia.news.R;
import nl.beltevia.news.models.Href;

import app.webkit.compat.MultiTypeHolder;

import text.CharSequencesKt;
import text.StringUtils;

public abstract class AppUtils {

    /**
     * Applies literal replacements in a fixed sequence, each working on the previous result. For
     * example, `"isPrefetch":"1"` becomes `"isPrefetch":"true"` and `"width_int":` becomes
     * `"width":`. The patterns have no space after the colon, so they target compact JSON.
     */
    public static String migrateJsonKeys(String dataString) {
        i_2.e(dataString, "dataString");
        // Rewrites legacy JSON keys and values to their current form.
        String result = StringUtils.replace(dataString, "\"fitmode\":\"\"", "\"fitmode\":\"FIT_BOTH\"", false);
        result = StringUtils.replace(result, "\"isPrefetch\":\"1\"", "\"isPrefetch\":\"true\"", false);
        result = StringUtils.replace(result, "\"isPrefetch\":\"0\"", "\"isPrefetch\":\"false\"", false);
        result = StringUtils.replace(result, "\"allowDatasource\":true", "\"allowDatasource\":\"true\"", false);
        result = StringUtils.replace(result, "\"allowDatasource\":false", "\"allowDatasource\":\"false\"", false);
        // Keys carrying a type suffix such as _string or _int lose the suffix; only the key text
        // changes, and the value after the colon is left as is.
        result = StringUtils.replace(result, "\"deeplink_string\":", "\"deeplink\":", false);
        result = StringUtils.replace(result, "\"gendeeplink_string\":", "\"gendeeplink\":", false);
        result = StringUtils.replace(result, "\"src_string\":", "\"src\":", false);
        result = StringUtils.replace(result, "\"length_int\":", "\"length\":", false);
        result = StringUtils.replace(result, "\"width_int\":", "\"width\":", false);
        result = StringUtils.replace(result, "\"height_int\":", "\"height\":", false);
        // The pattern includes the opening quote of the value, so only string-valued assets and
        // thumbnails are renamed to their _json keys; array or object values keep the old key.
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
        // Goes through the application context, so an activity or other wrapper context reaches
        // the same application-level component.
        return ViewUtils.unwrapComponent(NewsUtils.findApplication(context.getApplicationContext()), componentType);
    }

    /**
     * Returns a single-color list for a ColorDrawable, the drawable's own list for a
     * ColorStateListDrawable on API 29+, and null for anything else, so callers must handle null.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {

            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());

        }

        // The version check comes first because ColorStateListDrawable only exists from API 29.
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
            // Relative links such as "/article/1" have no scheme, so they are internal without
            // consulting resources.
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
            // The host is read again so the third check can use the whole host rather than just
            // its first label.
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

            // The || short-circuits, so later lookups run only when earlier ones fail.
            return ArrayUtils.contains(stringArray, linkDomain) || i_2.a(baseDomain, linkDomain) || ArrayUtils.contains(stringArray2, linkHostWithoutWww);

        } catch (Exception e) {
            // Any failure, including a parse error or a missing resource, is logged with the href
            // and treated as internal.
            AppLogger.logger.log(e, EventValidator.concat("Could not parse internal link href: ", hrefString));
            return true;
        }
    }

    /**
     * Below API 26 this is always false. The package manager is fetched on every call, but it is
     * consulted only until the cache is set.
     */
    public static boolean isAutomotive(Context context) {
        PackageManager pm = context.getPackageManager();
        if (isAutomotiveCache == null) {
            isAutomotiveCache = Build.VERSION.SDK_INT >= 26 && pm.hasSystemFeature("android.hardware.type.automotive");
        }
        return isAutomotiveCache.booleanValue();
    }

    /**
     * Null resources return false without filling the cache. Masking screenLayout with 15 extracts
     * the size class, so a large-size screen whose smallest width is 600dp or more counts as a
     * tablet, while an xlarge screen does not.
     */
    public static boolean isTablet(Resources resources) {
        if (resources == null) {
            return false;
        }
        if (isTabletCache == null) {
            Configuration configuration = resources.getConfiguration();
            isTabletCache = (configuration.screenLayout & 15) <= Configuration.SCREENLAYOUT_SIZE_LARGE && configuration.smallestScreenWidthDp >= 600;
        }
        return isTabletCache.booleanValue();
    }

    /**
     * True for xlarge size classes or for tablets. Calling isTablet here also fills isTabletCache
     * as a side effect.
     */
    public static boolean isLargeScreen(Context context) {
        boolean z = false;
        Resources resources = context.getResources();
        if (resources == null) {
            return false;
        }
        if (isLargeScreenCache == null) {
            if ((resources.getConfiguration().screenLayout & 15) > Configuration.SCREENLAYOUT_SIZE_LARGE || isTablet(resources)) {
                z = true;
            }
            isLargeScreenCache = z;
        }
        return isLargeScreenCache.booleanValue();
    }

    /**
     * Any one of the three system features is enough to count as a television.
     */
    public static boolean isTelevision(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isTelevisionCache == null) {
            isTelevisionCache = packageManager.hasSystemFeature("com.google.android.tv")
                    || packageManager.hasSystemFeature("android.hardware.type.television")
                    || packageManager.hasSystemFeature("android.software.leanback");
        }
        return isTelevisionCache.booleanValue();
    }

    /**
     * Loads the class, calls its no-argument constructor and checks the instance is a GlideModule;
     * the instance is not returned. A missing class becomes IllegalArgumentException, while the
     * other reflective failures are wrapped by throwModuleError.
     */
    public static void instantiateGlideModule(String className) {
        Class<?> clazz = null;
        try {
            clazz = Class.forName(className);
            Object result = clazz.getDeclaredConstructor(null).newInstance(null);
            // An instance of another type fails the module type check.
            if (!(result instanceof GlideModule)) {
                // Thrown outside the catch blocks' types, so it propagates unchanged.
                throw new RuntimeException("Expected instanceof GlideModule, but found: " + result);
            }
        } catch (InstantiationException e) {
            throwModuleError(clazz, e);
        } catch (IllegalAccessException e) {
            throwModuleError(clazz, e);
        } catch (NoSuchMethodException e) {
            throwModuleError(clazz, e);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        } catch (InvocationTargetException e) {
            throwModuleError(clazz, e);
        }

    }

    /**
     * Passing true makes the theme follow references to the final value. Null means the theme does
     * not define the attribute.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attributeResId) {
        TypedValue tv = new TypedValue();
        boolean resolved = context.getTheme().resolveAttribute(attributeResId, tv, true);
        return resolved ? tv : null;
    }


    /**
     * Only a value typed as boolean is used; an attribute set to an integer or a color falls back
     * to def.
     */
    public static boolean resolveBooleanAttribute(Context context, int attributeResId, boolean def) {
        TypedValue tv = resolveThemeAttribute(context, attributeResId);
        return (tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN) ? tv.data != 0 : def;
    }

    /**
     * Like resolveThemeAttribute but never returns null. The error names both the caller's suffix
     * and the resource name of the missing attribute.
     */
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

    /**
     * Clamps before rounding so the cast cannot overflow. For example, 3e9 gives
     * Integer.MAX_VALUE, 2.5 gives 3 and -2.5 gives -2, because Math.round rounds halves up.
     */
    public static int roundToInt(double value) {
        if (!Double.isNaN(value)) {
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

    /**
     * Math.round would return 0 for NaN; checking first turns that case into an exception instead.
     */
    public static int roundFloatToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");

    }

    /**
     * Values beyond the long range saturate through Math.round; only NaN is rejected.
     */
    public static long roundToLong(double value) {
        if (!Double.isNaN(value)) {

            return Math.round(value);

        }
        throw new IllegalArgumentException("Cannot round NaN value.");

    }

    /**
     * Always throws, so the catch blocks in instantiateGlideModule need no return after calling
     * it.
     */
    public static void throwModuleError(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    /**
     * Puts an underscore before every uppercase character and lowercases all characters. For
     * example, "fitMode" becomes "fit_mode", "Href" becomes "_href" and "URL" becomes "_u_r_l". An
     * empty input gives an empty string.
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

    /**
     * Null until isLargeScreen first computes it; after that, the stored answer is returned
     * whatever context is passed.
     */
    public static Boolean isLargeScreenCache;

    public static Boolean isPhoneCache;

    /**
     * Filled by the first isTablet call with non-null resources, either directly or through
     * isLargeScreen.
     */
    public static Boolean isTabletCache;

    public static Boolean isWearableCache;

    /**
     * Set on the first isAutomotive call and never recomputed by it.
     */
    public static Boolean isAutomotiveCache;

    /**
     * Set on the first isTelevision call from that call's package manager.
     */
    public static Boolean isTelevisionCache;

}

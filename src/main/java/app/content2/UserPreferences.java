/*
 * Stores a user's reading and consent settings in a key-value SettingsStore and applies some of
 * them to outgoing requests. Each stored value is read back through a switch on the requested
 * class. Enum settings fall back to a fixed default when the stored text is missing or does not
 * match a constant. Two consent dialogs share one scheme: a save method records the last decision
 * as 1, -1 or 0 together with epoch-second deadlines, and the matching shouldShow method later
 * compares those deadlines and a dismissal count with the current clock. Topics and subjects are
 * also cached in fields, and intercept reads the cached topics rather than the store, so a change
 * made through setSelectedTopics reaches the header on the next request.
 */
package app.content2;

import android.content.SharedPreferences;

import api.RequestConfig;
import api.RequestConfigInterceptor;
import app.di.LogConfig;
import app.href.CollectionUtils;
import app.prefs.PreferencesProvider;
import storage.SettingsStore;
import kotlin.math.MathKt;
import lang2.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.time.Clock;
import kotlin.time.Instant;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.InstantJvmKt;
import text.CharSequencesKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nl.beltevia.news.models.DialogToggleNOSNews;
import nl.beltevia.news.models.DialogToggleNotifications;

/**
 * One instance holds the store handle, the clock and two caches. The caches are filled once in the
 * constructor and after that change only through setSelectedTopics and removeSelectedSubject, so
 * writes to the same keys from elsewhere show up here only in an instance built afterwards.
 */
public final class UserPreferences extends RequestConfigInterceptor {
    public static final int version;
    /**
     * Java runs field initializers before the constructor body, so the store is already available
     * when the constructor reads from it.
     */
    public final SettingsStore preferences = PreferencesProvider.getPreferences();
    /**
     * System clock. Every timestamp and deadline this class writes or compares is in whole epoch
     * seconds taken from it.
     */
    public final Clock clock;
    /**
     * Comma-joined topic text as read from user_setting_user_selected_topics, or null. intercept
     * sends it unchanged as a header value.
     */
    public String selectedTopics;

    /**
     * Mutable set of subject ids parsed from user_setting_user_selected_subjects. Because it is a
     * set, an id repeated in the stored text is kept once; removeSelectedSubject edits it and
     * writes it back.
     */
    public final Set selectedSubjects;

    static {
        version = 2;
    }

    /**
     * Loads both caches from the store. Later calls to this class's setters update them, but reads
     * elsewhere in the class go to the store directly.
     */
    public UserPreferences() {
        this.clock = Clock.System.INSTANCE;
        SettingsStore settingsStore = this.preferences;
        // Typed read of a stored value: only the branch for the requested type is taken.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            string = (String) (Object) settingsStore.getInt("user_setting_user_selected_topics");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            string = (String) (Object) settingsStore.getLong("user_setting_user_selected_topics");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            // String is the requested class here, so this is the branch that runs.
            string = settingsStore.getString("user_setting_user_selected_topics");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            string = (String) (Object) settingsStore.getFloat("user_setting_user_selected_topics");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            string = (String) (Object) settingsStore.getDouble("user_setting_user_selected_topics");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            string = (String) (Object) settingsStore.getBoolean("user_setting_user_selected_topics");
        } else {
            throw new IllegalArgumentException("Invalid type!");
        }
        this.selectedTopics = string;
        // Subjects are read directly as a string and split on commas; with nothing stored the
        // cache starts as an empty LinkedHashSet.
        String string2 = this.preferences.getString("user_setting_user_selected_subjects");
        this.selectedSubjects = string2 != null
                ? CollectionUtils.toMutableSet((Iterable) CharSequencesKt.split2(string2, new String[]{","}, 0, 6))
                : new LinkedHashSet<>();
    }

    /**
     * Adds headers to the given config in place and returns the same object, so the headers map it
     * exposes must accept put.
     */
    @Override
    public final RequestConfig intercept(RequestConfig requestConfig) {
        // Fails fast on a null config before anything is read.
        Intrinsics.checkNotNullParameter(requestConfig, "requestConfig");
        // Reads the int code that saveNosDecision stored (1, -1 or 0) so it can be turned back
        // into a ConsentChoice.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Integer.class);
        SettingsStore settingsStore = this.preferences;
        Integer num;
        if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            num = settingsStore.getInt("user_setting_nos_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            num = (Integer) (Object) settingsStore.getLong("user_setting_nos_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            num = (Integer) (Object) settingsStore.getString("user_setting_nos_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            num = (Integer) (Object) settingsStore.getFloat("user_setting_nos_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            num = (Integer) (Object) settingsStore.getDouble("user_setting_nos_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            num = (Integer) (Object) settingsStore.getBoolean("user_setting_nos_dialog_last_decision");
        } else {
            throw new IllegalArgumentException("Invalid type!");
        }
        ConsentChoice userDecision;
        // A stored code is decoded with toUserDecision; with no stored code, userDecision stays
        // null and the feature header is not added.
        if (num != null) {
            int intValue = num.intValue();
            ConsentChoice.Companion.getClass();
            userDecision = ConsentChoice.Companion.toUserDecision(intValue);
        } else {
            userDecision = null;
        }
        // The config's own header map; puts below change the caller's object.
        Map<String, String> headers = requestConfig.headers;
        // Only Allow adds the feature header. Deny, Close or no decision leave it off, and any
        // value already present under that name stays unchanged.
        if (userDecision == ConsentChoice.Allow) {
            headers.put("X-Calbelia-Feature", "nos");
        }
        // Uses the cached topics, not the store. For example, topics a and b saved through
        // setSelectedTopics give a header value of a,b.
        String str = this.selectedTopics;
        if (str != null) {
            headers.put("X-Calbelia-Topics", str);
        }
        return requestConfig;
    }

    /**
     * Maps the name saved under _at_internet_environment to an ApiEnvironment constant, with
     * Production as the fallback.
     */
    public final ApiEnvironment getInternetEnvironment() {
        SettingsStore settingsStore = this.preferences;
        ApiEnvironment production = ApiEnvironment.Production;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            string = (String) (Object) settingsStore.getInt("_at_internet_environment");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            string = (String) (Object) settingsStore.getLong("_at_internet_environment");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            string = settingsStore.getString("_at_internet_environment");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            string = (String) (Object) settingsStore.getFloat("_at_internet_environment");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            string = (String) (Object) settingsStore.getDouble("_at_internet_environment");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            string = (String) (Object) settingsStore.getBoolean("_at_internet_environment");
        } else {
            throw new IllegalArgumentException("Invalid type!");
        }
        // Nothing stored means Production.
        if (string == null) {
            return production;
        }
        // valueOf needs the exact constant name and throws IllegalArgumentException otherwise, so
        // a misspelled name or a name in different case also ends in Production.
        try {
            return ApiEnvironment.valueOf(string);
        } catch (Exception unused) {
            return production;
        }
    }

    /**
     * Unlike the environment getters, this one uppercases the text before valueOf, so a stored
     * system or System still matches SYSTEM. SYSTEM is also the default text passed to the store.
     */
    public final ColorMode getColorMode() {
        String stringOrDefault = this.preferences.getStringOrDefault("user_setting_color_mode", "SYSTEM");
        ColorMode.Companion companion = ColorMode.Companion;
        ColorMode darkMode = ColorMode.SYSTEM;
        companion.getClass();
        try {
            // An unmatched name throws IllegalArgumentException. The exception is swallowed, so
            // darkMode keeps SYSTEM.
            darkMode = ColorMode.valueOf(stringOrDefault.toUpperCase());
        } catch (IllegalArgumentException unused) {
        }
        return darkMode;
    }

    /**
     * Same pattern as getInternetEnvironment, but for the _environment key and Environment2.
     */
    public final Environment2 getEnvironment() {
        SettingsStore settingsStore = this.preferences;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(String.class);
        String str;
        if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            str = (String) (Object) settingsStore.getInt("_environment");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            str = (String) (Object) settingsStore.getLong("_environment");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            str = settingsStore.getString("_environment");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            str = (String) (Object) settingsStore.getFloat("_environment");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            str = (String) (Object) settingsStore.getDouble("_environment");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            str = (String) (Object) settingsStore.getBoolean("_environment");
        } else {
            throw new IllegalArgumentException("Invalid type!");
        }
        // Nothing stored gives Production.
        if (str == null) {
            return Environment2.Production;
        }
        // An unmatched or differently cased name is caught below and also gives Production.
        try {
            return Environment2.valueOf(str);
        } catch (Exception unused) {
            return Environment2.Production;
        }
    }

    /**
     * Returns the decision last saved by saveNosDecision, or null when none has been saved.
     */
    public final ConsentChoice getNosDecision() {
        SettingsStore settingsStore = this.preferences;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Integer.class);
        Integer num;
        if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            num = settingsStore.getInt("user_setting_nos_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            num = (Integer) (Object) settingsStore.getLong("user_setting_nos_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            num = (Integer) (Object) settingsStore.getString("user_setting_nos_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            num = (Integer) (Object) settingsStore.getFloat("user_setting_nos_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            num = (Integer) (Object) settingsStore.getDouble("user_setting_nos_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            num = (Integer) (Object) settingsStore.getBoolean("user_setting_nos_dialog_last_decision");
        } else {
            throw new IllegalArgumentException("Invalid type!");
        }
        // The code 1, -1 or 0 is decoded by toUserDecision.
        if (num != null) {
            int intValue = num.intValue();
            ConsentChoice.Companion.getClass();
            return ConsentChoice.Companion.toUserDecision(intValue);
        }
        return null;
    }

    /**
     * Reads the stored size name, uppercases it and matches it against FontSize; for example,
     * medium becomes MEDIUM. Unmatched text keeps MEDIUM.
     */
    public final FontSize getFontSize() {
        String stringOrDefault = this.preferences.getStringOrDefault("user_setting_preferred_font_size", "MEDIUM");
        FontSize fontScale = FontSize.MEDIUM;
        try {
            fontScale = FontSize.valueOf(stringOrDefault.toUpperCase());
        } catch (IllegalArgumentException unused) {
        }
        return fontScale;
    }

    /**
     * Reads the store on every call instead of the selectedTopics cache. No stored value gives an
     * empty list, and a stored a,b gives [a, b].
     */
    public final List getSelectedTopics() {
        SettingsStore settingsStore = this.preferences;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(String.class);
        String str;
        if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            str = (String) (Object) settingsStore.getInt("user_setting_user_selected_topics");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            str = (String) (Object) settingsStore.getLong("user_setting_user_selected_topics");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            str = settingsStore.getString("user_setting_user_selected_topics");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            str = (String) (Object) settingsStore.getFloat("user_setting_user_selected_topics");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            str = (String) (Object) settingsStore.getDouble("user_setting_user_selected_topics");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            str = (String) (Object) settingsStore.getBoolean("user_setting_user_selected_topics");
        } else {
            throw new IllegalArgumentException("Invalid type!");
        }
        if (str == null) {
            return CollectionsKt.emptyList();
        }
        return CollectionUtils.toList((Iterable) CharSequencesKt.split2(str, new String[]{","}, 0, 6));
    }

    /**
     * Records a decision for the dialog together with the deadlines that shouldShowNosDialog
     * checks later. Allow, Deny and Close are stored as 1, -1 and 0. Any other value, null
     * included, throws RuntimeException after the timestamp has already been written.
     */
    public final void saveNosDecision(ConsentChoice userDecision, DialogToggleNOSNews dialogToggleNOSNews) {
        // Moment of the decision in epoch seconds. It is stored before the decision value is
        // checked.
        long epochSecond = this.clock.now().getEpochSeconds();
        SettingsStore settingsStore = this.preferences;
        settingsStore.putLong(epochSecond, "user_setting_nos_dialog_last_decision_timestamp");
        int i2;
        if (userDecision == ConsentChoice.Allow) {
            i2 = 1;
        } else if (userDecision == ConsentChoice.Deny) {
            i2 = -1;
        } else {
            if (userDecision != ConsentChoice.Close) {
                throw new RuntimeException("Unknown user decision type!");
            }
            i2 = 0;
        }
        settingsStore.putInt(i2, "user_setting_nos_dialog_last_decision");
        // Writes the close timeout key as a whole day count: daysToHideWhenClosed rounded, or 1
        // when no config is given. For example, 2.5 rounds to 3 because roundToInt rounds ties
        // upward. For Allow and Deny this int stays under the key; for Close it is replaced just
        // below.
        settingsStore.putInt(dialogToggleNOSNews != null ? MathKt.roundToInt(dialogToggleNOSNews.daysToHideWhenClosed) : 1, "user_setting_nos_dialog_close_timeout");
        // Close branch: counts the dismissal and stores when the dialog may appear again.
        if (userDecision == ConsentChoice.Close) {
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Integer.class);
            Integer num;
            if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                num = settingsStore.getInt("user_setting_nos_dialog_times_dismissed");
            } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                num = (Integer) (Object) settingsStore.getLong("user_setting_nos_dialog_times_dismissed");
            } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                num = (Integer) (Object) settingsStore.getString("user_setting_nos_dialog_times_dismissed");
            } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                num = (Integer) (Object) settingsStore.getFloat("user_setting_nos_dialog_times_dismissed");
            } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                num = (Integer) (Object) settingsStore.getDouble("user_setting_nos_dialog_times_dismissed");
            } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                num = (Integer) (Object) settingsStore.getBoolean("user_setting_nos_dialog_times_dismissed");
            } else {
                throw new IllegalArgumentException("Invalid type!");
            }
            // A missing count reads as 0, so the first Close stores 1 and the second stores 2.
            // shouldShowNosDialog stops showing the dialog once the count reaches 3.
            settingsStore.putInt((num != null ? num.intValue() : 0) + 1, "user_setting_nos_dialog_times_dismissed");
            Instant now = this.clock.now();
            // Recomputes the same rounded day count that was written as an int above.
            int iRoundToInt = dialogToggleNOSNews != null ? MathKt.roundToInt(dialogToggleNOSNews.daysToHideWhenClosed) : 1;
            // Replaces the key with a long deadline: now plus that many calendar days in
            // amsterdamZone, in epoch seconds. With no daylight-saving change in between, now
            // 1,000,000 plus 1 day gives 1,086,400. Across a change, the gap is an hour shorter or
            // longer because the local time of day is kept.
            settingsStore.putLong(InstantJvmKt.plus(now, iRoundToInt, DateTimeUnit.Companion.getDAY(), LogConfig.amsterdamZone).getEpochSeconds(), "user_setting_nos_dialog_close_timeout");
            // Returning here keeps the Close path from writing a deny deadline.
            return;
        }
        // Deny writes only the deny deadline; Allow writes no deadline at all.
        if (userDecision == ConsentChoice.Deny) {
            Instant now2 = this.clock.now();
            // Defaults to 30 days, for example 2,592,000 seconds later when no clock change falls
            // inside the period.
            int iRoundToInt2 = dialogToggleNOSNews != null ? MathKt.roundToInt(dialogToggleNOSNews.daysToHideWhenDenied) : 30;
            settingsStore.putLong(InstantJvmKt.plus(now2, iRoundToInt2, DateTimeUnit.Companion.getDAY(), LogConfig.amsterdamZone).getEpochSeconds(), "user_setting_nos_dialog_deny_timeout");
        }
    }

    /**
     * Same bookkeeping as saveNosDecision under the notification keys, except that the close
     * timeout key is written only on Close, so it never holds a day count.
     */
    public final void saveNotificationDecision(ConsentChoice userDecision, DialogToggleNotifications toggleNotifications) {
        long epochSecond = this.clock.now().getEpochSeconds();
        SettingsStore settingsStore = this.preferences;
        settingsStore.putLong(epochSecond, "user_setting_notification_dialog_last_decision_timestamp");
        int i2;
        if (userDecision == ConsentChoice.Allow) {
            i2 = 1;
        } else if (userDecision == ConsentChoice.Deny) {
            i2 = -1;
        } else {
            if (userDecision != ConsentChoice.Close) {
                throw new RuntimeException("Unknown user decision type!");
            }
            i2 = 0;
        }
        // Stores code 1, -1 or 0; shouldShowNotificationDialog maps it back with toUserDecision.
        settingsStore.putInt(i2, "user_setting_notification_dialog_last_decision");
        if (userDecision == ConsentChoice.Close) {
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Integer.class);
            Integer num;
            if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                num = settingsStore.getInt("user_setting_notification_dialog_times_dismissed");
            } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                num = (Integer) (Object) settingsStore.getLong("user_setting_notification_dialog_times_dismissed");
            } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                num = (Integer) (Object) settingsStore.getString("user_setting_notification_dialog_times_dismissed");
            } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                num = (Integer) (Object) settingsStore.getFloat("user_setting_notification_dialog_times_dismissed");
            } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                num = (Integer) (Object) settingsStore.getDouble("user_setting_notification_dialog_times_dismissed");
            } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                num = (Integer) (Object) settingsStore.getBoolean("user_setting_notification_dialog_times_dismissed");
            } else {
                throw new IllegalArgumentException("Invalid type!");
            }
            // Dismissal count, starting from 0 when absent; a count of three or more stops the
            // dialog from being shown again.
            settingsStore.putInt((num != null ? num.intValue() : 0) + 1, "user_setting_notification_dialog_times_dismissed");
            Instant now = this.clock.now();
            // daysToHideWhenClosed rounded to whole days, or 1 without a config.
            int iRoundToInt = toggleNotifications != null ? MathKt.roundToInt(toggleNotifications.daysToHideWhenClosed) : 1;
            // Deadline is now plus that many calendar days in amsterdamZone, stored as epoch
            // seconds and read back by shouldShowNotificationDialog.
            settingsStore.putLong(InstantJvmKt.plus(now, iRoundToInt, DateTimeUnit.Companion.getDAY(), LogConfig.amsterdamZone).getEpochSeconds(), "user_setting_notification_dialog_close_timeout");
            return;
        }
        if (userDecision == ConsentChoice.Deny) {
            Instant now2 = this.clock.now();
            // Deny deadline defaults to 30 days when no config is given.
            int iRoundToInt2 = toggleNotifications != null ? MathKt.roundToInt(toggleNotifications.daysToHideWhenDenied) : 30;
            settingsStore.putLong(InstantJvmKt.plus(now2, iRoundToInt2, DateTimeUnit.Companion.getDAY(), LogConfig.amsterdamZone).getEpochSeconds(), "user_setting_notification_dialog_deny_timeout");
        }
    }

    /**
     * testGroup must be non-null: unboxing a null Integer throws NullPointerException before
     * anything is written.
     */
    public final void setTestGroup(Integer testGroup) {
        int intValue = testGroup;
        this.preferences.putInt(intValue, "user_setting_test_group");
    }

    /**
     * An empty list clears the stored topics and the cache. Otherwise the topics are joined with
     * commas, for example [a, b] becomes a,b, and written to both the store and the cache.
     */
    public final void setSelectedTopics(ArrayList arrayList) {
        SettingsStore settingsStore = this.preferences;
        if (arrayList.isEmpty()) {
            // contains needs the Android SharedPreferences type, hence the cast. The key is
            // removed and the cache cleared only when the key exists; with no stored key the cache
            // is left as it is.
            if (((SharedPreferences) settingsStore.sharedPreferences).contains("user_setting_user_selected_topics")) {
                settingsStore.remove("user_setting_user_selected_topics");
                this.selectedTopics = null;
                return;
            }
            return;
        }
        // Joins the topics with "," between them; the stored text keeps the list order.
        String strJoinToString$default = CollectionUtils.joinToString$default((Iterable) CollectionUtils.toList(arrayList), ",", null, null, null, 62);
        settingsStore.putString("user_setting_user_selected_topics", strJoinToString$default);
        // Store first, then cache, so both hold the same text afterwards and the next intercept
        // sends it.
        this.selectedTopics = strJoinToString$default;
    }

    /**
     * Decides from stored state whether the dialog should appear now. Allow never shows again.
     * Deny shows once its deadline has passed, unless z is true. Close, and any other decoded
     * value, shows when fewer than three dismissals are recorded and the close deadline has
     * passed.
     */
    public final boolean shouldShowNosDialog(boolean z) {
        SettingsStore settingsStore = this.preferences;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Integer.class);
        Integer num;
        if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            num = settingsStore.getInt("user_setting_nos_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            num = (Integer) (Object) settingsStore.getLong("user_setting_nos_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            num = (Integer) (Object) settingsStore.getString("user_setting_nos_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            num = (Integer) (Object) settingsStore.getFloat("user_setting_nos_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            num = (Integer) (Object) settingsStore.getDouble("user_setting_nos_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            num = (Integer) (Object) settingsStore.getBoolean("user_setting_nos_dialog_last_decision");
        } else {
            throw new IllegalArgumentException("Invalid type!");
        }
        ConsentChoice userDecision;
        // Decodes the stored code; with nothing stored, userDecision is null.
        if (num != null) {
            int iIntValue = num.intValue();
            ConsentChoice.Companion.getClass();
            userDecision = ConsentChoice.Companion.toUserDecision(iIntValue);
        } else {
            userDecision = null;
        }
        // No decision stored yet: the dialog is shown.
        if (userDecision == null) {
            return true;
        }
        // The default branch handles Close.
        switch (userDecision) {
            case Allow:
                return false;
            case Deny:
                // When z is true, a Deny always gives false without reading the deadline.
                if (!z) {
                    KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(Long.class);
                    Long l3;
                    if (orCreateKotlinClass2.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        l3 = (Long) (Object) settingsStore.getInt("user_setting_nos_dialog_deny_timeout");
                    } else if (orCreateKotlinClass2.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                        l3 = settingsStore.getLong("user_setting_nos_dialog_deny_timeout");
                    } else if (orCreateKotlinClass2.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        l3 = (Long) (Object) settingsStore.getString("user_setting_nos_dialog_deny_timeout");
                    } else if (orCreateKotlinClass2.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                        l3 = (Long) (Object) settingsStore.getFloat("user_setting_nos_dialog_deny_timeout");
                    } else if (orCreateKotlinClass2.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        l3 = (Long) (Object) settingsStore.getDouble("user_setting_nos_dialog_deny_timeout");
                    } else if (orCreateKotlinClass2.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        l3 = (Long) (Object) settingsStore.getBoolean("user_setting_nos_dialog_deny_timeout");
                    } else {
                        throw new IllegalArgumentException("Invalid type!");
                    }
                    // Deny with no stored deadline shows the dialog.
                    if (l3 == null) {
                        return true;
                    }
                    long jLongValue = l3;
                    // The deadline counts as reached at the stored second itself, because the
                    // comparison is >=.
                    if (this.clock.now().getEpochSeconds() >= jLongValue) {
                        return true;
                    }
                }
                return false;
            default:
                KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(Integer.class);
                Integer timesDismissed;
                if (orCreateKotlinClass3.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    timesDismissed = settingsStore.getInt("user_setting_nos_dialog_times_dismissed");
                } else if (orCreateKotlinClass3.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    timesDismissed = (Integer) (Object) settingsStore.getLong("user_setting_nos_dialog_times_dismissed");
                } else if (orCreateKotlinClass3.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                    timesDismissed = (Integer) (Object) settingsStore.getString("user_setting_nos_dialog_times_dismissed");
                } else if (orCreateKotlinClass3.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                    timesDismissed = (Integer) (Object) settingsStore.getFloat("user_setting_nos_dialog_times_dismissed");
                } else if (orCreateKotlinClass3.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    timesDismissed = (Integer) (Object) settingsStore.getDouble("user_setting_nos_dialog_times_dismissed");
                } else if (orCreateKotlinClass3.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    timesDismissed = (Integer) (Object) settingsStore.getBoolean("user_setting_nos_dialog_times_dismissed");
                } else {
                    throw new IllegalArgumentException("Invalid type!");
                }
                // Counts 0 to 2 go on to the time check; a count of 3 or more returns false
                // whatever the time.
                if ((timesDismissed != null ? timesDismissed.intValue() : 0) >= 3) {
                    return false;
                }
                // Current time is taken before the deadline is read, and the two are compared
                // below.
                long epochSecond = this.clock.now().getEpochSeconds();
                KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(Long.class);
                Long l6;
                if (orCreateKotlinClass4.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    l6 = (Long) (Object) settingsStore.getInt("user_setting_nos_dialog_close_timeout");
                } else if (orCreateKotlinClass4.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    l6 = settingsStore.getLong("user_setting_nos_dialog_close_timeout");
                } else if (orCreateKotlinClass4.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                    l6 = (Long) (Object) settingsStore.getString("user_setting_nos_dialog_close_timeout");
                } else if (orCreateKotlinClass4.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                    l6 = (Long) (Object) settingsStore.getFloat("user_setting_nos_dialog_close_timeout");
                } else if (orCreateKotlinClass4.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    l6 = (Long) (Object) settingsStore.getDouble("user_setting_nos_dialog_close_timeout");
                } else if (orCreateKotlinClass4.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    l6 = (Long) (Object) settingsStore.getBoolean("user_setting_nos_dialog_close_timeout");
                } else {
                    throw new IllegalArgumentException("Invalid type!");
                }
                // A Close is expected to come with a close deadline, which saveNosDecision writes
                // in the same call; without one this throws RuntimeException.
                if (l6 == null) {
                    throw new RuntimeException("Timeout was not set together with NOS close timeout!");
                }
                // For example, a deadline of 1,086,400 with now 1,090,000 returns true; with now
                // 1,000,000 it returns false.
                return epochSecond >= l6.longValue();
        }
    }

    /**
     * Same rules as shouldShowNosDialog over the notification keys: null shows, Allow hides, Deny
     * depends on z and its deadline, and Close is capped at three dismissals.
     */
    public final boolean shouldShowNotificationDialog(boolean z) {
        SettingsStore settingsStore = this.preferences;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Integer.class);
        Integer num;
        if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            num = settingsStore.getInt("user_setting_notification_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            num = (Integer) (Object) settingsStore.getLong("user_setting_notification_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            num = (Integer) (Object) settingsStore.getString("user_setting_notification_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            num = (Integer) (Object) settingsStore.getFloat("user_setting_notification_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            num = (Integer) (Object) settingsStore.getDouble("user_setting_notification_dialog_last_decision");
        } else if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            num = (Integer) (Object) settingsStore.getBoolean("user_setting_notification_dialog_last_decision");
        } else {
            throw new IllegalArgumentException("Invalid type!");
        }
        ConsentChoice userDecision;
        if (num != null) {
            int iIntValue = num.intValue();
            ConsentChoice.Companion.getClass();
            userDecision = ConsentChoice.Companion.toUserDecision(iIntValue);
        } else {
            userDecision = null;
        }
        // No decision stored yet: the dialog is shown.
        if (userDecision == null) {
            return true;
        }
        switch (userDecision) {
            case Allow:
                return false;
            case Deny:
                // z being true suppresses a Deny outright.
                if (!z) {
                    KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(Long.class);
                    Long l3;
                    if (orCreateKotlinClass2.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        l3 = (Long) (Object) settingsStore.getInt("user_setting_notification_dialog_deny_timeout");
                    } else if (orCreateKotlinClass2.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                        l3 = settingsStore.getLong("user_setting_notification_dialog_deny_timeout");
                    } else if (orCreateKotlinClass2.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        l3 = (Long) (Object) settingsStore.getString("user_setting_notification_dialog_deny_timeout");
                    } else if (orCreateKotlinClass2.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                        l3 = (Long) (Object) settingsStore.getFloat("user_setting_notification_dialog_deny_timeout");
                    } else if (orCreateKotlinClass2.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        l3 = (Long) (Object) settingsStore.getDouble("user_setting_notification_dialog_deny_timeout");
                    } else if (orCreateKotlinClass2.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        l3 = (Long) (Object) settingsStore.getBoolean("user_setting_notification_dialog_deny_timeout");
                    } else {
                        throw new IllegalArgumentException("Invalid type!");
                    }
                    // No deny deadline stored means the dialog is shown.
                    if (l3 == null) {
                        return true;
                    }
                    long jLongValue = l3;
                    if (this.clock.now().getEpochSeconds() >= jLongValue) {
                        return true;
                    }
                }
                return false;
            default:
                KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(Integer.class);
                Integer timesDismissed;
                if (orCreateKotlinClass3.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    timesDismissed = settingsStore.getInt("user_setting_notification_dialog_times_dismissed");
                } else if (orCreateKotlinClass3.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    timesDismissed = (Integer) (Object) settingsStore.getLong("user_setting_notification_dialog_times_dismissed");
                } else if (orCreateKotlinClass3.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                    timesDismissed = (Integer) (Object) settingsStore.getString("user_setting_notification_dialog_times_dismissed");
                } else if (orCreateKotlinClass3.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                    timesDismissed = (Integer) (Object) settingsStore.getFloat("user_setting_notification_dialog_times_dismissed");
                } else if (orCreateKotlinClass3.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    timesDismissed = (Integer) (Object) settingsStore.getDouble("user_setting_notification_dialog_times_dismissed");
                } else if (orCreateKotlinClass3.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    timesDismissed = (Integer) (Object) settingsStore.getBoolean("user_setting_notification_dialog_times_dismissed");
                } else {
                    throw new IllegalArgumentException("Invalid type!");
                }
                // A count of 3 or more hides the dialog regardless of time.
                if ((timesDismissed != null ? timesDismissed.intValue() : 0) >= 3) {
                    return false;
                }
                long epochSecond = this.clock.now().getEpochSeconds();
                KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(Long.class);
                Long l6;
                if (orCreateKotlinClass4.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    l6 = (Long) (Object) settingsStore.getInt("user_setting_notification_dialog_close_timeout");
                } else if (orCreateKotlinClass4.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    l6 = settingsStore.getLong("user_setting_notification_dialog_close_timeout");
                } else if (orCreateKotlinClass4.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                    l6 = (Long) (Object) settingsStore.getString("user_setting_notification_dialog_close_timeout");
                } else if (orCreateKotlinClass4.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                    l6 = (Long) (Object) settingsStore.getFloat("user_setting_notification_dialog_close_timeout");
                } else if (orCreateKotlinClass4.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    l6 = (Long) (Object) settingsStore.getDouble("user_setting_notification_dialog_close_timeout");
                } else if (orCreateKotlinClass4.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    l6 = (Long) (Object) settingsStore.getBoolean("user_setting_notification_dialog_close_timeout");
                } else {
                    throw new IllegalArgumentException("Invalid type!");
                }
                if (l6 == null) {
                    // saveNotificationDecision writes this deadline together with a Close, so a
                    // missing deadline throws here.
                    throw new RuntimeException("Timeout was not set together with notification close timeout!");
                }
                // Shows once now has reached the stored deadline.
                return epochSecond >= l6.longValue();
        }
    }

    /**
     * Removes the id from the cached set and rewrites the whole stored list from that set, so the
     * store matches the cache after every call. An id that is not in the set still causes a
     * rewrite, and a null id fails checkNotNullParameter first.
     */
    public final void removeSelectedSubject(String subjectId) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Set<String> set = this.selectedSubjects;
        // The cache is edited first because the stored string is built from the set.
        set.remove(subjectId);
        // Joins with commas; the set's iteration order sets the order of the stored text.
        this.preferences.putString("user_setting_user_selected_subjects", CollectionUtils.joinToString$default((Iterable) set, ",", null, null, null, 62));
    }

    /** The e-mail address of the signed-in account (kept in the profile store at sign-in), or null. */
    public final String getEmail() {
        // Builds a new SecurePreferences wrapper on the app context on each call and reads the
        // string with null as the default.
        return new app.flow3.SecurePreferences(PreferencesProvider.appContext).prefs.getString("npo_email", null);
    }

    /** The display name of the signed-in account, or null; forms prefill their name field with it. */
    public final String getName() {
        // Same fresh-wrapper read as getEmail, from its own key, with null as the default.
        return new app.flow3.SecurePreferences(PreferencesProvider.appContext).prefs.getString("npo_display_name", null);
    }
}

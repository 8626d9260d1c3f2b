/*
 * Maps each date style to its formatting rule. The styles build on each other: NoDateIfToday falls
 * back to Medium, and Medium is DateOnly's text plus the hour and minute.
 */
package dates

import app.content2.LocalizedResources
import app.href.AppUtils
import kotlinx.datetime.LocalDateTime

/** How a date is written on screen (AppUtils.formatDateStyle, the episode and live blog items). */
enum class DateStyle {
    /** "12 januari 14:05" (the year only when it is not this year). */
    Medium {
        // Date part and time part are joined with one space, so changing DateOnly also changes
        // this style and NoDateIfToday on other days.
        override fun format(dateTime: LocalDateTime, stringRepository: LocalizedResources) =
            "${DateOnly.format(dateTime, stringRepository)} ${AppUtils.formatHourMinute(dateTime)}"
    },

    /** "12-1-2026". */
    Short {
        override fun format(dateTime: LocalDateTime, stringRepository: LocalizedResources) = AppUtils.formatDateNumeric(dateTime)
    },

    /** "12 januari". */
    DateOnly {
        override fun format(dateTime: LocalDateTime, stringRepository: LocalizedResources) = AppUtils.formatDayMonthYear(dateTime, stringRepository)
    },

    /** "14:05" today, else as [Medium]. */
    NoDateIfToday {
        // Only the current day drops the date; any other day, past or future, gets the full Medium
        // text.
        override fun format(dateTime: LocalDateTime, stringRepository: LocalizedResources) =
            if (AppUtils.isToday(dateTime)) AppUtils.formatHourMinute(dateTime) else Medium.format(dateTime, stringRepository)
    },
    ;

    abstract fun format(dateTime: LocalDateTime, stringRepository: LocalizedResources): String
}

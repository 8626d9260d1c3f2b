// Stand-in for kotlinx.datetime conversions under the shrunk name H5.a: atStartOfDayIn,
// LocalDateTime.toInstant and Instant.toLocalDateTime, handing on to kotlinx-datetime.
@file:JvmName("a")

package H5

import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/** date.atStartOfDayIn(timeZone) */
fun b(date: LocalDate, timeZone: TimeZone): Instant = date.atStartOfDayIn(timeZone)

/** dateTime.toInstant(timeZone) */
fun x(dateTime: LocalDateTime, timeZone: TimeZone): Instant = dateTime.toInstant(timeZone)

/** instant.toLocalDateTime(timeZone) */
fun y(instant: Instant, timeZone: TimeZone): LocalDateTime = instant.toLocalDateTime(timeZone)

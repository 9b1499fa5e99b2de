// x20: Joda-Time classes (org.joda.time: LocalDate, DateTimeUtils, Years) under shortened names, as BirthdayEvent's inlined Years.yearsBetween reads them: LocalDate's local millis (a) and chronology (c) are not public in the library.
package x20

import org.joda.time.Chronology
import org.joda.time.DateTimeUtils
import org.joda.time.DurationField
import org.joda.time.LocalDate
import org.joda.time.Years

/** A Chronology: O is its years duration field. */
class ChronologyFields(@JvmField val chronology: Chronology) {
    fun O(): Duration = Duration(chronology.years())

    /** A DurationField: c counts whole units from the second instant to the first. */
    class Duration(private val field: DurationField) {
        fun c(minuendInstant: Long, subtrahendInstant: Long): Int = field.getDifference(minuendInstant, subtrahendInstant)
    }
}

/** LocalDate: a its local instant, c its chronology. */
class k_2 private constructor(date: LocalDate) {
    constructor() : this(LocalDate())
    constructor(instant: Long, chronology: Chronology?) : this(LocalDate(instant, chronology))

    @JvmField val a: Long = date.toDateTimeAtStartOfDay(org.joda.time.DateTimeZone.UTC).millis
    @JvmField val c: Chronology = date.chronology
}

/** DateTimeUtils: a gives the chronology, ISO when none is given. */
object e_2 {
    @JvmStatic fun a(chronology: Chronology?): ChronologyFields = ChronologyFields(DateTimeUtils.getChronology(chronology))
}

/** Years: o gives the period of that many years, a its value. */
class s_2 private constructor(years: Years) {
    @JvmField val a: Int = years.years

    companion object {
        @JvmStatic fun o(years: Int): s_2 = s_2(Years.years(years))
    }
}

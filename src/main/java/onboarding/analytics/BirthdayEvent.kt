/*
 * Turns a birth date into two trackers: the date itself and the age group its age in whole years
 * falls into. The age is measured against the moment getEvents runs, so one event kept across a
 * birthday can yield different groups.
 */
package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker
import app.tracking.TrackingEvent.EventConfig
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import onboarding.properties.AgeGroup
import onboarding.properties.AgeGroupComparator
import org.joda.time.chrono.ISOChronology
import x20.e_2
import x20.k_2
import x20.s_2

class BirthdayEvent(private val birthday: Date) : AnalyticsEvent("Birthday") {

    private val eventConfig = EventConfig(true, 7)

    /**
     * The fixed US locale keeps the formatted date independent of the device locale, e.g. 5 March
     * 1990 becomes 05-03-1990.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)

    override fun getEvents(context: AnalyticsContext): List<AnalyticsTracker> = listOf(
        AnalyticsProvider(
            "Birthdate",
            false,
            dateFormat.format(birthday),
            AnalyticsTracker.Configuration(15),
        ),
        run {
            // age in whole years between the birthday and now
            val start = k_2(birthday.time, ISOChronology.getInstanceUTC())
            val now = k_2()
            s_2.o(e_2.a(start.c).O().c(now.a, start.a)).a
        }.let { age ->
            val ageGroups = AgeGroup.values().sortedWith(AgeGroupComparator())
            // Groups are ordered by AgeGroupComparator and the first whose maxAge is at least the
            // age wins, so an age equal to a maxAge stays in that group; an age beyond every
            // maxAge falls back to the last group in that order.
            ageGroups.firstOrNull { age <= it.maxAge } ?: ageGroups.last()
        }
    )

    override fun getConfiguration() = eventConfig
}

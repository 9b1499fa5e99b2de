package onboarding.properties

import app.tracking.AnalyticsTracker
import app.tracking.events.AnalyticsProvider

/** The age group of the birthday given in onboarding: ages up to [maxAge], kept as the "AgeGroup" user property. */
enum class AgeGroup(val maxAge: Int, value: String) : AnalyticsTracker by AnalyticsProvider("AgeGroup", true, value) {
    UNDER_18(17, "<18"),
    FROM_18_TO_24(24, "18-24"),
    FROM_25_TO_34(34, "25-34"),
    FROM_35_TO_44(44, "35-44"),
    FROM_45_TO_54(54, "45-54"),
    FROM_55_TO_64(64, "55-64"),
    FROM_65(Int.MAX_VALUE, "65+")
}

/** Orders age groups by their upper age. */
class AgeGroupComparator : Comparator<AgeGroup> {
    override fun compare(a: AgeGroup, b: AgeGroup): Int = a.maxAge.compareTo(b.maxAge)
}

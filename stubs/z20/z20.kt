// z20: Joda-Time's ISOChronology (org.joda.time.chrono.ISOChronology) under a shortened name; R is its UTC instance.
package z20

import org.joda.time.chrono.ISOChronology

object p_2 {
    @JvmStatic fun R(): ISOChronology = ISOChronology.getInstanceUTC()
}

// rb: Google datatransport's schedule callback (com.google.android.datatransport.TransportScheduleCallback) under a shortened name.
package rb

import com.google.android.datatransport.TransportScheduleCallback

/** TransportScheduleCallback: b receives the outcome of a scheduled send (null when it was scheduled). */
fun interface h_2 : TransportScheduleCallback {
    fun b(e: Exception?)

    override fun onSchedule(error: Exception?) = b(error)
}

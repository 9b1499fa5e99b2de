// Stands in for Firebase Crashlytics' report queue (internal.send.ReportQueue), which the library keeps package-private.
package mj

import com.google.android.datatransport.Transport

/** The report queue: the transport its queued crash reports are sent through. */
open class b_2(@JvmField val transport: Transport<*>)

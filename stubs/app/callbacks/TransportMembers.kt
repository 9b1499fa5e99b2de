// Joins for the data transport runtime's shortened names that this package uses (com.google.android.datatransport:transport-runtime): s_2 is WorkInitializer's state (its event store b and work scheduler c), O on an EventStore is loadActiveContexts, b on a WorkScheduler is schedule.
package app.callbacks

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

/** WorkInitializer: re-schedules the upload of every transport context that still has events. */
class s_2(@JvmField val b: EventStore, @JvmField val c: WorkScheduler)

/** loadActiveContexts */
fun EventStore.O(): Iterable<TransportContext> = loadActiveContexts()

/** schedule */
fun WorkScheduler.b(context: TransportContext, attemptNumber: Int) = schedule(context, attemptNumber)

// Joins for the data transport runtime's shortened names that this package uses (com.google.android.datatransport:transport-runtime): s_2 is WorkInitializer's state (its event store b and work scheduler c), p_2 Uploader's (its event store c), O on an EventStore is loadActiveContexts, m0 hasPendingEventsFor, b on a WorkScheduler is schedule.
package app.callbacks

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

/** WorkInitializer: re-schedules the upload of every transport context that still has events. */
class s_2(@JvmField val b: EventStore, @JvmField val c: WorkScheduler)

/** Uploader: the critical sections of its upload ask its event store c about a transport context. */
class p_2(@JvmField val c: EventStore)

/** loadActiveContexts */
fun EventStore.O(): Iterable<TransportContext> = loadActiveContexts()

/** schedule */
fun WorkScheduler.b(context: TransportContext, attemptNumber: Int) = schedule(context, attemptNumber)

/** hasPendingEventsFor */
fun EventStore.m0(context: TransportContext): Boolean = hasPendingEventsFor(context)

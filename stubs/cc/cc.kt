// Joins for the data transport runtime's shortened names in package cc (com.google.android.datatransport:transport-runtime): a_2.a_3 is SynchronizationGuard.CriticalSection.
package cc

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/** SynchronizationGuard */
class a_2 private constructor() {
    /** CriticalSection: work run under the guard's lock. */
    fun interface a_3<T> : SynchronizationGuard.CriticalSection<T>
}

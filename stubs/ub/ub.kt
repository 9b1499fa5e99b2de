// Joins for the data transport runtime's shortened names in package ub (com.google.android.datatransport:transport-runtime): s_2 is TransportContext.
package ub

/** TransportContext: the backend, extras and priority that a batch of events is uploaded under. */
typealias s_2 = com.google.android.datatransport.runtime.TransportContext

package app.prefs

/** The private preferences holder (net.NetworkClient), under the name these callers give it. */
typealias NetworkClient = net.NetworkClient

package storage

/** The private preferences holder (net.NetworkClient), under the name the dependency graph gives it. */
typealias NetworkClient = net.NetworkClient

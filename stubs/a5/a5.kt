// Shortened names of kotlinx.serialization's SerializersModule and of the privacy sandbox's TopicsManager (androidx.privacysandbox.ads.adservices.topics).
package a5

/** SerializersModule. */
typealias d_2 = kotlinx.serialization.modules.SerializersModule

/** The TopicsManager implementation, seen as its TopicsManager. */
typealias g_2 = androidx.privacysandbox.ads.adservices.topics.TopicsManager

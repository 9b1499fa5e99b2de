package app.topic

import adapters.DiffBase
import annotations.DiffIgnore
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.logger
import kotlin.reflect.KProperty1
import kotlin.reflect.KVisibility
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties

/**
 * Maps each public [Feed] property whose value differs between the two items to its new value,
 * skipping [property] and properties marked with [DiffIgnore].
 */
class FeedPropertyDiff(
    val property: KProperty1<Feed, *>
) : (Feed, Feed) -> Map<KProperty1<Feed, *>, Any?> {
    /** The forum's list, which keys its rows by their id ([id]): the id property is skipped. */
    @Suppress("UNUSED_PARAMETER")
    constructor(id: (Feed) -> Long) : this(ID_PROPERTY)

    override fun invoke(o1: Feed, o2: Feed): Map<KProperty1<Feed, *>, Any?> {
        return mutableMapOf<KProperty1<Feed, *>, Any?>().apply {
            // Each property has its own runCatching, so a getter that throws is logged and skipped
            // and the rest are still compared.
            Feed::class.memberProperties.forEach { member ->
                runCatching {
                    // Differences are judged by equals. A property named like [property] is
                    // skipped even when its value differs.
                    if (
                        member.findAnnotation<DiffIgnore>() == null
                        && member.name != property.name
                        && member.visibility == KVisibility.PUBLIC
                        && member.get(o1) != member.get(o2)
                    ) {
                        // The map stores o2's value, and the getter runs a second time to get it.
                        put(member, member.get(o2))
                    }
                }.onFailure { DiffBase.logger().e.log("Failure on property: ${member.name}", it) }
            }
        }
    }

    private companion object {
        val ID_PROPERTY: KProperty1<Feed, *> = Feed::id
    }
}

/*
 * Reflects over Feed's member properties and maps each public property whose values differ between
 * o1 and o2 to its value in o2. ChangeIgnored properties and the one named like keyProperty are
 * skipped, so equal feeds give an empty map.
 */
package app.topic

import adapter.ItemComparatorBase
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import kotlin.reflect.KVisibility
import kotlin.reflect.full.memberProperties
import onboarding.ChangeIgnored
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.getClassTag

class ChangedPropertiesCollector(private val keyProperty: KProperty1<Feed, *>) : (Feed, Feed) -> Map<KProperty<*>, Any?> {
    override fun invoke(o1: Feed, o2: Feed): Map<KProperty<*>, Any?> = Feed::class.memberProperties
        .fold(mutableMapOf<KProperty<*>, Any?>()) { acc, property ->
            try {
                if (!property.annotations.any { it is ChangeIgnored } &&
                        property.name != keyProperty.name &&
                        property.visibility == KVisibility.PUBLIC &&
                        property.get(o1) != property.get(o2)) acc[property] = property.get(o2)
            } catch (t: Throwable) {
                // A getter that throws is logged and skipped, and the fold carries on with the
                // same map.
                ItemComparatorBase.getClassTag().e("Failure on property: ${property.name}", t)
            }
            acc
        }
}

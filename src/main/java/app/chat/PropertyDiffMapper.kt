/*
 * Compares two reaction items one property at a time through Kotlin reflection and collects the
 * changes as a map from property to new value. Each property is checked on its own. If reading one
 * throws, the failure is logged with its name and the remaining properties are still compared. The
 * linked map keeps entries in the order memberProperties lists them, and an empty map means no
 * eligible property differed.
 */
package app.chat

import adapter.ItemDiffCallback
import kotlin.reflect.KProperty1
import onboarding.OnboardingProfile
import kotlin.reflect.KVisibility
import kotlin.reflect.full.memberProperties
import se.velrivik.pitch.model.entities.response.onboarding.Reaction
import se.velrivik.pitch.utils.getClassTag

// Maps every public, non-ignored Reaction property (other than the given one) that changed to its new value.
class PropertyDiffMapper(private val property: KProperty1<Reaction, *>) :
    (Any?, Any?) -> Map<KProperty1<Reaction, *>, Any?> {
    override fun invoke(oldItem: Any?, newItem: Any?): Map<KProperty1<Reaction, *>, Any?> {
        val entries = linkedMapOf<KProperty1<Reaction, *>, Any?>()
        Reaction::class.memberProperties.forEach { prop ->
            try {
                // The unchecked cast lets get accept Any?; an item that is not a Reaction makes
                // get throw, which lands in the catch below.
                val property = prop as KProperty1<Any?, *>
                val hasIgnore = property.annotations.any { it is OnboardingProfile.OnboardingIgnore }
                if (!hasIgnore && property.name != propertyName && property.visibility == KVisibility.PUBLIC) {
                    val oldValue = property.get(oldItem)
                    val newValue = property.get(newItem)
                    if (oldValue != newValue) entries[prop] = property.get(newItem)
                }
            } catch (tr: Throwable) {
                prop.name.apply {
                    ItemDiffCallback.getClassTag().forwardingLogger.log("Failure on property: $this", tr)
                }
            }
        }
        return entries
    }

    /**
     * Exclusion is by name, so any member with that name is skipped.
     */
    private val propertyName = property.name
}

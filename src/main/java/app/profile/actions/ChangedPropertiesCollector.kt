/*
 * Diffs two profile sections by reflection and returns each changed public property mapped to its
 * new value; an empty map means no compared property changed.
 */
package app.profile.actions

import app.annotation.OnboardingAnnotation
import app.binding.ItemDiffCallback
import kotlin.reflect.KProperty1
import kotlin.reflect.KVisibility
import kotlin.reflect.full.memberProperties
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment.ProfileSection as ProfileFragmentSection
import se.velrivik.pitch.utils.logger

class ChangedPropertiesCollector(private val property: KProperty1<ProfileFragmentSection, *>) :
    (ProfileFragmentSection, ProfileFragmentSection) -> Map<KProperty1<ProfileFragmentSection, *>, Any?> {
    override fun invoke(oldItem: ProfileFragmentSection, newItem: ProfileFragmentSection): Map<KProperty1<ProfileFragmentSection, *>, Any?> {
        val map = mutableMapOf<KProperty1<ProfileFragmentSection, *>, Any?>()

        ProfileFragmentSection::class.memberProperties.forEach {
            // A read that throws is logged with the property name and that property is left out,
            // without stopping the loop.
            runCatching {
                // Properties with OnboardingAnnotation are skipped; the labelled return just moves
                // on to the next property.
                if (it.annotations.filterIsInstance<OnboardingAnnotation>().firstOrNull() != null) {
                    return@runCatching
                }
                // The constructor's property is excluded by name; a value counts as changed when
                // equals finds the old and new values differ.
                if (it.name != property.name && it.visibility == KVisibility.PUBLIC) {
                    if (it.get(oldItem) != it.get(newItem)) {
                        map[it] = it.get(newItem)
                    }
                }
            }.onFailure { e ->
                ItemDiffCallback.logger().error.log("Failure on property: ${it.name}", e)
            }
        }
        return map
    }
}

/*
 * Wraps one reflected profile-section property as a function that reads its value from a given
 * section, the shape SectionDiffCallback accepts as keySelector.
 */
package app.profile.actions

import kotlin.reflect.KProperty1
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment.ProfileSection as ProfileFragmentSection

class PropertyValueGetter(private val property: KProperty1<ProfileFragmentSection, *>) : (ProfileFragmentSection) -> Any? {
    override fun invoke(section: ProfileFragmentSection): Any? {
        return property.get(section)
    }
}

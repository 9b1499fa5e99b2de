/*
 * Diff callback for profile sections. Two items are the same only when they are equal as objects,
 * their contents match when the injected key selector yields equal keys, and change payloads come
 * from the injected function.
 */
package app.profile.actions

import app.binding.ItemDiffCallback
import kotlin.reflect.KClass
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment.ProfileSection as ProfileFragmentSection

class SectionDiffCallback(
    private val keySelector: (ProfileFragmentSection) -> Any?,
    private val changePayload: (ProfileFragmentSection, ProfileFragmentSection) -> Any?
) : ItemDiffCallback<ProfileFragmentSection>() {
    override val itemClass: KClass<ProfileFragmentSection> = ProfileFragmentSection::class

    // Accepts only instances of the item class
    override val itemFilter: (Any?) -> Boolean = { itemClass.isInstance(it) }

    override fun areItemsTheSame(oldItem: ProfileFragmentSection, newItem: ProfileFragmentSection): Boolean = oldItem == newItem

    /**
     * For example, with a selector that reads a title, sections with equal titles count as
     * unchanged even if their other fields differ.
     */
    override fun areContentsTheSame(oldItem: ProfileFragmentSection, newItem: ProfileFragmentSection): Boolean =
        keySelector(oldItem) == keySelector(newItem)

    override fun getChangePayload(oldItem: ProfileFragmentSection, newItem: ProfileFragmentSection): Any? =
        changePayload(oldItem, newItem)
}

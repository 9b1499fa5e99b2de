package se.velrivik.pitch.ui.fragment.profile

/** Lets one section's row binding take only the items of that section. */
class ProfileSectionHandler(private val section: ProfileFragment.ProfileSection) : (ProfileFragment.ProfileSection) -> Boolean {
    override fun invoke(item: ProfileFragment.ProfileSection): Boolean = section.matchesSection(item)
}

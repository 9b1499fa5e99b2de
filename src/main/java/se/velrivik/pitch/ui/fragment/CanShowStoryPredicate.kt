/*
 * Returns true only when the given flag is true and FeatureFlags.isRestricted() returns false.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.utils.FeatureFlags

object CanShowStoryPredicate : (Boolean) -> Boolean {
    override fun invoke(canShowAdditionalStory: Boolean) =
        canShowAdditionalStory && !FeatureFlags.isRestricted()
}

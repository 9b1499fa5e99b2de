package se.velrivik.pitch.model.entities.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import common.OnboardingOutcome

import se.velrivik.pitch.utils.FeatureFlags

/**
 * interface for comment functionality
 * [isGone] to hide comment section
 */
interface CommentHandler {

    /**
     * To hide/show comment section by [FeatureFlags]
     */
    val isGone: LiveData<Boolean>
        get() = MutableLiveData(FeatureFlags.isFeatureG())

    /**
     * Whether a comment is currently being sent
     */
    val isCurrentlySending: LiveData<Boolean>

    /**
     * Actions to perform when a comment is written
     */
    fun onWriteComment(comment: String)

    /**
     * Action to perform when the onboarding should be opened
     */
    fun onOpenOnboarding(): OnboardingOutcome
}

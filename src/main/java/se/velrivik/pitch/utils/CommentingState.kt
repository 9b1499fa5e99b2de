package se.velrivik.pitch.utils

/** Whether users may write comments in this build. */
object CommentingState {
    /** Commenting is off where the flavor hides the comment sections. */
    @JvmStatic
    fun isDisabled(): Boolean = FeatureFlags.hideComments
}

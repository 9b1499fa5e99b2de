package se.velrivik.pitch.utils

/** The feature switches ([FeatureFlags]) under the name the feed detail binding reads them by. */
object FeatureSettings {
    /** Whether the comment sections are shown (the comments flag does not hide them). */
    @JvmStatic
    fun commentsEnabled(): Boolean = FeatureFlags.isCommentsEnabled()
}

package app.feed2

import se.velrivik.pitch.utils.LogTags

/** Logs an error of a source turned into LiveData (toMediaWrapper) instead of leaving it unhandled. */
class PinnedMatchesErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LogTags.defaultLogger.error("Error when getting pinned matches: ${error.message}", error)
    }
}

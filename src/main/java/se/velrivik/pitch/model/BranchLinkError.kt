package se.velrivik.pitch.model

/** A share link that Branch failed to make, reported to the crash log with Branch's message and the item's path. */
class BranchLinkError(message: String) : Exception(message)

package errors

/**
 * Reported when a tapped story has no item to open.
 */
class NoStoryItemException : Exception("No story item")

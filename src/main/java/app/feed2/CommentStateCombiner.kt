package app.feed2

/**
 * Builds a comment list's state from the current values of its five sources (any of them may be
 * null until set); the CombinedStateUpdaters rebuild the state with it when a source changes.
 */
interface CommentStateCombiner : (Any?, Any?, Any?, Any?, Any?) -> Any?

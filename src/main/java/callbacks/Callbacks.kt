package callbacks

// The fixtures rows' listeners under the basketball fixtures screen's names.

/** A match row's comment box: hands the match id and the text on. */
typealias SendCommentCallback = listeners.ClickListenerWrapper

/** A tap on a view of a match row. */
typealias CommentActionCallback<T> = listeners.ActionListenerWrapper<T>

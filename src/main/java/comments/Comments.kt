package comments

/** A match row's comment box under the fixtures screen's name: hands the match id and the text on. */
typealias CommentsSenderWrapper = listeners.ClickListenerWrapper

package common

/** The comment field's binding adapters ([comments.SendCommentBindings]), under the name the video screen's binding gives them. */
typealias CommentViewBindings = comments.SendCommentBindings

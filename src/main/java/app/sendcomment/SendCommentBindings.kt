package app.sendcomment

/** The comment field's binding adapters ([comments.SendCommentBindings]), under the package the video screen's binding imports. */
typealias SendCommentBindings = comments.SendCommentBindings

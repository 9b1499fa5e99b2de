package app.feed

import se.velrivik.pitch.model.entities.response.Comment

/**
 * A fourth separate subclass with the Comment type argument.
 */
class CommentReplyTypeToken : wk.a_2<Comment>()

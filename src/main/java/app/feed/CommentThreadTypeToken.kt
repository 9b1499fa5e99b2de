package app.feed

import se.velrivik.pitch.model.entities.response.Comment

/**
 * Another separate subclass that carries the same Comment type argument.
 */
class CommentThreadTypeToken : wk.a_2<Comment>()

package app.feed

import se.velrivik.pitch.model.entities.response.Comment

/**
 * Same Comment type argument as CommentTypeToken, but kept as its own subclass.
 */
class CommentPageTypeToken : wk.a_2<Comment>()

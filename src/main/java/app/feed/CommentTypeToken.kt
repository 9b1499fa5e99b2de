package app.feed

import se.velrivik.pitch.model.entities.response.Comment

/**
 * The empty subclass fixes Comment in its superclass signature, where reflection can read it.
 */
class CommentTypeToken : wk.a_2<Comment>()

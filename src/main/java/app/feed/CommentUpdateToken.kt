package app.feed

import se.velrivik.pitch.model.entities.response.Comment

/**
 * The named subclass fixes Comment as its generic supertype argument.
 */
class CommentUpdateToken : wk.a_2<Comment>()

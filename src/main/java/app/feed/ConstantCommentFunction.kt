/*
 * Ignores its input and always returns the comment it was built with.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Comment

internal class ConstantCommentFunction(private val comment: Comment) :
    Function1<Any, Comment> {
    override fun invoke(it: Any) = comment
}

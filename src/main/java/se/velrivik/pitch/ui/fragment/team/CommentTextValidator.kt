/*
 * Supplies a (Long, CharSequence) callback whose body leaves both the id and the text unused.
 */
package se.velrivik.pitch.ui.fragment.team

object CommentTextValidator : (Long, CharSequence) -> Unit {

    override fun invoke(id: Long, text: CharSequence) {}
}

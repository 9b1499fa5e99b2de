/*
 * Predicate that ignores its Question argument and always returns true.
 */
package app.quiz

import se.velrivik.pitch.model.entities.social.Question

object AcceptAllFilter : (Question) -> Boolean {

    override fun invoke(question: Question): Boolean {
        return true
    }
}

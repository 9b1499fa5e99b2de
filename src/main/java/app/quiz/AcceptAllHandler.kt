/*
 * Predicate accepting every Question; QuizItemBuilder uses it as its default handler.
 */
package app.quiz

import se.velrivik.pitch.model.entities.social.Question

object AcceptAllHandler : (Question) -> Boolean {

    override fun invoke(question: Question): Boolean {
        return true
    }
}

/*
 * Predicate over a nullable answer option: true only when one is present.
 */
package onboarding

import se.velrivik.pitch.model.entities.chat.AnswerOption

object AnswerOptionNotNull: Function1<AnswerOption?,Boolean>{
    override fun invoke(input: AnswerOption?): Boolean = input != null
}

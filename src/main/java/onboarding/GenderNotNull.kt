/*
 * Predicate over a nullable gender: true only when a gender is set.
 */
package onboarding

import se.velrivik.pitch.model.entities.Gender

object GenderNotNull: Function1<Gender?,Boolean>{
    override fun invoke(input: Gender?): Boolean = input != null
}

/*
 * Property reference to Question.complexKey, typed as a getter returning a String. Its get casts
 * the receiver to Question and reads the key.
 */
package se.velrivik.pitch.ui.fragment.social

import kotlin.jvm.internal.PropertyReference1Impl

import se.velrivik.pitch.model.entities.social.Question

object QuestionComplexKeyProperty : PropertyReference1Impl(
    Question::class.java,
    "complexKey",
    "getComplexKey()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as Question).complexKey
}

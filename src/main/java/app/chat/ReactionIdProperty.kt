/*
 * Exposes a reflective reference to a reaction's string id property.
 */
package app.chat

import kotlin.reflect.KProperty1
import se.velrivik.pitch.model.entities.response.onboarding.Reaction

val ReactionIdProperty: KProperty1<Reaction, String> = Reaction::id

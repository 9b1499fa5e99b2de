/*
 * Judges a question only by its isAnswered flag, for use as a filter.
 */
package app.quiz

import se.velrivik.pitch.model.entities.social.Question

val IsAnsweredPredicate = { q: Question -> q.isAnswered }

package app.sma

import se.velrivik.pitch.model.entities.response.onboarding.Answer

/** The error to throw when this answer lacks the value its Send-me-anything step needs. */
fun Answer.throwCrash(): Throwable = IllegalStateException("Answer $id of step $stepId lacks the value its step needs")

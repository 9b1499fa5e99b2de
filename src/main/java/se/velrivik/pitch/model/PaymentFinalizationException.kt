package se.velrivik.pitch.model

/** A paid order that could not be finalized, reported to the crash log with what went wrong ([cause]). */
class PaymentFinalizationException(cause: Throwable) : Exception(cause)

package se.velrivik.pitch.utils

/** The navigation log's tag; the social sign-in keyboard names it for the steps it tracks no event for. */
object NavLogger

package se.velrivik.pitch.utils

/** The app's log ([AppLogger]) under the name the fixtures log through. */
typealias AppLog = AppLogger

package se.velrivik.pitch.utils

/** The app's configuration ([AppConfig]) under the name the starting eleven's player slots read it by. */
typealias AppVariant = AppConfig

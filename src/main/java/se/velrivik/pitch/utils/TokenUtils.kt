package se.velrivik.pitch.utils

/** The token helpers (JwtUtils), under the name the auth repository gives them. */
typealias TokenUtils = JwtUtils

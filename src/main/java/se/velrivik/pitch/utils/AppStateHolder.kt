package se.velrivik.pitch.utils

/** The app's state as its callers read it under this package. */
typealias AppStateHolder = JuarezFlavor.AppStateHolder

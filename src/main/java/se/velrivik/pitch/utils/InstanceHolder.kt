package se.velrivik.pitch.utils

/** The companion type of a class reached through one shared instance. */
open class InstanceHolder<T>

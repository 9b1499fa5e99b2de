package se.velrivik.pitch.utils

/**
 * hasValue is computed once at construction and is false for the default null value.
 */
data class Nullable<T>(val value: T? = null) {
    val hasValue = value != null

    /** The value, under the name the socket's setup reads it by. */
    val listener: T? get() = value
}

/*
 * A single-method callback interface that receives one String value.
 */
package se.velrivik.pitch.utils

interface StringListener {
    fun onString(value: String)
}

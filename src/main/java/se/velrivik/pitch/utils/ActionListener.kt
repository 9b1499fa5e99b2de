/*
 * Callback interface with a single no-argument onDone method.
 */
package se.velrivik.pitch.utils

interface ActionListener {
    fun onDone()
}

/*
 * Maps a ContentState to the fully qualified name of its runtime class, or null for null.
 */
package se.velrivik.pitch.utils

import state.ContentState

internal object ClassNameSelector : (Any?) -> String? {

    override fun invoke(t: Any?): String? {
        return (t as ContentState?)?.javaClass?.name
    }
}

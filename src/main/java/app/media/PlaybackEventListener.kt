/*
 * Declares one callback through which a Request is handed over for handling.
 */
package app.media

interface PlaybackEventListener {
    fun handleEvent(runnable: Request)
}

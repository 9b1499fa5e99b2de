/*
 * Writes a debug line through the silent logger once the push token is subscribed.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class PushTokenSubscribedLogger(private val owner: SessionViewModel) : Function0<Unit> {

    override fun invoke() {
        getClassTag(owner).silentLogger.debug("push token subscribed")
    }
}

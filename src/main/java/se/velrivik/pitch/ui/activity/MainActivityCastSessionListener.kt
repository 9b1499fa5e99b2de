/*
 * Keeps the session view model in step with Cast session events. Start and resume both begin
 * observing castMediaInfo with the activity as lifecycle owner, and both set casting to true.
 * Session end removes that observer and sets casting to false. Suspension and failed starts or
 * resumes only set casting to false. The starting, ending and resuming callbacks do nothing.
 */
package se.velrivik.pitch.ui.activity

import app.activity.CastSessionHelper
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

class MainActivityCastSessionListener(private val activity: MainActivity) : SessionManagerListener<CastSession> {
    /**
     * The same helper instance is passed to observe and to removeObserver, so removal matches the
     * earlier registration.
     */
    private val sessionHelper = CastSessionHelper(activity)

    override fun onSessionSuspended(p0: CastSession, p1: Int) {
        activity.sessionViewModel.setCasting(false)
    }

    override fun onSessionResumeFailed(p0: CastSession, p1: Int) {
        activity.sessionViewModel.setCasting(false)
    }

    override fun onSessionResuming(p0: CastSession, p1: String) {
    }

    override fun onSessionEnded(session: CastSession, p1: Int) {
        activity.sessionViewModel.castMediaInfo.removeObserver(sessionHelper)
        activity.sessionViewModel.setCasting(false)
    }

    override fun onSessionEnding(p0: CastSession) {
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        activity.sessionViewModel.castMediaInfo.observe(activity, sessionHelper)
        activity.sessionViewModel.setCasting(true)
    }

    override fun onSessionStarting(p0: CastSession) {
    }

    override fun onSessionStartFailed(p0: CastSession, p1: Int) {
        activity.sessionViewModel.setCasting(false)
    }

    override fun onSessionResumed(session: CastSession, p1: Boolean) {
        activity.sessionViewModel.castMediaInfo.observe(activity, sessionHelper)
        activity.sessionViewModel.setCasting(true)
    }
}

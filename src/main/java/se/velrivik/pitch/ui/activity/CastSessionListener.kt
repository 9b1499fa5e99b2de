package se.velrivik.pitch.ui.activity

import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener

/**
 * MainActivity's cast session listener, under the name and type MainActivity gives it: the
 * framework hands the listener CastSessions only, so the cast is safe.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun CastSessionListener(activity: MainActivity): SessionManagerListener<Session> =
    MainActivityCastSessionListener(activity) as SessionManagerListener<out Session> as SessionManagerListener<Session>

/** The activity's cast view model, which the cast session listener keeps up to date. */
internal val MainActivity.sessionViewModel: app.feed2.CastViewModel
    get() = CastViewModelInitializer(this).invoke()

package app.ui.handlers

import app.tracking.AnalyticsContext
import se.velrivik.pitch.model.entities.MatchStatus
import views.MatchParam

// What the match screen's handlers here call under other names.

/** The match status as analytics reports it (the match view's parameter). */
internal fun MatchStatus.asAnalyticsStatus(): MatchParam = MatchParam(name.lowercase())

/** The analytics context that screen views are reported to; throws before the app has set it. */
internal val AnalyticsContext?.screenTracker: AnalyticsContext
    get() = this ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")

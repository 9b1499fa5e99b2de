/*
 * Reports a match screen view to analytics by first naming the current screen and then tracking a
 * MatchView event with the match's analytics status.
 */
package app.ui.handlers

import androidx.activity.u_2
import se.velrivik.pitch.model.entities.team.Match
import views.ScreenView

internal object MatchStatusTracker : (Match) -> Unit {
  override fun invoke(model: Match) {
    // When the match has no status, or the status maps to none, nothing is tracked, not even the
    // screen name.
    val analyticsMathStatus = model.matchStatus?.asAnalyticsStatus() ?: return
    val event = ScreenView.MatchView(analyticsMathStatus)
    u_2.f.screenTracker.setScreen("MatchView", "MatchFragment")
    event.track(u_2.f)
  }
}

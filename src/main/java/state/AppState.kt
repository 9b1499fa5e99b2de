package state

import android.content.Context
import app.di2.ForzaSdkWrapper

/** The app's state as the app component binds it: the application context and the SDK wrapper. */
class AppState(val context: Context, val sdkWrapper: ForzaSdkWrapper) {
    /** Whether the stats service has lineups of the match (by its external id). */
    fun lineupsAvailable(externalId: Long): Boolean = app.feed2.fetchLineups(this, externalId) != null
}

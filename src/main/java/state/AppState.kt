package state

import android.content.Context
import app.di2.ForzaSdkWrapper

/** The app's state as the app component binds it: the application context and the SDK wrapper. */
class AppState(val context: Context, val sdkWrapper: ForzaSdkWrapper) {
    /**
     * Whether the data SDK has lineups of the match (by its external id); the SDK stand-in serves
     * no match data, so none has.
     */
    fun lineupsAvailable(externalId: Long): Boolean = false
}

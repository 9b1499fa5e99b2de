package cast

import android.content.Context
import com.google.android.gms.cast.framework.CastContext

/**
 * Gets the shared cast context for the app and hands itself to [onReady] once the context is
 * there; where Cast is unavailable castContext stays null and onReady is not called.
 */
class CastHelper(context: Context, onReady: (CastHelper) -> Unit) {

    var castContext: CastContext? = null
        private set

    init {
        castContext = runCatching { CastContext.getSharedInstance(context) }.getOrNull()
        if (castContext != null) onReady(this)
    }
}

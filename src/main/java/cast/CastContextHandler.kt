/*
 * Stores the received Cast context on its owner before calling onReady, so the callback can
 * already read it.
 */
package cast

import com.google.android.gms.cast.framework.CastContext

internal class CastContextHandler(private val owner: CastInitializer) : (CastContext) -> Unit {
    override fun invoke(context: CastContext) {
        owner.castContext = context
        owner.onReady(owner)
    }

}

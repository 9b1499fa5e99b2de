// Joins the shortened androidx.compose.ui.platform.u_2: a merged Runnable (target, kind); kind 9, the one the tree builds, is app.socket.ChannelManager's connect.
package androidx.compose.ui.platform

import app.color.ActionRunner
import app.socket.ChannelManager
import completable.CompletableCreate

/**
 * Kind 9 connects the ChannelManager target's socket through ActionRunner's socket branch; fetching is
 * cleared when the connect ends, and its end completes or fails the manager's join subject.
 */
class u_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            9 -> {
                val manager = target as ChannelManager
                CompletableCreate(ActionRunner(manager, kind))
                    .doFinally { manager.fetching.set(false) }
                    .subscribe(ChannelManager.RetryAction(manager), ChannelManager.ErrorReporter(manager))
            }
        }
    }
}

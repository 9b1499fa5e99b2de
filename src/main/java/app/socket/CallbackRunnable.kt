/*
 * Kind 0 calls disconnectClubs on a ChannelManager target; any other kind emits false on a
 * FeedViewModel3's loadingSubject.
 */
package app.socket

import app.feed2.FeedViewModel3
import functions.RunnableAction

internal class CallbackRunnable(val kind:Int,val target:Any):RunnableAction{

    override fun run() {
        when(kind){
            0->(target as ChannelManager).disconnectClubs()
            else->(target as FeedViewModel3).loadingSubject.onNext(false)
        }
    }
}

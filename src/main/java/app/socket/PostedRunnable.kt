/*
 * Runs one of three deferred actions chosen by kind, casting target to match: kind 0 clears
 * ChannelManager's fetching flag, 1 posts null to otpVerifiedEvents, others emit EmptyState.IDLE.
 */
package app.socket

import app.login.PhoneLoginViewModel
import app.places.ProfileViewModel
import functions.RunnableAction
import states.EmptyState

internal class PostedRunnable(val kind:Int,val target:Any):RunnableAction{

    override fun run() {
        when(kind){

            0->(target as ChannelManager).fetching.set(false)
            1->(target as PhoneLoginViewModel).otpVerifiedEvents.postValue(null)
            else->(target as ProfileViewModel).stateSubject.onNext(EmptyState.IDLE)
        }
    }
}

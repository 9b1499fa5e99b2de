/*
 * On each list update, flushes pending data bindings 100 ms later; the list itself is ignored.
 */
package app.onboarding2

import app.databinding.CheckPremiumFragmentBinding

class ListPostDelayedAction(private val screen: CheckPremiumFragmentBinding) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        screen.recyclerView
                .postDelayed({
                    screen.executePendingBindings()
                }, 100)
    }
}

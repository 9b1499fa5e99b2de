package actions

/** An action held back until the shop can run it (AppEvents.runIfEnabled). */
fun interface PendingAction {
    fun run()
}

package actions

/** A shop action held back until the fan has logged in to the shop (AppEvents.runIfEnabled). */
class PendingAction(val onLoggedIn: () -> Unit)

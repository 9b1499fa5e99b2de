package app.chat

/** The active step is in the chat: [onDone] runs. */
class ActiveStepCompleteHandler(private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDone()
    }
}

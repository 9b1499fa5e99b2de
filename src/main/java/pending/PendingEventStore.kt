package pending

import java.util.Stack

/**
 * The shares started and not yet answered: ShareHelper adds each one by its request code and on
 * the stack, and the main activity takes it out when the share sheet returns and hands a
 * successful one to [repository].
 */
class PendingEventStore(val repository: ShareEventRepository) {

    val pendingEvents: MutableMap<Int, ShareEvent> = HashMap()

    /** The shares in the order they were started, the latest on top. */
    val eventStack: Stack<ShareEvent> = Stack()
}

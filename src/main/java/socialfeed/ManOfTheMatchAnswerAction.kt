package socialfeed

import io.reactivex.functions.Action

/** The man of the match vote was taken: the answer is already shown as picked, so nothing is left to do. */
class ManOfTheMatchAnswerAction : Action {
    override fun run() = Unit
}

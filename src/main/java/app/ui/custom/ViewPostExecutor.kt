/*
 * Executor that runs each command by posting it to the list view's message queue.
 */
package app.ui.custom

import se.velrivik.pitch.ui.custom.ElementsListView
import java.util.concurrent.Executor

class ViewPostExecutor(val view: ElementsListView): Executor{
    override fun execute(command: Runnable?) {
        view.post(command)
    }

}

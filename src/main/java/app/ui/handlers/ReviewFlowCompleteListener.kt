/*
 * Handles the completion of a task that asks Play Core for review info. On success it gets a flow
 * task in one of two ways: it uses an already-completed task, or it starts
 * PlayCoreDialogWrapperActivity and takes the task from a TaskCompletionSource handed to that
 * activity's result receiver. Either task then gets a ListenerAdapter for the feed fragment. On
 * failure it only logs the task's exception under the fragment's class tag.
 */
package app.ui.handlers

import android.content.Intent
import app.color.ListenerAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.FeedFragment
import se.velrivik.pitch.utils.getClassTag

class ReviewFlowCompleteListener(
    manager: lh.f_2,
    private val activity: MainActivity,
    private val fragment: FeedFragment,
) : OnCompleteListener<Any?> {

    private val manager: lh.b_2 = manager

    override fun onComplete(task: Task<Any?>) {

        if (task.q()) { // We got the ReviewInfo object
            val impl = manager as lh.f_2
            val reviewInfo = task.m() as lh.a_2
            // When reviewInfo.b() is true, no activity is started and the flow is
            // Tasks.forResult(null), which is a task that is already complete.
            val flow = if (reviewInfo.b()) {
                Tasks.forResult<Void?>(null)
            } else {
                // The intent carries three extras: the confirmation intent from reviewInfo.a(),
                // the decor view's system UI visibility flags as "window_flags", and a result
                // receiver built from impl.b and the completion source.
                val dialogIntent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                dialogIntent.putExtra("confirmation_intent", reviewInfo.a())
                dialogIntent.putExtra(
                    "window_flags",
                    activity.window.decorView.windowSystemUiVisibility
                )

                val taskCompletionSource = TaskCompletionSource<Void?>()
                dialogIntent.putExtra(
                    "result_receiver",
                    lh.e_2(impl.b, taskCompletionSource)
                )
                activity.startActivity(dialogIntent)
                taskCompletionSource.a
            }
            flow.b(ListenerAdapter(fragment, 6))
        } else {
            getClassTag(fragment)
                .error.log("Request a ReviewInfo exception ${task.exception}")
        }
    }

}

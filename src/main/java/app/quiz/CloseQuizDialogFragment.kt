/*
 * Shows the close-quiz dialog from a data-bound layout and hands the fragment itself to the
 * binding, so the layout can call back into it and reach the activity-scoped quiz view model.
 */
package app.quiz

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.databinding.ContentBinding
import se.velrivik.pitch.juarez.R

class CloseQuizDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window background is cleared so only the inflated layout draws; if the dialog or its
        // window is still null, this step is skipped.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return DataBindingUtil.inflate<ContentBinding>(inflater, R.layout.dialog_close_quiz, container, false).apply {
            setVariable(62, this@CloseQuizDialogFragment)
        }.root
    }

    /**
     * Scoped to the hosting activity, so every fragment of that activity gets the same instance.
     */
    val viewModel: QuizViewModel by activityViewModels()

}

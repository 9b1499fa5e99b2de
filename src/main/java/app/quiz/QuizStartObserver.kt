/*
 * On each emission, whatever its value, starts the timer and resumes the stories progress. A
 * binding that is not a QuizContentBinding throws ClassCastException.
 */
package app.quiz

import androidx.lifecycle.Observer
import app.databinding.QuizContentBinding
import se.velrivik.pitch.ui.fragment.social.QuizContentFragment

class QuizStartObserver(private val fragment: QuizContentFragment) : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        val binding = fragment.binding
        val model = binding as QuizContentBinding
        model.timer.start()
        // Reads the fragment's binding again and casts it again before resuming.
        val currentBinding = fragment.binding
        (currentBinding as QuizContentBinding).storiesProgress.resume()
    }
}

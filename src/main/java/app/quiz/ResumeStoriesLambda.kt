/*
 * Ignores the string value and calls skip() on the stories progress.
 */
package app.quiz

import app.databinding.QuizContentBinding

class ResumeStoriesLambda(private val binding: QuizContentBinding) : (String?) -> Unit {
    override fun invoke(it: String?) {
        binding.storiesProgress.skip()
    }
}

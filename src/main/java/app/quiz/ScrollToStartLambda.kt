/*
 * Ignores the Boolean value and calls h0(0) on the list.
 */
package app.quiz

import app.databinding.SocialPagerBinding

class ScrollToStartLambda(private val binding: SocialPagerBinding) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        binding.list.h0(0)
    }
}

package app.quiz

import app.databinding.SocialPagerBinding
import s4.k_2

class RefreshAdapterLambda(private val binding: SocialPagerBinding) : (k_2<*>?) -> Unit {
    override fun invoke(it: k_2<*>?) {
        // Rebinds every row; does nothing while the list has no adapter.
        binding.list.adapter?.notifyDataSetChanged()
    }
}

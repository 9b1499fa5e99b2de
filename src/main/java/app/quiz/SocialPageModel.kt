package app.quiz

import androidx.lifecycle.ViewModelProvider
import se.velrivik.pitch.ui.fragment.social.SocialPagerFragment
import se.velrivik.pitch.ui.fragment.social.SocialViewModel

/** The activity's social model, as the page's quiz lambdas reach it (the page keeps its own reference private). */
internal fun SocialPagerFragment.viewModel(): SocialViewModel =
    ViewModelProvider(requireActivity())[SocialViewModel::class.java]

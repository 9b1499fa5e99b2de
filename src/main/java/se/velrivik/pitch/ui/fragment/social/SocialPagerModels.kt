package se.velrivik.pitch.ui.fragment.social

import androidx.lifecycle.ViewModelProvider
import app.feed2.PollViewModel

/** The activity's social model, as the page's handlers reach it (the page keeps its own reference private). */
internal val SocialPagerFragment.viewModel: SocialViewModel
    get() = ViewModelProvider(requireActivity())[SocialViewModel::class.java]

/** The page's poll model, lazily, as the page's handlers reach it. */
internal val SocialPagerFragment.pagerViewModel: Lazy<PollViewModel>
    get() = lazy { ViewModelProvider(this)[PollViewModel::class.java] }

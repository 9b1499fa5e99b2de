/*
 * Shows one story full-screen inside a bottom sheet that opens expanded and closes by popping the
 * navigation back stack. onCreate asks the fragment-scoped view model to load the story named by
 * the navigation arguments. Once the view binding exists, the sheet's state, its slide offset and
 * the loaded story are each observed through a handler bound to this fragment. currentPage starts
 * at 0.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.FragmentSingleStoryBinding
import fragments.SheetSlideHandler
import fragments.SheetStateHandler
import app.ui.handlers.StoriesPagerHost
import app.ui.handlers.StoryArgs
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior
import se.velrivik.pitch.utils.BottomSheetSlideListener
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.observeOnFragment
import app.feed2.StoryViewModel

class SingleStoryFragment : FullscreenFragment<ViewDataBinding>(R.layout.fragment_single_story), StoriesPagerHost {

    val navArgs by navArgs<StoryArgs>()

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast throws a ClassCastException if the layout is bound to any type other than
        // FragmentSingleStoryBinding.
        val sheet = BottomSheetBehavior.from((binding as FragmentSingleStoryBinding).multiStateView)
        // A CustomBottomSheetBehavior already carries its own listener, which is reused; any other
        // behavior gets a new BottomSheetSlideListener wrapped around it.
        val slideListener =
            (sheet as? CustomBottomSheetBehavior)?.slideListener ?: BottomSheetSlideListener(sheet)
        val behavior = slideListener.behavior
        behavior.F(BottomSheetBehavior.STATE_EXPANDED)
        behavior.J = true
        slideListener.sheetStateLiveData.observeOnFragment(this, SheetStateHandler(this))
        slideListener.sheetSlideLiveData.observeOnFragment(this, SheetSlideHandler(slideListener, this))
        storyViewModel.storyLiveData.observeOnFragment(this, StoryPageReplacer(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onBindingCreated means a recreated view observes the story
        // already held by the view model instead of asking for it again.
        storyViewModel.loadStory(navArgs.storyId, navArgs.pageId)
    }

    override fun onCloseClicked() {
        navigateBack()
    }

    override fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun isToolbarVisible(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? MainActivity)?.exitImmersiveMode()
    }

    override val canDismissOnTap: Boolean
        get() = false

    override val currentPage: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Declared last but resolved lazily, so its use in onCreate and onBindingCreated is valid.
     */
    private val storyViewModel by viewModels<StoryViewModel>()

}

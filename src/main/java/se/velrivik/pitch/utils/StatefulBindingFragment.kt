/*
 * A base fragment that wraps the subclass's binding view in a FrameLayout and shows either that
 * content or a shared state view. stateLiveData holds the current ContentState. Every value is
 * drawn into the state binding, while the frame swaps its child only through stateLayoutData,
 * which gets states filtered through DistinctBySelector with ClassNameSelector. EmptyState shows
 * the content view; any other state shows the state view.
 */
package se.velrivik.pitch.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.databinding.PlayerBaseBinding
import state.ContentState
import state.EmptyState

abstract class StatefulBindingFragment<B : ViewDataBinding>(
    @LayoutRes layoutId: Int
) : BaseBindingFragment<B>(layoutId) {

    /**
     * Starting with EmptyState means the content view is shown until a subclass posts a different
     * state.
     */
    protected val stateLiveData = MutableLiveData<ContentState>(EmptyState)

    // Layout switching follows stateLiveData, keyed by the state's class name
    protected val stateLayoutData = MediatorLiveData<ContentState>().apply {
        addSource(stateLiveData, Observer(DistinctBySelector(this, ClassNameSelector)))
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        val frame = FrameLayout(context)
        // The frame is passed only as the container for inflation, and the content view is added
        // to it later by LayoutSwitcher.
        val view = super.onCreateView(inflater, frame, savedInstanceState)

        val stateBinding = ContentState.binding(frame)
        val stateView = stateBinding.root

        // The renderer follows stateLiveData directly, so a new state of the same class still
        // updates the state view without swapping layouts.
        observeOnLifecycle(viewLifecycleOwner, stateLiveData, StateRenderer(stateBinding));

        observeOnLifecycle(viewLifecycleOwner, stateLayoutData, LayoutSwitcher(frame, view, stateView));

        return frame
    }

    /**
     * Removes whatever child the frame holds and adds the chosen view at match-parent size.
     */
    private class LayoutSwitcher(
        private val layout: FrameLayout,
        private val contentView: View?,
        private val stateView: View
    ) : (ContentState) -> Unit {

        override fun invoke(state: ContentState) {

            with(layout) {
                removeAllViews()
                addView(
                    if (state == EmptyState) contentView else stateView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                TransitionManager.beginDelayedTransition(this, AutoTransition())
            }
        }
    }

    private class StateRenderer(private val binding: PlayerBaseBinding) : (ContentState) -> Unit {

        override fun invoke(state: ContentState) {
            // The state is prepared before it is assigned to the binding's player variable, so the
            // layout binds to the prepared state.
            state.prepare()
            binding.player = state
        }
    }
}

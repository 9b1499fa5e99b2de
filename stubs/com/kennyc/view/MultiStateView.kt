// Stand-in for the MultiStateView widget (com.kennyc.view.MultiStateView): a frame that shows the child of its current state.
package com.kennyc.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class MultiStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ViewState { CONTENT, LOADING, ERROR, EMPTY }

    private val stateViews = HashMap<ViewState, View>()

    var viewState: ViewState = ViewState.CONTENT
        set(value) {
            field = value
            showState()
        }

    /** The view shown for [state]; a child added without a state is the content. */
    fun getView(state: ViewState): View? = stateViews[state]

    fun setViewForState(view: View, state: ViewState) {
        stateViews[state]?.let { removeView(it) }
        stateViews[state] = view
        if (view.parent == null) super.addView(view)
        showState()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child !in stateViews.values) stateViews.putIfAbsent(ViewState.CONTENT, child)
        showState()
    }

    private fun showState() {
        for ((state, view) in stateViews) {
            view.visibility = if (state == viewState) View.VISIBLE else View.GONE
        }
    }
}

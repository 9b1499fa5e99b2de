package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The screens' pull-to-refresh container. The bindings drive it as a SwipeRefreshLayout: its
 * refreshing state and its refresh listener.
 */
class PullToRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs)

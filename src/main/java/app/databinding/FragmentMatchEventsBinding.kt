package app.databinding

import android.view.View
import androidx.databinding.ViewDataBinding

/** Base of the match screen's events page binding (fragment_match_events); the page's fragment is its variable. */
abstract class FragmentMatchEventsBinding(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int
) : ViewDataBinding(bindingComponent, root, localFieldCount)

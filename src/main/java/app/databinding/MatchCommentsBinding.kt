package app.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Base of the match screen's fans' comments page binding (FragmentSupportersCommentsBinding): the comment list, its one observed field the fans' comments. */
abstract class MatchCommentsBinding(
    bindingComponent: Any?,
    root: View,
    @JvmField val otherComments: RecyclerView
) : ViewDataBinding(bindingComponent, root, 1)

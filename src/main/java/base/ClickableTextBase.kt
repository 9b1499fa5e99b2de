package base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.utils.BaseBindingDialogFragment

/**
 * A dialog screen of the email sign-in with its binding. [usesSimpleFlow]: the dialog may be
 * closed with back or a tap outside it.
 */
abstract class ClickableTextBase<B : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseBindingDialogFragment<B>(layoutId) {

    open val usesSimpleFlow: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = usesSimpleFlow
    }
}

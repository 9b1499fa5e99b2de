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

    /** The same permission under the name the forgot-password dialog gives it. */
    open val allowBack: Boolean = false

    /** The email sign-in dialogs' bindings take the dialog as variable 62. */
    override val instanceVariableId: Int = 62

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = usesSimpleFlow || allowBack
    }
}

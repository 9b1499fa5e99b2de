package fragments

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** The splash screen's error dialog: Cancel closes the app's window, as the start cannot go on. */
class CancelClickListener(private val fragment: Fragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.activity?.finish()
    }
}

package fragments

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.feed2.StartupViewModel

/** The splash screen's error dialog: Retry loads the user state again (the fragment's StartupViewModel). */
class RetryClickListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ViewModelProvider(fragment)[StartupViewModel::class.java].loadInitialState()
    }
}

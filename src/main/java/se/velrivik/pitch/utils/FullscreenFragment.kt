package se.velrivik.pitch.utils

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding

/**
 * Subclasses draw edge to edge, under a transparent status bar. Window flags set here are undone
 * in onDestroyView.
 */
abstract class FullscreenFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseBindingFragment<B>(layoutId) {

    /**
     * Transparent so content laid out under the status bar stays visible.
     */
    override val statusBarColorRes: Int? = android.R.color.transparent

    /**
     * Final true makes WindowInsetsListener pass insets on to each child of the root instead of
     * returning them untouched.
     */
    final override fun shouldAnimateTransition() = true

    /** Called when the bottom navigation hides this tab; a tab may answer whether it handled it. */
    open fun onTabHidden(): Boolean? = null

    /** Called when the bottom navigation shows this tab again. */
    open fun onTabShown(): Boolean? = null

    /** Called when the tab's data is to be loaded again: each time the screen shows ([onResume]). */
    open fun onDataRefresh() {}

    override fun onResume() {
        super.onResume()
        onDataRefresh()
    }

    /** Whether the screen shows a toolbar over its edge-to-edge content; none by default. */
    protected open val toolbarVisible: Boolean get() = false

    /** Whether the screen's toolbar takes input; off by default. */
    protected open val toolbarEnabled: Boolean = false

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            activity?.window?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    addFlags(0)
                }
                // Without this flag the window does not paint the status bar colour at all.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            // Plain assignment replaces any other system UI flags already on the root view.
            it?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the window so the next screen is not left fullscreen.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity?.window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.requestApplyInsets(view)
    }

    override fun applySystemBarColors() {
        super.applySystemBarColors()

        if (isDetached) return
        view?.apply {
            // OR keeps flags set by the base call; insets are then re-requested so children
            // re-measure.
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            ViewCompat.requestApplyInsets(this)
        }
    }
}

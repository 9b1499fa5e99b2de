package app.databinding

import androidx.lifecycle.MutableLiveData
import app.binding.BindingAdapter
import app.feed2.DiscussViewModel
import com.google.android.material.snackbar.Snackbar
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.discuss.PagedDiscussFragment
import se.velrivik.pitch.utils.BaseBindingFragment

// What the forum's bindings read under their own names.

/** The paged forum's view model, made on first use. */
internal val PagedDiscussFragment.discussModelLazy: Lazy<DiscussViewModel> get() = lazyOf(discussModel)

/** The screen's top window inset ([BaseBindingFragment.enterState]). */
internal val BaseBindingFragment<*>.topInset: MutableLiveData<Int> get() = enterState

/** The host activity, as the bindings ask for it. */
internal operator fun MainActivity?.invoke(): MainActivity? = this

/** A short message at the foot of the screen. */
internal fun MainActivity.showSnackbar(message: String) =
    Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()

/** A signed-in user, not a guest ([CurrentUser.isConfirmed]). */
internal fun CurrentUser.isRegistered(): Boolean = isConfirmed()

/** The forum's adapter, as the binding reads the fragment's lazily made one. */
internal val BindingAdapter.value: BindingAdapter get() = this

/** The forum's failed action shown in the screen's state view. */
internal var ViewStateBinding.discussState: app.state.DiscussState?
    get() = player as? app.state.DiscussState
    set(value) = setPlayer(value)

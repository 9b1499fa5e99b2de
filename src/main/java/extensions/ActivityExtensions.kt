package extensions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Has [observer] follow [owner]'s lifecycle (a screen of this activity) while the activity shows it. */
fun FragmentActivity.observe(owner: LifecycleOwner, observer: LifecycleObserver) {
    owner.lifecycle.addObserver(observer)
}

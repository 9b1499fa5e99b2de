/*
 * Records fragment lifecycle steps in the crash reporter's log once registered as FragmentManager
 * callbacks. Created, started and resumed events each write one line with the fragment's class
 * name and state; the other callbacks keep the base class's empty behavior, so pauses, stops and
 * destruction are not recorded.
 */
package se.velrivik.pitch.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import crash.CrashReporter

class FragmentLifecycleLogger: FragmentManager.FragmentLifecycleCallbacks() {

    private val logger: CrashReporter

    init {
        logger = CrashReporter.getInstance()
    }

    fun logFragmentState(fragment: Fragment, state: Lifecycle.State) {
        // Each line reads like "HomeFragment, STARTED", the state's enum name.
        logger.log("${fragment::class.simpleName}, ${state.name}")
    }

    override fun onFragmentCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
        super.onFragmentCreated(fm, fragment, savedInstanceState)
        logFragmentState(fragment, Lifecycle.State.CREATED)
    }

    override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentStarted(fm, fragment)
        logFragmentState(fragment, Lifecycle.State.STARTED)
    }

    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentResumed(fm, fragment)
        logFragmentState(fragment, Lifecycle.State.RESUMED)
    }
}

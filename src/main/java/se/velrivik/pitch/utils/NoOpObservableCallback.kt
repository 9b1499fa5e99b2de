/*
 * Base callback whose four overrides d, e, f and g are empty and final, so subclasses cannot
 * change them.
 */
package se.velrivik.pitch.utils

import androidx.databinding.i_2

abstract class NoOpObservableCallback : i_2.a_2() {
    override final fun d(sender: i_2) {

    }

    override final fun e(sender: i_2) {

    }

    override final fun f(sender: i_2) {

    }

    override final fun g(sender: i_2) {

    }
}

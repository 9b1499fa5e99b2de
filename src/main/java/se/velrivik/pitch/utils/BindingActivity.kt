/*
 * Inflates the layout with data binding in onCreate and ties the binding to the activity's
 * lifecycle. The activity holds the binding until onDestroy clears it.
 */
package se.velrivik.pitch.utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.juarez.R

abstract class BindingActivity<B : ViewDataBinding> : AppCompatActivity() {

    private var binding: B? = null
    private val layoutResId: Int get() = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = layoutResId
        binding = DataBindingUtil.setContentView(this, layout)
        // With the activity as lifecycle owner, LiveData used in the layout's binding expressions
        // refreshes the views.
        binding?.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Throws outside the onCreate to onDestroy window, and the message names the current lifecycle
     * state, such as DESTROYED after onDestroy.
     */
    fun getBinding(): B = binding ?: throw IllegalStateException("Activity $this is ${this.lifecycle.currentState}")
}

package se.velrivik.pitch.ui.activity

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.utils.BindingActivity

/** The activity's binding (BindingActivity.getBinding()), as MainActivity reads it. */
internal val <B : ViewDataBinding> BindingActivity<B>.binding: B
    get() = getBinding()

package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is the data binding layout [layoutId]; the binding gets this sheet
 * as its variable 62 and follows the sheet's view lifecycle.
 */
abstract class BindingFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : BottomSheetDialogFragment() {

    /** Set from onCreateView on. */
    var binding: B? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(62, this)
        this.binding = binding
        return binding.root
    }
}

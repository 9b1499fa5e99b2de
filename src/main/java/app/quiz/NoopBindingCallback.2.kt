package app.quiz

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.utils.TabItem

// Default binding callback that leaves the binding untouched.
internal object NoopBindingCallback : (ViewDataBinding, TabItem<MutableLiveData<Int>?>, Int, Int) -> Unit {
    /**
     * Does nothing, so onBindViewBinding can always invoke the callback without a null check.
     */
    override fun invoke(binding: ViewDataBinding, item: TabItem<MutableLiveData<Int>?>, position: Int, count: Int) {
    }
}

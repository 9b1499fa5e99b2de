/*
 * Inflates one dialog list row through DataBindingUtil with a test mapper. It sets the row's text
 * variable and checks that the text view shows it once the bindings are flushed. DialogListMapper
 * must be registered before inflate.
 */
package androidx.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.databinding.SingleTextBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R

/**
 * A dialog list row (item_dialog_list, bound by SingleTextBinding) inflates through DataBindingUtil
 * and shows the text variable.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleTextBindingTest {

    /** Maps item_dialog_list as se.velrivik.pitch.DataBinderMapperImpl does, until that mapper is in the build. */
    private class DialogListMapper : DataBinderMapper() {
        /**
         * Returns the row's binding only when both the layout id and the root tag match. Anything
         * else yields null.
         */
        override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.item_dialog_list && view.tag == "layout/item_dialog_list_0") {
                SingleTextBinding(view, bindingComponent)
            } else null

        override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        /**
         * Only the row's tag maps back to its layout id. Every other tag gives 0.
         */
        override fun getLayoutId(tag: String?): Int =
            if (tag == "layout/item_dialog_list_0") R.layout.item_dialog_list else 0
    }

    @Test
    fun aDialogListRowShowsItsText() {
        DataBindingUtil.sMapper.addMapper(DialogListMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

        val binding = DataBindingUtil.inflate<SingleTextBinding>(
            LayoutInflater.from(activity), R.layout.item_dialog_list, null, false)
        // The text is set through setVariable with the binding's variable id. It reaches the view
        // only in the executePendingBindings call that follows.
        binding.setVariable(248, "Home kit")
        binding.executePendingBindings()

        // textView is not typed as a TextView on the binding, so it is cast before its text is
        // read.
        assertEquals("Home kit", (binding.textView as TextView).text.toString())
    }
}

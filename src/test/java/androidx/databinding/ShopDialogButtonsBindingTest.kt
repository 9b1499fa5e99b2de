/*
 * Inflates the shop help sheet through DataBindingUtil and binds three click listeners and a
 * dialog to it. Pressing the buttons must run those listeners in order, and the fourth button must
 * dismiss the dialog. The listeners and the dialog must be set before executePendingBindings, so
 * that the clicks see them.
 */
package androidx.databinding

import android.app.Application
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ShopDialogButtonsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R

/**
 * The shop's help sheet (view_dialog_help, bound by ShopDialogButtonsBinding): its first three
 * buttons run their listeners, and the last one closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopDialogButtonsBindingTest {

    /**
     * Maps view_dialog_help as se.velrivik.pitch.DataBinderMapperImpl does, until that mapper is in
     * the build.
     */
    private class HelpMapper : DataBinderMapper() {
        /**
         * Returns the help sheet's binding only when both the layout id and the root tag match.
         * Anything else yields null.
         */
        override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.view_dialog_help && view.tag == "layout/view_dialog_help_0") {
                ShopDialogButtonsBinding(view, bindingComponent)
            } else null

        override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        /**
         * Only the help sheet tag maps back to its layout id. Every other tag gives 0.
         */
        override fun getLayoutId(tag: String?): Int =
            if (tag == "layout/view_dialog_help_0") R.layout.view_dialog_help else 0
    }

    @Test
    fun theButtonsRunTheirListenersAndTheLastClosesTheSheet() {
        DataBindingUtil.sMapper.addMapper(HelpMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val binding = DataBindingUtil.inflate<ShopDialogButtonsBinding>(
            LayoutInflater.from(activity), R.layout.view_dialog_help, null, false)

        // Records the order of the clicks, so the assertion can check both which listeners ran and
        // their sequence.
        val clicked = mutableListOf<String>()
        binding.setFirstListener { clicked += "first" }
        binding.setSecondListener { clicked += "second" }
        binding.setThirdListener { clicked += "third" }
        // The dialog is shown first so that the later isShowing checks reveal whether the fourth
        // button dismissed it.
        val dialog = Dialog(activity).apply { show() }
        binding.setDialog(dialog)
        binding.executePendingBindings()

        binding.firstButton.performClick()
        binding.secondButton.performClick()
        binding.thirdButton.performClick()
        assertEquals(listOf("first", "second", "third"), clicked)
        // The first three buttons must leave the dialog open.
        assertTrue(dialog.isShowing)

        // The fourth button only dismisses the bound dialog. Since no listener runs, clicked stays
        // at its three entries.
        binding.fourthButton.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(3, clicked.size)
    }
}

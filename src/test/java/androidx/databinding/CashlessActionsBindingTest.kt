package androidx.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.CardsBinding
import app.databinding.CashlessActionsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R

/**
 * The cashless card's action sheet (dialog_cashless_card_action, bound by CashlessActionsBinding)
 * inflates through DataBindingUtil and hands its three cards to the parent binding by their ids.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashlessActionsBindingTest {

    /**
     * Maps dialog_cashless_card_action as se.velrivik.pitch.DataBinderMapperImpl does (local id 10),
     * until that mapper, which names every binding of the app, is in the build.
     */
    private class CashlessActionsMapper : DataBinderMapper() {
        override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.dialog_cashless_card_action) {
                if (view.tag == "layout/dialog_cashless_card_action_0") CashlessActionsBinding(view, bindingComponent)
                else throw IllegalArgumentException("The tag for dialog_cashless_card_action is invalid. Received: " + view.tag)
            } else null

        override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        override fun getLayoutId(tag: String?): Int =
            if (tag == "layout/dialog_cashless_card_action_0") R.layout.dialog_cashless_card_action else 0
    }

    @Test
    fun theThreeActionCardsAreBoundByTheirIds() {
        DataBindingUtil.sMapper.addMapper(CashlessActionsMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

        val binding = DataBindingUtil.inflate<CardsBinding>(
            LayoutInflater.from(activity), R.layout.dialog_cashless_card_action, null, false)

        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        assertEquals(R.id.cashless_action_cancel, binding.firstCard.id)
        assertEquals(R.id.cashless_action_delete, binding.secondCard.id)
        assertEquals(R.id.cashless_action_Edit, binding.thirdCard.id)
        // The layout tag is cleared once the views are mapped, and nothing is left to bind.
        assertNull(binding.root.tag)
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}

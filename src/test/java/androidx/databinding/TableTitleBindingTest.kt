/*
 * Inflates the landscape table header under the land qualifier, so Robolectric picks the
 * layout-land resource, whose root tag carries that prefix. The binding gets the activity as its
 * lifecycle owner and a LiveData of Table. Main-looper idling then shows the first value and a
 * later replacement reaching the title. Between setting a new value and idling, the binding must
 * report pending bindings.
 */
package androidx.databinding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.databinding.TableTitleBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.Table

/**
 * The landscape table header (layout-land/item_table_header, bound by TableTitleBinding) inflates
 * through DataBindingUtil and follows the LiveData of its table: a new value reaches the title on
 * the next frame.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "land")
class TableTitleBindingTest {

    /** Maps the landscape item_table_header as se.velrivik.pitch.DataBinderMapperImpl does. */
    private class TableTitleMapper : DataBinderMapper() {
        /**
         * Accepts only the landscape root tag. A portrait tag for the same layout id yields null.
         */
        override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.item_table_header && view.tag == "layout-land/item_table_header_0") {
                TableTitleBinding(view, bindingComponent)
            } else null

        override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        /**
         * Only the landscape tag maps back to its layout id. Every other tag gives 0.
         */
        override fun getLayoutId(tag: String?): Int =
            if (tag == "layout-land/item_table_header_0") R.layout.item_table_header else 0
    }

    @Test
    fun aNewTableInTheLiveDataReachesTheTitle() {
        DataBindingUtil.sMapper.addMapper(TableTitleMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val binding = DataBindingUtil.inflate<TableTitleBinding>(
            LayoutInflater.from(activity), R.layout.item_table_header, null, false)
        // Without a lifecycle owner, the binding does not observe LiveData variables, and later
        // table changes would never reach the title.
        binding.lifecycleOwner = activity
        val table = MutableLiveData(Table(displayName = "Allsvenskan"))

        binding.setTable(table)
        // Robolectric's main looper runs posted work only when it is idled. This lets the
        // scheduled rebind fill in the first title.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Allsvenskan", binding.tableTitle.text.toString())

        table.value = Table(displayName = "Superettan")
        // The new LiveData value marks the binding dirty, but the title changes only once the
        // looper runs the rebind.
        assertTrue(binding.hasPendingBindings())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Superettan", binding.tableTitle.text.toString())
    }
}

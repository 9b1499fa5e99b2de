/*
 * Checks that item_s11_formation's row, inflated through DataBindingUtil with a test mapper
 * registered, shows its title and subtitle only after the main looper runs the next frame, and at
 * once after executePendingBindings. The mapper turns the root's layout tag into the layout id and
 * then into a TextPairBinding. The test registers the mapper before inflating, starts an activity
 * for a themed context, and reads the row's first two children as the title and subtitle views.
 */
package androidx.databinding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.databinding.TextPairBinding
import app.databinding.TitleSubtitleBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R
import java.time.Duration

/**
 * The lineups' formation row (item_s11_formation, bound by TextPairBinding) inflates through
 * DataBindingUtil and shows its title and subtitle from the next frame on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormationBindingTest {

    /** Maps item_s11_formation as the app's mapper does, until that mapper is in the build. */
    private class FormationMapper : DataBinderMapper() {
        /**
         * A tag other than layout/item_s11_formation_0 yields null rather than an error, so
         * inflation then gives no binding to check.
         */
        override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.item_s11_formation && view.tag == "layout/item_s11_formation_0") {
                TextPairBinding(view, bindingComponent)
            } else null

        override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        override fun getLayoutId(tag: String?): Int =
            if (tag == "layout/item_s11_formation_0") R.layout.item_s11_formation else 0
    }

    @Test
    fun titleAndSubtitleReachTheirViewsOnTheNextFrame() {
        DataBindingUtil.sMapper.addMapper(FormationMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

        val binding = DataBindingUtil.inflate<TitleSubtitleBinding>(
            LayoutInflater.from(activity), R.layout.item_s11_formation, null, false)
        binding.lifecycleOwner = activity
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))

        binding.setTitle("4-4-2")
        binding.setSubtitle("Home")
        val root = binding.root as ViewGroup
        val title = root.getChildAt(0) as TextView
        val subtitle = root.getChildAt(1) as TextView
        // Setting the title only schedules a rebind, so the view is still empty here.
        assertEquals("", title.text.toString())

        // Idling the main looper for 50 ms runs the scheduled frame, and with it the pending
        // bindings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals("4-4-2", title.text.toString())
        assertEquals("Home", subtitle.text.toString())

        binding.setTitle("3-5-2")
        // executePendingBindings applies the new title at once, without waiting for a frame.
        binding.executePendingBindings()
        assertEquals("3-5-2", title.text.toString())
    }
}

/*
 * Inflates the player tags screen through DataBindingUtil with a test mapper. It checks that the
 * root holds an AppCompat Toolbar under the toolbar id and that a flush leaves nothing pending.
 * PlayerTagsMapper must be registered before inflate.
 */
package androidx.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ToolbarBinding
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R

/** The player tags screen (fragment_player_tags, bound by ToolbarBinding) inflates through DataBindingUtil. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolbarBindingTest {

    /** Maps fragment_player_tags as se.velrivik.pitch.DataBinderMapperImpl does, until that mapper is in the build. */
    private class PlayerTagsMapper : DataBinderMapper() {
        /**
         * Returns the screen's binding only when both the layout id and the root tag match.
         * Anything else yields null.
         */
        override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.fragment_player_tags && view.tag == "layout/fragment_player_tags_0") {
                ToolbarBinding(view, bindingComponent)
            } else null

        override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        /**
         * Only the player tags tag maps back to its layout id. Every other tag gives 0.
         */
        override fun getLayoutId(tag: String?): Int =
            if (tag == "layout/fragment_player_tags_0") R.layout.fragment_player_tags else 0
    }

    @Test
    fun thePlayerTagsScreenInflatesWithItsToolbar() {
        DataBindingUtil.sMapper.addMapper(PlayerTagsMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

        val binding = DataBindingUtil.inflate<ToolbarBinding>(
            LayoutInflater.from(activity), R.layout.fragment_player_tags, null, false)

        // The toolbar is found by id in the inflated tree rather than through a binding field, and
        // it must be the AppCompat widget.
        assertTrue(binding.root.findViewById<View>(R.id.toolbar) is androidx.appcompat.widget.Toolbar)
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}

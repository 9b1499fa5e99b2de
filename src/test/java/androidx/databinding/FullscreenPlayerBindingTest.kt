/*
 * Checks that dialog_video_player, inflated through DataBindingUtil with a test mapper registered,
 * yields a binding whose player container and exit button carry their layout ids and which has
 * nothing left to bind. The mapper resolves the root's tag to the layout id and builds a
 * FullscreenPlayerBinding. The test registers the mapper, starts a themed activity, inflates the
 * layout without a parent, and reads the views through the binding.
 */
package androidx.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.FullscreenPlayerBinding
import app.databinding.ImageContainerBinding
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
 * The full-screen video dialog (dialog_video_player, bound by FullscreenPlayerBinding) inflates
 * through DataBindingUtil and hands its player container and exit button to the base by their ids.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullscreenPlayerBindingTest {

    /**
     * Maps dialog_video_player as se.velrivik.pitch.DataBinderMapperImpl does, until that mapper,
     * which names every binding of the app, is in the build.
     */
    private class FullscreenPlayerMapper : DataBinderMapper() {
        override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.dialog_video_player) {
                // A tag other than the expected one on this layout throws instead of returning
                // null, so a changed tag fails the test loudly.
                if (view.tag == "layout/dialog_video_player_0") FullscreenPlayerBinding(view, bindingComponent)
                else throw IllegalArgumentException("The tag for dialog_video_player is invalid. Received: " + view.tag)
            } else null

        override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        /**
         * Zero means the tag names no layout this mapper knows.
         */
        override fun getLayoutId(tag: String?): Int =
            if (tag == "layout/dialog_video_player_0") R.layout.dialog_video_player else 0
    }

    @Test
    fun theContainerAndTheExitButtonAreBoundByTheirIds() {
        DataBindingUtil.sMapper.addMapper(FullscreenPlayerMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

        val binding = DataBindingUtil.inflate<ImageContainerBinding>(
            LayoutInflater.from(activity), R.layout.dialog_video_player, null, false)

        // The binding is stored on its root, so looking it up from the root gives back this same
        // object.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        assertEquals(R.id.player_view_container, binding.imageContainer.id)
        assertEquals(R.id.bt_fullscreen_exit, binding.imageView.id)
        // Once the views are mapped, the root's layout tag has been cleared.
        assertNull(binding.root.tag)
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}

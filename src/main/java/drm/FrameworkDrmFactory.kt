/*
 * Gives ExoPlayer a platform MediaDrm for a scheme UUID, falling back to a dummy when the device
 * can't build one; the companion also holds two small extension helpers.
 */
package drm

import com.kaltura.android.exoplayer2.drm.DummyExoMediaDrm
import com.kaltura.android.exoplayer2.drm.ExoMediaDrm
import com.kaltura.android.exoplayer2.drm.FrameworkMediaDrm
import com.kaltura.android.exoplayer2.drm.UnsupportedDrmException
import log.Logger
import ui.CombinedElement
import ui.Element
import java.util.UUID

class FrameworkDrmFactory : ExoMediaDrm.Provider {

    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm = try {
        FrameworkMediaDrm.newInstance(uuid)
    } catch (e: UnsupportedDrmException) {
        // The exception is logged and swallowed, so callers get a DummyExoMediaDrm rather than a
        // failure.
        Logger.error(TAG, "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid.")
        DummyExoMediaDrm()
    }

  companion object {

    private const val TAG = "FrameworkMediaDrm"

    /**
     * Element.Empty is matched by identity, so combining with it returns the receiver itself.
     */
    @JvmStatic
    infix fun Element.combineWith(other: Element): Element =
        if (other === Element.Empty) this else CombinedElement(this, other)

    /**
     * Appends with no separators: "Dur", 5, "ms" gives "Dur5ms".
     */
    @JvmStatic
    fun StringBuilder.appendLabeled(name: String, value: Long, unit: String) {
        append(name)
        append(value)
        append(unit)
    }
  }
}

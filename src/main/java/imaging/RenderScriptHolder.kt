package imaging

import android.renderscript.RenderScript

/** Holds the process's one RenderScript context, made at start for image effects. */
class RenderScriptHolder {
    companion object {
        var instance: RenderScriptHolder? = null
        var renderScript: RenderScript? = null
    }
}

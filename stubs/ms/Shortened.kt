// ms: the YouTube player view's IFramePlayerOptions (served by the registry) under shortened names: a_2 builds the options from their values, a_3 gathers them.
package ms

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import org.json.JSONObject

object a_2 {
    /** The options of the gathered values (controls, fs). */
    operator fun invoke(values: JSONObject): IFramePlayerOptions = IFramePlayerOptions.Builder()
        .controls(values.optInt("controls", 1))
        .fullscreen(values.optInt("fs", 0))
        .build()

    /** Gathers option values; a(value, name) sets one. */
    class a_3 {
        val a = JSONObject()

        fun a(value: Int, name: String) {
            a.put(name, value)
        }
    }
}

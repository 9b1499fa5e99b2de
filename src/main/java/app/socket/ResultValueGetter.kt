/*
 * Maps a Nullable to its hasValue flag, returned boxed as Any.
 */
package app.socket

import lambdas.Function1
import se.velrivik.pitch.utils.Nullable

internal object ResultValueGetter:Function1<Any,Any>{

    override fun invoke(it: Any): Any {
        return (it as Nullable<*>).hasValue
    }
}

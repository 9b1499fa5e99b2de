/*
 * Wraps a Context through ContextBase and has an InstanceHolder of its own type as its companion
 * object.
 */
package app.tracking

import android.content.Context
import common.ContextBase
import se.velrivik.pitch.utils.InstanceHolder

class SingletonHolder(context: Context) : ContextBase(context) {
    companion object : InstanceHolder<SingletonHolder>()
}

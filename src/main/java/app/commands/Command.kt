package app.commands

import app.common.Empty
import app.functions.Function0Callback

/**
 * A labelled action of a dialog row: the row shows [text], and a click runs [callback]. A null
 * callback makes the click do nothing.
 */
open class Command(@JvmField val text: String?, @JvmField val callback: Function0Callback<Empty>?)

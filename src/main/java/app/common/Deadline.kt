package app.common

import android.view.View

/** What a tap on a row's name area does: the action bound to the row's item. */
fun interface Deadline : View.OnClickListener

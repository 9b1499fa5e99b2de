package app.databinding

import android.view.View

/** A plain progress row that a data binding layout holds without binding anything in it: only its root view. */
class ProgressRowBinding(@JvmField val root: View)

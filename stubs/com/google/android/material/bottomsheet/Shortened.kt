// Joins the shortened Material bottom sheet name that the first commit uses: BottomSheetDialogFragment.
package com.google.android.material.bottomsheet

/** BottomSheetDialogFragment (Java callers need a class: the app's bottom sheets extend this one). */
open class c_2 : BottomSheetDialogFragment()

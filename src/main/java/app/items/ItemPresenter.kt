package app.items

/** A row's click action, bound to its item by the row's click handler ([listeners.ItemClickHandler.present]). */
fun interface ItemPresenter : app.common.Deadline

package handlers

/** A row's click action, bound to its item by the row's click handler ([listeners.ItemClickHandler.toPresenter]). */
fun interface ItemPresenter : app.common.Deadline

package se.velrivik.pitch.utils

/** UI listener types under the names the merged callbacks give them. */
object UiModels

/** The listener a binding gives a toolbar or menu for its item clicks (app.listeners.MenuItemListener is one). */
typealias MenuItemHandler = BindingAdapters.MenuItemClickListener

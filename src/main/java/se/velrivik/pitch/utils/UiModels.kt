package se.velrivik.pitch.utils

/** The listener a binding gives a toolbar or menu for its item clicks (app.listeners.MenuItemListener is one). */
typealias MenuItemHandler = BindingAdapters.MenuItemClickListener

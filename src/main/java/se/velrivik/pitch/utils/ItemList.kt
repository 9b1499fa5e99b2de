package se.velrivik.pitch.utils

import androidx.databinding.ObservableList

/** A list that tells the layouts bound to it of each change: the type the bindings take, as [BindingHandler] is. */
interface ItemList<T> : ObservableList<T>

package adapter

/** Told which item of a list was clicked ([listeners.ItemClickListener]), under the name the chats list uses. */
fun interface ItemClickCallback<T> : listeners.ItemClickListener<T>

package app.images

/** What an avatar row (AvatarTextBinding: the micropayments player row) shows and opens: a tap on the row calls [onItemClicked]. */
interface ImageSource {
    fun onItemClicked()
}

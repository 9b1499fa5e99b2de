package app.ui.handlers

import se.velrivik.pitch.juarez.R

/** The rows of the match screen's option sheet (mute or unmute): one text per row. */
class BannerItemsBuilder : LayoutItemBindingBuilder<String>(R.layout.item_dialog_list, String::class.java)

package app.databinding

/** The gift-received screen's views and fragment variable, under the name its layout binding extends. */
typealias GiftReceivedBindingBase = GiftReceivedBinding

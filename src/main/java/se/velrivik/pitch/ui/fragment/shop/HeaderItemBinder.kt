package se.velrivik.pitch.ui.fragment.shop

/** The bind step header rows start with: the layout binds the text itself ([HeaderBindingNoOp]). */
internal typealias HeaderItemBinder = HeaderBindingNoOp

package app.base

/** se.velrivik.pitch.utils.BaseBottomSheetFragment, under the package these callers import. */
typealias BaseBottomSheetFragment<B> = se.velrivik.pitch.utils.BaseBottomSheetFragment<B>

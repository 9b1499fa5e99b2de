package fragments

/** se.velrivik.pitch.utils.BaseBindingDialogFragment, under the package these callers import. */
typealias BaseBindingDialogFragment<B> = se.velrivik.pitch.utils.BaseBindingDialogFragment<B>

package repository

/** The end of the code confirmation's request, the same step as the code request's end. */
typealias ViewModelAction = LoadingStateAction

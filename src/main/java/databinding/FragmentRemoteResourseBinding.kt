package databinding

/** The remote resource page's binding, under the name RemoteResourceFragment gives it. */
typealias FragmentRemoteResourseBinding = app.databinding.FeedDetailBase

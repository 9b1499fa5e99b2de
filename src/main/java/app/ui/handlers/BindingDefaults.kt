package app.ui.handlers

/*
 * The defaults the binding builders of this package start with, under the names they use: the
 * filters let every item of the builder's type through and the binding callbacks do nothing.
 * Each is one of this package's objects that does just that.
 */

internal val EmptyBindingFilter = AlwaysTrueFilter
internal val DefaultHandler = AlwaysTrueFilter2
internal val DefaultGoalHandler = AlwaysTrueHandler
internal val DefaultPenaltyHandler = AlwaysTrueFunction
internal val DefaultFeedHandler = AlwaysTrueFilter
internal val EmptyHandlerC = AlwaysTrueFilter2
internal val DefaultTableEntryHandler = AlwaysTrueHandler

internal val EmptyBindingCallback = EmptyBindingCallbackA
internal val DefaultBindingAction = EmptyBindingCallbackB
internal val DefaultStoryCollectionBinding = EmptyBindingCallbackC
internal val DefaultTableEntryBinder = EmptyBindingCallbackD

package app.di

/** The feature graph (ForzaApplication.subComponent), built once on first use. */
class FeatureGraph

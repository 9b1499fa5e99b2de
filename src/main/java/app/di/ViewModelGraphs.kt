package app.di

import java.util.WeakHashMap
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.BaseViewModel

/** One screen graph for each application graph, so that the view models share its repositories. */
private val screenGraphs = WeakHashMap<AppComponent, ScreenGraph>()

/** The application's graph (ForzaApplication.component), as the view models' accessors reach it. */
fun BaseViewModel.appGraph(): AppGraph = ForzaApplication.fromContext(application()).component

/** The screen graph of the application's graph, built on first use. */
fun BaseViewModel.screenGraph(): ScreenGraph {
    val component = ForzaApplication.fromContext(application()).component
    return synchronized(screenGraphs) { screenGraphs.getOrPut(component) { component.ScreenComponent() } }
}

// ee: ExoPlayer's util classes (com.google.android.exoplayer2.util) under shortened names.
package ee

/** ListenerSet: a_2 is its Event, handed each listener through invoke. */
class l_2 {
    typealias a_2<T> = com.google.android.exoplayer2.util.ListenerSet.Event<T>
}

// Stand-in for the StreamAMG kit's player listener st.b_2 (AMGPlayKitListener; the kit is not served by the registry): the player view hands its events to it.
package st

interface b_2 {
    /** A playback error. */
    fun B(event: tt.b_2)

    /** The play state changed (Ready, Playing, Ended, ...). */
    fun X(event: tt.d_2)

    /** The load state changed. */
    fun i(event: tt.d_2)

    /** The tracks of the loaded media. */
    fun n(list: List<tt.i_2>)

    /** The duration became known. */
    fun x(event: tt.d_2)

    /** The bitrate changed. */
    fun z(event: tt.d_2)
}

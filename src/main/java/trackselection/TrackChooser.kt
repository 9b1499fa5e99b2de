package trackselection

/** Chooses among a media's tracks: each track is a [Candidate] with its score, the best one is taken. */
object TrackChooser {

    /** The track at [trackIndex] of its group, scored by how well it fits (higher is better). */
    class Candidate(val trackIndex: Int, val score: Int) {
        companion object {
            /** Orders candidates by score, the better one last; on equal scores the earlier track is the better. */
            @JvmStatic
            fun compare(c1: Candidate, c2: Candidate): Int {
                val byScore = c1.score.compareTo(c2.score)
                return if (byScore != 0) byScore else c2.trackIndex.compareTo(c1.trackIndex)
            }
        }
    }

    /** The best of [candidates], or null when there is none. */
    fun choose(candidates: List<Candidate>): Candidate? = candidates.maxWithOrNull(Candidate::compare)
}

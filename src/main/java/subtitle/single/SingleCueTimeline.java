/*
 * A cue timeline with a single event at time 0. Before that time there are no cues, and from 0 on
 * the same fixed list is returned. EMPTY holds an empty list, so it never yields cues while still
 * reporting one event.
 */
package subtitle.single;

import app.comments.CommentsBinder;

import subtitle.CueTimeline;
import subtitle.TextCue;

import java.util.Collections;
import java.util.List;

public final class SingleCueTimeline implements CueTimeline {
    public static final SingleCueTimeline EMPTY = new SingleCueTimeline();
    public final List<TextCue> cues;

    @Override // subtitle.CueTimeline
    public final long getEventTime(int i) {
        // Only index 0 exists; any other index reaches checkArgument with false.
        CommentsBinder.checkArgument(i == 0);
        return 0L;
    }

    @Override // subtitle.CueTimeline
    public final int getEventTimeCount() {
        return 1;
    }

    @Override // subtitle.CueTimeline
    public final int getNextEventIndex(long j) {
        // Before time 0 the next event is index 0; at or after 0 no event follows, so the result
        // is -1.
        return j < 0 ? 0 : -1;
    }

    public SingleCueTimeline(TextCue cue) {
        this.cues = Collections.singletonList(cue);
    }

    @Override // subtitle.CueTimeline
    public final List<TextCue> getCues(long j) {
        // Example: getCues(-1) is empty, while getCues(0) and getCues(5000) both return the
        // one-cue list.
        return j >= 0 ? this.cues : Collections.emptyList();
    }

    public SingleCueTimeline() {
        this.cues = Collections.emptyList();
    }
}

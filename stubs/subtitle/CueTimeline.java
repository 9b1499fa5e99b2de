// Stand-in for the StreamAMG player's subtitle timeline (ExoPlayer's Subtitle under the player's own names; not served by the registry): the times at which the shown cues change, and the cues shown at a time.
package subtitle;

import java.util.List;

public interface CueTimeline {
    /** The index of the first event after the time (microseconds), or -1 when there is none. */
    int getNextEventIndex(long timeUs);

    int getEventTimeCount();

    /** The time (microseconds) of the event at the index. */
    long getEventTime(int index);

    /** The cues shown at the time (microseconds). */
    List<TextCue> getCues(long timeUs);
}

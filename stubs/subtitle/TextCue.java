// Stand-in for the StreamAMG player's subtitle cue (ExoPlayer's Cue under the player's own name; not served by the registry): one piece of caption text.
package subtitle;

public final class TextCue {
    public final CharSequence text;

    public TextCue(CharSequence text) {
        this.text = text;
    }
}

/*
 * Listener event that reports decoder initialization to a SessionHolder. Kind 0 fires the audio
 * decoder initialized and set-up callbacks, and any other kind fires the video ones. Both end with
 * the generic decoder-initialized callback, so listeners see the specific notice before the
 * general one.
 */
package app.player;

import events.Listeners;

public final class PlayerEventAction implements Listeners.Event {
    public final int kind;

    public PlayerEventAction(SessionHolder.EventContext eventContext, String name, long timestamp, long duration,
            int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) obj;
                sessionHolder.onAudioDecoderInitialized();
                sessionHolder.onAudioDecoderSetUp();
                sessionHolder.onDecoderInitialized();
                return;
            default:
                SessionHolder sessionHolder2 = (SessionHolder) obj;
                sessionHolder2.onVideoDecoderInitialized();
                sessionHolder2.onVideoDecoderSetUp();
                sessionHolder2.onDecoderInitialized();
                return;
        }
    }
}

/*
 * Acts as an identity mapper that casts its input to ResponseData, so a non-null object of another
 * type throws ClassCastException. It is also a listener event that tells a SessionHolder the audio
 * format, the audio input format and then the decoder input format changed.
 */
package app.player;

import codec.ReuseEvaluation;
import common.FormatInfo;
import events.Listeners;
import functions.Mapper;
import model.ResponseData;

public final class ReleaseAction implements Listeners.Event, Mapper {
    public ReleaseAction() {
    }

    @Override // functions.Mapper
    public Object apply(Object obj) {
        return (ResponseData) obj;
    }

    @Override
    public void invoke(Object obj) {
        SessionHolder sessionHolder = (SessionHolder) obj;
        sessionHolder.onAudioFormatChanged();
        sessionHolder.onAudioInputFormatChanged();
        sessionHolder.onDecoderInputFormatChanged();
    }

    public ReleaseAction(SessionHolder.EventContext eventContext, FormatInfo format, ReuseEvaluation evaluation) {
    }
}

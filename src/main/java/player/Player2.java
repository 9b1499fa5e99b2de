/*
 * Declares the operations a player exposes: supplying media, preparing, starting, pausing,
 * seeking, stopping and releasing it, plus queries for tracks, captions, position, volume, speed
 * and state. Event and render listeners attach through separate add methods. The nested Listener,
 * Callback and Observer interfaces declare no methods.
 */
package player;

import audio.AudioTrackInfo;
import app.callbacks2.ResultListener;
import java.util.List;
import app.media.CallbackAdapter;
import playback.CaptionInfo;
import playback.PlaybackSettings;
import playback.TrackSelectionInfo;
import video.VideoTrackInfo;

public interface Player2 {
    interface Listener {}
    interface Callback {}
    interface Observer {}
    void setVideoSink(CallbackAdapter callback);
    void release();
    long getDuration();
    void prepare();
    boolean isPlaying();
    /**
     * Media can come from a URL string here or from a SessionHolder passed to setMediaSource.
     */
    void setDataSource(String url);
    void addEventListener(PlayerEvents.Listener listener);
    ImageBaseBinding getRenderer(int width);
    List<VideoTrackInfo> getVideoTracks();
    void setListener(ResultListener listener);
    List<AudioTrackInfo> getAudioTracks();
    float getVolume();
    void stop();
    TrackSelectionInfo getTrackSelector();
    boolean isReady();
    long getCurrentPosition();
    void reset();
    PlayerDisplay getView();
    void addRenderListener(RenderEvents.Listener listener);
    /**
     * Takes a boxed Boolean, so a caller can pass null.
     */
    void setMuted(Boolean value);
    void start();
    void seekTo(long position);
    long getBufferedPosition();
    void pause();
    void destroy();
    float getSpeed();
    PlaybackSettings getPlaybackParameters();
    void setMediaSource(SessionHolder sessionHolder);
    void setBufferDuration(long duration);
    CaptionInfo getCaptions();
    PlayerState getPlaybackState();
    void unprepare();
}

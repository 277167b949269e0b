/*
 * Callbacks for playback state, position, duration and volume changes.
 */
package media;

public interface PlaybackListener {
    void onDurationChanged(long duration);

    void onPause();

    void onPlay();

    void onPositionChanged(long position);

    void onStop();

    void onVolumeChanged(float volume);
}

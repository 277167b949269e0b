/*
 * Holds the shared state of a recording: audio recorder, audio encoder, muxer and track indices.
 * Flags are atomic or volatile, so a value set on one thread is seen at once by the others.
 */
package app.camera;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records video with sound: the audio recorder feeds the audio encoder, and both tracks go into
 * one muxer, which starts once both tracks are added.
 */
public final class VideoCapture {
    public volatile boolean audioRecording;
    /**
     * Starts false; compareAndSet on it lets exactly one caller act on a stop.
     */
    public final AtomicBoolean stopRequested = new AtomicBoolean(false);
    public MediaCodec audioEncoder;
    public AudioRecord audioRecorder;
    public int audioBufferSize;
    public final MediaCodec.BufferInfo audioBufferInfo = new MediaCodec.BufferInfo();
    public final Object muxerLock = new Object();
    public MediaMuxer muxer;
    /**
     * -1 means no track yet. MediaMuxer.addTrack returns an index of 0 or more, so both indices at
     * 0 or above mean both tracks are added.
     */
    public int audioTrackIndex = -1;
    public int videoTrackIndex = -1;
    public final AtomicBoolean muxerStarted = new AtomicBoolean(false);
    public final AtomicBoolean firstAudioSampleWritten = new AtomicBoolean(false);
    /**
     * Starts true, so before recording begins the audio encoder counts as stopped.
     */
    public final AtomicBoolean audioEncoderStopped = new AtomicBoolean(true);

    public interface RecordCallback {
        void onError(int code, String message, Throwable cause);
    }

    public interface SavedCallback {
        void onVideoSaved(SavedResult result);
    }

    /**
     * Where a recording was saved.
     */
    public static final class SavedResult {
        public final Uri savedUri;

        public SavedResult(Uri savedUri) {
            this.savedUri = savedUri;
        }
    }

    /**
     * Hands the saved result to the callback on the caller's executor.
     */
    public static final class ExecutorCallback {
        public final SavedCallback callback;

        public ExecutorCallback(SavedCallback callback) {
            this.callback = callback;
        }
    }
}

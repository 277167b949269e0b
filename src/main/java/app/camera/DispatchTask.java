/*
 * Carries one deferred action, chosen by an int type and run on whatever executor the task is
 * posted to. target and argument are cast to the types each case expects, so a mismatched pairing
 * throws ClassCastException when run. The cases close image proxies, report an unbound-camera
 * error, hand an image to a save task, deliver surface and info callbacks, run the audio encoding
 * loop of a video recording, deliver a video-saved callback, and finish a camera registry's
 * release once its last session is gone.
 */
package app.camera;

import android.media.MediaCodec;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Objects;

import camera.CameraRegistry;
import camera.CameraSession;
import camera.ImageSource;

public final class DispatchTask implements Runnable {
    /**
     * The object the selected case acts on; argument is the value passed to it, and case 0 is the
     * only case that checks it for null.
     */
    public final Object target;
    public final Object argument;
    public final int type;

    public DispatchTask(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Type 3 and any type outside 0 to 10 do nothing.
        switch (this.type) {
            // The first proxy is always closed and the second only when present, so a single image
            // can be released by passing a null argument.
            case 0: {
                ExecutableImageProxy first = (ExecutableImageProxy) this.target;
                ExecutableImageProxy second = (ExecutableImageProxy) this.argument;
                first.close();
                if (second != null) {
                    second.close();
                }
                return;
            }
            case 1: {
                CaptureUseCase useCase = (CaptureUseCase) this.target;
                CaptureUseCase.CaptureCallback callback = (CaptureUseCase.CaptureCallback) this.argument;
                // Only checks that the use case exists before its string form goes into the
                // message; the error is reported with code 4 and no cause.
                Objects.requireNonNull(useCase);
                callback.onError(new CaptureException(4,
                        "Not bound to a valid Camera [" + useCase + "]", null));
                return;
            }
            case 2: {
                CaptureUseCase.PendingCapture pending = (CaptureUseCase.PendingCapture) this.target;
                ImageProxy image = (ImageProxy) this.argument;
                CaptureUseCase.SaveCallback saveCallback = (CaptureUseCase.SaveCallback) pending.callback;
                // Saving does not happen on the thread running this task but on the owner's
                // ioExecutor; the rotation is read from the image info at dispatch time, and the
                // save task also receives the sequential IO executor and the executor on which the
                // saved callback is delivered.
                saveCallback.owner.ioExecutor.execute(new ImageSaveTask(image,
                        saveCallback.outputOptions, image.getImageInfo().getRotationDegrees(),
                        saveCallback.callbackExecutor, saveCallback.owner.sequentialIoExecutor,
                        saveCallback.savedCallback));
                return;
            }
            case 4: {
                PreviewUseCase.SurfaceProvider provider = (PreviewUseCase.SurfaceProvider) this.target;
                SurfaceRequest request = (SurfaceRequest) this.argument;
                provider.onSurfaceRequested(request);
                return;
            }
            case 5: {
                ImageSourceWrapper.ClosingAction action = (ImageSourceWrapper.ClosingAction) this.target;
                ((ImageSource.Listener) this.argument).onImageAvailable(action.source);
                return;
            }
            case 6: {
                SurfaceResultHandler.Listener listener = (SurfaceResultHandler.Listener) this.target;
                Surface surface = (Surface) this.argument;
                // The surface is handed back to the listener inside a SurfaceResult carrying
                // result code 3.
                listener.onResult(new SurfaceResult(3, surface));
                return;
            }
            case 7: {
                SurfaceRequest.InfoListener listener = (SurfaceRequest.InfoListener) this.target;
                SurfaceRequest.Info info = (SurfaceRequest.Info) this.argument;
                listener.onInfo(info);
                return;
            }
            case 8: {
                VideoCapture capture = (VideoCapture) this.target;
                VideoCapture.RecordCallback callback = (VideoCapture.RecordCallback) this.argument;
                Objects.requireNonNull(capture);
                // Audio encoding loop: runs until the encoder emits end-of-stream or
                // audioRecording becomes false. Each pass feeds one recorder read into an encoder
                // input buffer, then drains the ready output buffers into the muxer.
                boolean endOfStream = false;
                long lastTimeUs = 0L;
                while (!endOfStream && capture.audioRecording) {
                    // A stop request is consumed once: the flag is reset and audioRecording
                    // cleared, but the rest of this pass still runs, so the input queued in it is
                    // flagged end-of-stream and the outer loop then exits.
                    if (capture.stopRequested.get()) {
                        capture.stopRequested.set(false);
                        capture.audioRecording = false;
                    }
                    if (capture.audioEncoder != null && capture.audioRecorder != null) {
                        try {
                            // A timeout of -1 blocks until an input buffer is free.
                            int inputIndex = capture.audioEncoder.dequeueInputBuffer(-1L);
                            if (inputIndex >= 0) {
                                ByteBuffer inputBuffer = capture.audioEncoder.getInputBuffer(inputIndex);
                                inputBuffer.clear();
                                int read = capture.audioRecorder.read(inputBuffer, capture.audioBufferSize);
                                if (read > 0) {
                                    // Timestamps are microseconds from System.nanoTime, e.g.
                                    // 5,000,000,000 ns becomes 5,000,000 µs; only a positive read
                                    // count is queued.
                                    capture.audioEncoder.queueInputBuffer(inputIndex, 0, read,
                                            System.nanoTime() / 1000L,
                                            capture.audioRecording ? 0 : MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                }
                            }
                        } catch (MediaCodec.CodecException e) {
                            Logger.info("VideoCapture",
                                    "audio dequeueInputBuffer CodecException " + e.getMessage());
                        } catch (IllegalStateException e) {
                            Logger.info("VideoCapture",
                                    "audio dequeueInputBuffer IllegalStateException " + e.getMessage());
                        }
                        int outputIndex;
                        do {
                            // Zero timeout: the drain continues while a real buffer index (0 or
                            // more) comes back, so TRY_AGAIN_LATER, FORMAT_CHANGED or any other
                            // negative code ends it.
                            outputIndex = capture.audioEncoder.dequeueOutputBuffer(capture.audioBufferInfo, 0L);
                            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                // The muxer can start only after both the audio and video tracks
                                // are added; whichever thread adds the second one starts it under
                                // muxerLock, and muxerStarted then gates every sample write.
                                synchronized (capture.muxerLock) {
                                    capture.audioTrackIndex =
                                            capture.muxer.addTrack(capture.audioEncoder.getOutputFormat());
                                    if (capture.audioTrackIndex >= 0 && capture.videoTrackIndex >= 0) {
                                        Logger.info("VideoCapture", "MediaMuxer start on audio encoder thread.");
                                        capture.muxer.start();
                                        capture.muxerStarted.set(true);
                                    }
                                }
                            } else if (outputIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                                // Output whose timestamp is not strictly later than the last one
                                // handled is released unwritten, e.g. last 1000 µs and current
                                // 1000 µs is dropped; since lastTimeUs starts at 0, a first buffer
                                // at time 0 is dropped too.
                                if (capture.audioBufferInfo.presentationTimeUs > lastTimeUs) {
                                    ByteBuffer outputBuffer = capture.audioEncoder.getOutputBuffer(outputIndex);
                                    outputBuffer.position(capture.audioBufferInfo.offset);
                                    // Before the muxer starts, buffers are still released and
                                    // their flags and time recorded, so early audio is discarded,
                                    // not held back.
                                    if (capture.muxerStarted.get()) {
                                        try {
                                            MediaCodec.BufferInfo info = capture.audioBufferInfo;
                                            // Buffers with no data or a zero timestamp are logged
                                            // and skipped; firstAudioSampleWritten is set once,
                                            // under the same lock as the write.
                                            if (info.size > 0 && info.presentationTimeUs > 0L) {
                                                synchronized (capture.muxerLock) {
                                                    if (!capture.firstAudioSampleWritten.get()) {
                                                        Logger.info("VideoCapture", "First audio sample written.");
                                                        capture.firstAudioSampleWritten.set(true);
                                                    }
                                                    capture.muxer.writeSampleData(capture.audioTrackIndex,
                                                            outputBuffer, capture.audioBufferInfo);
                                                }
                                            } else {
                                                Logger.info("VideoCapture",
                                                        "mAudioBufferInfo size: " + capture.audioBufferInfo.size
                                                        + " presentationTimeUs: "
                                                        + capture.audioBufferInfo.presentationTimeUs);
                                            }
                                        } catch (Exception e) {
                                            Logger.error("VideoCapture",
                                                    new StringBuilder("audio error:size=")
                                                    .append(capture.audioBufferInfo.size)
                                                    .append("/offset=").append(capture.audioBufferInfo.offset)
                                                    .append("/timeUs=")
                                                    .append(capture.audioBufferInfo.presentationTimeUs)
                                                    .toString(), null);
                                            e.printStackTrace();
                                        }
                                    }
                                    // Released only after the write because the muxer reads
                                    // straight from the codec's buffer; an end-of-stream flag on
                                    // this buffer ends both the drain and the outer loop.
                                    capture.audioEncoder.releaseOutputBuffer(outputIndex, false);
                                    MediaCodec.BufferInfo info = capture.audioBufferInfo;
                                    endOfStream = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                                    lastTimeUs = info.presentationTimeUs;
                                } else {
                                    Logger.warn("VideoCapture",
                                            new StringBuilder("Drops frame, current frame's timestamp ")
                                            .append(capture.audioBufferInfo.presentationTimeUs)
                                            .append(" is earlier that last frame ").append(lastTimeUs)
                                            .toString(), null);
                                    capture.audioEncoder.releaseOutputBuffer(outputIndex, false);
                                }
                            }
                        } while (outputIndex >= 0 && !endOfStream);
                    }
                }
                // After the loop the recorder is stopped, then the encoder; each failure goes to
                // the callback with code 1 and the other stop still runs.
                try {
                    Logger.info("VideoCapture", "audioRecorder stop");
                    capture.audioRecorder.stop();
                } catch (IllegalStateException e) {
                    callback.onError(1, "Audio recorder stop failed!", e);
                }
                try {
                    capture.audioEncoder.stop();
                } catch (IllegalStateException e) {
                    callback.onError(1, "Audio encoder stop failed!", e);
                }
                Logger.info("VideoCapture", "Audio encode thread end");
                // Set last and even after stop failures, marking the audio thread as finished.
                capture.audioEncoderStopped.set(true);
                return;
            }
            case 9: {
                VideoCapture.ExecutorCallback wrapper = (VideoCapture.ExecutorCallback) this.target;
                VideoCapture.SavedResult result = (VideoCapture.SavedResult) this.argument;
                // Forwards the saved result to the wrapped callback on the thread running this
                // task.
                wrapper.callback.onVideoSaved(result);
                return;
            }
            case 10: {
                CameraRegistry registry = (CameraRegistry) this.target;
                CameraSession session = (CameraSession) this.argument;
                // Removes the finished session under the registry lock; when it was the last
                // releasing session, the pending release is completed with null and the completer
                // and future are cleared, and requireNonNull throws if no completer is pending at
                // that point.
                synchronized (registry.lock) {
                    registry.releasingSessions.remove(session);
                    if (registry.releasingSessions.isEmpty()) {
                        Objects.requireNonNull(registry.releaseCompleter);
                        registry.releaseCompleter.set(null);
                        registry.releaseCompleter = null;
                        registry.releaseFuture = null;
                    }
                    return;
                }
            }
        }
    }

}

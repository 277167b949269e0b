/*
 * Empty TaskListener implementation typed for CaptureCallback, adding no behavior.
 */
package app.camera;

import camera.CaptureCallback;

public final class TaskListenerImpl implements CaptureUseCase.TaskQueue.TaskListener<CaptureCallback> {}

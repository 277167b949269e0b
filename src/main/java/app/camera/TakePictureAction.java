/*
 * Resolver for a future: when execute receives a completer, it attaches a callback that completes
 * it to a capture request builder, builds the request and appends it to a config list shared with
 * the caller. The returned string serves as the future's description.
 */
package app.camera;

import java.util.List;
import java.util.Objects;

import camera.CaptureConfig;
import camera.CaptureRequest;
import camera.CaptureStage;
import futures.FutureAdapter;

/**
 * Fields are typed Object. execute() casts them to CaptureUseCase, CaptureRequest.Builder, List and
 * CaptureStage, so other types throw ClassCastException.
 */
public final class TakePictureAction implements CaptureConfig.CameraCaptureCallback, FutureAdapter.Resolver {
    public final CameraUseCase owner;
    public final Object callback;
    public final Object list;
    public final Object stage;


    public TakePictureAction(CameraUseCase owner, Object callback, Object list, Object stage) {
        this.owner = owner;
        this.callback = callback;
        this.list = list;
        this.stage = stage;
    }

    /**
     * Requires a non-null owner; the CompleterCallback is added before build so the built request
     * carries it, and the request then joins the caller's list.
     */
    public final Object execute(FutureAdapter.Completer completer) {
        CaptureUseCase useCase = (CaptureUseCase) this.owner;
        CaptureRequest.Builder builder = (CaptureRequest.Builder) this.callback;
        List configs = (List) this.list;
        CaptureStage captureStage = (CaptureStage) this.stage;
        Objects.requireNonNull(useCase);
        builder.addCallback(new CompleterCallback(completer));
        configs.add(builder.build());
        captureStage.getId();
        return "issueTakePicture[stage=0]";
    }

}

package popup.support;

import android.content.Context;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.ImageSaveTask;
import com.lxj.xpopup.util.XPermission;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Permission-granted callback that saves the image at the viewer's current real position.
 */
public final class ImageSavePermissionListener implements XPermission.SimpleCallback {
    public final ImageViewerPopupView viewer;

    public ImageSavePermissionListener(ImageViewerPopupView viewer) {this.viewer = viewer;}

    @Override
    public void onGranted() {
        Context context = viewer.getContext();
        XPopupImageLoader callback = viewer.C;
        Object url = viewer.B.get(viewer.getRealPosition());
        // Each call creates a new single-thread executor, so the save runs off the calling thread;
        // shut down once the save is queued, its thread ends when the save is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ImageSaveTask(callback, context, url));
        executor.shutdown();
    }

}

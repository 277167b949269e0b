/*
 * Narrows a list of camera infos to those whose internal camera id equals the configured id. The
 * input order is kept. An entry that is not a CameraInfoInternal makes Preconditions.checkArgument
 * throw IllegalArgumentException. Entries with a null id are dropped.
 */
package camera;

import app.camera.CameraFilter;
import app.camera.CameraInfo;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class CameraIdFilter implements CameraFilter {
    public int cameraId;

    public CameraIdFilter(int cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public final List<CameraInfo> filterByCameraId(List<CameraInfo> cameraInfos) {
        List<CameraInfo> cameraList = new ArrayList();
        for (CameraInfo cameraInfo : cameraInfos) {
            Preconditions.checkArgument(cameraInfo instanceof CameraInfoInternal, "The camera info doesn't contain internal implementation.");
            CameraInfoInternal internalCameraInfo = (CameraInfoInternal) cameraInfo;
            Integer lensFacing = internalCameraInfo.getCameraId();
            if (lensFacing != null && lensFacing.intValue() == this.cameraId) {
                cameraList.add(cameraInfo);
            }
        }
        return cameraList;
    }

    @Override
    public final BaseIdentifier getIdentifier() {
        // Every instance reports the same shared default identifier, whatever id it filters on.
        return CameraFilter.DEFAULT_ID;
    }
}

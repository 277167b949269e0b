/*
 * Deferrable surface that wraps an existing Surface; only the surface is kept.
 */
package camera;

import android.util.Size;
import android.view.Surface;

public final class SurfaceSpec extends DeferrableSurface {
    public final Surface surface;

    public SurfaceSpec(Surface surface, Size size, int imageFormat) {
        this.surface = surface;
    }
}

/*
 * Handles three buttons of the certification info screen, chosen by mode: 0 closes the screen, 1
 * opens the image viewer on the front identity photo, and any other mode plays the certification
 * video.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.quick.business.ui.mine.activity.CertificationInfoActivity;
import com.quick.business.ui.mine.activity.VideoPlayerActivity;

public final class CertificationClickListener implements View.OnClickListener {
    public final CertificationInfoActivity activity;
    public final int mode;

    public CertificationClickListener(CertificationInfoActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.showImageViewer(activity.binding.ivIdentityFront, activity.identityFrontUrl);
                return;
            default: {
                // Without a video URL the click does nothing, so no player opens on an empty
                // source; the cover URL is not checked and is passed as it is.
                if (!TextUtils.isEmpty(activity.videoUrl)) {
                    String videoUrl = activity.videoUrl;
                    String videoCover = activity.videoCoverUrl;
                    Intent intent = new Intent(activity, VideoPlayerActivity.class);
                    intent.putExtra("url", videoUrl);
                    intent.putExtra("videoCover", videoCover);
                    activity.startActivity(intent);
                }
                return;
            }
        }
    }
}

/*
 * Performs one UI or cleanup action, chosen by an int type, on a single target cast to the class
 * that action expects: quitting a handler thread, releasing a surface processing request,
 * cancelling a surface future, releasing a surface, hiding video player controls, stopping audio
 * playback, ending a pull-to-refresh, and, for every other type, routing the splash screen.
 */
package app.camera;

import android.content.Intent;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.luck.picture.lib.PicturePlayAudioActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.constant.AppConstant;
import com.quick.business.ui.login.activity.LoginActivity;
import com.quick.business.ui.login.activity.SplashActivity;

import app.home.HomeFragment;
import app.splash.AuthStatusObserver;
import auth.AuthViewModel;
import app.util.SpUtils;

import java.util.Objects;

public final class UiTask implements Runnable {
    public final int type;
    public final Object target;

    public UiTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 1: {
                SurfaceProcessingRequest request = (SurfaceProcessingRequest) this.target;
                // The released flag, read and set under the request's lock, lets this release
                // happen at most once: processor stop, surface release and the close notification
                // run in that order, and later runs do nothing.
                synchronized (request.lock) {
                    if (!request.released) {
                        request.processor.stop();
                        request.surface.release();
                        request.closeListener.onClosed();
                        request.released = true;
                    }
                    return;
                }
            }
            case 2:
                ((SurfaceRequest) this.target).surfaceFuture.cancel(true);
                return;
            case 3:
                ((Surface) this.target).release();
                return;
            case 5: {
                JzvdStd player = (JzvdStd) this.target;
                player.bottomContainer.setVisibility(View.INVISIBLE);
                player.topContainer.setVisibility(View.INVISIBLE);
                player.startButton.setVisibility(View.INVISIBLE);
                // While the controls are hidden, the bottom progress bar is made visible only
                // outside tiny-screen mode.
                if (player.screen != JzvdStd.SCREEN_TINY) {
                    player.bottomProgressBar.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 6: {
                PicturePlayAudioActivity activity = (PicturePlayAudioActivity) this.target;
                // Stops playback of the path passed as the audio-path extra of the intent that
                // launched the activity.
                activity.stop(activity.getIntent().getStringExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_AUDIO_PATH));
                return;
            }
            case 8: {
                HomeFragment fragment = (HomeFragment) this.target;
                fragment.binding.smartRefresh.finishRefresh();
                return;
            }
            // Types 4, 7 and any others not listed take this branch: with no stored authorization
            // the user is sent to login and the splash finishes; otherwise the auth status is
            // requested and AuthStatusObserver handles the response.
            default: {
                SplashActivity activity = (SplashActivity) this.target;
                Objects.requireNonNull(activity);
                if (TextUtils.isEmpty(SpUtils.getString(AppConstant.AUTHORIZATION))) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                } else {
                    AuthViewModel viewModel = activity.viewModel;
                    BaseViewModel.setSubscribe(viewModel.apiService.getAuthStatus(),
                            new AuthStatusObserver(viewModel));
                }
                return;
            }
        }

    }
}

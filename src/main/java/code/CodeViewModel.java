/*
 * Counts down on the main thread. startCountdown resets the count, publishes it and posts tick.
 * Each tick then decrements the count, publishes it and reposts itself one second later until the
 * count reaches zero.
 */
package code;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 验证码倒计时：60秒，每秒发出剩余秒数，到0时可重新发送
 */
public final class CodeViewModel extends ViewModel {
    public static final int COUNTDOWN_SECONDS = 60;
    // 剩余秒数
    public final MutableLiveData<Integer> secondsLeft = new MutableLiveData<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int seconds;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds--;
            secondsLeft.setValue(seconds);
            // When the count is 1, the tick publishes 0 and posts nothing more, so observers see 0
            // exactly 60 ticks after the start.
            if (seconds > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * 开始（或重新开始）倒计时
     */
    public void startCountdown() {
        // Removes any pending tick first, so that a restart never runs two chains of ticks at
        // once, which would decrement twice per second.
        handler.removeCallbacks(tick);
        seconds = COUNTDOWN_SECONDS;
        secondsLeft.setValue(seconds);
        handler.postDelayed(tick, 1000);
    }

    /**
     * 验证码已发出，开始倒计时
     */
    public void sendCode() {
        startCountdown();
    }

    @Override
    protected void onCleared() {
        handler.removeCallbacks(tick);
    }
}

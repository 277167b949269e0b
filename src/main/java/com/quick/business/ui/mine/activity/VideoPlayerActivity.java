/*
 * Plays one video with the Jzvd player. The url and an optional cover image come from the
 * launching intent. The player is set up in normal screen mode on the system media backend, back
 * presses go to the player first, and every video is released when the activity pauses.
 */
package com.quick.business.ui.mine.activity;

import android.text.TextUtils;

import app.ui.listener.SwitchClickListener;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.databinding.ActivityVideoPlayerBinding;

import cn.jzvd.JZDataSource;

public class VideoPlayerActivity extends BaseActivity<ActivityVideoPlayerBinding, BaseViewModel> {
    public String videoUrl;
    public String videoCover;

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title).init();

        videoUrl = getIntent().getStringExtra("url");
        videoCover = getIntent().getStringExtra("videoCover");
        // The data source wraps the url extra as it is given. The layout's jzVideo view receives
        // it before any playback starts.
        binding.jzVideo.setUp(new JZDataSource(videoUrl), Jzvd.SCREEN_NORMAL, JZMediaSystem.class);

        if (!TextUtils.isEmpty(videoCover)) {
            // Glide loads the cover into the player's poster view only for a non-empty extra.
            // Otherwise the poster keeps whatever the layout gives it.
            com.bumptech.glide.Glide.with(this).load(videoCover).into(binding.jzVideo.posterImageView);
        }
    }

    @Override
    // 返回按键触发的方法
    public final void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Released in onPause, so playback stops whenever another screen covers this one, not only
        // when it closes.
        Jzvd.releaseAllVideos();
    }

    @Override
    public final void initListener() {
        binding.ivBack.setOnClickListener(new SwitchClickListener(this, 27));

    }

}

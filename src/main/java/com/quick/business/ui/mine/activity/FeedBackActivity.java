package com.quick.business.ui.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.advertise.plan2.ActivityObserver;
import app.advertise.plan2.LiveDataObserver;
import app.camera.CallbackDispatcher;
import decoration.GridSpaceDecoration;
import app.listener.FeedBackCallbackHolder;
import media.MediaPickerAdapter;
import app.ui.listener.SwitchClickListener;
import app.viewmodel2.ImageUploadViewModel;
import preview.ClickDispatcher;

import com.quick.business.base.BaseActivity;
import com.quick.business.databinding.ActivityFeedbackBinding;
import com.quick.business.utils.picture.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import form.FormWatcher;

import n6.a_2;

public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding, ImageUploadViewModel>  {

    public List<a_2> selectedImages = new ArrayList<>();
    public List<String> imagePaths = new ArrayList<>();
    public MediaPickerAdapter imageAdapter;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initView() {
        statusBar.k(binding.title.llTitle).e();
        binding.title.tvTitle.setText("问题反馈");

        //图片选择
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FeedBackActivity.this);
        binding.recyclerView.setLayoutManager(manager);
        imageAdapter = new MediaPickerAdapter(FeedBackActivity.this,new FeedBackCallbackHolder(FeedBackActivity.this));
        // Caps the image picker adapter at 3 entries.
        imageAdapter.maxCount = 3;
        binding.recyclerView.setAdapter(imageAdapter);
        binding.recyclerView.addItemDecoration(new GridSpaceDecoration(FeedBackActivity.this));

    }

    @Override
    public final void initListener() {
        //返回
        binding.title.llBack.setOnClickListener(new SwitchClickListener(this,22));
        FormWatcher.Builder formBuilder = FormWatcher.create(FeedBackActivity.this);
        // tvImageFlag and etContent are both registered with the FormWatcher that drives
        // stvCommit.
        formBuilder.addInput(binding.tvImageFlag);
        formBuilder.addInput(binding.etContent);
        formBuilder.commitButton = binding.stvCommit;
        formBuilder.bind();
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length over 200; for example, 57 characters reads "57/200".
                // This watcher does not itself stop input past 200.
                binding.tvEditNumber.setText(charSequence.length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        imageAdapter.itemClickCallback = new CallbackDispatcher(FeedBackActivity.this, 15);

        // This is a second FeedBackCallbackHolder, separate from the one passed to the adapter
        // constructor.
        imageAdapter.viewActionCallback = new FeedBackCallbackHolder(FeedBackActivity.this);

        //提交
        binding.stvCommit.setOnClickListener(new ClickDispatcher(this, 22));
    }

    @Override
    public final void onResumeRefresh() {
        //图片上传多张
        viewModel.uploadedUrlLiveData.observe(FeedBackActivity.this,new ActivityObserver(FeedBackActivity.this,9));
        //提交
        viewModel.uploadSuccessLiveData.observe(FeedBackActivity.this, new LiveDataObserver(FeedBackActivity.this, 15));

    }


}

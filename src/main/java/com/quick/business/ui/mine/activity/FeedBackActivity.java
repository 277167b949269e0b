/*
 * Feedback form with a text field and a picture grid capped at maxCount 3. Picked pictures live in
 * selectedImages. showImages copies their paths into imagePaths, refreshes the grid and the count
 * label, and sets tvImageFlag, which the FormWatcher tracks together with the content field.
 * Upload results and the submit result arrive through observers on uploadedUrl and uploadSuccess,
 * both given this activity.
 */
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
import app.media.ImagePicker;
import app.viewmodel2.ImageUploadViewModel;
import preview.ClickDispatcher;

import com.quick.business.base.BaseActivity;
import com.quick.business.databinding.ActivityFeedbackBinding;
import com.quick.business.utils.picture.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import form.FormWatcher;

import com.luck.picture.lib.entity.LocalMedia;

public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding, ImageUploadViewModel>  {

    /**
     * Source list for the grid; imagePaths is rebuilt from it on each showImages call.
     */
    public List<LocalMedia> selectedImages = new ArrayList<>();
    public List<String> imagePaths = new ArrayList<>();
    public MediaPickerAdapter imageAdapter;

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("问题反馈");

        //图片选择
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FeedBackActivity.this);
        binding.recyclerView.setLayoutManager(manager);
        imageAdapter = new MediaPickerAdapter(FeedBackActivity.this,new FeedBackCallbackHolder(FeedBackActivity.this));
        // maxCount also supplies the denominator of the count label in showImages.
        imageAdapter.maxCount = 3;
        binding.recyclerView.setAdapter(imageAdapter);
        binding.recyclerView.addItemDecoration(new GridSpaceDecoration(FeedBackActivity.this));

    }

    @Override
    public final void initListener() {
        //返回
        binding.title.llBack.setOnClickListener(new SwitchClickListener(this,22));
        FormWatcher.Builder formBuilder = FormWatcher.create(FeedBackActivity.this);
        // tvImageFlag is registered like an input, so the watcher sees through its text whether
        // any pictures are chosen.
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
                // The counter shows the current length over 200, so 15 characters display 15/200.
                binding.tvEditNumber.setText(charSequence.length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // These assignments replace the adapter's callbacks after it was built. viewActionCallback
        // gets a new FeedBackCallbackHolder, separate from the one passed to the constructor.
        imageAdapter.itemClickCallback = new CallbackDispatcher(FeedBackActivity.this, 15);

        imageAdapter.viewActionCallback = new FeedBackCallbackHolder(FeedBackActivity.this);

        //提交
        binding.stvCommit.setOnClickListener(new ClickDispatcher(this, 22));
    }

    /**
     * Shows the chosen pictures and their count, and keeps their file paths for the upload.
     * tvImageFlag, which the FormWatcher reads, holds text only while a picture is chosen.
     */
    public final void showImages() {
        // Clearing first keeps imagePaths the same length and order as selectedImages.
        imagePaths.clear();
        for (LocalMedia media : selectedImages) {
            imagePaths.add(ImagePicker.pathOf(media));
        }
        imageAdapter.setList(selectedImages);
        // Example: two pictures with maxCount 3 show 2/3.
        binding.tvSelectNum.setText(selectedImages.size() + "/" + imageAdapter.maxCount);
        // Zero pictures give empty text, while one or more give the count, for example "2".
        binding.tvImageFlag.setText(selectedImages.isEmpty() ? "" : String.valueOf(selectedImages.size()));
    }

    /**
     * Upload results go to an ActivityObserver and the submit result to a LiveDataObserver, and
     * both are bound to this activity's lifecycle.
     */
    @Override
    public final void observeResults() {
        //图片上传多张
        viewModel.uploadedUrl.observe(FeedBackActivity.this,new ActivityObserver(FeedBackActivity.this,9));
        //提交
        viewModel.uploadSuccess.observe(FeedBackActivity.this, new LiveDataObserver(FeedBackActivity.this, 15));

    }


}

/*
 * Handles clicks for video previews and condition selection with one listener class, where
 * clickType picks the action. Types 0 and 1 open the picture library's video player for path, the
 * second also marking it as an external preview, and any other type toggles a condition in a
 * SelectedConditionAdapter. The fields are set once in the constructor and read on each click;
 * target and extra have no fixed type and are cast to what the chosen action needs.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.tools.JumpUtils;

import advertise.adapter.SelectedConditionAdapter;
import toast.ToastUtils;

public final class MultiClickListener implements View.OnClickListener {
    public final String path;
    public final Object target;
    public final Object extra;
    public final int clickType;

    public MultiClickListener(Object target, String path, Object extra, int clickType) {
        this.clickType = clickType;
        this.target = target;
        this.path = path;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        // For types 0 and 1, extra must be a ViewGroup, only its context is used, and target is
        // ignored. For every other type, target must be a SelectedConditionAdapter and extra a
        // String id, with path as the value.
        switch (clickType) {
            case 0:
                openVideo(path, (ViewGroup) extra);
                break;
            case 1:
                openExternalVideo(path, (ViewGroup) extra);
                break;
            default:
                toggleCondition((SelectedConditionAdapter) target, path, (String) extra);
        }
    }

    /**
     * 视频
     */
    private static void openVideo(String videoPath, ViewGroup parent) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The player reads the path under the "videoPath" key, and both video methods launch with
        // PREVIEW_VIDEO_CODE as the request code.
        bundle.putString("videoPath", videoPath);
        intent.putExtras(bundle);
        JumpUtils.startPictureVideoPlayActivity(parent.getContext(), bundle, PictureConfig.PREVIEW_VIDEO_CODE);
    }

    private static void openExternalVideo(String videoPath, ViewGroup parent) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // This extra flag is the only difference from openVideo.
        bundle.putBoolean("isExternalPreviewVideo", true);
        bundle.putString("videoPath", videoPath);
        intent.putExtras(bundle);
        JumpUtils.startPictureVideoPlayActivity(parent.getContext(), bundle, PictureConfig.PREVIEW_VIDEO_CODE);
    }

    private static void toggleCondition(SelectedConditionAdapter SelectedConditionAdapter, String value, String id) {
        // With no mode chosen, the click shows a toast and changes no selection.
        if (TextUtils.isEmpty(SelectedConditionAdapter.filterMode)) {
            ToastUtils.show("请选择相应条件");
        } else {
            // A filterMode that matches neither string leaves adjacentMode at its previous value.
            if ("满足其一".equals(SelectedConditionAdapter.filterMode)) {
                SelectedConditionAdapter.adjacentMode = false;
            } else if ("同时满足".equals(SelectedConditionAdapter.filterMode)) {
                SelectedConditionAdapter.adjacentMode = true;
            }
            // When adjacentMode is true the selection is single: both lists are reset to just this
            // value and id, so clicking b after a leaves [b].
            if (SelectedConditionAdapter.adjacentMode) {
                SelectedConditionAdapter.selectedValues.clear();
                SelectedConditionAdapter.selectedValues.add(value);
                SelectedConditionAdapter.selectedIds.clear();
                SelectedConditionAdapter.selectedIds.add(id);
            } else {
                // Otherwise the click toggles. Membership is checked on selectedValues only, and
                // the id is removed or added alongside it, so with [a] selected, clicking a
                // empties the list and clicking b gives [a, b].
                if (SelectedConditionAdapter.selectedValues.contains(value)) {
                    SelectedConditionAdapter.selectedValues.remove(value);
                    SelectedConditionAdapter.selectedIds.remove(id);
                } else {
                    SelectedConditionAdapter.selectedValues.add(value);
                    SelectedConditionAdapter.selectedIds.add(id);
                }
            }
            // notifyDataSetChanged runs after every change but never on the empty-mode path.
            SelectedConditionAdapter.notifyDataSetChanged();
        }
    }
}

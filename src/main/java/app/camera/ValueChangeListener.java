/*
 * Routes five unrelated UI callbacks through one class. Each method switches on type, and only the
 * matching case casts owner. An owner of the wrong class for its type throws ClassCastException. A
 * type that no case of the called method handles does nothing. Adding a screen means adding a case
 * in the right method and constructing with that screen and its number.
 */
package app.camera;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.quick.business.ui.advertise.dialog.PlanTimeDialog;
import com.quick.business.ui.login.activity.LoginActivity;
import com.quick.business.ui.mine.activity.MyCollectActivity;
import com.quick.business.ui.mine.bean.CollectBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.quick.business.utils.LoginChecker;

/**
 * One object serves several listener interfaces. The owner is cast per callback, and type picks
 * the branch: 12 LoginActivity (notification confirm), 9 AuditActivity (refresh), 7
 * PlanTimeDialog (hour wheel), 16 MyCollectActivity (item child click), 6 PreviewPagerAdapter
 * (photo tap). Each screen's case sits in the method of the interface it is registered as.
 */
public final class ValueChangeListener implements OnConfirmListener, OnRefreshListener, OnItemSelectedListener, OnItemChildClickListener, OnViewTapListener {
    public final int type;
    public final Object owner;

    public ValueChangeListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        switch (type) {
            case 12:
                // 去开启通知权限，然后继续登录（初始化推送）
                LoginActivity loginActivity = (LoginActivity) owner;
                // Settings is opened before continueLogin, and nothing waits, so login goes on
                // whether or not the user grants the permission.
                LoginChecker.openNotificationSettings(loginActivity);
                loginActivity.continueLogin();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        switch (type) {
            case 9:
                // 审核状态页下拉刷新：重新查询认证状态，结果由 LiveDataObserver 3 处理
                app.viewmodel2.CertificationViewModel auditViewModel = ((com.quick.business.ui.certification.activity.AuditActivity) owner).viewModel;
                // The status query runs through BaseViewModel.setSubscribe, with an
                // AuthStatusObserver bound to the same view model that the activity holds.
                com.quick.business.base.BaseViewModel.setSubscribe(auditViewModel.apiService.getAuthStatus(), new app.viewmodel2.AuthStatusObserver(auditViewModel));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onItemSelected(int index) {
        switch (type) {
            case 7:
                // 小时滚轮：去掉"时"只留数字，例如 "08时" 变成 "08"
                PlanTimeDialog planTimeDialog = (PlanTimeDialog) owner;
                // index is a position in hours, so the wheel must show that same list. A value
                // without 时 is left unchanged.
                planTimeDialog.selectedHour = ((String) planTimeDialog.hours.get(index)).replace("时", "");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (type) {
            case 16:
                // 收藏列表的收藏图标：切换收藏状态，collected 记下新状态供提示语使用
                MyCollectActivity myCollectActivity = (MyCollectActivity) owner;
                // The row's item is cast to CollectBean.RecordsDTO, so this adapter must hold only
                // those records.
                CollectBean.RecordsDTO collect = (CollectBean.RecordsDTO) adapter.getItem(position);
                // State 1 means collected, so 1 flips to 0 and any other value, 0 included, flips
                // to 1.
                int collectState = collect.getCollectState() == 1 ? 0 : 1;
                myCollectActivity.collected = collectState == 1;
                // The view model gets the record with the target state, not its old state.
                myCollectActivity.viewModel.collect(collect, collectState);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onViewTap(View view, float x, float y) {
        switch (type) {
            case 6:
                // A tap on a previewed photo leaves the preview, as the back key does; with no
                // preview screen set as the adapter's listener the tap does nothing.
                preview.PreviewPagerAdapter previewAdapter = (preview.PreviewPagerAdapter) owner;
                if (previewAdapter.listener != null) {
                    ((com.luck.picture.lib.PicturePreviewActivity) previewAdapter.listener).onBackPressed();
                }
                break;
            default:
                break;
        }
    }
}

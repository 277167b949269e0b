/*
 * Handles the push SDK's callbacks as a GTIntentService. A new client id is saved and, if the push
 * switch is on, reported to the server. Pass-through messages and arriving notifications both post
 * true on the UPDATE_PLAN_LIST event. Online-state changes, command results, notification clicks
 * and the service pid are received and ignored.
 */
package com.quick.business.service;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quick.business.api.ApiRetrofit;
import com.quick.business.base.BaseApplication;
import com.quick.business.constant.AppConstant;
import com.quick.business.constant.MyEvents;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.LogUtil;

import app.util.SpUtils;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class MyIntentService extends GTIntentService {

    /**
     * 接收 cid, 推送开关打开时上报给服务端
     *
     * @param context 上下文
     * @param clientid cid
     */
    @Override
    public final void onReceiveClientId(Context context, String clientid) {
        LogUtil.log(Log.WARN, TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        // The cid is saved before the switch is checked, so it is kept even when push is turned
        // off.
        SpUtils.putString(AppConstant.CLIENT_ID, clientid);
        // The switch is read from the "quick_business" preferences and defaults to true when it
        // has never been written, so a fresh install reports its cid.
        boolean pushSwitchOn = BaseApplication.instance.getSharedPreferences("quick_business", MODE_PRIVATE).getBoolean(AppConstant.PUSH_SWITCH, true);
        if (pushSwitchOn) {
            // When subscribeOn is called twice, RxJava uses the one nearest the source, so the
            // request runs on the io scheduler. The response reaches a ClientIdObserver on the
            // main thread and is discarded there.
            ApiRetrofit.getInstance().getApiService().updateClientId(clientid)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ClientIdObserver());
        }
    }

    /**
     * 处理透传消息
     *
     * @param context    上下文
     * @param gtTransmitMessage 透传结构
     */
    @Override
    public final void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();
        // The payload is decoded with the platform default charset.
        String data = new String(payload);
        String taskId = gtTransmitMessage.getTaskId();
        String messageId = gtTransmitMessage.getMessageId();
        // Every pass-through message, whatever its payload, sends the same true signal to
        // UPDATE_PLAN_LIST listeners.
        LiveEventBus.get(MyEvents.UPDATE_PLAN_LIST).post(true);
    }

    /**
     * 接收cid离线上线通知
     *
     * @param context 上下文
     * @param online cid在线状态
     */
    @Override
    public final void onReceiveOnlineState(Context context, boolean online) {

    }

    /**
     * 各种事件处理回执
     *
     * @param context 上下文
     * @param gtCmdMessage 各种事件处理回执消息体
     */
    @Override
    public final void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    /**
     * 通知到达
     *
     * @param context 上下文
     * @param gtNotificationMessage 通知消息
     */
    @Override
    public final void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        String messageId = gtNotificationMessage.getMessageId();
        String title = gtNotificationMessage.getTitle();
        String content = gtNotificationMessage.getContent();
        LogUtil.log(Log.WARN, TAG, "onNotificationMessageArrived " + "messageId=" + messageId + ", title=" + title + ", content=" + content);
        // An arriving notification is logged and then triggers the same UPDATE_PLAN_LIST signal as
        // a pass-through message.
        LiveEventBus.get(MyEvents.UPDATE_PLAN_LIST).post(true);
    }

    /**
     * 通知点击
     *
     * @param context 上下文
     * @param gtNotificationMessage 通知消息
     */
    @Override
    public final void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    /**
     * The SDK reports its service process id here, and the value is ignored.
     */
    @Override
    public final void onReceiveServicePid(Context context, int pid) {
    }
}

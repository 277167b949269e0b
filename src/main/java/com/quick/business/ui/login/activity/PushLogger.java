/*
 * Forwards each debug message from the push SDK to the app log at warning level under the tag
 * PUSH_LOG.
 */
package com.quick.business.ui.login.activity;

import android.util.Log;

import com.igexin.sdk.IUserLoggerInterface;

import app.util.LogUtil;

/**
 * 打印调试日志工具
 */
public final class PushLogger implements IUserLoggerInterface {

    @Override
    public void log(String msg) {
        LogUtil.log(Log.WARN, "PUSH_LOG", msg);
    }
}

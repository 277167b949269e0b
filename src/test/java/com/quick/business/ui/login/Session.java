package com.quick.business.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.quick.business.AppDriver;
import com.quick.business.api.ApiRetrofit;
import com.quick.business.api.ApiService;
import com.quick.business.base.BaseResponse;
import com.quick.business.service.MyIntentService;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;
import com.quick.business.utils.RequestBodies;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Set-up shared by the start and home tests: a session the backend issued, the push service run as Android runs it. */
public final class Session {
    public static final String SEEDED = "13800000000";

    private Session() {
    }

    public static ApiService api() {
        AppDriver.backend();
        return ApiRetrofit.getInstance().getApiService();
    }

    /** Signs the phone in through the backend (code, then login) and stores the token where the app keeps it. */
    public static String signIn(String phone) {
        Map<String, Object> query = new HashMap<>();
        query.put("phone", phone);
        api().getCode(query).blockingFirst();
        Map<String, Object> body = new HashMap<>();
        body.put("phone", phone);
        body.put("code", AppDriver.backend().lastCode(phone));
        String token = api().login(RequestBodies.toRequestBody(body)).blockingFirst().getData();
        storeToken(token);
        return token;
    }

    public static void storeToken(String token) {
        AppDriver.app().getSharedPreferences("quick_business", Context.MODE_PRIVATE).edit().putString("Authorization", token).commit();
    }

    public static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** Runs the push service for each start the app (or the push SDK) asked of Android; returns how many ran. */
    public static int runPushService() {
        int ran = 0;
        Intent intent;
        while ((intent = shadowOf(AppDriver.app()).getNextStartedService()) != null) {
            if (MyIntentService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildService(MyIntentService.class, intent).create().startCommand(0, ++ran);
            }
        }
        return ran;
    }

    /** Adds plans to the signed-in merchant through the backend, as the plan screen does. */
    public static void addPlans(String... names) {
        for (String name : names) {
            Map<String, Object> p = new HashMap<>();
            p.put("planName", name);
            p.put("price", 50);
            p.put("limitNum", 0);
            p.put("minAge", 20);
            p.put("maxAge", 50);
            p.put("minMoney", 1000);
            p.put("maxMoney", 5000);
            for (String k : new String[]{"seedState", "whiteFlowersState", "condState", "autoOnline", "autoOnlineSatur", "autoOnlineSun"}) {
                p.put(k, 0);
            }
            BaseResponse<Object> r = api().addUpdatePlan(RequestBodies.toRequestBody(p)).blockingFirst();
            if (r.getCode() != 200) {
                throw new AssertionError(r.getMsg());
            }
        }
    }

    /** Deletes the plans of these names again. */
    public static void deletePlans(String... names) {
        List<String> ids = new ArrayList<>();
        for (AgencyPlanBean plan : api().getAdvertiseList().blockingFirst().getData().getPlanDtoList()) {
            for (String name : names) {
                if (name.equals(plan.getPlanName())) {
                    ids.add(String.valueOf(plan.getId()));
                }
            }
        }
        if (!ids.isEmpty()) {
            api().deletePlan(String.join(",", ids)).blockingFirst();
        }
    }
}

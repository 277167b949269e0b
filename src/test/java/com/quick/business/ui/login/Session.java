/*
 * Helpers the sign-in tests share to put the backend and the app into a known state without going
 * through the screens. signIn and apply call the backend through ApiService and block on each
 * reply, and check turns any reply other than code 200 into a test failure. storeToken writes
 * straight into the preferences the app reads its token from. runPushService drains the service
 * starts the app asked Android for and runs the push service once per start, so push work happens
 * only when a test calls it.
 */
package com.quick.business.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.quick.business.AppDriver;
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
    /**
     * Phone number of the merchant the tests treat as already set up; SignInJobsTest expects it to
     * go straight to the tabs.
     */
    public static final String SEEDED = "13800000000";

    private Session() {
    }

    /**
     * Every backend call in these helpers goes through AppDriver.api(), so helpers and tests reach
     * the backend the same way.
     */
    public static ApiService api() {
        return AppDriver.api();
    }

    /** Signs the phone in through the backend (code, then login) and stores the token where the app keeps it. */
    public static String signIn(String phone) {
        return AppDriver.signIn(phone);
    }

    /** Signs a new merchant in and sends the merchant's details and papers for review, as the apply screens do. */
    public static void apply(String phone) {
        // The upload and the two submissions below run under the session this sign-in stores.
        signIn(phone);
        // A tiny body sent as image/png; the one upload below serves every picture field of the
        // application.
        okhttp3.RequestBody png = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // blockingFirst waits for the first reply; its data is the uploaded file's URL, reused for
        // the logo and for each paper.
        String url = api().uploadImage(new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("type", "0").addFormDataPart("file", "paper.png", png).build()).blockingFirst().getData();
        Map<String, Object> agency = new HashMap<>();
        // Each listed agency field gets a fixed place-name prefix followed by its own key, so
        // every value differs and shows which field it came from.
        for (String k : "institutionName companyName region address instMoney instTime downRate label".split(" ")) {
            agency.put(k, "浙江省 杭州市 西湖区 " + k);
        }
        agency.put("logo", url);
        // instRate is not in the loop's list and is set on its own to the numeric string "0.05".
        agency.put("instRate", "0.05");
        check(api().addUpdateAgency(RequestBodies.toRequestBody(agency)).blockingFirst());
        Map<String, Object> papers = new HashMap<>();
        // All five paper fields, the video fields included, point at the same uploaded URL.
        for (String k : "authVideo businessLicense identityCardBack identityCardFront videoCover".split(" ")) {
            papers.put(k, url);
        }
        check(api().qualificationCertificate(RequestBodies.toRequestBody(papers)).blockingFirst());
    }

    /**
     * Only code 200 passes; any other code throws an AssertionError carrying the backend's
     * message, so JUnit reports the failed step with that text.
     */
    private static void check(BaseResponse<?> r) {
        if (r.getCode() != 200) {
            throw new AssertionError(r.getMsg());
        }
    }

    public static void storeToken(String token) {
        // commit writes synchronously, so an app launched right after this call already reads the
        // new token.
        AppDriver.app().getSharedPreferences("quick_business", Context.MODE_PRIVATE).edit().putString("Authorization", token).commit();
    }

    /**
     * Returns the text of the latest toast, or null if none has been shown.
     */
    public static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** Runs the push service for each start the app (or the push SDK) asked of Android; returns how many ran. */
    public static int runPushService() {
        // ran counts the services run and also supplies each run's start id: 1, then 2, and so on.
        int ran = 0;
        Intent intent;
        // Each call removes the intent it returns, so the loop empties the queue. Starts for other
        // services are read and dropped, and a later call sees only starts made since. For
        // example, two push starts and one other start return 2.
        while ((intent = shadowOf(AppDriver.app()).getNextStartedService()) != null) {
            if (MyIntentService.class.getName().equals(intent.getComponent().getClassName())) {
                // Creates the service, then hands it the intent through startCommand with flags 0
                // and the next start id, in the order Android uses.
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
            // Every plan gets the same fixed terms: price 50, limitNum 0, ages 20 to 50 and money
            // 1000 to 5000.
            p.put("price", 50);
            p.put("limitNum", 0);
            p.put("minAge", 20);
            p.put("maxAge", 50);
            p.put("minMoney", 1000);
            p.put("maxMoney", 5000);
            // All six switches are sent as 0.
            for (String k : new String[]{"seedState", "whiteFlowersState", "condState", "autoOnline", "autoOnlineSatur", "autoOnlineSun"}) {
                p.put(k, 0);
            }
            check(api().addUpdatePlan(RequestBodies.toRequestBody(p)).blockingFirst());
        }
    }

    /** Deletes the plans of these names again. */
    public static void deletePlans(String... names) {
        // Collects the id of every listed plan whose name matches any given name, so plans that
        // share a name are all deleted.
        List<String> ids = new ArrayList<>();
        for (AgencyPlanBean plan : api().getAdvertiseList().blockingFirst().getData().getPlanDtoList()) {
            for (String name : names) {
                if (name.equals(plan.getPlanName())) {
                    ids.add(String.valueOf(plan.getId()));
                }
            }
        }
        // No request is sent when nothing matched; otherwise one request carries all the ids
        // joined by commas, for example "12,15".
        if (!ids.isEmpty()) {
            api().deletePlan(String.join(",", ids)).blockingFirst();
        }
    }
}

/*
 * Screen for creating or editing an advertising plan. initView requests the city price, reads the
 * title and an optional AgencyPlanBean from the extras written by start, and fills four condition
 * lists with fixed ids and labels. If a plan is present, it copies the plan's ages, amounts,
 * sesame range, 花呗/白条 and other conditions, and weekday/weekend schedules into the form and the
 * adapter selections. initData builds the two-column age and quota picker data. Clicks and
 * LiveData results go to listener and observer classes that each receive this activity and a
 * numeric code, and the form state lives in the activity's public fields.
 */
package com.quick.business.ui.advertise.activity;

import advertise.adapter.ConditionAdapter;
import advertise.adapter.SelectedConditionAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.kuailaizhanye.ad.R;
import com.quick.business.base.BaseActivity;
import com.quick.business.databinding.ActivityCreatePlanBinding;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;
import com.quick.business.ui.advertise.bean.CityPriceBean;

import helper.ConditionItems;

import app.advertise.plan2.ActivityObserver;
import app.advertise.plan2.LiveDataObserver;
import app.advertise.plan2.PlanActionClickListener;
import app.advertise.plan2.PlanDialogClickListener;

import app.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.quick.business.utils.LoginChecker;
import text.StringUtils;

import advertise.viewmodel.AdvertiseViewModel;

public class CreatePlanActivity extends BaseActivity<ActivityCreatePlanBinding, AdvertiseViewModel> {

    public static final int DEFAULT_STATE = 0;
    public String title;
    public boolean descriptionExpanded = false;
    public boolean descriptionHidden = true;
    public SelectedConditionAdapter huaBeiAdapter;
    public SelectedConditionAdapter whiteStripsAdapter;
    public ConditionAdapter  conditionAdapter;
    public SelectedConditionAdapter otherConditionAdapter;
    /**
     * First picker column of minimum ages. ageSubLists holds, at the same index, the maximum ages
     * allowed after each one.
     */
    public ArrayList<String> ageList = new ArrayList<>();
    public ArrayList<ArrayList<String>> ageSubLists = new ArrayList<>();
    public ArrayList<String> quotaList = new ArrayList<>();
    public ArrayList<ArrayList<String>> quotaSubLists = new ArrayList<>();
    public ArrayList<String> sesameList = new ArrayList<>();
    /**
     * Filled from R.array.conditionLimit in initData.
     */
    public ArrayList conditionLimitList = new ArrayList();
    /**
     * Each list is filled through ConditionItems.add with an id and a label. The ids are what a
     * plan stores in its comma-separated whiteFlowers and cond strings.
     */
    public ArrayList huaBeiList = new ArrayList();
    public ArrayList whiteList = new ArrayList();
    public ArrayList conditionList = new ArrayList();
    public ArrayList otherConditionList = new ArrayList();
    public AgencyPlanBean agencyPlan;
    public CityPriceBean cityPrice;
    /**
     * True only when a plan arrived in the extras, meaning the screen is editing an existing plan.
     */
    public boolean hasPlan;
    public String minAge;
    public String maxAge;
    /**
     * Loan amounts in units of 万, as the quota label shows.
     */
    public int minMoney;
    public int maxMoney;
    /**
     * 0 means no sesame limit. Any other value uses minSeed and maxSeed.
     */
    public int seedState;
    public int minSeed;
    public int maxSeed;
    /**
     * 0 means no 花呗/白条 limit, 1 means "满足其一", and any other value means "同时满足". condState follows
     * the same scheme for the other conditions.
     */
    public int whiteFlowersState;
    public int condState;

    /**
     * Passing null for agencyPlanBean opens the screen in create mode, because getParcelable then
     * returns null and hasPlan stays false.
     */
    public static void start(Context context, String title, AgencyPlanBean agencyPlanBean) {
        Intent intent = new Intent(context, CreatePlanActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("planBean", agencyPlanBean);
        context.startActivity(intent);
    }

    @Override
    public final void initView() {
        // The city price result comes back through the observer registered in observeResults.
        viewModel.loadCityPrice();
        immersionBar.titleBar(binding.title.llTitle).init();
        Bundle bundle = getIntent().getExtras();
        // Extras are null when the activity is started without start(). title and agencyPlan then
        // stay null.
        if (bundle != null) {
            title = bundle.getString("title");
            agencyPlan = bundle.getParcelable("planBean");
        }
        binding.title.tvTitle.setText(title);
        binding.title.tvRight.setText("查看说明");
        huaBeiAdapter = new SelectedConditionAdapter();
        whiteStripsAdapter = new SelectedConditionAdapter();
        conditionAdapter = new ConditionAdapter();
        otherConditionAdapter = new SelectedConditionAdapter();
        binding.rvHuabei.setAdapter(huaBeiAdapter);
        binding.rvWhiteStrips.setAdapter(whiteStripsAdapter);
        binding.rvCondition.setAdapter(conditionAdapter);
        binding.rvOtherCondition.setAdapter(otherConditionAdapter);
        // 花呗 uses ids 1-3 and 白条 uses ids 4-6. Both adapters take their mode from tvLimitHuabei,
        // the single control for the pair, which still holds its layout text at this point.
        ConditionItems.add(1, "花呗10000以上", huaBeiList);
        ConditionItems.add(2, "花呗5000-10000", huaBeiList);
        ConditionItems.add(3, "花呗0-5000", huaBeiList);
        huaBeiAdapter.setList(huaBeiList);
        huaBeiAdapter.setFilterMode(binding.tvLimitHuabei.getText().toString());
        ConditionItems.add(4, "白条5000以上", whiteList);
        ConditionItems.add(5, "白条2000-5000", whiteList);
        ConditionItems.add(6, "白条0-2000", whiteList);
        whiteStripsAdapter.setList(whiteList);
        whiteStripsAdapter.setFilterMode(binding.tvLimitHuabei.getText().toString());
        // The main conditions use ids 1-12 and the other conditions ids 13-14, matching the split
        // at 12 used when a plan is loaded.
        ConditionItems.add(1, "社保6个月以上", conditionList);
        ConditionItems.add(2, "社保6个月以下", conditionList);
        ConditionItems.add(3, "公积金6个月以上", conditionList);
        ConditionItems.add(4, "公积金6个月以下", conditionList);
        ConditionItems.add(5, "有房且接受抵押", conditionList);
        ConditionItems.add(6, "有房", conditionList);
        ConditionItems.add(7, "有车且接受抵押", conditionList);
        ConditionItems.add(8, "有车", conditionList);
        ConditionItems.add(9, "投保两年以上", conditionList);
        ConditionItems.add(10, "投保两年以下", conditionList);
        ConditionItems.add(11, "信用卡30000以上", conditionList);
        ConditionItems.add(12, "信用卡30000以下", conditionList);
        conditionAdapter.setList(conditionList);
        conditionAdapter.setFilterMode(binding.tvLimitCondition.getText().toString());
        ConditionItems.add(13, "企业主", otherConditionList);
        ConditionItems.add(14, "本科", otherConditionList);
        otherConditionAdapter.setList(otherConditionList);
        // The other-conditions list starts in "满足其一" mode. In edit mode it switches to the plan's
        // condition mode through setSelectedValues.
        otherConditionAdapter.setFilterMode("满足其一");

        if (agencyPlan != null) {
            hasPlan = true;
            binding.etPlanName.setText(agencyPlan.getPlanName());
            // The price is cast to int, so the fraction is dropped: 12.9 shows as "12".
            binding.etBid.setText((int) agencyPlan.getPrice() + "");
            binding.etLimit.setText(agencyPlan.getLimitNum() + "");
            minAge = agencyPlan.getMinAge() + "";
            maxAge = agencyPlan.getMaxAge() + "";
            binding.tvLimitAge.setText(minAge + "-" + maxAge);
            minMoney = (int) agencyPlan.getMinMoney();
            maxMoney = (int) agencyPlan.getMaxMoney();
            // For example, minMoney 1 and maxMoney 20 produce "1万-20万".
            binding.tvLimitQuota.setText(minMoney + "万-" + maxMoney + "万");
            seedState = agencyPlan.getSeedState();
            minSeed = agencyPlan.getMinSeed();
            maxSeed = agencyPlan.getMaxSeed();
            if (seedState == 0) {
                binding.tvLimitSesame.setText("不限制");
            } else {
                // A maxSeed of 999 or more counts as open-ended. minSeed 650 shows "650以上" and any
                // other minimum shows "700以上". A bounded range such as 600 to 650 shows "600-650".
                if (maxSeed >= 999) {
                    if (minSeed == 650) {
                        binding.tvLimitSesame.setText("650以上");
                    } else {
                        binding.tvLimitSesame.setText("700以上");
                    }
                } else {
                    binding.tvLimitSesame.setText(minSeed + "-" + maxSeed);
                }
            }
            whiteFlowersState = agencyPlan.getWhiteFlowersState();
            if (whiteFlowersState == 0) {
                binding.tvLimitHuabei.setText("不限制");
                // With no 花呗/白条 limit, the selection block is hidden.
                binding.rlHuaBeiWhiteStrips.setVisibility(View.GONE);
            } else {
                if (whiteFlowersState == 1) {
                    binding.tvLimitHuabei.setText("满足其一");
                } else {
                    binding.tvLimitHuabei.setText("同时满足");
                }
                binding.rlHuaBeiWhiteStrips.setVisibility(View.VISIBLE);
            }
            ArrayList choosedHuaBei = new ArrayList();
            ArrayList choosedHuaBeiIds = new ArrayList();
            ArrayList choosedWhite = new ArrayList();
            ArrayList choosedWhiteIds = new ArrayList();
            // A stored id n reads huaWhiteList.get(n - 1). An id outside the array throws
            // IndexOutOfBoundsException, and a non-numeric piece throws NumberFormatException.
            List<String> huaWhiteList = LoginChecker.getStringArray(R.array.huaWhite);
            String whiteFlowers = agencyPlan.getWhiteFlowers();
            LogUtil.log("whiteFlowers = " + whiteFlowers);
            if (!StringUtils.isEmpty(whiteFlowers)) {
                // whiteFlowers "1,5" selects id 1 as a 花呗 item and id 5 as a 白条 item. Empty
                // pieces, as in "1,,5", are skipped.
                List<String> split = Arrays.asList(whiteFlowers.split(","));
                for (String index : split) {
                    if (!TextUtils.isEmpty(index)) {
                        int indexPostion = Integer.valueOf(index);
                        // ids 1-3 are 花呗, the rest 白条
                        if (indexPostion < 4) {
                            choosedHuaBei.add(huaWhiteList.get(indexPostion - 1));
                            choosedHuaBeiIds.add(indexPostion + "");
                        } else {
                            choosedWhite.add(huaWhiteList.get(indexPostion - 1));
                            choosedWhiteIds.add(indexPostion + "");
                        }
                    }
                }
            }
            LogUtil.log("choosedHuaBei =" + choosedHuaBei + "，choosedHuaBeiIds =" + choosedHuaBeiIds);
            LogUtil.log("choosedWhite =" + choosedWhite + "，choosedWhiteIds =" + choosedWhiteIds);

            // Both adapters now receive the mode text the plan has just set, not the layout
            // default used earlier.
            huaBeiAdapter.setSelectedValues(binding.tvLimitHuabei.getText().toString(), choosedHuaBei, choosedHuaBeiIds);
            whiteStripsAdapter.setSelectedValues(binding.tvLimitHuabei.getText().toString(), choosedWhite, choosedWhiteIds);

            ArrayList choosedCondition = new ArrayList();
            ArrayList choosedConditionIds = new ArrayList();
            ArrayList choosedConditionOther = new ArrayList();
            ArrayList choosedConditionOtherIds = new ArrayList();
            condState = agencyPlan.getCondState();
            if (condState == 0) {
                binding.tvLimitCondition.setText("不限制");
                // With no condition limit, the condition block is hidden.
                binding.llCondition.setVisibility(View.GONE);
            } else {
                if (condState == 1) {
                    binding.tvLimitCondition.setText("满足其一");
                } else {
                    binding.tvLimitCondition.setText("同时满足");
                }
                binding.llCondition.setVisibility(View.VISIBLE);
            }
            // Indexed from R.array.condition, so id 13 reads position 12.
            List<String> conditionNames = LoginChecker.getStringArray(R.array.condition);
            String cond = agencyPlan.getCond();
            LogUtil.log("cond = " + cond);
            if (!StringUtils.isEmpty(cond)) {
                List<String> split = Arrays.asList(cond.split(","));
                for (String index : split) {
                    if (!TextUtils.isEmpty(index)) {
                        int indexPostion = Integer.valueOf(index);
                        // The label is looked up before the ids are split into two groups, so an
                        // out-of-range id throws whichever group it would join. cond "2,13" puts
                        // id 2 in the main list and id 13 in the other list.
                        String condition = conditionNames.get(indexPostion - 1);
                        // ids above 12 belong to the other conditions
                        if (indexPostion > 12) {
                            choosedConditionOther.add(condition);
                            choosedConditionOtherIds.add(indexPostion + "");
                        } else {
                            choosedCondition.add(condition);
                            choosedConditionIds.add(indexPostion + "");
                        }
                    }
                }
            }
            LogUtil.log("choosedConditon =" + choosedCondition + "，choosedConditonIds =" + choosedConditionIds);
            LogUtil.log("choosedConditonOther =" + choosedConditionOther + "，choosedConditonOtherIds =" + choosedConditionOtherIds);
            // The main condition adapter is updated through its public fields. Clearing first
            // drops any earlier selection, and notifyDataSetChanged redraws the list with the new
            // one.
            conditionAdapter.filterMode = binding.tvLimitCondition.getText().toString();
            conditionAdapter.selectedValues.clear();
            conditionAdapter.selectedValues.addAll(choosedCondition);
            conditionAdapter.selectedIds.clear();
            conditionAdapter.selectedIds.addAll(choosedConditionIds);
            conditionAdapter.notifyDataSetChanged();
            otherConditionAdapter.setSelectedValues(binding.tvLimitCondition.getText().toString(), choosedConditionOther, choosedConditionOtherIds);
            // Only the value 1 turns the weekday schedule on and shows its start and end times.
            // Any other value shows "不要量" and hides the time row. Saturday and Sunday below follow
            // the same rule.
            if (agencyPlan.getAutoOnline() == 1) {
                binding.cbWeekday.setChecked(true);
                binding.tvWeekday.setText("要量");
                binding.llWeekdayTime.setVisibility(View.VISIBLE);
                binding.tvStartWeekday.setText(agencyPlan.getAutoOnlineTime());
                binding.tvEndWeekday.setText(agencyPlan.getAutoOfflineTime());
            } else {
                binding.cbWeekday.setChecked(false);
                binding.tvWeekday.setText("不要量");
                binding.llWeekdayTime.setVisibility(View.GONE);
            }
            if (agencyPlan.getAutoOnlineSatur() == 1) {
                binding.cbSaturday.setChecked(true);
                binding.tvSaturday.setText("要量");
                binding.llSaturdayTime.setVisibility(View.VISIBLE);
                binding.tvStartSaturday.setText(agencyPlan.getAutoOnlineTimeSatur());
                binding.tvEndSaturday.setText(agencyPlan.getAutoOfflineTimeSatur());
            } else {
                binding.cbSaturday.setChecked(false);
                binding.tvSaturday.setText("不要量");
                binding.llSaturdayTime.setVisibility(View.GONE);
            }
            if (agencyPlan.getAutoOnlineSun() == 1) {
                binding.cbSunday.setChecked(true);
                binding.tvSunday.setText("要量");
                binding.llSundayTime.setVisibility(View.VISIBLE);
                binding.tvStartSunday.setText(agencyPlan.getAutoOnlineTimeSun());
                binding.tvEndSunday.setText(agencyPlan.getAutoOfflineTimeSun());
            } else {
                binding.cbSunday.setChecked(false);
                binding.tvSunday.setText("不要量");
                binding.llSundayTime.setVisibility(View.GONE);
            }
        } else {
            // Create mode leaves every form field at its default.
            hasPlan = false;
        }
    }

    @Override
    public final void initData() {
        // Ages 18 to 70 give 53 entries.
        for (int i = 18; i <= 70; i++) {
            ageList.add(i + "");
        }
        // for every minimum age, the maximum ages that can follow it
        for (int x = 0; x < ageList.size(); x++) {
            ArrayList<String> out = new ArrayList<>();
            for (int y = x + 1; y < ageList.size(); y++) {
                out.add(ageList.get(y));
            }
            // ageSubLists gets one entry for every age, so the entry for 18 lists 19 to 70 and the
            // entry for 70 is empty.
            ageSubLists.add(out);
        }
        // 70 is dropped from the first column because no larger maximum can follow it. That leaves
        // 52 minimum ages, each at the same index as its list in ageSubLists.
        ageList.remove(ageList.size() - 1);
        // Quotas 1万 to 50万 follow the same scheme: picking "5万" offers "6万" to "50万", and "50万" is
        // removed from the first column.
        for (int i = 1; i <= 50; i++) {
            quotaList.add(i + "万");
        }
        for (int x = 0; x < quotaList.size(); x++) {
            ArrayList<String> out = new ArrayList<>();
            for (int y = x + 1; y < quotaList.size(); y++) {
                out.add(quotaList.get(y));
            }
            quotaSubLists.add(out);
        }
        quotaList.remove(quotaList.size() - 1);
        // Both fields are replaced with the lists returned for the resource arrays.
        sesameList = LoginChecker.getStringArray(R.array.sesame);
        conditionLimitList = LoginChecker.getStringArray(R.array.conditionLimit);
    }

    @Override
    public final void initListener() {
        // Each code is read only together with its listener class. For example,
        // PlanActionClickListener 0 is the back button, while PlanDialogClickListener 0 is the
        // Saturday start time.
        binding.title.llBack.setOnClickListener(new PlanActionClickListener(this, 0));
        binding.title.llRight.setOnClickListener(new PlanDialogClickListener(this, 4));
        binding.tvExpandFold.setOnClickListener(new PlanActionClickListener(this, 5));
        binding.llLimitAge.setOnClickListener(new PlanDialogClickListener(this, 5));
        binding.llLimitQuota.setOnClickListener(new PlanActionClickListener(this, 6));
        binding.llLimitSesame.setOnClickListener(new PlanDialogClickListener(this, 6));
        binding.llHuabeiWhitestrips.setOnClickListener(new PlanActionClickListener(this, 7));
        binding.llOtherConditions.setOnClickListener(new PlanDialogClickListener(this, 7));
        binding.tvStartWeekday.setOnClickListener(new PlanActionClickListener(this, 8));
        binding.tvEndWeekday.setOnClickListener(new PlanDialogClickListener(this, 8));
        binding.tvStartSaturday.setOnClickListener(new PlanDialogClickListener(this, 0));
        binding.tvEndSaturday.setOnClickListener(new PlanActionClickListener(this, 1));
        binding.tvStartSunday.setOnClickListener(new PlanDialogClickListener(this, 1));
        binding.tvEndSunday.setOnClickListener(new PlanActionClickListener(this, 2));
        binding.cbWeekday.setOnClickListener(new PlanDialogClickListener(this, 2));
        binding.cbSaturday.setOnClickListener(new PlanActionClickListener(this, 3));
        binding.cbSunday.setOnClickListener(new PlanDialogClickListener(this, 3));
        binding.stvConfirm.setOnClickListener(new PlanActionClickListener(this, 4));
    }

    @Override
    public final void observeResults() {
        // Passing this as the LifecycleOwner means updates arrive only while the activity is
        // active, and the observers are removed when it is destroyed.
        viewModel.cityPrice.observe(this, new LiveDataObserver(this, 0));
        viewModel.loadingState.observe(this, new ActivityObserver(this, 0));
    }
}

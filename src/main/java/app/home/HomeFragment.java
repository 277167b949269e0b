/*
 * Home screen fragment showing star rating scores, apply and call statistics for a chosen date
 * range, and a paged plan list. Its listeners and observers in this package read and write its
 * public fields directly: tabs set dateRange before each score load, the plan observer sets
 * planList and pageCount, and showPage slices planList by pageIndex. Each showLoading call is
 * undone when the star result arrives.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kuailaizhanye.ad.R;
import com.quick.business.constant.AppConstant;
import com.quick.business.constant.MyEvents;
import com.quick.business.databinding.FragmentHomeBinding;
import com.quick.business.ui.home.bean.HomePlanBean;

import adapter.RebateAdapter;
import adapter.StarRatingAdapter;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;
import app.base.BaseFragment;
import app.camera.CallbackDispatcher;
import app.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页UI：star评级/数据统计/计划列表
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * Date range passed to loadScore: 0 today, 1 yesterday, 2 week, 3 month, as set by the tab
     * listeners.
     */
    public int dateRange = 0;// 时间范围

    public List<HomePlanBean> planList = new ArrayList<>();


    public int pageIndex = 1;
    public int pageCount;
    public int pageSize = 5;

    public StarRatingAdapter starRatingAdapter;
    public RebateAdapter planAdapter;


    @Override
    public final void bindListeners() {
        // Click types are split between two listener classes, so the same number means different
        // actions in each; for example, type 1 is the today tab in HomeActionClickListener and the
        // yesterday tab in HomeClickListener.
        binding.ivBanner.setOnClickListener(new HomeActionClickListener(this, 0));
        binding.flMessageCenter.setOnClickListener(new HomeClickListener(this, 0));
        binding.stvDataToday.setOnClickListener(new HomeActionClickListener(this, 1));
        binding.stvDataYestoday.setOnClickListener(new HomeClickListener(this, 1));
        binding.stvDataWeek.setOnClickListener(new HomeActionClickListener(this, 2));
        binding.stvDataMonth.setOnClickListener(new HomeClickListener(this, 2));
        binding.tvPlanDetail.setOnClickListener(new HomeActionClickListener(this, 3));
        binding.stvCreatePlan.setOnClickListener(new HomeClickListener(this, 3));
        binding.stvLoadMore.setOnClickListener(new HomeActionClickListener(this, 4));
        binding.smartRefresh.setOnRefreshListener(new CallbackDispatcher(this, 10));


        // Bus events feed the same observers as the view model: plan-list updates reload plans and
        // score, while user-info, message-count and all-message events reload agency info, the
        // first two only when the value is true and all-message on any value.
        LiveEventBus.get(MyEvents.UPDATE_PLAN_LIST, Boolean.class).observe(this, new HomeDataObserver(this, 2));
        LiveEventBus.get(MyEvents.UPDATE_USER_INFO, Boolean.class).observe(this, new HomeUpdateObserver(this, 1));
        LiveEventBus.get(MyEvents.UPDATE_MESSAGE_COUNT, Boolean.class).observe(this, new HomeDataObserver(this, 3));
        LiveEventBus.get(MyEvents.UPDATE_ALL_MESSAGE, Integer.class).observe(this, new HomeUpdateObserver(this, 2));


    }

    @Override
    public final void initView() {
        statusBar.titleBar(binding.llTitle).init();

        starRatingAdapter = new StarRatingAdapter();
        binding.rvStarRating.setAdapter(starRatingAdapter);
        planAdapter = new RebateAdapter(0);
        binding.rvPlan.setAdapter(planAdapter);

        com.bumptech.glide.Glide.with(this).asGif().load(AppConstant.URL_GIF_LOADING).into(binding.ivLoading);
    }

    /**
     * 设置标签样式
     */
    public final void setTabStyle(ShapeTextView stv, int bgColor, int txtColor) {
        ShapeDrawableBuilder shapeDrawableBuilder = stv.getShapeDrawableBuilder();
        shapeDrawableBuilder.solidColor = getContext().getColor(bgColor);
        shapeDrawableBuilder.gradientColors = null;
        shapeDrawableBuilder.apply();
        TextColorBuilder textColorBuilder = stv.getTextColorBuilder();
        textColorBuilder.textColor = getContext().getColor(txtColor);
        textColorBuilder.apply();
    }

    @Override
    public final void loadData() {
        // Agency info and plans load without the loading view; only the score request is paired
        // with showLoading, whose view is hidden when the star result arrives.
        viewModel.loadAgencyInfo();
        showLoading();
        viewModel.loadScore(dateRange);
        viewModel.loadPlans();
    }

    @Override
    public final void observeViewModel() {


        // 监听数据变化
        viewModel.agencyInfo.observe(this, new HomeDataObserver(this, 0));
        viewModel.homeStar.observe(this, new HomeUpdateObserver(this, 0));
        viewModel.planList.observe(this, new HomeDataObserver(this, 1));

    }


    /**
     * 重置标签样式为默认样式
     */
    public final void resetTabStyles() {
        setTabStyle(binding.stvDataToday, R.color.colorF5F5F5, R.color.color333333);
        setTabStyle(binding.stvDataYestoday, R.color.colorF5F5F5, R.color.color333333);
        setTabStyle(binding.stvDataWeek, R.color.colorF5F5F5, R.color.color333333);
        setTabStyle(binding.stvDataMonth, R.color.colorF5F5F5, R.color.color333333);
    }


    public final void showPage(int pageIndex) {
        // Shows the whole list once pageIndex reaches pageCount and hides load-more; otherwise it
        // shows pageIndex * pageSize items, e.g. page 2 of 12 plans lists 10 with load-more still
        // visible.
        if (pageIndex >= pageCount) {
            planAdapter.setList(planList);
            binding.stvLoadMore.setVisibility(View.GONE);
        } else {
            planAdapter.setList(planList.subList(0, pageIndex * pageSize));
            binding.stvLoadMore.setVisibility(View.VISIBLE);
        }
    }

    public final void showLoading() {
        binding.ivLoading.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the star data's space in the layout while the loading
        // view shows.
        binding.llStarData.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置统计数据的变化值
     */
    public final void setRangeText(TextView tv, int amount) {

        // Zero shows "+0" with no icon, a positive change such as 5 shows "+5" with the up icon,
        // and a negative one such as -3 shows "-3" using the number's own sign with the down icon;
        // each case has its own text color.
        if (amount == 0) {
            tv.setTextColor(getContext().getColor(R.color.color757889));
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            tv.setText("+" + amount);
        } else if (amount > 0) {
            tv.setTextColor(getContext().getColor(R.color.colorFF3500));
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_ups, 0);
            tv.setText("+" + amount);
        } else if (amount < 0) {
            tv.setTextColor(getContext().getColor(R.color.color00B377));
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downs, 0);
            tv.setText("" + amount);
        }
    }

}

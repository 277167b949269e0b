/*
 * Exposes home screen data as LiveData fields: agency parameters, the plan list, plan details for
 * an optional time window, and a performance score by type. Each load method subscribes an
 * apiService call through BaseViewModel.setSubscribe with a BaseResultObserver. Its onNext passes
 * the response to handleResponse first and posts the data only when the code is 200. Any other
 * code leaves the previous value in place. setValue requires onNext to arrive on the main thread.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.quick.business.base.BaseResponse;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.certification.bean.AgencyParamsBean;
import com.quick.business.ui.home.bean.HomePlanBean;
import com.quick.business.ui.home.bean.HomePlanDetailBean;
import com.quick.business.ui.home.bean.HomeStarBean;

import java.util.HashMap;
import java.util.List;

import observer.BaseResultObserver;

public final class HomeViewModel extends BaseViewModel {

    /**
     * Null until the first 200 response for agency parameters arrives.
     */
    public MutableLiveData<AgencyParamsBean> agencyInfo = new MutableLiveData<>();

    public MutableLiveData<HomeStarBean> homeStar = new MutableLiveData<>();

    public MutableLiveData<List<HomePlanBean>> planList = new MutableLiveData<>();

    public MutableLiveData<List<HomePlanDetailBean>> planDetailList = new MutableLiveData<>();


    /********************************************** 加载代办机构参数设置 ************************************************************/

    public void loadAgencyInfo() {
        BaseViewModel.setSubscribe(apiService.getAgencyInfo(), new BaseResultObserver<BaseResponse<AgencyParamsBean>>() {
            @Override
            public void onNext(BaseResponse<AgencyParamsBean> response) {
                // handleResponse runs for every response, non-200 ones included, before the code
                // check.
                super.handleResponse(response);
                // Only code 200 updates the LiveData, and a 200 response with null data still
                // posts null.
                if (response.getCode() == 200) {
                    agencyInfo.setValue(response.getData());
                }
            }
        });
    }

    /********************************************** 加载方案 ************************************************************/

    public void loadPlans() {
        BaseViewModel.setSubscribe(apiService.getPlanData(), new BaseResultObserver<BaseResponse<List<HomePlanBean>>>() {
            @Override
            public void onNext(BaseResponse<List<HomePlanBean>> response) {
                super.handleResponse(response);
                if (response.getCode() == 200) {
                    planList.setValue(response.getData());
                }
            }
        });
    }

    /********************************************** 加载方案明细 ************************************************************/

    public void loadPlanDetails(String startTime,String endTime) {
        // Only bounds that are neither null nor empty are sent. For example, an empty startTime
        // with a non-empty endTime sends a map holding only endTime, and two empty bounds send an
        // empty map.
        HashMap<String,Object> map=new HashMap<>();
        if(!TextUtils.isEmpty(startTime))map.put("startTime",startTime);
        if(!TextUtils.isEmpty(endTime))map.put("endTime",endTime);
        BaseViewModel.setSubscribe(apiService.getPlanDetailList(map), new BaseResultObserver<BaseResponse<List<HomePlanDetailBean>>>() {
            @Override
            public void onNext(BaseResponse<List<HomePlanDetailBean>> response) {
                super.handleResponse(response);
                if (response.getCode() == 200) {
                    planDetailList.setValue(response.getData());
                }
            }
        });
    }


    /********************************************** 绩效评分 ************************************************************/

    public void loadScore(int type) {
        // type is passed to getScoreData unchanged, and each result replaces homeStar.
        BaseViewModel.setSubscribe(apiService.getScoreData(type), new BaseResultObserver<BaseResponse<HomeStarBean>>() {
            @Override
            public void onNext(BaseResponse<HomeStarBean> response) {
                super.handleResponse(response);
                if (response.getCode() == 200) {
                    homeStar.setValue(response.getData());
                }
            }
        });
    }

}

/*
 * Holds the LiveData that the advertising screens observe, and fills part of it from network
 * calls. Each load method builds its request and hands the call, with an anonymous observer, to
 * setSubscribe. That observer passes the response through handleResponse and then writes a
 * LiveData only on code 200; switchPlanState writes true or false on either outcome. The flags,
 * agencyParams, agencyPlan and loadingState are written instead by the observer classes in this
 * package, which take this view model in their constructors. The methods return nothing, so
 * callers read every result by observing the fields.
 */
package advertise.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.quick.business.base.BaseResponse;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;
import com.quick.business.ui.advertise.bean.CityPriceBean;
import com.quick.business.ui.advertise.bean.DataDetailBean;
import com.quick.business.ui.advertise.bean.PlanBean;
import com.quick.business.ui.advertise.bean.StarDetailBean;
import com.quick.business.ui.certification.bean.AgencyParamsBean;

import viewmodel.ObservableLiveData;

import observer.BaseResultObserver;

import java.util.HashMap;

public final class AdvertiseViewModel extends BaseViewModel {
    /**
     * Takes the data of a successful plan list response; keeps its last value on any other code.
     */
    public MutableLiveData<PlanBean> planData = new MutableLiveData<>();
    public ObservableLiveData<Boolean> loadingState = new ObservableLiveData<>();
    public MutableLiveData<CityPriceBean> cityPrice = new MutableLiveData<>();
    /**
     * dataFlag, extraFlag, statusFlag, stateFlag and confirmFlag are written by the observer
     * classes of matching names: true on code 200, false otherwise.
     */
    public MutableLiveData<Boolean> dataFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> extraFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> statusFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> stateFlag = new MutableLiveData<>();
    public MutableLiveData<AgencyParamsBean> agencyParams = new MutableLiveData<>();
    public MutableLiveData<Boolean> confirmFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> switchResult = new MutableLiveData<>();
    public MutableLiveData<AgencyPlanBean> agencyPlan = new MutableLiveData<>();
    /**
     * dataDetail and starDetail keep the whole response wrapper, not just its data, so observers
     * get the code and the page contents together.
     */
    public MutableLiveData<BaseResponse<DataDetailBean>> dataDetail = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<StarDetailBean>> starDetail = new MutableLiveData<>();

    /**
     * A non-200 response leaves planData unchanged, so observers see no new value.
     */
    public final void loadPlan() {
        setSubscribe(apiService.getAdvertiseList(), new BaseResultObserver() {
            @Override
            public void onNext(Object value) {
                BaseResponse baseResponse = (BaseResponse) value;
                // The base handling runs before the code check, so it sees every response, failed
                // ones included.
                super.handleResponse(baseResponse);
                if (baseResponse.getCode() == 200) {
                    planData.setValue((PlanBean) baseResponse.getData());
                }
            }
        });
    }

   
    public final void loadCityPrice() {
        setSubscribe(apiService.getCurrentPrice(), new BaseResultObserver() {
            @Override
            public void onNext(Object value) {
                BaseResponse baseResponse = (BaseResponse) value;
                super.handleResponse(baseResponse);
                if (baseResponse.getCode() == 200) {
                    cityPrice.setValue((CityPriceBean) baseResponse.getData());
                }
            }
        });
    }

    
    /**
     * Sends id and the paging values in one map; for example id 7, page 2, size 20 gives {id=7,
     * pageIdx=2, pageSize=20}. Each successful page replaces the previous dataDetail value rather
     * than adding to it.
     */
    public final void loadDataDetail(int id, int pageIdx, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pageIdx", pageIdx);
        params.put("pageSize", pageSize);
        setSubscribe(apiService.getDataDetail(params), new BaseResultObserver() {
            @Override
            public void onNext(Object value) {
                BaseResponse dataDetailBeanBaseResponse = (BaseResponse) value;
                super.handleResponse(dataDetailBeanBaseResponse);
                if (dataDetailBeanBaseResponse.getCode() == 200) {
                    dataDetail.setValue(dataDetailBeanBaseResponse);
                }
            }
        });
    }

    
    /**
     * Same paging request as loadDataDetail, sent to the star detail call; each successful page
     * replaces starDetail.
     */
    public final void loadStarDetail(int id, int pageIdx, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pageIdx", pageIdx);
        params.put("pageSize", pageSize);
        setSubscribe(apiService.getStarDetail(params), new BaseResultObserver() {
            @Override
            public void onNext(Object value) {
                BaseResponse starDetailBeanBaseResponse = (BaseResponse) value;
                super.handleResponse(starDetailBeanBaseResponse);
                if (starDetailBeanBaseResponse.getCode() == 200) {
                    starDetail.setValue(starDetailBeanBaseResponse);
                }
            }
        });
    }

 
    /**
     * Unlike the load methods, posts a value for every response that reaches onNext: true for code
     * 200 and false for any other code, so observers hear of both outcomes.
     */
    public final void switchPlanState(int id, int state, int warnState) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("state", state);
        params.put("warnState", warnState);
        setSubscribe(apiService.switchPlan(params), new BaseResultObserver() {
            @Override
            public void onNext(Object value) {
                BaseResponse stringBaseResponse = (BaseResponse) value;
                super.handleResponse(stringBaseResponse);
                if (stringBaseResponse.getCode() == 200) {
                    switchResult.setValue(true);
                } else {
                    switchResult.setValue(false);
                }
            }
        });
    }
}

/*
 * Each load method builds its request and passes the service call, with an anonymous
 * BaseResultObserver, to setSubscribe. Each observer's onNext calls handleResponse and then
 * publishes into one LiveData field. Detail and call results are published only on code 200, while
 * follow-up pages are published for every code. Publishing uses setValue, so onNext must run on
 * the main thread.
 */
package com.quick.business.ui.client.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.quick.business.base.BaseResponse;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.client.bean.ClientBean;
import com.quick.business.ui.client.bean.ClientDetailBean;
import com.quick.business.ui.client.bean.FilterBean;
import com.quick.business.ui.client.bean.FollowUpBean;

import java.util.HashMap;
import java.util.List;

import observer.BaseResultObserver;

/**
 * State of the client screens: the lists of one client tab, one client's detail and follow-up
 * records, and the results of collecting, dialling and adding a record. Each screen gets its own
 * instance, so the three list tabs never share their lists.
 */
public class ClientViewModel extends BaseViewModel {
    /**
     * Set on code 200 by loadClientDetail.
     */
    public MutableLiveData<ClientDetailBean> clientDetail = new MutableLiveData<>();
    /**
     * Filter chips, set on code 200 by LabelListObserver, StarListObserver and PlanListObserver.
     */
    public MutableLiveData<List<FilterBean>> labelList = new MutableLiveData<>();
    public MutableLiveData<List<FilterBean>> starList = new MutableLiveData<>();
    public MutableLiveData<List<FilterBean>> planList = new MutableLiveData<>();
    /**
     * Every client page response, whatever its code, so the observer always stops the refresh.
     */
    public MutableLiveData<BaseResponse<ClientBean>> clientList = new MutableLiveData<>();
    /**
     * True once a call was recorded.
     */
    public MutableLiveData<Boolean> callRecorded = new MutableLiveData<>();
    /**
     * Every follow-up page response, whatever its code.
     */
    public MutableLiveData<BaseResponse<FollowUpBean>> followUpList = new MutableLiveData<>();
    /**
     * True once a follow-up record was added (AddFollowUpCallback).
     */
    public MutableLiveData<Boolean> addRecordResult = new MutableLiveData<>();
    /**
     * True once the collect state was changed (CollectObserver).
     */
    public MutableLiveData<Boolean> collectResult = new MutableLiveData<>();

    /**
     * Replaces clientDetail only on success; a failed load leaves the previous detail in place.
     */
    public final void loadClientDetail(int id) {
        setSubscribe(apiService.getClientDetail(id), new BaseResultObserver<BaseResponse<ClientDetailBean>>() {
            @Override
            public void onNext(BaseResponse<ClientDetailBean> response) {
                super.handleResponse(response);
                if (response.getCode() == 200) {
                    clientDetail.setValue(response.getData());
                }
            }
        });
    }

    /**
     * One page of the follow-up records of client userId.
     */
    public final void loadRecords(int pageIdx, int pageSize, int userId) {
        // For example, pageIdx 2, pageSize 10 and userId 7 send {pageIdx=2, pageSize=10,
        // userId=7}; a HashMap keeps no fixed key order.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIdx", pageIdx);
        map.put("pageSize", pageSize);
        map.put("userId", userId);
        setSubscribe(apiService.getFollowUpList(map), new BaseResultObserver<BaseResponse<FollowUpBean>>() {
            @Override
            public void onNext(BaseResponse<FollowUpBean> response) {
                super.handleResponse(response);
                // Published for every code, so observers must check getCode before using getData.
                followUpList.setValue(response);
            }
        });
    }

    /**
     * Marks client userId as called.
     */
    public final void recordCall(int userId) {
        // Sends only userId; the data of the reply is never read.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        setSubscribe(apiService.updateCall(map), new BaseResultObserver<BaseResponse<Object>>() {
            @Override
            public void onNext(BaseResponse<Object> response) {
                super.handleResponse(response);
                if (response.getCode() == 200) {
                    // Only true is ever published; a failed call leaves callRecorded as it was.
                    callRecorded.setValue(true);
                }
            }
        });
    }
}

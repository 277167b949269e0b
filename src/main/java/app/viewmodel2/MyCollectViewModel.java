/*
 * Backs the collected-leads screen. loadCollects fetches one page by index and size and forwards
 * the whole response, and collect saves a collect or uncollect toggle for one lead. Each request
 * hands its observer to setSubscribe, and results reach the screen only through the two live data
 * fields.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.mine.bean.CollectBean;

import java.util.HashMap;

import observer.BaseResultObserver;
import viewmodel.ObservableLiveData;

/**
 * Collected leads. collects carries each page's whole response, so the screen can end its refresh
 * on any code; collectSaved is true once a collect toggle is saved.
 */
public final class MyCollectViewModel extends BaseViewModel {
    public ObservableLiveData<BaseResponse<CollectBean>> collects = new ObservableLiveData<>();
    public ObservableLiveData<Boolean> collectSaved = new ObservableLiveData<>();

    public MyCollectViewModel() {
    }

    public final void loadCollects(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        // The page number and size are sent as passed; nothing here checks for zero or negative
        // values.
        map.put("pageIdx", page);
        map.put("pageSize", pageSize);
        BaseViewModel.setSubscribe(this.apiService.getCollectList(map), new BaseResultObserver() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                super.handleResponse(response);
                // Published for every code, unlike in collect, so the screen decides what a failed
                // page means.
                MyCollectViewModel.this.collects.setValue(response);
            }
        });
    }

    /**
     * Saves collectState (1 collect, 0 uncollect) for the lead; on code 200 the item takes the new
     * state and collectSaved gets true.
     */
    public final void collect(CollectBean.RecordsDTO item, int collectState) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", item.getId());
        map.put("collectState", collectState);
        BaseViewModel.setSubscribe(this.apiService.collect(map), new BaseResultObserver() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                super.handleResponse(response);
                if (response.getCode() == 200) {
                    // The passed item is changed in place, so a list that holds it shows the new
                    // state without a reload.
                    item.setCollectState(collectState);
                    MyCollectViewModel.this.collectSaved.setValue(true);
                }
            }
        });
    }
}

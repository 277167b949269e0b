/*
 * LiveData for the mine screen: MineObserver sets mine and InviteRebateObserver sets inviteRebate,
 * each only when a response has code 200.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.mine.bean.InviteRebateBean;
import com.quick.business.ui.mine.bean.MineBean;

public final class MineViewModel extends BaseViewModel {
    public MutableLiveData<MineBean> mine = new MutableLiveData<>();
    public MutableLiveData<InviteRebateBean> inviteRebate = new MutableLiveData<>();

    public MineViewModel() {
    }
}

/*
 * Observes two kinds of value for the client detail screen, picked by the type code. Type 0
 * receives the client details and uses them to rebuild the two pager pages and copy the access and
 * collect state into the activity. It also fills the header text, draws the rating and shows or
 * hides the label. Any other type receives a refresh flag, and true makes the view model load the
 * details again for the same clientId.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.kuailaizhanye.ad.R;
import com.quick.business.ui.client.activity.ClientDetailActivity;
import com.quick.business.ui.client.bean.ClientDetailBean;
import com.quick.business.ui.client.adapter.ClientFragmentPagerAdapter;

import app.client.ClientDetailFragment;
import app.client.FollowUpRecordFragment;

import java.util.ArrayList;

public final class ClientDetailObserver implements Observer {
    /**
     * Type 0 casts the value to ClientDetailBean and any other type casts it to Boolean, so
     * pairing a type with the wrong value fails with ClassCastException.
     */
    public final int type;
    public final ClientDetailActivity activity;


    public ClientDetailObserver(ClientDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onChanged(Object o) { //读取客户数据
        switch (type) {
            case 0:
                final ClientDetailBean data = (ClientDetailBean) o;
                // A null bean leaves the screen as it was, old pages included.
                if (data == null) {
                    return;
                }
                final String phone = data.getPhone();
                // Both pages are added to the activity's fragments list in order: follow-up
                // records at index 0, client details at index 1.
                final ArrayList collection = activity.fragments;
                // A reload builds the two pages again, so the old ones are dropped first.
                collection.clear();
                final int clientId = activity.clientId;
                Bundle bundle = new Bundle();
                bundle.putInt("id", clientId);
                // Only the follow-up page receives the phone; both pages get the client id under
                // "id".
                bundle.putString("phone", phone);
                Fragment frag = new FollowUpRecordFragment();
                frag.setArguments(bundle);
                collection.add(frag);

                ArrayList detailCollection = activity.fragments;
                Bundle detailBundle = new Bundle();
                detailBundle.putInt("id", activity.clientId);
                Fragment detailFrag = new ClientDetailFragment();
                detailFrag.setArguments(detailBundle);
                detailCollection.add(detailFrag);

                //配置滑动组件
                activity.binding.viewPager.setAdapter(new ClientFragmentPagerAdapter(activity.getSupportFragmentManager(), activity.fragments));
                // The limit equals the page count, 2, so neither page is destroyed while swiping
                // between them.
                activity.binding.viewPager.setOffscreenPageLimit(activity.fragments.size());

                // Stored so that TabClickListener can refuse tab switches while it is 0.
                activity.infoAccessState = data.getInfoAccessState();

                activity.binding.tvName.setText(data.getUserName());
                activity.binding.tvBorrowMoney.setText("借款金额：" + data.getLoanMoney());
                activity.binding.tvAge.setText("年龄：" + data.getAge());
                activity.binding.tvAddress.setText("所在地区：" + data.getCity());
                activity.binding.tvApplyTime.setText("申请时间：" + data.getPushTime());

                // A collect state of 1 sets collected and shows the filled icon. Any other value
                // clears collected.
                activity.collectState = data.getCollectState();
                if (activity.collectState == 1) {
                    activity.collected = true;
                    activity.binding.title.ivRight.setImageResource(R.drawable.icon_collect);
                } else {
                    activity.collected = false;
                    activity.binding.title.ivRight.setImageResource(R.drawable.icon_uncollect);
                }

                String score = data.getScore();
                // Cleared first so a reload does not append to the stars drawn by a previous load.
                activity.binding.llStar.removeAllViews();
                // The score arrives as text: "0" shows the no-star icon, "1" to "5" draw that many
                // stars through addStars, and "-1" shows a not-rated note. Any other text leaves
                // the row empty.
                switch (score) {
                    case "0":
                        //无星
                        ImageView iv = new ImageView(activity);
                        iv.setImageResource(R.drawable.icon_star0_select);
                        activity.binding.llStar.addView(iv);
                        break;
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                        //1、2、3、4、5星
                        activity.addStars(Integer.parseInt(score), activity.binding.llStar);

                        break;
                    case "-1":
                        TextView tv = new TextView(activity);
                        tv.setText("该客户暂未评分");
                        tv.setTextSize(14);
                        tv.setTextColor(activity.getColor(R.color.color333333));
                        activity.binding.llStar.addView(tv);
                }

                //标签
                if (TextUtils.isEmpty(data.getLabel())) {
                    activity.binding.stvLabel.setVisibility(View.GONE);
                } else {
                    activity.binding.stvLabel.setVisibility(View.VISIBLE);
                }
                // The text is set even when the view is hidden, so it holds the latest label
                // either way.
                activity.binding.stvLabel.setText(data.getLabel());

                return;
            default:
                Boolean isRefresh = (Boolean) o;
                // Only true triggers a reload; false does nothing.
                if (isRefresh) {
                    activity.viewModel.loadClientDetail(activity.clientId);
                }
        }

    }


}

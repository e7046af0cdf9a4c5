/*
 * A BaseQuickAdapter over BayonetBean rows in the item_bayonet layout. The constructor stores the
 * context in the base class's mContext and hands it the list. convert writes getBaName(), then
 * getCaName() and getType() joined by one space, then the receive time into the row's text views.
 */
package app.list;

import android.content.Context;

import com.bratetra.patrol.entity.BayonetBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import uni.UNI9AFA6E4.R;

/**
 * Bayonet intrusion rows over the caller's own list, so changes to that list show after
 * notifyDataSetChanged.
 */
public class BayonetAdapter extends BaseQuickAdapter<BayonetBean, BaseViewHolder> {

    public BayonetAdapter(Context context, List<BayonetBean> beans) {
        super(R.layout.item_bayonet);
        mContext = context;
        setNewData(beans);
    }

    @Override
    protected void convert(BaseViewHolder helper, BayonetBean item) {
        helper.setText(R.id.tv_title, item.getBaName());
        helper.setText(R.id.tv_content, item.getCaName() + " " + item.getType());
        helper.setText(R.id.v_alarm_time, item.getReceiveTime());
    }
}

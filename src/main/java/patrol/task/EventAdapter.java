/*
 * Binds each locally stored event to an event_item row, showing its name, creation time and upload
 * state as "已上传" or "未上传".
 */
package patrol.task;

import com.bratetra.patrol.db.bean.Event;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import uni.UNI9AFA6E4.R;

public class EventAdapter extends BaseQuickAdapter<Event, BaseViewHolder> {

    public EventAdapter() {
        super(R.layout.event_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Event item) {
        helper.setText(R.id.v_name, item.getEventName());
        helper.setText(R.id.v_record_time, item.getCreateTime());
        helper.setText(R.id.v_upload_status, item.isUploaded() ? "已上传" : "未上传");
        helper.setGone(R.id.tv_even_upload, !item.isUploaded());
        // These three views report clicks through the adapter's item-child listener, which tells
        // them apart by view id.
        helper.addOnClickListener(R.id.iv_upload, R.id.tv_even_upload, R.id.v_delete);
    }
}

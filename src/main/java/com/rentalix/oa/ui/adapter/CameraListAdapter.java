/*
 * Lists CameraBean rows showing a name and a creation time, and hands the tapped row's whole bean
 * to the Listener given at construction.
 */
package com.rentalix.oa.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentalix.oa.bean.CameraBean;
import com.sygl.manager.R;

import java.util.List;

public class CameraListAdapter extends BaseQuickAdapter<CameraBean, BaseViewHolder> {
    private Context context;
    Drawable drawableLeft;

    private Listener approvalListener;

    public interface Listener {
        void folder(CameraBean cameraBean);
    }

    public CameraListAdapter(Context context, List<CameraBean> data, Listener approvalListener) {
        super(R.layout.item_camera, data);
        this.context = context;
        this.approvalListener = approvalListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraBean item) {
        helper
                .setText(R.id.tvName, item.getName())
                .setText(R.id.tvTime, item.getCreateTime());
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows; when no listener was given, taps do nothing.
        helper.itemView.setOnClickListener(v -> {
            if (approvalListener != null) {
                approvalListener.folder(item);
            }
        });
    }


}

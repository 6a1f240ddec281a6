/*
 * Lists FolderBean rows with a name and a creation time; tapping a row sends that folder's id and
 * name to the Listener given at construction.
 */
package com.rentalix.oa.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentalix.oa.bean.FolderBean;
import com.sygl.manager.R;

import java.util.List;

public class FolderListAdapter extends BaseQuickAdapter<FolderBean, BaseViewHolder> {
    private Context context;
    Drawable drawableLeft;

    private Listener approvalListener;

    public interface Listener {
        void folder(String id, String name);
    }

    public FolderListAdapter(Context context, List<FolderBean> data, Listener approvalListener) {
        super(R.layout.item_folder, data);
        this.context = context;
        this.approvalListener = approvalListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FolderBean item) {
        helper
                .setText(R.id.tvName, item.getName())
                .setText(R.id.tvTime, item.getCreateTime());
        // Set again on each bind so that a recycled row sends its current folder; when the
        // listener is null, taps do nothing.
        helper.itemView.setOnClickListener(v -> {
            if (approvalListener != null) {
                approvalListener.folder(item.getId(), item.getName());
            }
        });
    }


}

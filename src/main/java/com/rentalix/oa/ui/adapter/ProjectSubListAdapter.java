/*
 * Binds sub-project ProjectListBean rows: title, creation time, status, remarks, a permission
 * lock, a camera count and a document-package button. A tap on a row with hasChild "1" opens the
 * next level of sub-projects, and any other row opens its details. The camera and package buttons
 * show a no-permission toast when the lock is visible and otherwise call the Listener. The file
 * container is forced hidden at the end of each bind.
 */
package com.rentalix.oa.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvinix.mylibrary.utils.StringUtils;
import com.lorvinix.mylibrary.utils.ToastUtils;
import com.rentalix.oa.bean.ProjectListBean;
import com.sygl.manager.R;

import java.util.List;

public class ProjectSubListAdapter extends BaseQuickAdapter<ProjectListBean, BaseViewHolder> {
    private Context context;
    Drawable drawableLeft;

    private Listener approvalListener;

    public interface Listener {
        void subProject(String id, String projectName);

        void checkDetial(ProjectListBean bean);

        void camera(String id);

        void folder(String id, String name);
    }

    public ProjectSubListAdapter(Context context, List<ProjectListBean> data, Listener approvalListener) {
        super(R.layout.item_sub_project, data);
        this.context = context;
        this.approvalListener = approvalListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListBean item) {
        helper.
                setText(R.id.tvTitle, item.getName())
                .setText(R.id.tvTime, "时间:" + item.getCreateTime())
                .setText(R.id.tvStatus, "状态:" + item.getSpeedProgress())
                .setText(R.id.tvNote, "备注:" + item.getRemarks());
        TextView tvNext = helper.getView(R.id.tvNext);
        TextView tvPackage = helper.getView(R.id.tvPackage);
        TextView tvCamera = helper.getView(R.id.tvCamera);
        TextView tvCount = helper.getView(R.id.tvCount);
        LinearLayout llFile = helper.getView(R.id.llFile);
        ImageView ivLock = helper.getView(R.id.ivLock);
        RelativeLayout rlCamera = helper.getView(R.id.rlCamera);

        //是否有权限
        if (!StringUtils.isEmpty(item.getPermissionId())) {
            // An empty permission id shows the lock, and the lock's visibility is what the camera
            // and package click handlers later check.
            ivLock.setVisibility(View.GONE);
        } else {
            ivLock.setVisibility(View.VISIBLE);
        }

        // 相机

        if (StringUtils.isEmpty(item.getCameraNum()) || item.getCameraNum().equals("0")) {
            // An empty camera count or "0" hides the entry; a value like "2" shows it with that
            // text.
            rlCamera.setVisibility(View.GONE);
        } else {
            rlCamera.setVisibility(View.VISIBLE);
            // The count text is set only when the entry is visible, so a hidden recycled row may
            // still hold an earlier count.
            tvCount.setText(item.getCameraNum());
        }

        // 资料包
        if (StringUtils.isEmpty(item.getFolderNum()) || item.getFolderNum().equals("0")) {
            // The package button follows the same empty-or-"0" rule as the camera count.
            tvPackage.setVisibility(View.GONE);
        } else {
            tvPackage.setVisibility(View.VISIBLE);
        }

        // The container is hidden only when both the camera entry and the package button are
        // hidden.
        if (rlCamera.getVisibility() == View.GONE && tvPackage.getVisibility() == View.GONE) {
            llFile.setVisibility(View.GONE);
        } else {
            llFile.setVisibility(View.VISIBLE);
        }

        if (item.getHasChild().equals("1")) {
            // Hidden whether or not the item has children, so the tvNext handler below cannot be
            // reached by a tap.
            tvNext.setVisibility(View.GONE);
        } else {
            tvNext.setVisibility(View.GONE);
        }

        tvNext.setOnClickListener(v -> {
            if (approvalListener != null) {
                if (item.getHasChild().equals("1")) {
                    approvalListener.subProject(item.getId(), item.getName());
                } else {
                    ToastUtils.showShort("没有子项目");
                }
            }
        });
        // Children are checked by the string "1": a match opens the next sub-project level, and
        // anything else calls checkDetial with the whole bean.
        helper.itemView.setOnClickListener(v -> {
            if (approvalListener != null) {

                if (item.getHasChild().equals("1")) {
                    approvalListener.subProject(item.getId(), item.getName());
                } else {
                    approvalListener.checkDetial(item);
                }

            }
        });
        rlCamera.setOnClickListener(v -> {
            if (approvalListener != null) {
                // Reads the lock visibility set in this bind, so the check matches the item this
                // row shows.
                if (ivLock.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("没有查看权限");
                    return;
                }
                approvalListener.camera(item.getId());
            }
        });
        tvPackage.setOnClickListener(v -> {
            if (approvalListener != null) {
                // Uses the same lock check as the camera entry before sending the folder id and
                // name.
                if (ivLock.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("没有查看权限");
                    return;
                }
                approvalListener.folder(item.getId(), item.getName());
            }
        });
        // Runs last, so the file container stays hidden on every row no matter how the visibility
        // checks above turned out.
        llFile.setVisibility(View.GONE);

    }


}

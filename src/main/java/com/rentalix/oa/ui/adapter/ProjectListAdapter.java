/*
 * Binds top-level ProjectListBean rows: title, status, remarks, a lock icon based on the
 * permission id, a camera count and a document-package button. A row tap opens sub-projects when
 * hasChild is "1" and opens details otherwise. The camera and package buttons read the lock icon's
 * visibility to decide whether the user may open them. The file container is hidden again at the
 * end of every bind.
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

public class ProjectListAdapter extends BaseQuickAdapter<ProjectListBean, BaseViewHolder> {
    private Context context;
    Drawable drawableLeft;

    private Listener approvalListener;

    public interface Listener {
        void subProject(String id, String projectName);

        void checkDetial(ProjectListBean bean);

        void camera(String id);

        void folder(String id, String name);
    }

    public ProjectListAdapter(Context context, List<ProjectListBean> data, Listener approvalListener) {
        super(R.layout.item_project, data);
        this.context = context;
        this.approvalListener = approvalListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListBean item) {
        helper
                .setText(R.id.tvTitle, item.getName())
                .setText(R.id.tvStatus, "状态:" + item.getSpeedProgress())
                .setText(R.id.tvNote, "备注:" + item.getRemarks());

        TextView tvNext = helper.getView(R.id.tvNext);
        TextView tvPackage = helper.getView(R.id.tvPackage);
        TextView tvCamera = helper.getView(R.id.tvCamera);
        TextView tvCount = helper.getView(R.id.tvCount);
        LinearLayout llFile = helper.getView(R.id.llFile);
        ImageView ivLock = helper.getView(R.id.ivLock);
        RelativeLayout rlCamera = helper.getView(R.id.rlCamera);

        if (item.getHasChild().equals("1")) {
            // tvNext is hidden in both branches, so its click handler below is attached to a view
            // that is never shown.
            tvNext.setVisibility(View.GONE);
        } else {
            tvNext.setVisibility(View.GONE);
        }

        //是否有权限
        if (!StringUtils.isEmpty(item.getPermissionId())) {
            // A non-empty permission id hides the lock; an empty one shows it, and the camera and
            // package handlers treat a visible lock as no permission.
            ivLock.setVisibility(View.GONE);
        } else {
            ivLock.setVisibility(View.VISIBLE);
        }

        // 相机

        if (StringUtils.isEmpty(item.getCameraNum()) || item.getCameraNum().equals("0")) {
            // The counts arrive as strings: an empty value or "0" hides the camera entry, while
            // "3" shows it with 3 as the count text.
            rlCamera.setVisibility(View.GONE);
        } else {
            rlCamera.setVisibility(View.VISIBLE);
            tvCount.setText(item.getCameraNum());
        }

        // 资料包
        if (StringUtils.isEmpty(item.getFolderNum()) || item.getFolderNum().equals("0")) {
            // Uses the same rule as the camera count: an empty value or "0" hides the package
            // button.
            tvPackage.setVisibility(View.GONE);
        } else {
            tvPackage.setVisibility(View.VISIBLE);
        }

        // The container is hidden only when both of its children are hidden.
        if (rlCamera.getVisibility() == View.GONE && tvPackage.getVisibility() == View.GONE) {
            llFile.setVisibility(View.GONE);
        } else {
            llFile.setVisibility(View.VISIBLE);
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

        // Rows with children open the sub-project list by id and name; other rows pass the whole
        // bean to checkDetial.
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
                // The lock visibility was set earlier in this same bind, so the check reflects the
                // item currently shown in the row.
                if (ivLock.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("没有查看权限");
                    return;
                }
                approvalListener.camera(item.getId());
            }
        });

        tvPackage.setOnClickListener(v -> {
            if (approvalListener != null) {
                if (ivLock.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("没有查看权限");
                    return;
                }
                approvalListener.folder(item.getId(), item.getName());
            }
        });
        // Runs after the visibility computed above, so the file container ends hidden on every row
        // whatever the counts are.
        llFile.setVisibility(View.GONE);
    }


}

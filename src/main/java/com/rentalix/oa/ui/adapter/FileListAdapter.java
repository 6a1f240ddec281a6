/*
 * Lists FileBean rows with a name, a time and an icon picked from the file's extension. Image
 * files also get a thumbnail loaded from the server's static path. A tap passes the file name
 * taken from the URL, plus the item id, to the Listener.
 */
package com.rentalix.oa.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentalix.oa.bean.FileBean;
import com.rentalix.oa.mvvm.http.RetrofitClient;
import com.rentalix.oa.utils.ImgUtil;
import com.sygl.manager.R;

import java.util.List;

public class FileListAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    private Context context;
    Drawable drawableLeft;

    private Listener approvalListener;

    public interface Listener {
        void check(String path, String id);
    }

    public FileListAdapter(Context context, List<FileBean> data, Listener approvalListener) {
        super(R.layout.item_file, data);
        this.context = context;
        this.approvalListener = approvalListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        helper
                .setText(R.id.tvName, item.getName())
                .setText(R.id.tvTime, item.getCreateTime());
        ImageView imageView = helper.getView(R.id.ivTitle);

        // The extension is the text after the last dot, lowercased: "docs/Report.PDF" gives "pdf".
        // With no dot, lastIndexOf returns -1 and the whole URL is used, which normally matches no
        // branch and so gets the generic icon.
        String fileType = item.getFileUrl().substring((item.getFileUrl().lastIndexOf(".") + 1), item.getFileUrl().length()).toLowerCase();

        if (fileType.equals("m4a") || fileType.equals("mp3") || fileType.equals("mid") ||
                fileType.equals("xmf") || fileType.equals("ogg") || fileType.equals("wav")) {
            // Audio extensions share the video icon.
            imageView.setImageResource(R.mipmap.icon_video);
        } else if (fileType.equals("3gp") || fileType.equals("mp4")|| fileType.equals("mpg4")
                || fileType.equals("mpeg")|| fileType.equals("mpe") || fileType.equals("mpg")) {
            imageView.setImageResource(R.mipmap.icon_video);
        } else if (fileType.equals("jpg") || fileType.equals("gif") || fileType.equals("png") ||
                fileType.equals("jpeg") ||fileType.equals("bmp") ) {
            // The static icon is set first, so the row shows a placeholder while the thumbnail
            // loads.
            imageView.setImageResource(R.mipmap.icon_tupian);

            // The thumbnail URL is BASE_URL, then "sys/common/static/", then the stored file path.
            ImgUtil.loadThumbnail(context, RetrofitClient.BASE_URL + "sys/common/static/" + item.getFileUrl(), imageView, 0.001f);
        } else if (fileType.equals("ppt")) {
            imageView.setImageResource(R.mipmap.icon_ppt);
        } else if (fileType.equals("xls") || fileType.equals("xlsx")) {
            imageView.setImageResource(R.mipmap.icon_xlsx);
        } else if (fileType.equals("doc") || fileType.equals("docm") ||
                fileType.equals("dotx") || fileType.equals("dotm") ||
                fileType.equals("dot") || fileType.equals("docx")) {
            imageView.setImageResource(R.mipmap.icon_word);
        } else if (fileType.equals("pdf")) {
            imageView.setImageResource(R.mipmap.icon_pdf);
        } else {
            // Text and unknown extensions show the generic icon, so a recycled row keeps no earlier
            // image.
            imageView.setImageResource(R.mipmap.icon_other);

        }


        // The listener is set again on every bind so that a recycled row reports its current item.
        helper.itemView.setOnClickListener(v -> {
            if (approvalListener != null) {
                String name = item.getFileUrl();
                // Keeps only the part after the last slash: "upload/a/photo.jpg" gives
                // "photo.jpg"; a path with no slash is passed unchanged.
                name = item.getFileUrl().contains("/") ? item.getFileUrl().substring((item.getFileUrl().lastIndexOf("/") + 1), item.getFileUrl().length()) : name;
                approvalListener.check(name, item.getId());
            }
        });
    }


}

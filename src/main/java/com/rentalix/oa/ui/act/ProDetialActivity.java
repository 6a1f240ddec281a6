/*
 * Shows one project's details, taken from the parcelable "bean" extra: its name and creation time,
 * camera and folder rows that appear only when their counts are set and not "0", and its HTML
 * introduction rendered in a WebView. The introduction is wrapped in htmlHead/htmlTail, and a
 * regex pulls the image URLs out of that same wrapped HTML before loading. Once the page finishes,
 * an injected script gives every img element a click handler that calls back into
 * ImageJavascriptInterface with the element's index, which opens ImagePagerActivity over the
 * extracted URL list. The camera and folder rows open their screens only when the bean carries a
 * non-empty permission id.
 */
package com.rentalix.oa.ui.act;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvinix.mylibrary.base.BaseActivity;
import com.lorvinix.mylibrary.utils.StringUtils;
import com.lorvinix.mylibrary.utils.ToastUtils;
import com.rentalix.oa.bean.ProjectListBean;
import com.rentalix.oa.mvvm.AppViewModelFactory;
import com.rentalix.oaerror.databinding.ActProDetialBinding;
import com.sygl.manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProDetialActivity extends BaseActivity<ActProDetialBinding, ProDetialActViewModel> {

    private ProjectListBean mBean;
    /**
     * The inline CSS caps every element at 100% width and stretches images to full width with auto
     * height, so wide content fits the screen width without sideways scrolling.
     */
    private String htmlHead = "<!DOCTYPE html PUBLIC \"-//WAPFORUM//DTD XHTML Mobile 1.0//EN\" \"http://www.wapforum.org/DTD/xhtml-mobile10.dtd\">\n" +
            "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><style> div{max-width: 100% !important}" +
            " img{max-width: 100% !important; width:100% !important; height:auto !important;} *{max-width: 100% !important}</style></head><body>";
    private String htmlTail = "</body></html>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_pro_detial;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public ProDetialActViewModel initViewModel() {

        AppViewModelFactory instance = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, instance).get(ProDetialActViewModel.class);
    }



    public void init() {
        // Everything below dereferences mBean with no null check, so the caller must always supply
        // the "bean" extra.
        mBean = getIntent().getParcelableExtra("bean");

        setKeyListener(true);
        setNaviListener();
        setListener();
        binding.tvTitle.setText("项目详情");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvProName.setText(mBean.getName());
        binding.tvTime.setText("创建时间 " + mBean.getCreateTime());

        // A null, empty or "0" count hides the row. For example, a cameraNum of "3" shows the row
        // with the count 3 in the label.
        if (StringUtils.isEmpty(mBean.getCameraNum()) || mBean.getCameraNum().equals("0")) {
            binding.rlCamera.setVisibility(View.GONE);
        } else {
            binding.rlCamera.setVisibility(View.VISIBLE);
            binding.tvCamera.setText("实时监控摄像头(" + mBean.getCameraNum() + ")");
        }
        if (StringUtils.isEmpty(mBean.getFolderNum()) || mBean.getFolderNum().equals("0")) {
            binding.rlJia.setVisibility(View.GONE);
        } else {
            binding.rlJia.setVisibility(View.VISIBLE);
        }

        binding.rlCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-empty permission id allows navigation, whatever its value. An empty one
                // only shows a no-permission toast.
                if (!StringUtils.isEmpty(mBean.getPermissionId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("projectId", mBean.getId());
                    startActivity(CameraListActivity.class, bundle);
                }else {
                    ToastUtils.showShort("没有查看权限");
                }
            }
        });
        binding.rlJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(mBean.getPermissionId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("projectId", mBean.getId());
                    bundle.putString("name", mBean.getName());
                    startActivity(FolderListActivity.class, bundle);
                }else {
                    ToastUtils.showShort("没有查看权限");
                }
            }
        });
        // setMixedContentMode exists only from API 21 (Lollipop), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        // A fixed text zoom of 100 keeps the system font-size setting from rescaling the page
        // text.
        binding.webview.getSettings().setTextZoom(100);

        // The URLs are extracted from exactly the string that is loaded at the end of init, so the
        // list matches the page's img tags. If the introduction is null, the concatenation
        // contains the text "null", no tag matches, and an empty array results.
        String[] allImageStrs = returnImageUrlsFromHtml(htmlHead + mBean.getIntroduction() + htmlTail);
        // The name "imagelistener" must match the name passed to setWebImageClick, because the
        // injected script calls window.imagelistener.openImage.
        binding.webview.addJavascriptInterface(new ImageJavascriptInterface(this, allImageStrs), "imagelistener");
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Click handlers can only be attached after loading finishes, because the img
                // elements must already exist in the DOM.
                setWebImageClick(binding.webview, "imagelistener");
            }
        });
        // With no introduction, nothing is loaded and the WebView stays blank.
        if (mBean.getIntroduction() != null) {
            binding.webview.loadDataWithBaseURL(null, htmlHead + mBean.getIntroduction() + htmlTail, "text/html", "UTF-8", null);
        }

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.transparent)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)  //单独指定软键盘模式
                .fullScreen(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 利用正则表达式查找网页中的图片，并存储在ArrayList中
     *
     * @param data 网页html类型
     * @return 返回存储全部图片URL的数组
     */
    public static String[] returnImageUrlsFromHtml(String data) {
        // Group 1 is the optional opening quote. Group 2 is the src value, ending at an image
        // extension or a word boundary. For example, `<img src="a/b.png">` gives group 1 `"` and
        // group 2 `a/b.png`.
        List<String> imageSrcList = new ArrayList<String>();
        // 找出source标签中的全部内容
        Pattern pattern = Pattern
                .compile("<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>",
                        Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(data);
        while (matcher.find()) {
            String quote = matcher.group(1);
            // Without quotes, group 2 can run past the URL, since spaces are allowed in the
            // character class. For example, `<img src=a.jpg alt=x>` gives group 2 `a.jpg alt=x`,
            // and splitting on whitespace keeps `a.jpg`.
            String src = (quote == null || quote.trim().length() == 0) ? matcher.group(2).split("\\s+")[0] : matcher.group(2);
            imageSrcList.add(src);
        }
        // No match returns a zero-length array, never null.
        if (imageSrcList.size() == 0) {
            return new String[0];
        }
        return imageSrcList.toArray(new String[imageSrcList.size()]);
    }

    /**
     * 往WebView中注册点击方法，用js调用
     */
    public static void setWebImageClick(WebView view, String name) {
        // Each img element gets pos set to its index in document order. Its click passes its src
        // and that index to the Java object exposed under name.
        view.loadUrl("javascript:(function(){"
                + "var imgs=document.getElementsByTagName(\"img\");"
                + "for(var i=0;i<imgs.length;i++){"
                + "imgs[i].pos = i;"
                + "imgs[i].onclick=function(){"
                + "window." + name + ".openImage(this.src,this.pos);"
                + "}"
                + "}"
                + "})()");
    }

    /**
     * js image部分点击方法2
     */
    public class ImageJavascriptInterface {
        /**
         * This is the activity that created the interface. It is used to start the pager, so no
         * new-task flag is needed.
         */
        private Context context;
        private String[] imageUrls;

        public ImageJavascriptInterface(Context context, String[] imageUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
        }

        /**
         * The URL array is copied into an ArrayList and sent with the clicked element's DOM index
         * as "image_index". The pager therefore opens at the position of that img among all img
         * elements on the page.
         */
        @JavascriptInterface
        public void openImage(String curImageUrl, int pos) {
            ArrayList<String> allimageUrls = new ArrayList<String>();

            for (String i : imageUrls) {
                allimageUrls.add(i);
            }
            Intent intent = new Intent(context, ImagePagerActivity.class);
            intent.putExtra("image_urls", allimageUrls);
            intent.putExtra("image_index", pos);
            context.startActivity(intent);
        }
    }

    /**
     * js image部分点击方法1
     */
    public class MJavascriptInterface {
        private Context context;
        private String[] imageUrls;

        public MJavascriptInterface(Context context, String[] imageUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
        }

        @JavascriptInterface
        public void openImage(String img) {
            Intent intent = new Intent();
            intent.putExtra("imageUrls", imageUrls);
            intent.putExtra("curImageUrl", img);
        }
    }
}

/*
 * Shows a web page under a native title bar, with the title and URL taken from the launching
 * Intent. init reads the extras and configures the WebView. It then attaches a client that hides
 * the loading indicator and can copy the page's title into the title bar, registers a JavaScript
 * bridge, and only after that loads the page. The toolbar back arrow and the hardware Back key
 * both step back through web history before they close the screen. toUserTokenCallBack passes a
 * string into the page by calling its GetToken function on the UI thread, and onDestroy tears the
 * WebView down.
 */
package com.rentalix.oa.ui.act;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.ALog;
import com.rentalix.oa.BaseActivity;
import com.sygl.manager.R;

public class WebActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.llError)
    LinearLayout llError;


    /**
     * Sets only the title and url extras; without the titlefromh5 extra the screen keeps this
     * fixed title and never reads titles from the page.
     */
    public static void launch(Context context, String title, String url) {
        Intent it = new Intent(context, WebActivity.class);
        it.putExtra("title", title);
        it.putExtra("url", url);
        context.startActivity(it);
    }

    /**
     * The same view as the bound webview field, looked up again by id in init; every method here
     * uses this reference, and onDestroy sets it to null.
     */
    private WebView mWebView;

    private String title;
    private String url;
    private boolean getTitleFromH5 = false; //是否从H5获取标题
    /**
     * Stays null until the first onPageFinished, so onLoadResource cannot compare URLs before any
     * page has completed.
     */
    private String webHtmlUrl = null; //上一次页面加载完成时的URL

    @Override
    public void init() {
        // The loading indicator stays up until the client's onPageFinished calls hideLoading.
        showLoading();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        getTitleFromH5 = getIntent().getBooleanExtra("titlefromh5", false);
        ALog.d(url);
        tvTitle.setText(title);
        mWebView = findViewById(R.id.webview);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//HTTPS页面不加载HTTP资源
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebView.getSettings().setDomStorageEnabled(true);
        // JavaScript has to be on for the page's scripts, for the web_js bridge and for the
        // GetToken call from toUserTokenCallBack.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales the page to the screen width, and a
        // fixed text zoom of 100 stops the system font size from resizing page text.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setTextZoom(100);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                if (getTitleFromH5) {//如果要通过H5读取标题，则通过WebViewClient的回调获取
                    if (webHtmlUrl != null && view.getUrl() != null && !webHtmlUrl.equals(view.getUrl())) {//比对公共资源和主页面的URL来判断是解析的主页面，还是公共页面
                        // Titles longer than 10 characters are replaced with an empty string: a
                        // 4-character title is shown, but an 11-character one blanks the bar.
                        if (view.getTitle().length() > 10) {
                            setH5Title("");
                        } else {
                            setH5Title(view.getTitle());
                        }
                        return;
                    }
                    // This branch covers a null webHtmlUrl or a URL that matches the last finished
                    // page, and it applies the same 10-character rule; only a null view URL falls
                    // through to the default handling.
                    if (view.getUrl() != null) {
                        if (view.getTitle().length() > 10) {
                            setH5Title("");
                        } else {
                            setH5Title(view.getTitle());
                        }
                        return;
                    }
                }
                super.onLoadResource(view, url);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
                if (getTitleFromH5) {//如果要通过H5读取标题，则通过WebViewClient的回调获取
                    // Sets the title without the length limit, so a long title shows when the page
                    // finishes, but later resource loads can blank it again.
                    setH5Title(view.getTitle());
                }
                // Recorded after the title is set, so the next onLoadResource compares the current
                // URL against this finished page.
                webHtmlUrl = url;

            }
        });
        // Pages reach the bridge as the global web_js; only methods marked @JavascriptInterface
        // are callable from script.
        mWebView.addJavascriptInterface(new JSInterface(), "web_js");
        // Loaded last, so the first page already has the settings, the client and the bridge.
        loadWeb();
    }

    private void loadWeb() {
        mWebView.loadUrl(url);
    }


    /**
     * Backslashes are escaped first so the backslashes added for quotes and line breaks are not
     * doubled; String.valueOf turns a null code into the text "null". For example, it's becomes
     * GetToken('it\'s').
     */
    public void toUserTokenCallBack(String code) {
        // 转义后放入JS单引号字符串
        final String escaped = String.valueOf(code).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        final String call = "GetToken('" + escaped + "')";
        //在主线程内执行
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //js代码执行
                mWebView.evaluateJavascript(call, new ValueCallback<String>() {
                    // The page's return value is ignored; evaluateJavascript must be called on the
                    // UI thread, which is why the call is posted with runOnUiThread.
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
    }


    /**
     * goBack closes the whole activity; it does not step back through the page history.
     */
    private final class JSInterface {
        @JavascriptInterface
        public void goBack() {
            finish();
        }

    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Web history is used up first; the screen closes only when the WebView is missing
                // or has no earlier page.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * 设置H5页面标题
     *
     * @param h5Title 原标题
     */
    private void setH5Title(String h5Title) {
        tvTitle.setText(h5Title);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键后退网页
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        // Other keys, and Back with no web history, use the default handling, which closes the
        // activity on Back.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        //清除WebView
        if (mWebView != null) {
            // A blank page is loaded and history is cleared to stop the current page before the
            // view is detached from its parent and destroyed.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            // Nulling lets the null check in onViewClicked skip the destroyed view.
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public int contentLayout() {
        // The layout must contain every view id bound in WebActivity_ViewBinding, or binding
        // throws.
        return R.layout.activity_web;
    }
}

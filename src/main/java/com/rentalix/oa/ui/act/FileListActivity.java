/*
 * Shows a paged, searchable list of the files in one folder and opens a chosen file, downloading
 * it first when no local copy exists. init wires pull-to-refresh, load-more and the search button
 * to the view model's paged request, and observes the view model's list and load-more flag to
 * update the adapter and footer. Tapping a file asks for storage permissions and then asks the
 * view model for the file's key. The key comes back as an EventBus MessageDataEvent, which opens
 * the stored copy or starts a download. A MessageEvent named "getFileNetDataFinish" ends both the
 * refresh and load-more indicators.
 */
package com.rentalix.oa.ui.act;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvinix.mylibrary.base.BaseActivity;
import com.lorvinix.mylibrary.http.DownLoadManager;
import com.lorvinix.mylibrary.http.download.ProgressCallBack;
import com.lorvinix.mylibrary.utils.FilesUtils;
import com.lorvinix.mylibrary.utils.StringUtils;
import com.lorvinix.mylibrary.utils.ToastUtils;
import com.lorvinix.mylibrary.utils.constant.FileTypeContants;
import com.rentalix.oa.bean.FileBean;
import com.rentalix.oa.bean.MessageDataEvent;
import com.rentalix.oa.bean.MessageEvent;
import com.rentalix.oa.mvvm.AppViewModelFactory;
import com.rentalix.oa.mvvm.http.RetrofitClient;
import com.rentalix.oa.ui.adapter.FileListAdapter;
import com.rentalix.oa.view.EmptyView;
import com.rentalix.oaerror.databinding.ActFileListBinding;
import com.sygl.manager.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileListActivity extends BaseActivity<ActFileListBinding, FileListActViewModel> {

    private FileListAdapter listAdapter;
    private EmptyView emptyView;
    private String cacheDir;//下载路径
    private String destFileDir;//下载完的路径
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_file_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public FileListActViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建FileListActViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FileListActViewModel.class);
    }

    public void init() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("folderId");
        String name = intent.getStringExtra("name");
        setKeyListener(true);
        setNaviListener();
        setListener();
        setUseEventBus(true);
        // Relative folder named after the package; for example, package com.example.app gives
        // com.example.app/cache.
        cacheDir = getPackageName()+ File.separator+"cache";
        // Prefixing the external storage root gives the single absolute folder used by the
        // existence check, the download target and openFile, so all three must keep agreeing on
        // it.
        destFileDir = Environment.getExternalStorageDirectory().getPath() + "/" + cacheDir;
        FilesUtils.directoryIsExists(destFileDir);
        binding.tvTitle.setText(name);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.smartRefresh.setEnableLoadMore(true);//加载更多是否可以
        binding.smartRefresh.setEnableRefresh(true);//刷新是否可用
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts at page 1, while the load-more listener below leaves page
            // unchanged so the next page is fetched.
            viewModel.page =1;
            // The trimmed search text goes with every request, so refreshing and paging keep the
            // current filter.
            viewModel.requestNetWork(id,binding.etSearch.getText().toString().trim());
        });

        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> viewModel.requestNetWork(id,binding.etSearch.getText().toString().trim()));
        
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search button behaves like a refresh with the new filter: it resets to page
                // 1 before requesting.
                viewModel.page =1;
                viewModel.requestNetWork(id,binding.etSearch.getText().toString().trim());
            }
        });
        
        // The adapter is handed the list object currently held by the LiveData, and the observer
        // below only calls notifyDataSetChanged. Updates therefore appear only if that same list
        // object is changed in place.
        listAdapter = new FileListAdapter(FileListActivity.this,viewModel.getFileList().getValue(), new FileListAdapter.Listener() {
            @Override
            public void check(String filename, String fileId) {
                // A tap does not fetch anything directly; the file key is requested only after the
                // permission prompt grants access. The local name starts with the file id, so files
                // of the same name in other folders keep their own copies.
                requestStoragePermissions(fileId + "_" + filename,fileId);
            }
        });
        emptyView = new EmptyView(context);
        emptyView.initView(R.mipmap.icon_folder,"暂无数据");
        listAdapter.setEmptyView(emptyView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(listAdapter);
        viewModel.getIsLoadMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The view model sets this flag to false after the last page, which turns
                // load-more off until a later response sets it back to true.
                binding.smartRefresh.setEnableLoadMore(aBoolean);
            }
        });

        viewModel.getFileList().observe(this, new Observer<List<FileBean>>() {
            @Override
            public void onChanged(List<FileBean> fileBeans) {
                listAdapter.notifyDataSetChanged();
            }
        });
        // Starts the first load through the refresh listener, so page is reset to 1 and the search
        // text (empty at this point) is sent.
        binding.smartRefresh.autoRefresh();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageEvent event){
        // The same message ends both refresh and load-more, because the handler cannot tell which
        // kind of request finished.
        if (event.getMessage().equals("getFileNetDataFinish")){//加载完数据关闭刷新界面
            binding.smartRefresh.finishRefresh();
            binding.smartRefresh.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageDataEvent event){
        // An empty key is ignored. The name is the local file name, so file f1's report.pdf is
        // looked up as destFileDir/f1_report.pdf and opened without any network call if present.
        if (!StringUtils.isEmpty(event.getData())){//拿到文件key后打开或下载文件
            if (FilesUtils.fileIsExists(destFileDir+"/"+event.getName())){//文件存在
                openFile(event.getName());
            }else {
                // With no local copy, the key is appended to the download endpoint and the result
                // is saved under the same name.
                downFile(event.getName(),RetrofitClient.BASE_URL + "web/table/download/"+ event.getData());
            }
        }
    }

    /**
     * 请求存储权限
     */
    private Boolean  requestStoragePermissions(String name, String id) {
        // A one-element array lets the inner consumer record the grant result, since a local
        // variable captured by the inner class cannot be reassigned.
        Boolean[] tag = {false};
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        tag[0] = granted;
                        // Asking for both permissions in one request yields true only when both
                        // are granted; only then is the file key requested.
                        if (granted) {
                            viewModel.getFileKey(name,id);
                        } else {
                            // 用户拒绝了该权限
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
        return tag[0];
    }

    /**
     * 下载文件到本地
     * @param destFileName
     */
    private void downFile(String destFileName, String url){
        // The dialog cannot be cancelled, so it blocks the screen until onCompleted or onError
        // dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("加载中...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(destFileDir,destFileName) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                // Opens the file by the same name that was given to the callback along with
                // destFileDir.
                openFile(destFileName);
            }

            @Override
            public void progress(long progress, long total) {
                // The maximum is reset from total on every update, and both values are cast to int
                // for the dialog.
                progressDialog.setMax((int) total);
                progressDialog.setProgress((int) progress);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showShort("文件下载失败！");
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 打开文件
     * @param destFileName
     */
    public void openFile(String destFileName) {
        // Takes the text after the last dot and lowercases it, so "Photo.JPG" gives "jpg". For a
        // name with no dot, lastIndexOf returns -1, the substring starts at 0 and the whole name
        // is used, which normally falls to the non-image branch.
        String substring = destFileName.substring(destFileName.lastIndexOf(".")+1, destFileName.length()).toLowerCase();
        if (substring.equals("jpg")||substring.equals("gif")||substring.equals("png")||
                substring.equals("jpeg")||substring.equals("bmp")){
            // Image extensions open in the in-app picture viewer with the full path; any other
            // type gets a viewing intent built by FileTypeContants from the path.
            PicCheckActivity.launch(this,destFileDir+"/"+destFileName);
        }else {
            Intent intent = FileTypeContants.openFile(destFileDir+"/"+destFileName);
            context.startActivity(intent);
        }
    }

}

/*
 * Shows the cameras of the project named by the "projectId" intent extra and opens a player for
 * the tapped camera. Pull-to-refresh and onResume both call requestNetWork on
 * CameraListActViewModel. The adapter is built on the ViewModel's own list, so the LiveData
 * observer only has to call notifyDataSetChanged. The refresh indicator stops when the ViewModel
 * posts its "getCameraNetDataFinish" event, which arrives through the EventBus subscription
 * enabled in init.
 */
package com.rentalix.oa.ui.act;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvinix.mylibrary.base.BaseActivity;
import com.rentalix.oa.bean.CameraBean;
import com.rentalix.oa.bean.MessageEvent;
import com.rentalix.oa.mvvm.AppViewModelFactory;
import com.rentalix.oa.ui.adapter.CameraListAdapter;
import com.rentalix.oa.view.EmptyView;
import com.rentalix.oa.ys.PlayActivity;
import com.rentalix.oa.ys.YsUtil;
import com.rentalix.oaerror.databinding.ActCameraListBinding;
import com.sygl.manager.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraListActivity extends BaseActivity<ActCameraListBinding, CameraListActViewModel> {
    private CameraListAdapter cameraListAdapter;
    private EmptyView emptyView;
    private String projectId;


    private ArrayList<CameraBean> ldev = new ArrayList<>();

     @Override
    protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         init();


    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_camera_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public CameraListActViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(CameraListActViewModel.class);
    }

    public void init() {
        projectId=getIntent().getStringExtra("projectId");
        setKeyListener(true);
        setNaviListener();
        setListener();
        // Needed for eventBusMessage to receive the finish event; without it the refresh indicator
        // would never be told to stop.
        setUseEventBus(true);
        binding.tvTitle.setText("监控");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();


            }
        });

        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            viewModel.requestNetWork(projectId);

        });
        // Passes the list held by the ViewModel, which refills it in place, so the adapter only
        // needs a change notification after each fetch.
        cameraListAdapter = new CameraListAdapter(this, viewModel.getCameraList().getValue(), new CameraListAdapter.Listener() {
            @Override
            public void folder(CameraBean cameraBean) {
                // A port of "-1" opens PlayerVideoActivity with the connection fields in a Bundle,
                // and channelID carries the ip. Any other port must parse with Integer.valueOf;
                // for example "554" builds the YsUtil URL for that ip and port 554. A null port
                // fails on this equals call.
                if (cameraBean.getPort().equals("-1")){
                    Bundle bundle=new Bundle();
                    bundle.putString("ip",cameraBean.getIp());
                    bundle.putString("port",cameraBean.getPort());
                    bundle.putString("psw",cameraBean.getPassword());
                    bundle.putString("cameraName",cameraBean.getName());
                    bundle.putString("username",cameraBean.getUsername());
                    bundle.putString("channelID",cameraBean.getIp());
                    startActivity(PlayerVideoActivity.class,bundle);

                }else {
                    PlayActivity.startPlayActivity(context, YsUtil.url(cameraBean.getIp(),Integer.valueOf(cameraBean.getPort())),cameraBean.getName());
                }

            }
        });
        emptyView = new EmptyView(context);
        emptyView.initView(R.mipmap.icon_folder, "暂无数据");
        cameraListAdapter.setEmptyView(emptyView);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(cameraListAdapter);


        // Fires on each getCameraList call, because that call sets the value again, and after each
        // posted refill.
        viewModel.getCameraList().observe(this, new Observer<List<CameraBean>>() {
            @Override
            public void onChanged(List<CameraBean> list) {
                cameraListAdapter.notifyDataSetChanged();
            }
        });
        // Triggers the refresh listener above, so the first fetch starts here.
        binding.smartRefresh.autoRefresh();
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    @Override
    public void initImmersionBar() {

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.transparent)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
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
        // Fetches again on every resume, in addition to the fetch that autoRefresh starts from
        // init.
        viewModel.requestNetWork(projectId);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageEvent message){
        // A fetch posts this message on both error and completion, so the refresh indicator stops
        // either way.
        if (message.getMessage().equals("getCameraNetDataFinish")){
            binding.smartRefresh.finishRefresh();

        }
    }

}

/*
 * Lists the child projects of the parent whose id and title arrive as the "pid" and "title"
 * extras. Pull-to-refresh and load-more drive the ViewModel's paged request. The adapter shares
 * the ViewModel's backing list, and each LiveData change only triggers notifyDataSetChanged, while
 * isLoadMore switches load-more on or off. Rows open cameras, folders, project details, or another
 * instance of this screen one level deeper. The refresh indicators stop when the ViewModel's
 * finish event arrives over EventBus, which is subscribed from onResume to onStop.
 */
package com.rentalix.oa.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvinix.mylibrary.base.BaseActivity;
import com.rentalix.oa.bean.MessageEvent;
import com.rentalix.oa.bean.ProjectListBean;
import com.rentalix.oa.mvvm.AppViewModelFactory;
import com.rentalix.oa.ui.adapter.ProjectSubListAdapter;
import com.rentalix.oa.view.EmptyView;
import com.rentalix.oaerror.databinding.ActProjectSubListBinding;
import com.sygl.manager.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectSubListActivity extends BaseActivity<ActProjectSubListBinding, ProjectSubListActViewModel> {


    private ProjectSubListAdapter listAdapter;
    private EmptyView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_project_sub_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public ProjectSubListActViewModel initViewModel() {
        AppViewModelFactory instance = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, instance).get(ProjectSubListActViewModel.class);
    }


    public void init() {
        Intent intent = getIntent();
        String pid = intent.getStringExtra("pid");
        String title = intent.getStringExtra("title");

        setKeyListener(true);
        setNaviListener();
        setListener();
        setUseEventBus(true);

        binding.tvTitle.setText(title);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {

            // Resetting to 1 makes the server return its first page, which the ViewModel treats as
            // a replace.
            viewModel.page = 1;
            viewModel.requestNetWork(pid);
        });
        // Load-more reuses the counter the previous request already advanced.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout ->
                viewModel.requestNetWork(pid));
        // getValue returns the ViewModel's live backing list, so the adapter sees appended rows
        // after a notify. This call also creates the LiveData before the first request is made.
        listAdapter = new ProjectSubListAdapter(ProjectSubListActivity.this,
                viewModel.getProjectList().getValue(), new ProjectSubListAdapter.Listener() {
            @Override
            public void camera(String id) {
                Bundle bundle = new Bundle();
                bundle.putString("projectId", id);
                startActivity(CameraListActivity.class, bundle);
            }

            @Override
            public void folder(String id, String name) {
                Bundle bundle = new Bundle();
                bundle.putString("projectId", id);
                bundle.putString("name", name);
                startActivity(FolderListActivity.class, bundle);
            }

            @Override
            public void subProject(String id, String name) {
                Bundle bundle = new Bundle();
                bundle.putString("pid",  id);
                bundle.putString("title", name);
                // Opens this same screen for the chosen child, so the hierarchy can be browsed
                // level by level.
                startActivity(ProjectSubListActivity.class, bundle);
            }

            @Override
            public void checkDetial(ProjectListBean mBean) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("bean", mBean);
                startActivity(ProDetialActivity.class, bundle);
            }
        });
        emptyView = new EmptyView(context);
        emptyView.initView(R.mipmap.icon_folder, "暂无数据");
        listAdapter.setEmptyView(emptyView);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(listAdapter);

        // Mirrors the server's last-page flag onto the load-more switch.
        viewModel.getIsLoadMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.smartRefresh.setEnableLoadMore(aBoolean);
            }
        });
        // The list is already updated in place, so the observer only has to redraw.
        viewModel.getProjectList().observe(this, new Observer<List<ProjectListBean>>() {
            @Override
            public void onChanged(List<ProjectListBean> contentListBeans) {

                listAdapter.notifyDataSetChanged();
            }
        });

        // Starts the first load through the refresh listener, so it follows the same path as a
        // manual pull.
        binding.smartRefresh.autoRefresh();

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageEvent event) {

        // The event does not say whether a refresh or a load-more started the request, so both are
        // finished.
        if (event.getMessage().equals("getSubProjectNetDataFinish")) {
            binding.smartRefresh.finishRefresh();

            binding.smartRefresh.finishLoadMore();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check avoids registering twice when onResume runs again after onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After this, finish events are not received until the next onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

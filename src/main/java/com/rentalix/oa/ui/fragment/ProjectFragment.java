/*
 * Shows a paged list of projects with pull-to-refresh and load-more. The fragment and
 * ProjectFragmentViewModel share one list: the adapter gets it at construction, the ViewModel
 * appends each page to it and posts LiveData, and the observer only calls notifyDataSetChanged.
 * Refresh resets the ViewModel's page to 1, while load-more just requests again. After every
 * response the ViewModel posts "getnetdatafinish" on EventBus, which stops both spinners. Row
 * callbacks open camera, folder, sub-project or detail screens with Bundle extras.
 */
package com.rentalix.oa.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvinix.mylibrary.base.BaseFragment;
import com.lorvinix.mylibrary.utils.NavigationUtil;
import com.rentalix.oa.bean.MessageEvent;
import com.rentalix.oa.bean.ProjectListBean;
import com.rentalix.oa.mvvm.AppViewModelFactory;
import com.rentalix.oa.ui.act.CameraListActivity;
import com.rentalix.oa.ui.act.FolderListActivity;
import com.rentalix.oa.ui.act.ProDetialActivity;
import com.rentalix.oa.ui.act.ProjectSubListActivity;
import com.rentalix.oa.ui.adapter.ProjectListAdapter;
import com.rentalix.oa.view.EmptyView;
import com.rentalix.oaerror.databinding.FragmentProjectListBinding;
import com.sygl.manager.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：项目风公享界面</p>
 */


public class ProjectFragment extends BaseFragment<FragmentProjectListBinding, ProjectFragmentViewModel>
        {

    private ProjectListAdapter projectListAdapter;

    private EmptyView emptyView;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_project_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public ProjectFragmentViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ProjectFragmentViewModel.class);
    }




    @Override
    public void initData() {
        // Registers the fragment with EventBus through the base class, so eventBusMessage receives
        // the finish event.
        setUseEventBus(true);
        // The cast requires clBar's parent to be a LinearLayout; the top margin is the status bar
        // height.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) binding.clBar.getLayoutParams();
        layoutParams.setMargins(0, NavigationUtil.getStatusBarHeight(getContext()),0,0);
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.setOnRefreshListener((refreshLayout -> {
               // Resetting to 1 makes the request ask for the first page. The ViewModel clears its
               // list when the reply has pageNum 1, so a refresh replaces rows instead of
               // duplicating them.
               viewModel.page=1;
               viewModel.requestNetWork();
        }));
        binding.smartRefresh.setOnLoadMoreListener((refreshLayout -> {
            // No reset: page was already advanced by the previous request, so this asks for the
            // next page.
            viewModel.requestNetWork();
        }));

        // getProjectList sets the ViewModel's own list as the LiveData value, so the adapter holds
        // the same List instance the ViewModel clears and appends to; a plain notify is enough to
        // refresh it.
        projectListAdapter=new ProjectListAdapter(getActivity(), viewModel.getProjectList().getValue(), new ProjectListAdapter.Listener() {
            @Override
            public void camera(String projectId) {
                Bundle bundle=new Bundle();
                bundle.putString("projectId",projectId);
                // The Bundle keys are what the opened activity receives.
                startActivity(CameraListActivity.class,bundle);
            }

            @Override
            public void folder(String projectId,String name) {
                Bundle bundle=new Bundle();
                bundle.putString("projectId",projectId);
                bundle.putString("name",name);
                startActivity(FolderListActivity.class,bundle);
            }

            @Override
            public void subProject(String pid,String title) {
                Bundle bundle=new Bundle();
                bundle.putString("pid",pid);
                bundle.putString("title",title);
                startActivity(ProjectSubListActivity.class,bundle);
            }

            @Override
            public void checkDetial(ProjectListBean item) {
                Bundle bundle=new Bundle();
                // putParcelable requires ProjectListBean to be Parcelable.
                bundle.putParcelable("bean",item);
                startActivity(ProDetialActivity.class,bundle);
            }

        });

        // A placeholder with a folder icon and the text "暂无数据", handed to the adapter as its empty
        // view.
        emptyView = new EmptyView(getContext());
        emptyView.initView(R.mipmap.icon_folder, "暂无数据");
        projectListAdapter.setEmptyView(emptyView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(projectListAdapter);
        viewModel.getIsLoadMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The ViewModel sets false when the server marks the last page, which disables
                // further load-more.
                binding.smartRefresh.setEnableLoadMore(aBoolean);
            }
        });
        viewModel.getProjectList().observe(this, new Observer<List<ProjectListBean>>() {
            @Override
            public void onChanged(List<ProjectListBean> recycleDatas) {
                projectListAdapter.notifyDataSetChanged();

            }
        });
        // Triggers the refresh listener, so loading page 1 starts here.
        binding.smartRefresh.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageEvent event){
        // Any other message is ignored. Both finish calls are made because either spinner may be
        // running.
        if(event.getMessage().equals("getnetdatafinish")){
            binding.smartRefresh.finishRefresh();
            binding.smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void initImmersionBar() {
        // A transparent status bar with dark icons and a white navigation bar with dark icons,
        // both bars shown.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent) //状态栏颜色
                .transparentBar()
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                .fullScreen(false)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
    }
}

/*
 * Shows the folders of the project whose id arrives in the projectId extra, with the name extra as
 * the title. A refresh asks the view model to load that project's folders. The view model's folder
 * list LiveData makes the adapter redraw, and an EventBus message getFolderNetDataFinish ends the
 * refresh spinner. Tapping a folder starts FileListActivity with its folderId and name. The first
 * load comes from an automatic refresh at the end of init.
 */
package com.rentalix.oa.ui.act;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvinix.mylibrary.base.BaseActivity;
import com.rentalix.oa.bean.MessageEvent;
import com.rentalix.oa.mvvm.AppViewModelFactory;
import com.rentalix.oa.ui.adapter.FolderListAdapter;
import com.rentalix.oa.view.EmptyView;
import com.rentalix.oaerror.databinding.ActFolderListBinding;
import com.sygl.manager.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists a project's folders; tapping one opens its files. Pull to refresh reloads the list.
 */
public class FolderListActivity extends BaseActivity<ActFolderListBinding, FolderListActViewModel> {
    private FolderListAdapter folderListAdapter;
    private EmptyView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_folder_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public FolderListActViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(FolderListActViewModel.class);
    }

    public void init() {
        String projectId = getIntent().getStringExtra("projectId");
        setKeyListener(true);
        setNaviListener();
        setListener();
        setUseEventBus(true);
        binding.tvTitle.setText(getIntent().getStringExtra("name"));
        binding.ivBack.setOnClickListener(v -> finish());

        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setEnableRefresh(true);
        // Every refresh, including the automatic one at the end of init, reloads with the
        // projectId captured here.
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> viewModel.requestNetWork(projectId));
        // The adapter keeps the list object the LiveData holds at this moment and the observer
        // only calls notifyDataSetChanged, so new rows appear only when the view model changes
        // that same list in place.
        folderListAdapter = new FolderListAdapter(this, viewModel.getFolderList().getValue(), (id, name) -> {
            Bundle bundle = new Bundle();
            bundle.putString("folderId", id);
            bundle.putString("name", name);
            startActivity(FileListActivity.class, bundle);
        });
        // Shown by the adapter while it has no rows; the text means no data yet.
        emptyView = new EmptyView(context);
        emptyView.initView(R.mipmap.icon_folder, "暂无数据");
        folderListAdapter.setEmptyView(emptyView);
        binding.recyclerViewFile.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewFile.setAdapter(folderListAdapter);
        viewModel.getFolderList().observe(this, list -> folderListAdapter.notifyDataSetChanged());
        // Called last so that the refresh listener, adapter and observer are all in place before
        // the first load starts.
        binding.smartRefresh.autoRefresh();
    }

    /**
     * Only getFolderNetDataFinish ends the refresh, and any other message is ignored.
     * ThreadMode.MAIN delivers it on the main thread, where the refresh layout may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageEvent event) {
        if (event.getMessage().equals("getFolderNetDataFinish")) {
            binding.smartRefresh.finishRefresh();
        }
    }
}

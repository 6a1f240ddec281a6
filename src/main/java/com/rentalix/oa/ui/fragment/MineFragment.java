/*
 * Builds the "my" screen: avatar, nickname, app version and the size of a cache directory, plus
 * actions to clear that cache, open the privacy page and log out. BaseFragment calls
 * initContentView, initViewModel and initData. initData computes destFileDir, and the cache dialog
 * and onHiddenChanged both reuse it to delete the directory and re-measure its size.
 */
package com.rentalix.oa.ui.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.lorvinix.mylibrary.base.BaseFragment;
import com.lorvinix.mylibrary.utils.FilesUtils;
import com.lorvinix.mylibrary.utils.NavigationUtil;
import com.lorvinix.mylibrary.utils.ToastUtils;
import com.rentalix.oa.App;
import com.rentalix.oa.bean.UserInfo;
import com.rentalix.oa.login.LoginActivity1;
import com.rentalix.oa.mvvm.AppViewModelFactory;
import com.rentalix.oa.mvvm.http.RetrofitClient;
import com.rentalix.oa.ui.act.WebActivity;
import com.rentalix.oa.utils.APKVersionInfoUtils;
import com.rentalix.oa.utils.ImgUtil;
import com.rentalix.oa.utils.UrlUtil;
import com.rentalix.oa.utils.img.OpionUtil;
import com.rentalix.oa.view.HintDialog;
import com.rentalix.oaerror.databinding.FragmentMineBinding;
import com.sygl.manager.R;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * <p>描述：我的界面</p>
 */


public class MineFragment extends BaseFragment<FragmentMineBinding, MineFragmentViewModel> {
    /**
     * Relative path "<packageName>/cache", built in initData.
     */
    private String cacheDir;
    /**
     * Absolute form of cacheDir under external storage, for example "<external root>/a.b/cache"
     * for package "a.b"; null until initData runs.
     */
    private String destFileDir;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public MineFragmentViewModel initViewModel() {
        // The factory supplies the application and repository the ViewModel constructor needs, and
        // the ViewModel is scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MineFragmentViewModel.class);
    }


    @Override
    public void initData() {
        // These paths must be set before onHiddenChanged can use destFileDir.
        cacheDir = getContext().getPackageName() + File.separator + "cache";
        destFileDir = Environment.getExternalStorageDirectory().getPath() + "/" + cacheDir;
        UserInfo userInfo = App.getApplication().getUserInfo();
        // With no stored user, the avatar and nickname keep whatever the layout shows by default.
        if (userInfo != null) {
            // The avatar path is appended to the server base URL and then passed through
            // UrlUtil.getReURl before loading.
            ImgUtil.load(getActivity(), OpionUtil.headOption(), UrlUtil.getReURl(RetrofitClient.BASE_URL + userInfo.getAvatar()), binding.ivHead);
            binding.tvNickName.setText(userInfo.getUsername());
        }
        // The top padding equals the status bar height, so the title row starts below the status
        // bar.
        binding.llTitle.setPadding(ImgUtil.toDp(20), NavigationUtil.getStatusBarHeight(getContext()), 0, 0);
        binding.tvVersion.setText("当前版本  (v:" + APKVersionInfoUtils.getVersionName(getContext()) + ")");
        // The size is measured once here and again after clearing and each time the fragment is
        // shown.
        binding.tvCache.setText(FilesUtils.byteToFormat(FilesUtils.getFileSize(new File(destFileDir))));
        binding.tvCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HintDialog dialog = new HintDialog(getContext(), R.style.my_dialog);
                dialog.setTitle("确定清理缓存吗？");
                dialog.setOnConfirmListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onClick(HintDialog dialog, View v) {
                        // The directory is deleted only after the user confirms in the dialog, and
                        // the label is then re-measured so it shows what is left.
                        FilesUtils.deleteFileByPath(destFileDir);
                        ToastUtils.showShort("清理完成！");
                        binding.tvCache.setText(FilesUtils.byteToFormat(FilesUtils.getFileSize(new File(destFileDir))));
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        binding.tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The page name holds non-ASCII characters, so it is URL-encoded as UTF-8.
                    // Java always supports UTF-8, so the catch exists only because the exception
                    // is checked.
                    WebActivity.launch(getContext(), "隐私协议", "https://portal.example/"+ URLEncoder.encode("App隐私政策.html","utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        binding.tvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HintDialog dialog = new HintDialog(getContext(), R.style.my_dialog);
                dialog.setTitle("确定退出吗？");
                dialog.setOnConfirmListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onClick(HintDialog dialog, View view) {
                        // Logout replaces the stored user with a new empty UserInfo rather than
                        // null.
                        UserInfo userInfo=new UserInfo();
                        App.getApplication().setUserInfo(userInfo);


                        startActivity(LoginActivity1.class);
                        // Finishing the host activity removes it from the back stack, so Back from
                        // the login screen does not return here.
                        getActivity().finish();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again after a hide transaction re-measures the cache directory, so
        // the label tracks changes made while it was hidden.
        if (!hidden)
            binding.tvCache.setText(FilesUtils.byteToFormat(FilesUtils.getFileSize(new File(destFileDir))));
    }
}

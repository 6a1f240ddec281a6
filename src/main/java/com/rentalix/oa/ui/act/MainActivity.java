/*
 * Hosts the projects and mine fragments in flContent and switches between them with the two tab
 * labels. Both fragments are added once, tagged project and mine. A tab change only shows one and
 * hides the other, so neither is rebuilt and each keeps its state. When the activity is recreated,
 * the fragment manager already holds both, and init finds them by tag instead of adding copies.
 */
package com.rentalix.oa.ui.act;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.lorvinix.mylibrary.base.BaseActivity;
import com.rentalix.oa.mvvm.AppViewModelFactory;
import com.rentalix.oa.ui.fragment.MineFragment;
import com.rentalix.oa.ui.fragment.ProjectFragment;
import com.rentalix.oaerror.databinding.ActMainBinding;
import com.sygl.manager.R;

/**
 * Main screen with two tabs, projects and mine; each fragment is added once and the tabs show one
 * and hide the other.
 */
public class MainActivity extends BaseActivity<ActMainBinding, MainActivityViewModel> {
    private Fragment projectFragment;
    private Fragment mineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_main;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public MainActivityViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MainActivityViewModel.class);
    }

    public void init() {
        setKeyListener(true);
        FragmentManager manager = getSupportFragmentManager();
        // After recreation the fragment manager has restored both fragments, so they are found by
        // tag; a missing project fragment means this is a first start.
        projectFragment = manager.findFragmentByTag("project");
        mineFragment = manager.findFragmentByTag("mine");
        // Both fragments are created and added together, so checking only the project one is
        // enough; mine starts hidden, which makes projects the first tab shown.
        if (projectFragment == null) {
            projectFragment = new ProjectFragment();
            mineFragment = new MineFragment();
            manager.beginTransaction()
                    .add(R.id.flContent, projectFragment, "project")
                    .add(R.id.flContent, mineFragment, "mine")
                    .hide(mineFragment)
                    .commit();
        }
        binding.tvProject.setOnClickListener(v -> showTab(projectFragment, mineFragment));
        binding.tvMine.setOnClickListener(v -> showTab(mineFragment, projectFragment));
        // The highlight follows the restored visibility: if projects was hidden when the activity
        // was recreated, the mine label is selected instead.
        binding.tvProject.setSelected(!projectFragment.isHidden());
        binding.tvMine.setSelected(projectFragment.isHidden());
    }

    /**
     * Shows one fragment, hides the other and moves the highlight to the shown tab. Tapping the
     * current tab repeats the same transaction with no visible change.
     */
    private void showTab(Fragment show, Fragment hide) {
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commit();
        binding.tvProject.setSelected(show == projectFragment);
        binding.tvMine.setSelected(show == mineFragment);
    }
}

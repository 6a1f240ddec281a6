/*
 * Fragment form of the same MVVM base. onCreateView inflates the binding, and onViewCreated
 * creates the view model, stores it in the binding, observes its start and finish events, then
 * runs initImmersionBar and initData in that order. Unlike the activity base, the dialog event is
 * not observed here. onDestroyView unregisters from EventBus and calls the view model's onDestroy,
 * so this setup repeats each time the view is recreated.
 */
package com.lorvinix.mylibrary.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * MVVM fragment: binds its layout, sets its view model as a binding variable, follows the view
 * model's UI events and runs initData once the view exists.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViewModel runs again for each new view, paired with the onDestroy call in
        // onDestroyView.
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Observing with the view's lifecycle owner ends these observers when the view is
        // destroyed, so a recreated view does not stack duplicates.
        uc.startActivityEvent.observe(getViewLifecycleOwner(), clz -> startActivity(clz));
        // Finishing closes the whole host activity, not just this fragment.
        uc.finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        initImmersionBar();
        initData();
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public abstract void initData();

    /**
     * Fragments override this to style the bars while they show.
     */
    public void initImmersionBar() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // The fragment must be attached, because getContext gives null otherwise.
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Registers this fragment with EventBus until its view is destroyed.
     */
    public void setUseEventBus(boolean useEventBus) {
        if (useEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        viewModel.onDestroy();
    }
}

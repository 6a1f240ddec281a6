/*
 * Turns an inflated layout into its binding object. getDataBinder takes the layout id, checks that
 * the root view's tag names that same layout, and builds the matching Impl class, which then casts
 * the root's child views into typed fields. A tag that does not match throws
 * IllegalArgumentException with the layout name and the tag it received. A layout id outside the
 * listed cases returns null. The activities here reach this mapping through layouts such as
 * act_login, act_main, act_folder_list, act_preview_surfaceview and act_play.
 */
package com.rentalix.oaerror;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentalix.oaerror.databinding.*;

/**
 * Maps each bound layout of the app to its binding class, checking the tag on the layout's root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once. Each listed layout's root is expected to carry the string layout/
        // plus the layout name plus _0, which is the form every case checks for.
        Object tag = view.getTag();
        // One case per bound layout. The tag check keeps a view inflated from another layout from
        // reaching a binding that would cast its children to the wrong view types.
        switch (layoutId) {
            case R.layout.act_folder_list:
                // equals is called on the constant, so a root with no tag gives false and falls
                // through to the exception instead of a NullPointerException.
                if ("layout/act_folder_list_0".equals(tag)) {
                    return new ActFolderListBindingImpl(component, view);
                }
                // For example, a root tagged layout/act_main_0 passed with the act_folder_list id
                // lands here, and the message names act_folder_list together with that tag.
                throw new IllegalArgumentException("The tag for act_folder_list is invalid. Received: " + tag);
            case R.layout.act_preview_surfaceview:
                if ("layout/act_preview_surfaceview_0".equals(tag)) {
                    return new ActPreviewSurfaceviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_preview_surfaceview is invalid. Received: " + tag);
            case R.layout.act_pro_detial:
                if ("layout/act_pro_detial_0".equals(tag)) {
                    return new ActProDetialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_pro_detial is invalid. Received: " + tag);
            case R.layout.act_project_sub_list:
                if ("layout/act_project_sub_list_0".equals(tag)) {
                    return new ActProjectSubListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_project_sub_list is invalid. Received: " + tag);
            case R.layout.act_start:
                if ("layout/act_start_0".equals(tag)) {
                    return new ActStartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_start is invalid. Received: " + tag);
            // act_login backs LoginActivity1; its binding is built only when the root tag is
            // layout/act_login_0.
            case R.layout.act_login:
                if ("layout/act_login_0".equals(tag)) {
                    return new ActLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
            case R.layout.act_main:
                if ("layout/act_main_0".equals(tag)) {
                    return new ActMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
            case R.layout.act_file_list:
                if ("layout/act_file_list_0".equals(tag)) {
                    return new ActFileListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_file_list is invalid. Received: " + tag);
            case R.layout.act_camera_list:
                if ("layout/act_camera_list_0".equals(tag)) {
                    return new ActCameraListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_camera_list is invalid. Received: " + tag);
            // act_play backs PlayActivity, whose player view the binding exposes.
            case R.layout.act_play:
                if ("layout/act_play_0".equals(tag)) {
                    return new ActPlayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_play is invalid. Received: " + tag);
            case R.layout.fragment_project_list:
                if ("layout/fragment_project_list_0".equals(tag)) {
                    return new FragmentProjectListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_project_list is invalid. Received: " + tag);
            case R.layout.fragment_mine:
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Reached only for layout ids that no case matches; the caller then gets null instead of
        // an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

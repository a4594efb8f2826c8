/*
 * Base for fragments that inflate the layout chosen by getLayoutId, bind ButterKnife views onto
 * the subclass's fields, and then let initView run with those views in place. The binding is
 * released in onDestroyView, so views are not held after the fragment's view is gone.
 */
package com.dortara.sfrz_android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        return view;
    }

    protected abstract int getLayoutId();

    /**
     * Empty hook called after binding, so overriders can already use bound fields.
     */
    protected void initView(View view, Bundle savedInstanceState) {

    }

    // 视图销毁时解除绑定
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

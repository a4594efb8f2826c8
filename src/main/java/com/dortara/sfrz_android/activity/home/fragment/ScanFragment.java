/*
 * Scan tab with a single button that asks for camera permission before scanning. onViewClicked
 * builds a HiPermission dialog listing only the camera, with the app name in its message, and
 * hands the outcome to ScanPermissionListener; no scanning happens in this class. The only
 * ButterKnife binding is the button click, so unbinder only has to remove that listener when the
 * view is destroyed.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.BaseFragment;
import com.dortara.sfrz_android.utils.AppInfoUtils;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionItem;

//扫描页面
public class ScanFragment extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.scan_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Nothing beyond BaseFragment's own setup.
        super.initView(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.scanbtn)
    public void onViewClicked() {
        List<PermissionItem> scanPermissionItems = new ArrayList<PermissionItem>();
        // Only the camera is requested here; MyFragment's face-check dialogs also ask for storage.
        scanPermissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));

        HiPermission scanPermission = HiPermission.create(getActivity());
        scanPermission.title("权限请求");
        scanPermission.permissions(scanPermissionItems);
        scanPermission.msg("是否允许“" + AppInfoUtils.getAppName(getActivity()) + "”获取相机权限，用于扫描二维码");
        scanPermission.animStyle(R.style.PermissionAnimScale);
        scanPermission.style(R.style.PermissionDefaultNormalStyle);
        // The dialog's outcome goes to ScanPermissionListener, which holds this fragment.
        scanPermission.checkMutiPermission(new ScanPermissionListener(this));
    }
}

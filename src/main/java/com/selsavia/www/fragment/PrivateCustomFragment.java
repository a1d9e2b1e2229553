/*
 * Presents three image buttons that each open a different activity: ImageDownloadActivity,
 * PhotoCustomActivity and greatMasteListActivity. It loads no data, and the base-class hooks
 * initView, initData and initPresenter are left empty. All behavior lives in onViewClicked, which
 * ButterKnife wires to the three views once onCreateView binds them.
 */
package com.selsavia.www.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selsavia.www.R;
import com.selsavia.www.activity.ImageDownloadActivity;
import com.selsavia.www.activity.PhotoCustomActivity;
import com.selsavia.www.activity.greatMasteListActivity;

public class PrivateCustomFragment extends BaseFragment {


    @BindView(R.id.private_photo_xz_iv)
    ImageView mPrivatePhotoXzIv;
    @BindView(R.id.private_photo_dz_iv)
    ImageView mPrivatePhotoDzIv;
    @BindView(R.id.private_photo_yy_iv)
    ImageView mPrivatePhotoYyIv;
    /**
     * Holds the binding created in onCreateView until onDestroyView releases it.
     */
    Unbinder unbinder;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_private_coustom;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view that super.onCreateView inflated from setLayoutId.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and clears the three image fields and their click
        // listeners.
        unbinder.unbind();
    }

    @OnClick({R.id.private_photo_xz_iv, R.id.private_photo_dz_iv, R.id.private_photo_yy_iv})
    public void onViewClicked(View view) {
        // Each case launches through getActivity(), so the fragment must still be attached when
        // the click arrives.
        switch (view.getId()) {
            case R.id.private_photo_xz_iv:
                //下载照片
                getActivity().startActivity(new Intent(getActivity(), ImageDownloadActivity.class));
                break;
            case R.id.private_photo_dz_iv:
                //定制照片
                getActivity().startActivity(new Intent(getActivity(), PhotoCustomActivity.class));
                break;
            case R.id.private_photo_yy_iv:
                //预约大师
                getActivity().startActivity(new Intent(getActivity(), greatMasteListActivity.class));
                break;
        }
    }
}

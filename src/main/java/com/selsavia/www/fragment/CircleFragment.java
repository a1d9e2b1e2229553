/*
 * Shows the first circle screen with six image tiles, each opening DynamicActivity with a type
 * extra from "1" to "6". The generated binding class finds the tiles and routes their clicks to
 * onViewClicked. onCreateView binds after the base class returns the view, and onDestroyView
 * releases the binding.
 */
package com.selsavia.www.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selsavia.www.R;
import com.selsavia.www.activity.DynamicActivity;

/**
 * @Description 圈子一级
 */

public class CircleFragment extends BaseFragment {

    Unbinder unbinder;

    ImageView mCircleOneIv;
    ImageView mCircleTwoIv;
    ImageView mCircleThreeIv;
    ImageView mCircleFourIv;
    ImageView mCircleFiveIv;
    ImageView mCircleSixIv;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by super, because the binder looks up all six tiles
        // inside it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the tile fields and their click listeners. Calling it a second time
        // throws.
        unbinder.unbind();
    }

    /**
     * The tile id picks the type. For example, the third tile sends "3". An id outside the switch
     * still starts DynamicActivity, just without a type extra.
     */
    public void onViewClicked(View view) {
        Intent intent=new Intent(getActivity(), DynamicActivity.class);
        switch (view.getId()) {
            case R.id.circle_one_iv:
                intent.putExtra("type","1");
                break;
            case R.id.circle_two_iv:
                intent.putExtra("type","2");
                break;
            case R.id.circle_three_iv:
                intent.putExtra("type","3");
                break;
            case R.id.circle_four_iv:
                intent.putExtra("type","4");
                break;
            case R.id.circle_five_iv:
                intent.putExtra("type","5");
                break;
            case R.id.circle_six_iv:
                intent.putExtra("type","6");
                break;
        }
        getActivity().startActivity(intent);
    }
}

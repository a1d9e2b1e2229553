package com.selsavia.www.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment 基类：onCreateView 加载 setLayoutId() 的布局（子类随后用 ButterKnife 绑定），
 * 绑定完成后在 onViewCreated 里依次调用 initView、initData、initPresenter
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        initPresenter();
    }

    protected abstract int setLayoutId();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void initPresenter();
}

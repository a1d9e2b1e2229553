/*
 * Base for the app's screens, which swipe back from the left edge. onCreate registers the activity
 * with the application and sets the layout from getResId. It then makes the status bar
 * translucent, reports app start to the push agent and binds views. Only after that does it call
 * initView, initData and initEvent in that order. onDestroy undoes the binding and the
 * registration, and finish hides the soft keyboard. Subclasses can recolour the status bar through
 * setStatusBar.
 */
package com.selsavia.www.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.graphics.ColorUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selsavia.www.app.MyApplication;
import com.umeng.message.PushAgent;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public abstract class BaseActivity extends SwipeBackActivity {

    private InputMethodManager imm;
    private Unbinder unbinder;
    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getApplication().addActivity(this);

        int resId = getResId();
        // A zero or negative id skips setContentView, and ButterKnife.bind below then searches
        // whatever the window holds at that point.
        if(resId > 0){
            setContentView(resId);
        }
        if (Build.VERSION.SDK_INT >= 19) {

            setTranslucentStatus(true);

        }
        PushAgent.getInstance(this).onAppStart();
        // Binding has to come after setContentView and before the init hooks, because subclasses
        // use their bound view fields inside initView, initData and initEvent.
        unbinder = ButterKnife.bind(this);

        initView();
        initData();
        initEvent();
        mSwipeBackLayout  = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);

        mSwipeBackLayout.setEdgeSize(200);
    }

    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        // Sets the light-status-bar flag on every call, replacing the previous visibility flags,
        // whatever the value of on.
        win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void showTAG(String message){
        Log.e("tag","------------->" + message);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        imm =null;
        // Clears the view fields bound in onCreate, so subclass code must not touch those views
        // after this point.
        unbinder.unbind();
        MyApplication.getApplication().removeActivity(this);
    }


    @Override
    public void finish() {
        super.finish();

        // getCurrentFocus can still return the focused view after super.finish, so the keyboard is
        // hidden from that view's window token.
        hideSoftKeyBoard();
    }

    public void ToastView(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void hideSoftInputMethod(View editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
    }
    public void hideSoftKeyBoard(){
        View localView = getCurrentFocus();
        // The input manager is fetched on first use and cached. onDestroy resets the cache to
        // null.
        if(imm==null){
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        if(localView!=null && imm!=null){
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }



    public abstract int getResId();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 初始化事件
     */
    public abstract void initEvent();
    protected int getStatusBarColor() {
        return Color.WHITE; //白色
    }
   protected  void setStatusBar(int color) {
       // Below Android M the method does nothing. On M and above it swaps the translucent flag for
       // a solid bar of the given colour.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    getWindow().setStatusBarColor(color);
                    boolean like = isLightColor(color);
                    if (like) {
                        //设置为亮色
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        //设置为暗色
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                    }

                }
    }
    //判断亮黑色
    private boolean isLightColor(int color) {
        // Luminance runs from 0 to 1. White gives 1.0 and gets dark icons (the light status bar
        // flag), black gives 0 and gets light icons.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }
    protected BaseActivity getActivity() {
        return this;
    }
}

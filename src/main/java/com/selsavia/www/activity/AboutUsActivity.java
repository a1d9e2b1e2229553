package com.selsavia.www.activity;

import android.widget.TextView;

import com.selsavia.www.R;
import com.selsavia.www.utils.APKVersionCodeUtils;
import com.selsavia.www.view.HeadTitleLinearView;

/**
 * 关于我们: fixed text from the layout plus the installed version. It has no _ViewBinding, so the
 * views are looked up here.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        ((HeadTitleLinearView) findViewById(R.id.top_header)).setTitle("关于我们");
        ((TextView) findViewById(R.id.about_version_tv)).setText("版本号 " + APKVersionCodeUtils.getVerName(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}

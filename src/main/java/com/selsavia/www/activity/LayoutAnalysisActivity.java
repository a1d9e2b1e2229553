/*
 * Shows a layout analysis for one room of a compass record whose id arrives as a String extra.
 * initData parses that id and posts it to the room-info endpoint. On success, setDate fills the
 * title and three tip sections from the response's result and roomdata parts. The view fields are
 * bound explicitly in onCreate.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavia.www.R;
import com.selsavia.www.bean.CompassRoomInfoBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

public class LayoutAnalysisActivity extends BaseActivity {


    //布局解析界面
    @BindView(R.id.layout_analysis_head)
    HeadTitleLinearView layoutAnalysisHead;

    @BindView(R.id.layout_analysis_bottom)
    ImageView layoutAnalysisBottom;

    //初始化标题tip的id
    @BindView(R.id.layout_explain_title)
    TextView mLayoutExplainTitle;
    @BindView(R.id.layout_explain_tip1)
    TextView mLayoutExplainTip1;
    @BindView(R.id.layout_explain_tip_content1)
    TextView mLayoutExplainTipContent1;
    @BindView(R.id.layout_explain_tip2)
    TextView mLayoutExplainTip2;
    @BindView(R.id.layout_explain_tips2)
    TextView mLayoutExplainTips2;
    @BindView(R.id.layout_explain_tip_content2)
    TextView mLayoutExplainTipContent2;
    @BindView(R.id.layout_explain_tip3)
    TextView mLayoutExplainTip3;
    @BindView(R.id.layout_explain_tip_content3)
    TextView mLayoutExplainTipContent3;
    /**
     * Intent extra key; the caller must store the id as a String that holds a whole number.
     */
    public static final String COMPASS_ID = "compass_id";
    private int compassId;

    @Override
    public void initView() {
        layoutAnalysisHead.setTitle("布局分析");
    }

    @Override
    public void initData() {
        // 传递的罗盘id
        Intent intent = getIntent();
        // Integer.valueOf throws NumberFormatException when the extra is missing or not a whole
        // number, and in that case the request is never sent.
        compassId = Integer.valueOf(intent.getStringExtra(COMPASS_ID));
        getCompassRoomInfo();
    }

    private void getCompassRoomInfo() {
        OkGo.<CompassRoomInfoBean>post(ConstantUtils.COMPASS_ROOMINFO)
                .params("compass_id", compassId)
                .execute(new MyBeanCallBack<CompassRoomInfoBean>(CompassRoomInfoBean.class, this) {
                    @Override
                    public void onSuccess(CompassRoomInfoBean response) {
                        setDate(response.getData());
                    }
                });
    }

    @Override
    public int getResId() {
        return R.layout.activity_layout_analysis;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields here so that setDate can write to them when the response
        // arrives.
        ButterKnife.bind(LayoutAnalysisActivity.this);
    }

    @Override
    public void initEvent() {

    }

    public void setDate(CompassRoomInfoBean.DataBean dataBean) {
        // The headings combine the room name with its position fields, while the three content
        // blocks come from result's content and from roomdata's info and content. A null result or
        // roomdata throws NullPointerException here.
        mLayoutExplainTitle.setText(dataBean.getResult().getRoom() + "在" + dataBean.getResult().getPosition());
        mLayoutExplainTip1.setText(dataBean.getResult().getRoom() + "风水定位");
        mLayoutExplainTip2.setText(dataBean.getResult().getRoom() + "在" + dataBean.getResult().getPosition1() + "上");
        mLayoutExplainTips2.setText(dataBean.getResult().getLucky());
        mLayoutExplainTip3.setText("日常风水问题");

        mLayoutExplainTipContent1.setText(dataBean.getRoomdata().getInfo());
        mLayoutExplainTipContent2.setText(dataBean.getResult().getContent());
        mLayoutExplainTipContent3.setText(dataBean.getRoomdata().getContent());
    }

}

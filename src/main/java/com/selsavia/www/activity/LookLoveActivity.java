/*
 * Lets the user state a view on love, either typed freely or picked from four preset items, and
 * returns the text to the caller. initView fills the text box from the DATA extra. A click on one
 * of the items highlights it and replaces the box's text with that item's sentence, discarding
 * anything typed. The header's right button sends back the trimmed text. The view fields are
 * filled by LookLoveActivity_ViewBinding, so they must be bound before initView and initEvent use
 * them.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class LookLoveActivity extends BaseActivity {

    public static final String DATA = "data";
    HeadTitleLinearView topHeader;
    RelativeLayout itemOneRl;
    RelativeLayout itemThreeRl;
    RelativeLayout itemTwoRl;
    RelativeLayout itemFourRl;
    EditText contentEt;
    private String mData;

    @Override
    public void initView() {
        // Null when the caller passed no DATA extra.
        mData = getIntent().getStringExtra(DATA);
        topHeader.setTitle("对爱情的看法");
        topHeader.setRightBtnVisible(View.VISIBLE);
        topHeader.setRightName("完成");
        contentEt.setText(mData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        topHeader.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData = contentEt.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra(DATA, mData);
                // The caller reads the trimmed text back under the same DATA key it sent, with
                // result code 1003.
                setResult(1003, intent);
                finish();
            }
        });
    }

    @Override
    public int getResId() {
        return R.layout.activity_look_love;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_four_rl:
                setSelect(itemFourRl);
                contentEt.setText("有时麻木得已经对感情不抱期望了.但还是期待那个出现的美好未来");
                break;
            case R.id.item_one_rl:
                setSelect(itemOneRl);
                contentEt.setText("经历许多,现在只想简简单单,相爱到老");
                break;
            case R.id.item_three_rl:
                setSelect(itemThreeRl);
                contentEt.setText("哪怕王菲和李亚鹏都分手了,我仍相信爱情");
                break;
            case R.id.item_two_rl:
                setSelect(itemTwoRl);
                contentEt.setText("向往忠贞不渝的爱情,但现实太残酷");
                break;
        }
    }

    /**
     * Clears all four items before marking one, so exactly one stays selected.
     */
    private void setSelect(View view) {
        itemFourRl.setSelected(false);
        itemOneRl.setSelected(false);
        itemTwoRl.setSelected(false);
        itemThreeRl.setSelected(false);
        view.setSelected(true);
    }
}

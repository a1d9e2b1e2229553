/*
 * Shows six category entries and opens WordExplainTypeActivity with the chosen category name in
 * the "type" extra. onCreate binds the views through ButterKnife after the base setup, and the
 * binding sends each entry's click to onViewClicked.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class WordExplainActivity extends BaseActivity {

    HeadTitleLinearView mHeadView;

    @Override
    public int getResId() {
        return R.layout.activity_word_explain;
    }

    @Override
    public void initView() {
        mHeadView.setTitle("名称解释");
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mHeadView and attaches the six click listeners; the layout must already be in the
        // window for the lookups to succeed.
        ButterKnife.bind(this);

    }

    public void onViewClicked(View view) {
        // The intent is built before the switch, so a view id outside the six cases still starts
        // the screen, just without a type extra.
        Intent intent = new Intent(this, WordExplainTypeActivity.class);
        switch (view.getId()) {
            case R.id.mSacrificial:
                intent.putExtra("type", "祭祀类");
                break;
            case R.id.mMarriage:
                intent.putExtra("type", "婚嫁类");
                break;
            case R.id.mFuneral:
                intent.putExtra("type", "丧葬类");
                break;
            case R.id.mConstruction:
                intent.putExtra("type", "营建类");
                break;
            case R.id.mBusiness:
                intent.putExtra("type", "工商类");
                break;
            case R.id.mLife:
                intent.putExtra("type", "生活类");
                break;
        }
        startActivity(intent);
    }
}

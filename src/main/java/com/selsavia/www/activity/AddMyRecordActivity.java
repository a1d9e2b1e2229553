/*
 * Runs the add-record form with its title changed and the relation preset to 自己.
 */
package com.selsavia.www.activity;

/**
 * 添加自己的档案（还没有档案时进入），关系固定为 "自己"；布局和绑定同 AddRecordActivity
 */
public class AddMyRecordActivity extends AddRecordActivity {

    @Override
    public void initView() {
        topHeader.setTitle("添加我的档案");
        mRelation = "自己";
    }
}

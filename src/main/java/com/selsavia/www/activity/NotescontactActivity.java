package com.selsavia.www.activity;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

/**
 * 联系客服: the contact details are fixed text in the layout. It has no _ViewBinding, so the title
 * bar is looked up here.
 */
public class NotescontactActivity extends BaseActivity {

    @Override
    public int getResId() {
        return R.layout.activity_notescontact;
    }

    @Override
    public void initView() {
        ((HeadTitleLinearView) findViewById(R.id.top_header)).setTitle("联系客服");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}

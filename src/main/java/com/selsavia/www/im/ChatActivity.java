/*
 * Opens a private chat screen for the peer whose id and display name arrive as the targetId and
 * title query parameters of the launching Intent's data URI. Tapping the header icon builds a
 * ChatWindow popup. Picking its jd_icon item clears the stored private conversation with that peer
 * through RongIM, and any item click closes the popup.
 */
package com.selsavia.www.im;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavia.www.R;
import com.selsavia.www.view.popupwindow.ChatWindow;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ChatActivity extends FragmentActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.remve_iv)
    ImageView remveIv;
    /**
     * Set once in onCreate from the URI, and read later by remove() to name the conversation to
     * clear.
     */
    private String targetId;
    private ChatWindow mOnlineWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Must come before the field use below, since titleTv and remveIv stay null until binding
        // runs.
        ButterKnife.bind(this);
        // Requires a data URI on the Intent, because a null from getData() would throw here. A
        // missing query parameter yields null.
        targetId = getIntent().getData()
                .getQueryParameter("targetId");//获取目标用户id
        String title = getIntent().getData()
                .getQueryParameter("title");//获取用户名称
        titleTv.setText(title);
        initEvent();
    }

    private void initEvent() {
        remveIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnlineWindow = new ChatWindow(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.jd_icon://清空聊天记录
                                remove();
                                break;
                        }
                        // Runs after every item click, so the popup closes whether or not clearing
                        // was chosen.
                        mOnlineWindow.onDismiss();
                    }
                }, ChatActivity.this);
                mOnlineWindow.onShow(remveIv);
            }
        });
    }

    private void remove() {
        // Both callbacks are empty, so the screen gets no signal about the outcome.
        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

}

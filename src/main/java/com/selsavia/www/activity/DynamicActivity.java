/*
 * Shows a paged, pull-to-refresh list of posts for the community type passed in the intent, and
 * lets the user open, like, comment on or delete a post. Each resume, refresh and successful
 * delete, like or comment sets page back to 1 and calls getDynamicInfo. That method sends type,
 * user id and page to the list endpoint. setData then replaces mDataBean for page 1 or appends
 * later pages, and notifies the adapter. The adapter is built on mDataBean, so click positions
 * index straight into that list.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.selsavia.www.R;
import com.selsavia.www.adapter.DynamicAdapter;
import com.selsavia.www.bean.DynamicBean;
import com.selsavia.www.bean.MessageBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.statice.UserInfo;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DynamicActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Intent extra key for the type string; initView maps "1" to "6" to header titles, and any
     * value is sent as the type parameter of list requests and passed on to the publish screen.
     */
    public static final String TYPE = "type";
    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.dynamic_rv)
    RecyclerView mDynamicRv;
    @BindView(R.id.dynamic_go_rl)
    RelativeLayout mDynamicGoRl;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    Dialog dialog;
    private String type;
    /**
     * One-based page of the most recent list request; onLoadMore increments it, and refresh,
     * resume and every successful mutation reset it to 1.
     */
    private int page = 1;
    private DynamicAdapter dynamicAdapter;
    /**
     * Backing list handed to dynamicAdapter; setData changes it in place rather than assigning a
     * new list, so the adapter keeps showing it.
     */
    private ArrayList<DynamicBean.DataBean> mDataBean;
    Gson gson = new Gson();

    @Override
    public int getResId() {
        return R.layout.activity_dynamic;

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        type = intent.getStringExtra(TYPE);
        // Any type outside "1" to "6" leaves the header title unchanged.
        if (type.equals("1")) {
            mTopHeader.setTitle("缘分社群");
        }else if (type.equals("2")) {
            mTopHeader.setTitle("合作社群");
        }else if (type.equals("3")) {
            mTopHeader.setTitle("测算社群");
        }else if (type.equals("4")) {
            mTopHeader.setTitle("风水社群");
        }else if (type.equals("5")) {
            mTopHeader.setTitle("定制社群");
        }else if (type.equals("6")) {
            mTopHeader.setTitle("图片评论");
        }

    }

    @Override
    public void initData() {
        mDataBean = new ArrayList<>();
        // The adapter is created on mDataBean, so later updates must go through that same list
        // followed by notifyDataSetChanged.
        dynamicAdapter = new DynamicAdapter(R.layout.item_dynamic_layout, mDataBean);
        mDynamicRv.setLayoutManager(new LinearLayoutManager(DynamicActivity.this));
        mDynamicRv.setAdapter(dynamicAdapter);
        dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DynamicActivity.this, DynamicDetailActivity.class);
                // Both ids are sent as strings because DynamicDetailActivity reads them with
                // getStringExtra and parses them with Integer.valueOf.
                intent.putExtra(DynamicDetailActivity.USER_ID, "" + mDataBean.get(position).getUser_id());
                intent.putExtra(DynamicDetailActivity.BLOG_ID, "" + mDataBean.get(position).getBlog_id());
                startActivity(intent);
            }
        });
        dynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches by the clicked child view id; the attention control only shows a
                // toast and sends no request.
                switch (view.getId()) {
                    case R.id.item_dynamic_user_attention_tv:
                        ToastView("关注成功!");
                        break;
                    case R.id.item_dynamic_user_like_ll:
                        likeDynamic(position);
                        break;
                    case R.id.item_dynamic_user_comment_iv:
                        showReplyDiglog(position);
                        break;
                    case R.id.item_dynamic_user_delete_tv:
                        delete(position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void delete(int postion) {
        int blog_id = mDataBean.get(postion).getBlog_id();
        // Sends blog id and the logged-in user id as GET parameters; on success the list reloads
        // from page 1, so the deleted post disappears and any pages loaded by load-more are
        // dropped.
        OkGo.<ToastBean>get(ConstantUtils.BLOG_DELETE_URL)
                .params("blog_id", blog_id).params("user_id", UserInfo.getInstance().getUser_id())
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
                    @Override
                    public void onSuccess(ToastBean bean) {
                        ToastView("删除成功");
                        page = 1;
                        getDynamicInfo();
                    }
                });
    }

    private void likeDynamic(int position) {
        LogUtils.e("-----------------点赞-------------------");
        // Always sends state 1 from the list, whereas the detail screen switches between 1 and 2
        // based on the server's uporno value.
        int state = 1;
        OkGo.<MessageBean>post(ConstantUtils.BLOG_UP)
                .params("blog_id", mDataBean.get(position).getBlog_id())
                .params("user_id", UserInfo.getInstance().getUser_id())
                .params("state", state)
                .execute(new MyBeanCallBack<MessageBean>(MessageBean.class, this) {
                    @Override
                    public void onSuccess(MessageBean bean) {
                        page = 1;
                        getDynamicInfo();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so posts published or deleted on other screens show up
        // when the user returns here.
        page = 1;
        getDynamicInfo();
    }

    @Override
    public void initEvent() {
        // Load-more does not trigger when the list is shorter than the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(DynamicActivity.this);
        mSmartRefreshLayout.setOnLoadMoreListener(DynamicActivity.this);

        mDynamicGoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DynamicActivity.this, PublishDynamicActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }

    /**
     * Creates a new dialog on each call and stores it in the dialog field, which the button
     * listeners use to dismiss it.
     */
    public void showReplyDiglog(int postion) {
        dialog = new Dialog(this, R.style.DialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_user_name_layout, null);
        TextView mTipTitle = (TextView) view.findViewById(R.id.mTipTitle);
        mTipTitle.setText("评论");
        final EditText info = (EditText) view.findViewById(R.id.info);
        info.setInputType(InputType.TYPE_CLASS_TEXT);
        info.setHint("输入您的评论消息");
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_no);
        btn_cancel.setText("取消");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView btn_comp = (TextView) view.findViewById(R.id.btn_ok);
        btn_comp.setText("确定");
        btn_comp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String comment = info.getText().toString();
                // Empty input shows a toast and keeps the dialog open; input is not trimmed, so
                // spaces alone are accepted.
                if (comment.length() == 0) {
                    ToastView("评论不能为空");
                    return;
                }
                commentDynamic(postion, comment);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Without a window the method returns before show, so no dialog appears.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    private void commentDynamic(int postion, String comment) {
        OkGo.<MessageBean>post(ConstantUtils.BLOG_COMMENTSSEND)
                .params("blog_id", mDataBean.get(postion).getBlog_id())
                .params("content", comment)
                .params("user_id", UserInfo.getInstance().getUser_id())
                .execute(new MyBeanCallBack<MessageBean>(MessageBean.class, this) {
                    @Override
                    public void onSuccess(MessageBean bean) {
                        page = 1;
                        getDynamicInfo();
                    }
                });
    }

    private void getDynamicInfo() {
        // The page is captured when the request is sent, so the response is applied to the page it
        // asked for even if page changes before it arrives.
        final int requestPage = page;
        OkGo.<DynamicBean>post(ConstantUtils.BLOG_BLOGLIST)
                .params("type", type)
                .params("user_id", UserInfo.getInstance().getUser_id())
                .params("page", requestPage)
                .execute(new MyBeanCallBack<DynamicBean>(DynamicBean.class, this) {
                    @Override
                    public void onSuccess(DynamicBean bean) {
                        setData(requestPage, bean.getData());
                    }
                });
    }

    public void setData(int requestPage, List<DynamicBean.DataBean> list) {
        // Page 1 replaces the whole list and ends the refresh animation.
        if (requestPage == 1) {
            mDataBean.clear();
            mDataBean.addAll(list);

            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishRefresh();
            }
        } else {
            // A later page is appended only if it is still the current page. Example: page 3 is
            // requested, then a refresh resets page to 1; when page 3 returns, 3 != 1, so its
            // items are dropped, but finishLoadMore still ends the load-more animation.
            if (requestPage == page) {
                mDataBean.addAll(list);
            }

            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishLoadMore();
            }
        }
        dynamicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // After the first page is loaded, page becomes 2, and that value is captured by
        // getDynamicInfo.
        page++;
        getDynamicInfo();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getDynamicInfo();
    }
}

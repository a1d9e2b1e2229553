/*
 * Shows one post with its images, like count, like state and comments; it is opened with the
 * author's user id and the blog id as string extras. initData parses the ids, shows the delete
 * control only to the author, sets up two non-scrolling lists and loads the post. getDynamicInfo
 * fetches the post and its comments in a single request, and setData fills every view and both
 * lists from the result. A successful like or comment fetches the post again, and a successful
 * delete closes the screen.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selsavia.www.R;
import com.selsavia.www.adapter.DynamicCommentAdapter;
import com.selsavia.www.adapter.DynamicPhotoAdapter;
import com.selsavia.www.bean.DynamicBean;
import com.selsavia.www.bean.DynamicCommentBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.statice.UserInfo;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.Utils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.CircleImageView;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailActivity extends BaseActivity {
    public static final String BLOG_ID = "blog_id";
    public static final String USER_ID = "user_id";
    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.item_dynamic_detail_user_icon_iv)
    CircleImageView mItemDynamicDetailUserIconIv;
    @BindView(R.id.item_dynamic_detail_user_name_tv)
    TextView mItemDynamicDetailUserNameTv;
    @BindView(R.id.item_dynamic_detail_user_time_tv)
    TextView mItemDynamicDetailUserTimeTv;
    @BindView(R.id.item_dynamic_detail_user_content_tv)
    TextView mItemDynamicDetailUserContentTv;
    @BindView(R.id.item_dynamic_detail_user_photo_rv)
    RecyclerView mItemDynamicDetailUserPhotoRv;
    @BindView(R.id.item_dynamic_detail_user_attention_tv)
    TextView mItemDynamicDetailUserAttentionTv;
    @BindView(R.id.item_dynamic_detail_user_delete_tv)
    TextView mItemDynamicDetailUserDeleteTv;
    @BindView(R.id.item_dynamic_detail_user_like_tv)
    TextView mItemDynamicDetailUserLikeTv;
    @BindView(R.id.item_dynamic_detail_user_like_iv)
    ImageView mItemDynamicDetailUserLikeIv;
    @BindView(R.id.item_dynamic_detail_user_comment_iv)
    ImageView mItemDynamicDetailUserCommentIv;
    @BindView(R.id.item_dynamic_detail_user_comment_rv)
    RecyclerView mItemDynamicDetailUserCommentRv;

    Dialog dialog;
    /**
     * Parsed from the intent extras; userId is the post author's id, not necessarily the logged-in
     * user's.
     */
    private int userId, blogId;
    private DynamicCommentAdapter dynamicCommentAdapter;
    private DynamicPhotoAdapter dynamicPhotoAdapter;
    private Gson gson = new Gson();
    private List<DynamicCommentBean.DataBean.CommentsdataBean> commentDataBean = new ArrayList<>();
    private List<String> dynamicImgBean = new ArrayList<>();
    /**
     * State sent with the next like request: setData sets it to 2 when the server reports the post
     * as liked and to 1 otherwise.
     */
    private int isLike = 1;

    @Override
    public int getResId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("动态详情");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Both extras must be decimal integer strings; otherwise Integer.valueOf throws
        // NumberFormatException.
        userId = Integer.valueOf(intent.getStringExtra(USER_ID));
        blogId = Integer.valueOf(intent.getStringExtra(BLOG_ID));
        // The delete control is visible only when the logged-in user is the author.
        if (UserInfo.getInstance().getUser_id() == userId) {
            mItemDynamicDetailUserDeleteTv.setVisibility(View.VISIBLE);
        } else {
            mItemDynamicDetailUserDeleteTv.setVisibility(View.GONE);
        }
        dynamicPhotoAdapter = new DynamicPhotoAdapter(R.layout.item_dynamic_photo_layout, dynamicImgBean);
        // Three-column image grid; vertical scrolling is turned off so the grid does not scroll on
        // its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(DynamicDetailActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mItemDynamicDetailUserPhotoRv.setLayoutManager(gridLayoutManager);
        mItemDynamicDetailUserPhotoRv.setAdapter(dynamicPhotoAdapter);

        dynamicCommentAdapter = new DynamicCommentAdapter(R.layout.item_dynamic_comment_layout, commentDataBean);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DynamicDetailActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mItemDynamicDetailUserCommentRv.setLayoutManager(linearLayoutManager);
        mItemDynamicDetailUserCommentRv.setAdapter(dynamicCommentAdapter);
        getDynamicInfo();
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The like handler is attached to the like container, not to the like icon or count.
     */
    @OnClick({R.id.item_dynamic_detail_user_attention_tv, R.id.item_dynamic_detail_user_delete_tv,
            R.id.item_dynamic_detail_user_comment_iv, R.id.item_dynamic_detail_user_like_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_dynamic_detail_user_attention_tv:
                // Following only shows a toast; no request is sent.
                ToastView("关注成功!");
                break;
            case R.id.item_dynamic_detail_user_comment_iv:
                showReplyDiglog();
                break;
            case R.id.item_dynamic_detail_user_delete_tv:
                delete();
                break;
            case R.id.item_dynamic_detail_user_like_ll:
                likeDynamic();
                break;
            default:
                break;
        }
    }

    private void delete() {
        // Sends the author id from the intent, which equals the logged-in user whenever the delete
        // control is visible.
        OkGo.<ToastBean>get(ConstantUtils.BLOG_DELETE_URL)
                .params("blog_id", blogId).params("user_id", userId)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
                    @Override
                    public void onSuccess(ToastBean bean) {
                        ToastView("删除成功");
                        // Closes the screen after deletion; DynamicActivity reloads its first page
                        // in onResume, so the post leaves the list.
                        finish();
                    }
                });
    }

    /**
     * Same comment dialog as the list screen, except that it always targets this screen's blogId.
     */
    public void showReplyDiglog() {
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
                // Empty text is rejected and the dialog stays open; text is not trimmed.
                if (comment.length() == 0) {
                    ToastView("评论不能为空");
                    return;
                }
                commentDynamic(comment);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    private void getDynamicInfo() {
        OkGo.<DynamicCommentBean>post(ConstantUtils.BLOG_COMMENTSLIST)
                .params("blog_id", blogId)
                .params("user_id", UserInfo.getInstance().getUser_id())
                .execute(new MyBeanCallBack<DynamicCommentBean>(DynamicCommentBean.class, this) {
                    @Override
                    public void onSuccess(DynamicCommentBean bean) {
                        // getData holds both the post info and its comment list.
                        setData(bean.getData());
                    }
                });
    }

    public void setData(DynamicCommentBean.DataBean bean) {
        String url = bean.getInfo().getImage_url();
        // A null or blank image path uses the default icon; otherwise the path is prefixed with
        // IMG_IP, and a failed load falls back to the same icon.
        if (url == null || "".equals(url.trim())) {
            mItemDynamicDetailUserIconIv.setImageResource(R.mipmap.user_icon);
        } else {
            try {
                // An IllegalArgumentException from the load is ignored, so the icon keeps whatever
                // it showed before.
                Glide.with(this).load(ConstantUtils.IMG_IP + url).error(Glide.with(this).load(R.mipmap.user_icon)).into(mItemDynamicDetailUserIconIv);
            } catch (IllegalArgumentException e) {
            }
        }
        mItemDynamicDetailUserContentTv.setText(bean.getInfo().getTitle());
        mItemDynamicDetailUserNameTv.setText(bean.getInfo().getNickname());
        // Shows the address, three spaces, then addtime converted to a string and formatted by
        // Utils.getStringToDate.
        mItemDynamicDetailUserTimeTv.setText(bean.getInfo().getAddress() + "   " + Utils.getStringToDate("" + bean.getInfo().getAddtime()));
        mItemDynamicDetailUserLikeTv.setText("" + bean.getInfo().getUp_count());
        // Sets isLike so the next like request sends 2 for an already-liked post and 1 otherwise.
        if("1".equals(bean.getInfo().getUporno())) { //1:已点赞
            mItemDynamicDetailUserLikeIv.setImageResource(R.mipmap.icon_item_dynamic_user_like);
            isLike = 2;
        }else {
            mItemDynamicDetailUserLikeIv.setImageResource(R.mipmap.icon_item_dynamic_user_unlike);
            isLike = 1;
        }
        // Both lists are cleared and refilled in place because the adapters were built on these
        // same list objects.
        commentDataBean.clear();
        commentDataBean.addAll(bean.getCommentsdata());
        dynamicCommentAdapter.notifyDataSetChanged();
        dynamicImgBean.clear();
        dynamicImgBean.addAll(bean.getInfo().getImgurl());
        dynamicPhotoAdapter.notifyDataSetChanged();
    }

    private void likeDynamic() {
        LogUtils.e("-----------------点赞-------------------");
        OkGo.<DynamicBean>post(ConstantUtils.BLOG_UP)
                .params("blog_id", blogId)
                .params("user_id", UserInfo.getInstance().getUser_id())
                .params("state", isLike)
                .execute(new MyBeanCallBack<DynamicBean>(DynamicBean.class, this) {
                    @Override
                    public void onSuccess(DynamicBean bean) {
                        // Flips the state after success, for example from 1 to 2; the refetch then
                        // sets isLike again from uporno.
                        isLike=isLike==1?2:1;
                        getDynamicInfo();
                    }
                });
    }

    private void commentDynamic(String comment) {
        // On success the post is fetched again, so the new comment appears in the comment list.
        OkGo.<DynamicBean>post(ConstantUtils.BLOG_COMMENTSSEND)
                .params("blog_id", blogId)
                .params("content", comment)
                .params("user_id", UserInfo.getInstance().getUser_id())
                .execute(new MyBeanCallBack<DynamicBean>(DynamicBean.class, this) {
                    @Override
                    public void onSuccess(DynamicBean bean) {
                        getDynamicInfo();
                    }
                });
    }
}

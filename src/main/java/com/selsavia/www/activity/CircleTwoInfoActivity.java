/*
 * Shows one circle post in detail: the author header, text, a three-column image grid, like and
 * comment counts and the comment list, all filled from one BLOG_COMMENTSLIST response. initView
 * reads the post id and viewer mode from intent extras and the user id from stored preferences.
 * getInfoData runs on every onResume and again after each successful like, comment, follow or
 * unfollow, so the screen is rebuilt from the server rather than patched locally. mData, mInfo,
 * isLike and mMInfoUserId are set by that load and read by the click handlers. Mode 1 marks
 * another user's post and offers follow and a paid measurement; any other mode offers deletion.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.CirclePhoneAdapter;
import com.selsavia.www.adapter.CircleTwoCommentAdapter;
import com.selsavia.www.bean.DynamicBean;
import com.selsavia.www.bean.DynamicCommentBean;
import com.selsavia.www.bean.PayBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.Utils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.popupwindow.OnlineWindow;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 朋友圈-详情
 */

public class CircleTwoInfoActivity extends BaseActivity {

    /**
     * Intent extra key for the viewer mode read in initView; 1 selects the other-user layout,
     * while any other value, or a missing extra (default 0), selects the own-post layout.
     */
    public static final String TYPE = "type";
    /**
     * Intent extra key for the post id; it must hold a decimal string, because initView parses it
     * with Integer.valueOf, which throws on null or non-numeric text.
     */
    public static final String BLOG_ID = "blog_id";
    @BindView(R.id.circle_icon_iv)
    ImageView circleIconIv;
    @BindView(R.id.circle_name_tv)
    TextView circleNameTv;
    @BindView(R.id.circle_sex_tv)
    TextView circleSexTv;
    @BindView(R.id.item_circle_gz_tv)
    TextView itemCircleGzTv;
    @BindView(R.id.circle_time_tv)
    TextView circleTimeTv;
    @BindView(R.id.circle_title_tv)
    TextView circleTitleTv;
    @BindView(R.id.circle_user_content_tv)
    TextView circleUserContentTv;
    @BindView(R.id.phone_rc)
    RecyclerView phoneRc;
    @BindView(R.id.pl_tv)
    TextView plTv;
    @BindView(R.id.like_tv)
    TextView likeTv;
    @BindView(R.id.measure_tv)
    TextView measureTv;
    @BindView(R.id.comment_rc)
    RecyclerView commentRc;
    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;

    @BindView(R.id.bottom_pl_tv)
    TextView bottomPlTv;
    @BindView(R.id.bottom_pl_ll)
    LinearLayout bottomPlLl;
    @BindView(R.id.bottom_like_tv)
    TextView bottomLikeTv;
    @BindView(R.id.bottom_like_ll)
    LinearLayout bottomLikeLl;
    /**
     * Reassigned on every showReplyDiglog call; the cancel and confirm listeners read this field
     * at click time.
     */
    private Dialog dialog;
    /**
     * Logged-in user's id from preferences, sent as user_id or as the acting user on every request
     * here.
     */
    private String userId;
    /**
     * Parsed once in initView and sent with the load, like, comment and delete requests.
     */
    private Integer blogId;
    private int isLike = 1;//1 未点赞
    private int mType = 0; //1 他人  其他为自己
    private CirclePhoneAdapter mCirclePhoneAdapter;
    /**
     * Trimmed image URLs, the list handed to the grid adapter's constructor; getInfoData clears
     * and refills it in place, then calls notifyDataSetChanged.
     */
    private ArrayList<String> mPhoneDataBean = new ArrayList<>();
    /**
     * Last loaded response data; null until the first getInfoData succeeds.
     */
    private DynamicCommentBean.DataBean mData;
    /**
     * Post header from the last response; the follow click checks it for null because it is unset
     * before the first load finishes.
     */
    private DynamicCommentBean.DataBean.InfoBean mInfo;
    /**
     * Comment rows handed to the comment adapter; refilled in place on each load, like the image
     * list.
     */
    private ArrayList<DynamicCommentBean.DataBean.CommentsdataBean> mCommentDataBean = new ArrayList<>();
    private CircleTwoCommentAdapter mCircleTwoCommentAdapter;
    /**
     * Post author's id from the last load; it stays 0 until then and is the target of block,
     * report and the measurement request.
     */
    private int mMInfoUserId;
    /**
     * A new popup is built on each header-icon tap and kept here so its click listener can dismiss
     * it.
     */
    private OnlineWindow mOnlineWindow;

    @Override
    public void initView() {
        topHeader.setRightIconUrl(getResources().getDrawable(R.mipmap.icon_107));
        initPhonoAdapter();
        initCommentAdapter();
        Intent intent = getIntent();
        userId = SpUitls.getString(this, "user_id");
        blogId = Integer.valueOf(intent.getStringExtra(BLOG_ID));
        mType = intent.getIntExtra(TYPE, 0);

        // Mode 1 shows the follow button and makes measure_tv start the compatibility measurement;
        // otherwise the follow button is hidden but keeps its space (INVISIBLE), and measure_tv
        // becomes the delete action.
        if (mType == 1) {
            itemCircleGzTv.setVisibility(View.VISIBLE);
            measureTv.setText("与TA缘分测算");
        } else {
            itemCircleGzTv.setVisibility(View.INVISIBLE);
            measureTv.setText("删除帖子");
        }
    }

    private void initCommentAdapter() {
        // The comment adapter and list start empty; rows arrive from getInfoData.
        mCircleTwoCommentAdapter = new CircleTwoCommentAdapter(R.layout.item_circle_two_comment_layout, mCommentDataBean);
        commentRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        commentRc.setAdapter(mCircleTwoCommentAdapter);
        mCircleTwoCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Child clicks are dispatched by view id, and each case reads the tapped row from
        // mData.getCommentsdata() by adapter position.
        mCircleTwoCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_comment_like_tv:
                        String uporno = mData.getCommentsdata().get(position).getUporno();
                        int id = mData.getCommentsdata().get(position).getId();
                        // Only the exact string "1" counts as liked. Example: uporno "1" sends
                        // state 2, while null, "" or "0" send state 1, matching the isLike
                        // convention of the post-level like.
                        if (uporno != null && !"".equals(uporno) && "1".equals(uporno)) {//点过赞
                            pllikeDynamic(id + "", 2);
                        } else {
                            pllikeDynamic(id + "", 1);
                        }

                        break;
                    case R.id.item_comment_conmet_content:
                        // The tapped comment's id is passed on and becomes p_id in commentDynamic,
                        // so the new text is sent as a reply to that comment.
                        int CommentID = mData.getCommentsdata().get(position).getId();
                        showReplyDiglog(CommentID + "");
                        break;
                    case R.id.item_commet_jb_iv:
                        int user_id = mData.getCommentsdata().get(position).getUser_id();
                        Intent intent = new Intent(CircleTwoInfoActivity.this, ReportActivity.class);
                        // The report screen receives the comment author's id under "user_ids", the
                        // same key the header menu uses for the post author.
                        intent.putExtra("user_ids", user_id);
                        startActivity(intent);
                        break;
                    case R.id.item_comment_all_tv:
                        Intent intent1 = new Intent(CircleTwoInfoActivity.this, CircleCommentInfoActivity.class);
                        // Opens the full comment thread with the row position and the post id; the
                        // extra keys are plain strings, so their spelling has to match what the
                        // receiving screen reads.
                        intent1.putExtra("postion", position);
                        intent1.putExtra("ID", blogId);
                        startActivity(intent1);
                        break;
                }
            }
        });
    }

    private void initPhonoAdapter() {
        mCirclePhoneAdapter = new CirclePhoneAdapter(R.layout.item_online_r_phone_layout, mPhoneDataBean);
        // Three images per row; canScrollVertically returns false, so the grid never scrolls
        // vertically on its own.
        GridLayoutManager mGridNMLayoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        phoneRc.setLayoutManager(mGridNMLayoutManager);
        phoneRc.setAdapter(mCirclePhoneAdapter);
        mCirclePhoneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CircleTwoInfoActivity.this, PhotoViewActivity.class);
                // The whole URL list and the tapped index are sent so the viewer can page through
                // all images starting at the tapped one; ArrayList is Serializable, which lets it
                // travel as an extra.
                intent.putExtra("data", mPhoneDataBean);
                intent.putExtra("postion", position);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading here means that returning from the report, photo or comment-thread screens
        // shows fresh counts and comments.
        getInfoData();
        super.onResume();
    }

    /**
     * Posts blog_id and user_id, then on success overwrites every view and cached field from the
     * response; each action below ends by calling this instead of editing views itself.
     */
    private void getInfoData() {
        OkGo.<DynamicCommentBean>post(ConstantUtils.BLOG_COMMENTSLIST)
                .params("blog_id", blogId)
                .params("user_id", userId)
                .execute(new MyBeanCallBack<DynamicCommentBean>(DynamicCommentBean.class, this) {
                    @Override
                    public void onSuccess(DynamicCommentBean mCommentBean) {
                        mData = mCommentBean.getData();
                        mInfo = mData.getInfo();
                        // Cached so the block, report and measurement actions know whose post this
                        // is.
                        mMInfoUserId = mInfo.getUser_id();
                        Glide.with(CircleTwoInfoActivity.this).load(ConstantUtils.IMG_IP + mInfo.getImage_url()).into(circleIconIv);
                        topHeader.setTitle(mInfo.getNickname());
                        circleNameTv.setText(mInfo.getNickname());
                        String attention = mInfo.getAttention();
                        // An attention value of "1" shows the followed label; any other value,
                        // including null, shows the follow label.
                        if ("1".equals(attention)) {
                            itemCircleGzTv.setText("已关注");
                        } else {
                            itemCircleGzTv.setText("关注");
                        }
                        String constellation = mInfo.getConstellation();
                        // A null constellation hides the tag but keeps its space; otherwise the
                        // tag shows the constellation with an icon chosen by gender.
                        if (constellation == null) {
                            circleSexTv.setVisibility(View.INVISIBLE);
                        } else {
                            circleSexTv.setText(constellation);
                            settTextIcon(circleSexTv, mInfo.getGender());
                        }

                        // Address, three spaces, then the formatted time; addtime is turned into a
                        // string before Utils.getStringToDate formats it.
                        circleTimeTv.setText(mInfo.getAddress() + "   " + Utils.getStringToDate(mInfo.getAddtime() + ""));
                        circleTitleTv.setText(mInfo.getTitle());
                        circleUserContentTv.setText(mInfo.getContent());
                        // Cleared first so repeated loads from onResume and the action callbacks
                        // do not append duplicate images.
                        mPhoneDataBean.clear();
                        List<String> imgurl = mInfo.getImgurl();

                        //去除空格
                        for (int i = 0; i < imgurl.size(); i++) {
                            String s = imgurl.get(i);
                            // URLs are trimmed so stray spaces around server values do not become
                            // part of the image path.
                            String replace = s.trim();
                            mPhoneDataBean.add(replace);
                        }
                        mCirclePhoneAdapter.notifyDataSetChanged();
                        plTv.setText("评论  " + mInfo.getComment_count());
                        likeTv.setText("点赞  " + mInfo.getUp_count());

                        String dznumberFOrFlag = mInfo.getUporno();//判断是否点赞过 1是
                        bottomLikeTv.setText(mInfo.getUp_count() + "");
                        // isLike is resynced from the server on each load, so any local toggle in
                        // likeDynamic is overwritten by the server's uporno value.
                        if (dznumberFOrFlag != null && !"".equals(dznumberFOrFlag) && "1".equals(dznumberFOrFlag)) {//点过赞
                            isLike = 2;
                            settTextIcons(bottomLikeTv, 2);
                        } else {
                            isLike = 1;
                            settTextIcons(bottomLikeTv, 1);
                        }
                        bottomPlTv.setText(mInfo.getComment_count() + "");

                        // Cleared before addAll for the same reason as the image list, so each
                        // load replaces the comments rather than adding to them.
                        mCommentDataBean.clear();
                        List<DynamicCommentBean.DataBean.CommentsdataBean> commentsdata = mData.getCommentsdata();

                        mCommentDataBean.addAll(commentsdata);
                        mCircleTwoCommentAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * @param type 性别，1 与其他值显示不同图标
     */
    public void settTextIcon(TextView name, int type) {
        // Places the icon at the left position and clears the other three sides; type 1 draws
        // icon_026 and any other value icon_101, with 5 pixels between icon and text.
        name.setCompoundDrawablesWithIntrinsicBounds((type == 1 ? getResources().getDrawable(R.mipmap.icon_026) : getResources().getDrawable(R.mipmap.icon_101)), null, null, null);
        name.setCompoundDrawablePadding(5);
    }

    /**
     * @param type 1 未点赞 2 已点赞
     */
    public void settTextIcons(TextView name, int type) {
        // Same layout as settTextIcon; type 1 draws icon_080 and any other value icon_103.
        name.setCompoundDrawablesWithIntrinsicBounds((type == 1 ? getResources().getDrawable(R.mipmap.icon_080) : getResources().getDrawable(R.mipmap.icon_103)), null, null, null);
        name.setCompoundDrawablePadding(5);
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
        // The header's right icon opens a popup anchored to that icon, offering block and report
        // for the post author.
        topHeader.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnlineWindow = new OnlineWindow(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // jd_icon blocks the author and add_icon opens the report screen; both use
                        // mMInfoUserId, which is 0 if tapped before the first load.
                        switch (v.getId()) {
                            case R.id.jd_icon:
                                addBlack();
                                break;
                            case R.id.add_icon:
                                Intent intent = new Intent(CircleTwoInfoActivity.this, ReportActivity.class);
                                intent.putExtra("user_ids", mMInfoUserId);
                                startActivity(intent);
                                break;
                        }
                        // The popup is dismissed after any click routed here, including ids that
                        // match no case.
                        mOnlineWindow.onDismiss();
                    }
                }, getActivity());
                mOnlineWindow.onShow(topHeader.getRightIcon());
            }
        });
    }

    /**
     * Blocks the post author for the current user; on success it only shows a toast and does not
     * reload the page.
     */
    private void addBlack() {
        OkGo.<ToastBean>post(ConstantUtils.ADD_BLACK_USER_URL)
                .params("b_user_id", mMInfoUserId)
                .params("user_id", userId)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
                    @Override
                    public void onSuccess(ToastBean bean) {
                        ToastView("加入成功");
                    }
                });
    }

    @Override
    public int getResId() {
        return R.layout.activity_circle_two_info;
    }

    @OnClick({R.id.bottom_pl_ll, R.id.bottom_like_ll, R.id.measure_tv, R.id.item_circle_gz_tv})
    public void onViewClicked(View view) {
        // The bottom comment bar opens the dialog with an empty comment id, which posts a
        // top-level comment rather than a reply.
        switch (view.getId()) {
            case R.id.bottom_pl_ll://评论
                showReplyDiglog("");
                break;
            case R.id.bottom_like_ll://点赞
                likeDynamic();
                break;
            case R.id.measure_tv:
                // The same button does different things by mode: a measurement with the author
                // when mType is 1, deletion of the post otherwise.
                if (mType == 1) {
                    goTo(mMInfoUserId);
                } else {
                    delete();
                }

                break;
            case R.id.item_circle_gz_tv:
                // Ignored until the first load fills mInfo, since the follow state comes from it.
                if (mInfo == null) {
                    break;
                }
                // Toggles by the cached attention value: "1" unfollows, anything else follows; the
                // callback reloads to refresh the label.
                if ("1".equals(mInfo.getAttention())) {//已经关注
                    goNoGZ(mInfo.getUser_id() + "");
                } else {
                    goGZ(mInfo.getUser_id() + "");
                }

                break;
        }
    }

    /**
     * Requests a paid measurement between the current user and u_id with pay_type 3; on success
     * the response msg is taken as the order number and passed, together with u_id, to the result
     * screen.
     */
    private void goTo(int u_id) {
        OkGo.<PayBean>post(ConstantUtils.PAY_LUCK_MEASURE_URL)
                .params("user_id", userId)
                .params("user_id1", u_id)
                .params("pay_type", 3)
                .execute(new MyBeanCallBack<PayBean>(PayBean.class, getActivity()) {
                    @Override
                    public void onSuccess(PayBean bean) {
                        String order = bean.getMsg();
                        LogUtils.e("--------订单编号--------> " + order);
                        Intent intent = new Intent(getActivity(), OnlineResultActivity.class);
                        intent.putExtra("order_number", order);
                        intent.putExtra("yf_user_id", u_id);
                        startActivity(intent);

                    }
                });
    }

    /**
     * Sends the current isLike as state, 1 when not liked and 2 when liked. Example: isLike 1
     * sends state 1, the callback flips it to 2, and the reload then sets it again from uporno.
     */
    private void likeDynamic() {
        LogUtils.e("-----------------点赞-------------------");
        OkGo.<DynamicBean>post(ConstantUtils.BLOG_UP)
                .params("blog_id", blogId)
                .params("user_id", userId)
                .params("state", isLike)
                .execute(new MyBeanCallBack<DynamicBean>(DynamicBean.class, this) {
                    @Override
                    public void onSuccess(DynamicBean mDynamicBean) {
                        isLike = isLike == 1 ? 2 : 1;
                        getInfoData();
                    }
                });
    }

    /**
     * Likes or unlikes one comment by id with the given state, then reloads so the row's like
     * state and count come from the server.
     */
    private void pllikeDynamic(String id, int i) {
        LogUtils.e("-----------------点赞-------------------");
        OkGo.<DynamicBean>post(ConstantUtils.BLOG_COMMENT_UP)
                .params("comments_id", id)
                .params("user_id", userId)
                .params("state", i)
                .execute(new MyBeanCallBack<DynamicBean>(DynamicBean.class, this) {
                    @Override
                    public void onSuccess(DynamicBean mDynamicBean) {
                        getInfoData();

                    }
                });
    }

    /**
     * An empty commentID posts a comment on the post; a comment id posts a reply to that comment
     * via p_id.
     */
    public void showReplyDiglog(String commentID) {
        dialog = new Dialog(this, R.style.DialogStyle);
        // 拿到Dialog布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_user_name_layout, null);
        TextView mTipTitle = view.findViewById(R.id.mTipTitle);
        mTipTitle.setText("评论");
        final EditText info = view
                .findViewById(R.id.info);
        info.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        info.setHint("输入您的评论消息");
        // 关闭
        TextView btn_no = view
                .findViewById(R.id.btn_no);
        btn_no.setText("取消");
        btn_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView btn_ok = view
                .findViewById(R.id.btn_ok);
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                String content = info.getText().toString();
                // Only empty text is rejected; text of spaces alone passes the length check and is
                // sent.
                if (content.length() == 0) {
                    ToastView("评论不能为空");
                    return;
                }
                // The dialog closes right after the request is sent, without waiting for the
                // response; the list refreshes when commentDynamic's callback reloads.
                commentDynamic(content, commentID);
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Without a window the dialog is never shown, so the tap has no visible effect.
        if (dialogWindow == null) {
            return;
        }

        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    private void delete() {
        // Uses GET unlike the other requests; on success the screen closes, so no reload follows.
        OkGo.<ToastBean>get(ConstantUtils.BLOG_DELETE_URL)
                .params("blog_id", blogId)
                .params("user_id", userId)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
                    @Override
                    public void onSuccess(ToastBean bean) {
                        ToastView("删除成功");
                        finish();
                    }
                });
    }

    private void commentDynamic(String s, String commentId) {
        // p_id carries the parent comment id, or an empty string for a top-level comment, as
        // chosen in showReplyDiglog.
        OkGo.<DynamicBean>post(ConstantUtils.BLOG_COMMENTSSEND)
                .params("blog_id", blogId)
                .params("content", s)
                .params("user_id", userId)
                .params("p_id", commentId)
                .execute(new MyBeanCallBack<DynamicBean>(DynamicBean.class, this) {
                    @Override
                    public void onSuccess(DynamicBean mCommentBean) {
                        getInfoData();
                    }
                });
    }

    public void goGZ(String userId1) {
        // Follows userId1 on behalf of the current user, then reloads so the follow label reflects
        // the new state.
        OkGo.<ToastBean>post(ConstantUtils.GO_ATTENTION_URL)
                .params("user_id", userId)
                .params("a_user_id", userId1)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, getActivity()) {
                    @Override
                    public void onSuccess(ToastBean bean) {
                        Toast.makeText(CircleTwoInfoActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                        getInfoData();
                    }
                });
    }

    public void goNoGZ(String userId1) {
        // Reverse of goGZ, sent with the same parameters to the unfollow endpoint; the reload
        // switches the label back.
        OkGo.<ToastBean>post(ConstantUtils.GO_NO_ATTENTION_URL)
                .params("user_id", userId)
                .params("a_user_id", userId1)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, getActivity()) {
                    @Override
                    public void onSuccess(ToastBean bean) {
                        Toast.makeText(CircleTwoInfoActivity.this, "已取消关注", Toast.LENGTH_SHORT).show();

                        getInfoData();
                    }
                });
    }

}

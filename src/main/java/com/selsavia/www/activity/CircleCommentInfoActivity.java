/*
 * Shows one comment from a blog post, with its author, like count and the replies under it, and
 * lets the user report the author, toggle a like or post a reply. initData reads the blog id and
 * the comment's position from the intent. getInfoData then fetches the whole comment list and
 * picks the entry at that position into mCommentsdataBean. Liking and replying each post to the
 * server and then call getInfoData again, so a change shows up by re-reading the server's list
 * rather than by editing views locally. Clicks are ignored until the first fetch has filled
 * mCommentsdataBean.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.CircleTwoCommentInfoAdapter;
import com.selsavia.www.bean.DynamicBean;
import com.selsavia.www.bean.DynamicCommentBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.Utils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * com.selsavia.www.activity
 * describe:  测友圈界面
 */

public class CircleCommentInfoActivity extends BaseActivity {
    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.comment_info_icon_iv)
    ImageView commentInfoIconIv;
    @BindView(R.id.comment_info_name_tv)
    TextView commentInfoNameTv;
    @BindView(R.id.comment_info_sex_tv)
    TextView commentInfoSexTv;
    @BindView(R.id.comment_info_time_tv)
    TextView commentInfoTimeTv;
    @BindView(R.id.comment_info_jb_iv)
    ImageView commentInfoJbIv;
    @BindView(R.id.comment_info_content_tv)
    TextView commentInfoContentTv;
    @BindView(R.id.comment_info_like_tv)
    TextView commentInfoLikeTv;
    @BindView(R.id.comment_info_pl_tv)
    TextView commentInfoPlTv;
    @BindView(R.id.comment_info_rc)
    RecyclerView commentInfoRc;
    @BindView(R.id.comment_info_like_ll)
    LinearLayout commentInfoLikeLl;
    @BindView(R.id.comment_info_pl_ll)
    LinearLayout commentInfoPlLl;
    /**
     * The comment currently on screen, replaced on every successful getInfoData; it is null until
     * the first response arrives, which onViewClicked checks.
     */
    private DynamicCommentBean.DataBean.CommentsdataBean mCommentsdataBean;


    private CircleTwoCommentInfoAdapter mCircleTwoCommentInfoAdapter;

    /**
     * Replies to the shown comment, shared by reference with mCircleTwoCommentInfoAdapter and
     * refilled in place.
     */
    private ArrayList<DynamicCommentBean.DataBean.CommentsdataBean.CommentsBean> mCommentDataBean  = new ArrayList<DynamicCommentBean.DataBean.CommentsdataBean.CommentsBean>();
    /**
     * Intent extra keys: POSTION carries the comment's index within the fetched list, ID carries
     * the blog id.
     */
    public static final String POSTION = "postion";
    public static final String ID = "ID";
    /**
     * mPostipn indexes getCommentsdata(); mBlogID is sent as blog_id both when listing comments
     * and when posting a reply.
     */
    private int mPostipn;
    private int mBlogID;
    private String userId;

    @Override
    public int getResId() {
        return R.layout.activity_circle_comment_info;
    }

    @Override
    public void initView() {
        topHeader.setTitle("测友圈子");
        initAdapter();
    }

    private void initAdapter() {
        mCircleTwoCommentInfoAdapter = new CircleTwoCommentInfoAdapter(R.layout.item_circle_comment_info_layout, mCommentDataBean);
        commentInfoRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        commentInfoRc.setAdapter(mCircleTwoCommentInfoAdapter);
        mCircleTwoCommentInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Both extras default to 0, which selects the first comment and blog id 0 when the caller
        // omits them.
        mPostipn = intent.getIntExtra(POSTION, 0);
        mBlogID = intent.getIntExtra(ID, 0);
        userId = SpUitls.getString(CircleCommentInfoActivity.this, "user_id");
        getInfoData();

    }

    private void getInfoData() {
        PostRequest postRequest = OkGo.<DynamicCommentBean>post(ConstantUtils.BLOG_COMMENTSLIST)
                .params("blog_id", mBlogID)
                .params("user_id", userId);
        postRequest.execute(new MyBeanCallBack<DynamicCommentBean>( DynamicCommentBean.class, this) {
            @Override
            public void onSuccess(DynamicCommentBean dynamicCommentBean) {
                // The entry is chosen by index on every fetch, so after a like or reply the same
                // position is read again from the new list; for example, postion 2 shows the third
                // comment.
                mCommentsdataBean  = dynamicCommentBean.getData().getCommentsdata().get(mPostipn);
                Glide.with(CircleCommentInfoActivity.this)
                        .load(ConstantUtils.IMG_IP+(mCommentsdataBean.getImage_url()))
                        .into(commentInfoIconIv);
                commentInfoNameTv.setText(mCommentsdataBean.getNickname());
                String constellation = mCommentsdataBean.getConstellation();
                // With no constellation the tag is hidden but keeps its space (INVISIBLE, not
                // GONE); otherwise it shows the text plus a gender icon.
                if ( constellation == null){
                    commentInfoSexTv.setVisibility(View.INVISIBLE);
                }else {
                    commentInfoSexTv.setText(constellation);
                    settTextIcon(commentInfoSexTv,mCommentsdataBean.getGender());
                }

                commentInfoTimeTv.setText(mCommentsdataBean.getCity()+"   "+Utils.getStringToDate(""+mCommentsdataBean.getAddtime()));
                commentInfoContentTv.setText(mCommentsdataBean.getContent());
                String uporno = mCommentsdataBean.getUporno();
                commentInfoLikeTv.setText(""+mCommentsdataBean.getUp_count());
                // uporno "1" means the user has already liked this comment, so the state 2 icon is
                // shown; null, empty or any other value shows state 1.
                if (uporno!=null && !"".equals(uporno)){
                    if ("1".equals(uporno)){
                        settTextIcons(commentInfoLikeTv,2);
                    }else {
                        settTextIcons(commentInfoLikeTv,1);
                    }
                }else {
                    settTextIcons(commentInfoLikeTv,1);
                }
                commentInfoPlTv.setText(""+mCommentsdataBean.getComment_count());
                // Cleared before refilling so repeated fetches after likes or replies do not
                // duplicate the replies.
                mCommentDataBean.clear();
                List<DynamicCommentBean.DataBean.CommentsdataBean.CommentsBean> comments = mCommentsdataBean.getComments();
                mCommentDataBean.addAll(comments);
                mCircleTwoCommentInfoAdapter.notifyDataSetChanged();

            }
        });

    }

    public  void settTextIcon(TextView textView,int _sex){
        //只是设置左边的图标
        Drawable drawable = _sex == 1 ?
                getResources().getDrawable(R.mipmap.icon_026) :
                getResources().getDrawable(R.mipmap.icon_101);
        // Puts a gender icon left of the text: gender 1 gets icon_026, any other value icon_101,
        // with 5 pixels of padding.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        textView.setCompoundDrawablePadding(5);
    }
    /**
     * 设置赞
     * 1 赞    下面是赞
     * 2 取消赞  下面是取消赞
     */
    public  void settTextIcons(TextView textView,int state){
        //只是设置左边的图标
        Drawable drawable = state == 1 ?
                getResources().getDrawable(R.mipmap.icon_080) :
                getResources().getDrawable(R.mipmap.icon_103);
        // State 1 shows icon_080 and any other state icon_103; onSuccess passes 2 when uporno is
        // "1", which matches the state value pllikeDynamic sends for the same case.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        textView.setCompoundDrawablePadding(5);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({R.id.comment_info_jb_iv, R.id.comment_info_like_ll, R.id.comment_info_pl_ll})
    public void onViewClicked(View view) {
        // Until getInfoData has succeeded there is no comment to report, like or reply to, so
        // clicks are dropped.
        if (mCommentsdataBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.comment_info_jb_iv:
                int user_id = mCommentsdataBean.getUser_id();
                Intent intent=new Intent(this,ReportActivity.class);
                // ReportActivity receives the comment author's user id under "user_ids".
                intent.putExtra("user_ids",user_id);
                startActivity(intent);
                break;
            case R.id.comment_info_like_ll:
                String uporno = mCommentsdataBean.getUporno();
                int id = mCommentsdataBean.getId();
                // Mirrors the icon logic in onSuccess: uporno "1" sends state 2, anything else
                // sends state 1; for example, uporno null sends state 1.
                if (uporno!=null && !"".equals(uporno)){
                    if ("1".equals(uporno)){
                        pllikeDynamic(id+"",2);
                    }else {
                        pllikeDynamic(id+"",1);
                    }
                }else {
                    pllikeDynamic(id+"",1);
                }
                break;
            case R.id.comment_info_pl_ll:
                // The reply is attached to this comment by passing its id, which commentDynamic
                // sends as p_id.
                showReplyDiglog(mCommentsdataBean.getId()+"");
                break;
        }
    }

    /**
     * Holds the reply dialog so its button listeners can dismiss it; each showReplyDiglog call
     * replaces it with a new Dialog.
     */
    private Dialog dialog ;
    public  void showReplyDiglog(String commentID) {
        dialog = new Dialog(this, R.style.DialogStyle);
        // 填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_user_name_layout, null);
        //初始化控件
        TextView mTipTitle = (TextView) inflate.findViewById(R.id.mTipTitle);
        mTipTitle.setText("评论");
        final EditText info = (EditText) inflate.findViewById(R.id.info);
        info.setInputType(InputType.TYPE_CLASS_TEXT);
        info.setHint("输入您的评论消息");
        TextView btnNo = (TextView) inflate.findViewById(R.id.btn_no);
        btnNo.setText("取消");
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        TextView btnOk = (TextView) inflate.findViewById(R.id.btn_ok);
        btnOk.setText("确定");

        btnOk.setOnClickListener(new   View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  content = info.getText().toString();
                // Empty input is rejected with a toast and the dialog stays open; text made only
                // of spaces still passes.
                if (content.length()==0){
                    ToastView("评论不能为空");
                    return;
                }
                 commentDynamic(content,commentID);
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        // 获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        // If the dialog has no window it returns before show, so the dialog is never displayed.
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();// 显示对话框
    }

    //    评论动态   blog_id   content   user_id   p_id 回复的评论
    private void commentDynamic(String content, String commentID) {
        PostRequest postRequest = OkGo.<DynamicBean>post(ConstantUtils.BLOG_COMMENTSSEND)
                .params("blog_id",mBlogID)
                .params("content",content)
                .params("user_id",userId)
                .params("p_id",commentID);
        postRequest.execute(new MyBeanCallBack<DynamicBean>( DynamicBean.class,this) {
            @Override
            public void onSuccess(DynamicBean codeBean) {
                // Reloads the comment so the new reply and the updated counts appear.
                getInfoData();
            }
        });
    }


    /**
     * Sends the like change for comments_id with state 1 or 2 as chosen in onViewClicked, then
     * re-fetches so uporno, the count and the icon update together.
     */
    private void pllikeDynamic(String comments_id, int state) {
        LogUtils.e("-----------------点赞-------------------");
        PostRequest postRequest = OkGo.<DynamicBean>post(ConstantUtils.BLOG_COMMENT_UP)
                .params("comments_id",comments_id)
                .params("user_id",userId)
                .params("state",state);
        postRequest.execute(new MyBeanCallBack<DynamicBean>( DynamicBean.class,this) {
            @Override
            public void onSuccess(DynamicBean codeBean) {
               getInfoData();
            }
        });
    }
}

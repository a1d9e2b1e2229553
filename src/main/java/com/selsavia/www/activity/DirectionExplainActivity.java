/*
 * Shows the reading for one compass position named in the launching intent, above a grid of eight
 * room types whose records and lock state come from the server. initData reads the position, fills
 * the header views from a fixed table in a switch, and attaches the grid adapter to the shared
 * list directionExplainRoomTypeBeans. getDirectionExplainData, called from onResume, posts that
 * position with the stored user id and refills the same list in place, so it relies on initData
 * having set position first. A tap on a cell opens the layout analysis screen, or the payment
 * screen for a locked item when neither the VIP value nor the is_white flag lets the user through.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.DirectionExplainAdapter;
import com.selsavia.www.bean.CompassDirectionBean;
import com.selsavia.www.bean.DirectionExplainRoomTypeBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class DirectionExplainActivity extends BaseActivity {
    /**
     * Intent extra key for the position name; initData switches on its value, and only the eight
     * names handled there fill the header views.
     */
    public static final String POSITION = "position";
    @BindView(R.id.compass_direction_explain_recycler)
    RecyclerView compassDirectionExplainRecycler;
    @BindView(R.id.direction_explain_head_hl)
    HeadTitleLinearView directionExplainHeadHl;
    @BindView(R.id.mPosition)
    TextView mPosition;
    @BindView(R.id.mPositionExplain)
    TextView mPositionExplain;
    @BindView(R.id.mPositionDegree)
    TextView mPositionDegree;
    @BindView(R.id.compass_direction_explain_right)
    ImageView compassDirectionExplainRight;
    /**
     * Position name taken from the intent; sent as the position parameter of each grid data
     * request.
     */
    private String position;
    private DirectionExplainAdapter directionExplainAdapter;
    /**
     * Backing list shared with the adapter: onSuccess clears and refills this same object and the
     * click handler indexes it by adapter position, so the field must keep pointing at the list
     * the adapter was given.
     */
    private List<DirectionExplainRoomTypeBean> directionExplainRoomTypeBeans = new ArrayList<>();

    @Override
    public int getResId() {

        return R.layout.activity_direction_explain;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        directionExplainHeadHl.setTitle("风水罗盘");
        // The right header button only shows a toast.
        directionExplainHeadHl.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastView("正在打开风水记录");
            }
        });

    }
    @Override
    public void initData() {

        position = getIntent().getStringExtra(POSITION);
        // Each case sets a title, a description, a signed percentage and its own right-hand image
        // (right1 to right8). The four non-negative percentages (25, 100, 75, 50) get the lucky
        // icon and the four negative ones (-25, -100, -50, -75) get the ominous icon. Any other
        // name falls to default and leaves the header views as the layout set them.
        switch (position) {
            case "财位": {
                mPosition.setText("【 伏 位 】");
                mPositionExplain.setText("体命财位");
                mPositionDegree.setText("25%");
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_compass_direction_lucky);
                // setCompoundDrawables draws nothing for a drawable with empty bounds, unlike the
                // WithIntrinsicBounds variant, so the bounds are set first from the drawable's
                // minimum size; the same step repeats in every case.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mPositionDegree.setCompoundDrawables(drawable, null, null, null);
                compassDirectionExplainRight.setImageResource(R.mipmap.icon_compass_direction_explain_right1);
                break;
            }
            case "祸害位": {
                mPosition.setText("【 祸 害 位 】");
                mPositionExplain.setText("情绪恶化、财运难安");
                mPositionDegree.setText("-25%");
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_compass_direction_ominous);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mPositionDegree.setCompoundDrawables(drawable, null, null, null);
                compassDirectionExplainRight.setImageResource(R.mipmap.icon_compass_direction_explain_right2);
                break;
            }
            case "文昌位": {
                mPosition.setText("【 生 气 位 】");
                mPositionExplain.setText("事业、学业、财运");
                mPositionDegree.setText("100%");
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_compass_direction_lucky);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mPositionDegree.setCompoundDrawables(drawable, null, null, null);
                compassDirectionExplainRight.setImageResource(R.mipmap.icon_compass_direction_explain_right3);
                break;
            }
            case "桃花位": {
                mPosition.setText("【 延 年 位 】");
                mPositionExplain.setText("旺财、姻缘、长寿");
                mPositionDegree.setText("75%");
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_compass_direction_lucky);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mPositionDegree.setCompoundDrawables(drawable, null, null, null);
                compassDirectionExplainRight.setImageResource(R.mipmap.icon_compass_direction_explain_right4);
                break;
            }
            case "破财位": {
                mPosition.setText("【 绝 命 位 】");
                mPositionExplain.setText("灭寿、损丁、破财");
                mPositionDegree.setText("-100%");
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_compass_direction_ominous);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mPositionDegree.setCompoundDrawables(drawable, null, null, null);
                compassDirectionExplainRight.setImageResource(R.mipmap.icon_compass_direction_explain_right5);
                break;
            }
            case "婚变位": {
                mPosition.setText("【 六 煞 位 】");
                mPositionExplain.setText("吵架、婚姻问题");
                mPositionDegree.setText("-50%");
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_compass_direction_ominous);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mPositionDegree.setCompoundDrawables(drawable, null, null, null);
                compassDirectionExplainRight.setImageResource(R.mipmap.icon_compass_direction_explain_right6);
                break;
            }
            case "小人位": {
                mPosition.setText("【 五 鬼 位 】");
                mPositionExplain.setText("小人、破财");
                mPositionDegree.setText("-75%");
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_compass_direction_ominous);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mPositionDegree.setCompoundDrawables(drawable, null, null, null);
                compassDirectionExplainRight.setImageResource(R.mipmap.icon_compass_direction_explain_right7);
                break;
            }
            case "健康位": {
                mPosition.setText("【 天 医 位 】");
                mPositionExplain.setText("体健、贵人、稳财");
                mPositionDegree.setText("50%");
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_compass_direction_lucky);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mPositionDegree.setCompoundDrawables(drawable, null, null, null);
                compassDirectionExplainRight.setImageResource(R.mipmap.icon_compass_direction_explain_right8);
                break;
            }
            default:
                break;

        }

        // The adapter receives the list reference itself, which is why later changes to the list
        // only need notifyDataSetChanged.
        directionExplainAdapter = new DirectionExplainAdapter(R.layout.item_direction_explain, directionExplainRoomTypeBeans);
        // Four columns, so the eight room cells fill two rows.
        compassDirectionExplainRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        compassDirectionExplainRecycler.setAdapter(directionExplainAdapter);
        //跳转布局分析页面
        directionExplainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The checks run in order: a user_vip value of "2" or an is_white value of "1"
                // opens the analysis screen whatever the lock state; otherwise a locked item goes
                // to payment and an unlocked one opens the analysis screen.
                String ws_mode = SpUitls.getString(DirectionExplainActivity.this, "is_white");
                if (SpUitls.getString(DirectionExplainActivity.this, "user_vip").equals("2")){
                    Intent layoutIntent = new Intent(DirectionExplainActivity.this, LayoutAnalysisActivity.class);
                    // The id is turned into a String by prefixing an empty string; the clicked
                    // index picks the server record paired with that room in onSuccess.
                    layoutIntent.putExtra("compass_id", "" + directionExplainRoomTypeBeans.get(position).getDataBean().getCompass_id());
                    startActivity(layoutIntent);
                }else if (ws_mode.equals("1")){
                    Intent layoutIntent = new Intent(DirectionExplainActivity.this, LayoutAnalysisActivity.class);
                    layoutIntent.putExtra("compass_id", "" + directionExplainRoomTypeBeans.get(position).getDataBean().getCompass_id());
                    startActivity(layoutIntent);
                }else if (directionExplainRoomTypeBeans.get(position).isLocking()==true){
                    //去支付
                    CompassDirectionBean.DataBean compassbean = directionExplainRoomTypeBeans.get(position).getDataBean();
                    // Price and compass id from the clicked record become the payment amount and
                    // the payment data, the id again sent as a String.
                    String money = compassbean.getPrice();
                    int com_id = compassbean.getCompass_id();
                    Intent intent= new Intent(DirectionExplainActivity.this, SelectPayTypeActivity.class);
                    intent.putExtra("type",10);
                    intent.putExtra("pay_message","风水罗盘");
                    intent.putExtra("pay_data",com_id+"");
                    intent.putExtra("pay_money",money);
                    // Stores the same type value 10 in preferences that the type extra carries in
                    // the intent.
                    SpUitls.setString(DirectionExplainActivity.this, "pay_type", "10");
                    startActivity(intent);

                }else {
                    Intent layoutIntent = new Intent(DirectionExplainActivity.this, LayoutAnalysisActivity.class);
                    layoutIntent.putExtra("compass_id", "" + directionExplainRoomTypeBeans.get(position).getDataBean().getCompass_id());
                    startActivity(layoutIntent);
                }
            }
        });

    }

    @Override

    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so after coming back from the payment or analysis screen the
        // lock states shown are fetched again.
        getDirectionExplainData();
    }

    /**
     * Posts to COMPASS_INDEX and turns the reply into CompassDirectionBean through MyBeanCallBack;
     * the user id is stored as a String in preferences and parsed to an Integer before sending.
     */
    private void getDirectionExplainData() {
        ((PostRequest) OkGo
                .post(ConstantUtils.COMPASS_INDEX)
                .params("position", position)
                .params("user_id", Integer.valueOf(SpUitls.getString(this, "user_id"))))
                .execute(new MyBeanCallBack<CompassDirectionBean>(CompassDirectionBean.class,this) {
                    @Override
                    public void onSuccess(CompassDirectionBean response) {

                        // Clearing first keeps repeated resumes from appending a second set of
                        // cells. Response entries 0 to 7 are paired by index with fixed labels and
                        // icons (door, wc, balcony, restaurant, cookroom, saloon, bookroom,
                        // houseroom), so the reply must hold at least eight records in that order.
                        directionExplainRoomTypeBeans.clear();
                        directionExplainRoomTypeBeans.add(new DirectionExplainRoomTypeBean("大门", R.mipmap.icon_compass_direction_explain_door, response.getData().get(0)));
                        directionExplainRoomTypeBeans.add(new DirectionExplainRoomTypeBean("卫生间", R.mipmap.icon_compass_direction_explain_wc, response.getData().get(1)));
                        directionExplainRoomTypeBeans.add(new DirectionExplainRoomTypeBean("阳台", R.mipmap.icon_compass_direction_explain_balcony, response.getData().get(2)));
                        directionExplainRoomTypeBeans.add(new DirectionExplainRoomTypeBean("餐厅", R.mipmap.icon_compass_direction_explain_restaurant, response.getData().get(3)));
                        directionExplainRoomTypeBeans.add(new DirectionExplainRoomTypeBean("厨房", R.mipmap.icon_compass_direction_explain_cookroom, response.getData().get(4)));
                        directionExplainRoomTypeBeans.add(new DirectionExplainRoomTypeBean("客厅", R.mipmap.icon_compass_direction_explain_saloon, response.getData().get(5)));
                        directionExplainRoomTypeBeans.add(new DirectionExplainRoomTypeBean("书房", R.mipmap.icon_compass_direction_explain_bookroom, response.getData().get(6)));
                        directionExplainRoomTypeBeans.add(new DirectionExplainRoomTypeBean("卧室", R.mipmap.icon_compass_direction_explain_houseroom, response.getData().get(7)));
                        // Redraws the whole grid, since every item may have changed.
                        directionExplainAdapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's window; they stay null until this call.
        ButterKnife.bind(this);
    }

}

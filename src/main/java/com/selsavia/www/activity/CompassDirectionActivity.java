/*
 * Lays out a compass screen from two Intent extras: a direction angle in degrees and a position
 * index. The angle places a door image on a 135 dp circle around the layout's center. The index
 * picks a permutation that places eight large and eight small circular buttons into eight 45°
 * slots. Tapping a large button opens DirectionExplainActivity with a label string stored under
 * the POSITION key. The view fields are filled by ButterKnife.bind in onCreate, and a companion
 * binding class routes clicks to onViewClicked.
 */
package com.selsavia.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.selsavia.www.R;
import com.selsavia.www.view.CircleImageView;
import com.selsavia.www.view.HeadTitleLinearView;

public class CompassDirectionActivity extends BaseActivity {
    HeadTitleLinearView compassDirectionHead;
    CircleImageView compassDirectionButton1;
    CircleImageView compassDirectionButton2;
    CircleImageView compassDirectionButton3;
    CircleImageView compassDirectionButton4;
    CircleImageView compassDirectionButton5;
    CircleImageView compassDirectionButton6;
    CircleImageView compassDirectionButton7;
    CircleImageView compassDirectionButton8;
    CircleImageView compassDirectionSmallButton1;
    CircleImageView compassDirectionSmallButton2;
    CircleImageView compassDirectionSmallButton3;
    CircleImageView compassDirectionSmallButton4;
    CircleImageView compassDirectionSmallButton5;
    CircleImageView compassDirectionSmallButton6;
    CircleImageView compassDirectionSmallButton7;
    CircleImageView compassDirectionSmallButton8;
    ImageView compassDirectionDoor;

    /**
     * POSITION is read here as an int extra but written in onViewClicked as a String extra for the
     * next screen.
     */
    public static final String POSITION = "position";
    public static final String DIRECTION = "direction";

    @Override
    public int getResId() {
        return R.layout.activity_compass_direction;
    }

    @Override
    public void initView() {
        compassDirectionHead.setTitle("看风水");
        compassDirectionHead.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastView("保存中");
            }
        });
        // Absent extras default to 0, giving direction 0 and position 0.
        float direction = getIntent().getFloatExtra(DIRECTION, 0);
        int position = getIntent().getIntExtra(POSITION, 0);
        /**
         * 为什么要减90呢？
         * 因为上北下南左西右东，右边才是0，所以我要减去90
         */
        initDoorPosition(angleChangeRadian(direction - 90));
        // Each case lists the slot for large and small buttons 1 through 8 in order, and case 6 is
        // the identity. An index outside 0–7 matches no case, so the buttons keep their layout
        // positions without translation.
        switch (position) {
            case 0:
                initButton(6, 4, 3, 2, 1, 7, 0, 5);
                break;
            case 1:
                initButton(5, 2, 1, 4, 3, 0, 7, 6);
                break;
            case 2:
                initButton(4, 6, 7, 5, 0, 3, 1, 2);
                break;
            case 3:
                initButton(3, 7, 6, 0, 5, 4, 2, 1);
                break;
            case 4:
                initButton(2, 5, 0, 6, 7, 1, 3, 4);
                break;
            case 5:
                initButton(1, 0, 5, 7, 6, 2, 4, 3);
                break;
            case 6:
                initButton(0, 1, 2, 3, 4, 5, 6, 7);
                break;
            case 7:
                initButton(7, 3, 4, 1, 2, 6, 5, 0);
                break;
        }
    }

    /**
     * Button n and small button n get the same slot, at radii 110 dp and 65 dp. Each small button
     * therefore sits on the same ray as its large button, closer to the center.
     */
    private void initButton(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
        showEnterAnim(compassDirectionButton1, p0, 110);
        showEnterAnim(compassDirectionButton2, p1, 110);
        showEnterAnim(compassDirectionButton3, p2, 110);
        showEnterAnim(compassDirectionButton4, p3, 110);
        showEnterAnim(compassDirectionButton5, p4, 110);
        showEnterAnim(compassDirectionButton6, p5, 110);
        showEnterAnim(compassDirectionButton7, p6, 110);
        showEnterAnim(compassDirectionButton8, p7, 110);

        showEnterAnim(compassDirectionSmallButton1, p0, 65);
        showEnterAnim(compassDirectionSmallButton2, p1, 65);
        showEnterAnim(compassDirectionSmallButton3, p2, 65);
        showEnterAnim(compassDirectionSmallButton4, p3, 65);
        showEnterAnim(compassDirectionSmallButton5, p4, 65);
        showEnterAnim(compassDirectionSmallButton6, p5, 65);
        showEnterAnim(compassDirectionSmallButton7, p6, 65);
        showEnterAnim(compassDirectionSmallButton8, p7, 65);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Expects radians. The 135 dp radius is converted to whole pixels before multiplying.
     */
    private void initDoorPosition(double direction) {
        float tx2 = (float) Math.cos(direction) * dip2px(CompassDirectionActivity.this, 135);
        float ty2 = (float) Math.sin(direction) * dip2px(CompassDirectionActivity.this, 135);
        compassDirectionDoor.setTranslationX(tx2);
        compassDirectionDoor.setTranslationY(ty2);
    }

    /**
     * Converts degrees to radians, for example 180 → π and −90 → −π/2.
     */
    private double angleChangeRadian(float direction) {
        return (direction) / 180.0 * Math.PI;
    }

    /**
     * @param animView 动画操作的子View对象
     * @param over     方位序号，每一格为 0.25π 弧度
     * @param length   距离中心的长度，单位 dp
     */
    private void showEnterAnim(View animView, int over, int length) {
        /**
         * java 中三角函数里面的弧度和角度转化是：角度度数乘以PI,然后除以1/2个圆周
         */
        double degree = over * 0.25 * Math.PI;
        // Negating both terms makes slot 0 sit left of center (tx = −length, ty = 0), slot 2
        // above, slot 4 right and slot 6 below. The slots therefore advance clockwise on screen
        // from the left, with slot 1 upper-left.
        float tx2 = (-(float) Math.cos(degree) * dip2px(this, length));
        float ty2 = (-(float) Math.sin(degree) * dip2px(this, length));
        animView.setTranslationX(tx2);
        animView.setTranslationY(ty2);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // For example, density 3.0 turns 110 dp into 330 px. The int cast truncates any fraction.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }

    public void onViewClicked(View view) {
        Intent intent = new Intent(this, DirectionExplainActivity.class);
        // Only the eight large buttons have listeners. An id not in the switch would still start
        // DirectionExplainActivity, with no POSITION extra.
        switch (view.getId()) {
            case R.id.compass_direction_button1:
                intent.putExtra(POSITION, "财位");
                break;
            case R.id.compass_direction_button2:
                intent.putExtra(POSITION, "文昌位");
                break;
            case R.id.compass_direction_button3:
                intent.putExtra(POSITION, "祸害位");
                break;
            case R.id.compass_direction_button4:
                intent.putExtra(POSITION, "桃花位");
                break;
            case R.id.compass_direction_button5:
                intent.putExtra(POSITION, "破财位");
                break;
            case R.id.compass_direction_button6:
                intent.putExtra(POSITION, "婚变位");
                break;
            case R.id.compass_direction_button7:
                intent.putExtra(POSITION, "小人位");
                break;
            case R.id.compass_direction_button8:
                intent.putExtra(POSITION, "健康位");
                break;
        }
        startActivity(intent);
    }
}

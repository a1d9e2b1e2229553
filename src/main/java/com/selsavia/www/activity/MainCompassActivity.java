/*
 * Drives a rotating compass dial and two direction labels from the device orientation sensor. The
 * sensor listener only stores a target angle. A Runnable posted to the handler every 20 ms eases
 * the shown angle toward that target, redraws the dial, and sets two labels: a compass-point label
 * and one of 24 fifteen-degree mountain-direction labels. It also records an eight-way sector
 * index. onResume registers the sensors and starts the loop, and onPause unregisters them and sets
 * the stop flag that ends it. Clicks lock the display, pass the current heading and sector to the
 * direction screen, or page through the tutorial panels.
 */
package com.selsavia.www.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Criteria;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsavia.www.R;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.view.CompassView;
import com.selsavia.www.view.HeadTitleLinearView;

import java.util.Locale;

public class MainCompassActivity extends BaseActivity {

    HeadTitleLinearView compassHead;
    TextView compassDirectionTv;
    TextView compassLunarTv;
    ImageView compassSouthwardIv;
    CompassView compass;
    TextView compassLockingTv;
    TextView compassSureDirectionTv;
    TextView compassCourseTv;
    TextView compassStep1;
    LinearLayout compassStepPage1;
    TextView compassStep2;
    LinearLayout compassStepPage2;

    /**
     * Compared against the absolute shortest-path gap on each tick; it only picks the easing input
     * and does not cap the size of a step.
     */
    private final float MAX_ROATE_DEGREE = 1.0f;
    /**
     * 当前显示的方向
     */
    private float mDirection; // [0, 360)
    // 八个方位
    private int mPosition; // 0,1,2,3,4,5,6,7
    /**
     * 传感器给出的目标方向
     */
    private float mTargetDirection; // [0, 360)
    private AccelerateInterpolator mInterpolator;// 插值
    /**
     * Handler() with no argument binds to the looper of the thread that constructs the activity,
     * which is the main thread, so the updater may touch views.
     */
    protected final Handler mHandler = new Handler();
    /**
     * Self-reposting loop; onResume removes any queued copy before posting, so only one chain runs
     * at a time.
     */
    protected Runnable mCompassViewUpdater;
    private SensorEventListener mOrientationSensorEventListener;
    private SensorEventListener mPressureSensorEventListener;
    private SensorManager mSensorManager; // 管理传感器
    private Sensor mPressureSensor; // 气压传感器
    private Sensor mOrientationSensor; // 方向传感器
    /**
     * When true, the updater loop ends at its next tick; it is set in initData, in onPause and by
     * the lock button, and cleared only in onResume.
     */
    private boolean mStopDrawing;// 停止绘制
    private boolean mChinease;

    public MainCompassActivity() {
        /**
         * 方向事件
         */
        mCompassViewUpdater = new Runnable() {
            @Override
            public void run() {
                // The loop continues only while views are bound and drawing is not stopped; if
                // either check fails nothing is reposted, so the chain stays dead until onResume
                // posts it again.
                if (null != compass && !mStopDrawing) {
                    if (mDirection != mTargetDirection) {
                        // calculate the short ways
                        float to = mTargetDirection;
                        // Unwrap the target by 360 so the dial turns the short way: with
                        // mDirection 350 and target 10, the difference is -340, so to becomes 370
                        // and the gap is +20 rather than -340.
                        if (to - mDirection > 180) {
                            to -= 360;
                        } else if (to - mDirection < -180) {
                            to += 360;
                        }

                        // AccelerateInterpolator with its default factor returns x squared, so
                        // each step is 16% of the gap (input 0.4) or 9% (input 0.3); the +20 gap
                        // above moves 350 to 353.2, and the result is wrapped back into [0, 360).
                        float distance = to - mDirection;
                        // The gap only chooses the interpolator input (0.4 for gaps over 1
                        // degree, 0.3 otherwise). The actual step is the full gap times that
                        // eased value.
                        // need to slow down if the distance is short
                        mDirection = normalizeDegree(mDirection
                                + ((to - mDirection) * mInterpolator.getInterpolation(Math
                                .abs(distance) > MAX_ROATE_DEGREE ? 0.4f : 0.3f)));// 调用插值器，控制速度
                        // 改变指南针的值
                        compass.updateDirection(mDirection);
                        LogUtils.e("-------------------" + mDirection);
                        // Truncated to whole degrees for labelling; mDirection holds 360 minus the
                        // heading, so each label prints 360 - direction to show the heading
                        // itself, e.g. facing east (azimuth 90) settles at 270, takes the ≤292
                        // branch and reads 东90.
                        int direction = (int) mDirection;
                        // Eight 45-degree sectors of the stored angle, each centred on a multiple
                        // of 45; values above 338 or at most 22 fall through to north.
                        if (direction <= 338 && direction > 22) {
                            if (direction <= 68) {
                                compassDirectionTv.setText("西北" + (360 - direction));
                            } else if (direction <= 112) {
                                compassDirectionTv.setText("西" + (360 - direction));
                            } else if (direction <= 158) {
                                compassDirectionTv.setText("西南" + (360 - direction));
                            } else if (direction <= 202) {
                                compassDirectionTv.setText("南" + (360 - direction));
                            } else if (direction <= 248) {
                                compassDirectionTv.setText("东南" + (360 - direction));
                            } else if (direction <= 292) {
                                compassDirectionTv.setText("东" + (360 - direction));
                            } else if (direction <= 338) {
                                compassDirectionTv.setText("东北" + (360 - direction));
                            }

                        } else {
                            compassDirectionTv.setText("北" + (360 - direction));
                        }

                        // 每 15 度一个山向
                        if (direction <= 352 && direction > 7) {
                            if (direction <= 22) {
                                mPosition = 0;
                                compassLunarTv.setText("坐丙向壬");
                            } else if (direction <= 37) {
                                mPosition = 1;
                                compassLunarTv.setText("坐巳向亥");
                            } else if (direction <= 52) {
                                mPosition = 1;
                                compassLunarTv.setText("坐巽向乾");
                            } else if (direction <= 67) {
                                mPosition = 1;
                                compassLunarTv.setText("坐辰向戌");
                            } else if (direction <= 82) {
                                mPosition = 2;
                                compassLunarTv.setText("坐乙向辛");
                            } else if (direction <= 97) {
                                mPosition = 2;
                                compassLunarTv.setText("坐卯向酉");
                            } else if (direction <= 112) {
                                mPosition = 2;
                                compassLunarTv.setText("坐甲向庚");
                            } else if (direction <= 127) {
                                mPosition = 3;
                                compassLunarTv.setText("坐寅向申");
                            } else if (direction <= 142) {
                                mPosition = 3;
                                compassLunarTv.setText("坐艮向坤");
                            } else if (direction <= 157) {
                                mPosition = 3;
                                compassLunarTv.setText("坐丑向未");
                            } else if (direction <= 172) {
                                mPosition = 4;
                                compassLunarTv.setText("坐癸向丁");
                            } else if (direction <= 187) {
                                mPosition = 4;
                                compassLunarTv.setText("坐子向午");
                            } else if (direction <= 202) {
                                mPosition = 4;
                                compassLunarTv.setText("坐壬向丙");
                            } else if (direction <= 217) {
                                mPosition = 5;
                                compassLunarTv.setText("坐亥向巳");
                            } else if (direction <= 232) {
                                mPosition = 5;
                                compassLunarTv.setText("坐乾向巽");
                            } else if (direction <= 247) {
                                mPosition = 5;
                                compassLunarTv.setText("坐戌向辰");
                            } else if (direction <= 262) {
                                mPosition = 6;
                                compassLunarTv.setText("坐辛向乙");
                            } else if (direction <= 277) {
                                mPosition = 6;
                                compassLunarTv.setText("坐酉向卯");
                            } else if (direction <= 292) {
                                mPosition = 6;
                                compassLunarTv.setText("坐庚向甲");
                            } else if (direction <= 307) {
                                mPosition = 7;
                                compassLunarTv.setText("坐申向寅");
                            } else if (direction <= 322) {
                                mPosition = 7;
                                compassLunarTv.setText("坐坤向艮");
                            } else if (direction <= 337) {
                                mPosition = 7;
                                compassLunarTv.setText("坐未向丑");

                            } else {
                                mPosition = 0;
                                compassLunarTv.setText("坐丁向癸");

                            }
                        } else {

                            mPosition = 0;
                            compassLunarTv.setText("坐午向子");

                        }
                    }

                    // Called on every tick, even when the shown angle already equals the target.
                    updateDirection();//更新方向

                    // 定时刷新
                    mHandler.postDelayed(mCompassViewUpdater, 20);

                }
            }

        };

        /**
         * 方向传感器事件
         */
        mOrientationSensorEventListener = new SensorEventListener() {

            // 判断精度
            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }

            // 方向变化
            @Override
            public void onSensorChanged(SensorEvent event) {

                // TYPE_ORIENTATION reports azimuth in degrees in values[0]; negating and wrapping
                // turns 90 into 270 and leaves 0 at 0, the angle the dial turns to; only the
                // target is stored here, and the updater does the drawing.
                float direction = event.values[0] * -1.0f;
                mTargetDirection = normalizeDegree(direction); // convert to azimuth
            }
        };

        mPressureSensorEventListener = new SensorEventListener() {

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }

            @Override
            public void onSensorChanged(SensorEvent event) {
            }
        };
    }

    @Override
    public int getResId() {
        // Layout resource returned for this screen.
        return R.layout.activity_main_compass;
    }


    @Override
    public void initView() {
        compassHead.setTitle("风水罗盘");

    }

    @Override
    public void initData() {
        // 设置指南针值
        compass.setImageResource(mChinease ? R.mipmap.compass : R.mipmap.compass);
        // Default-factor interpolator used by the updater to size each easing step.
        mInterpolator = new AccelerateInterpolator();
        mDirection = 0f;
        mTargetDirection = 0f;
        // 停止绘制
        mStopDrawing = true;
        mChinease = TextUtils.equals(Locale.getDefault().getLanguage(), "zh");
        //获取传感器信息
        initServices();
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind searches the window's decor view, so it finds the views only once the layout is
        // set; until the fields are filled, the updater's null check on compass keeps it idle.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 开始
        mStopDrawing = false;
        // getDefaultSensor returns null on devices without the sensor, so registration is skipped
        // for a sensor that is absent.
        if (null != mOrientationSensor) {
            mSensorManager.registerListener(mOrientationSensorEventListener, mOrientationSensor, SensorManager.SENSOR_DELAY_GAME
            );
        }
        if (null != mPressureSensor) {
            mSensorManager.registerListener(mPressureSensorEventListener, mPressureSensor, SensorManager.SENSOR_DELAY_GAME);
        }
        // Drop any queued tick before posting, so repeated resumes do not start a second 20 ms
        // loop.
        mHandler.removeCallbacks(mCompassViewUpdater);
        mHandler.postDelayed(mCompassViewUpdater, 20);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停
        mStopDrawing = true;
        // With mStopDrawing set just above, the queued tick ends the loop without reposting; each
        // listener is unregistered only if its sensor was found, mirroring onResume.
        if (null != mOrientationSensor) {
            mSensorManager.unregisterListener(mOrientationSensorEventListener);
        }
        if (null != mPressureSensor) {
            mSensorManager.unregisterListener(mPressureSensorEventListener);
        }
    }


    /**
     * 传感器
     */
    private void initServices() {

        // Either sensor may be null afterwards; onResume and onPause check for that.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // 方向
        mOrientationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // 气压，海拔
        mPressureSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        Criteria criteria;
        criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_LOW);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);

    }

    /**
     * 气压和海拔
     *
     * @param atmospheric 气压
     * @return 海拔
     */
    private float calculateAltitude(float atmospheric) {
        return ((SensorManager.PRESSURE_STANDARD_ATMOSPHERE - atmospheric)) * 100 / 12.7f;
    }


    /**
     * 把角度规范到 [0, 360)
     *
     * @param degrees 角度
     * @return 规范后的角度
     */
    private float normalizeDegree(float degrees) {
        // Adding 720 keeps the operand positive, because Java's % keeps the sign of the dividend:
        // -90 becomes 630 % 360 = 270; the result is in range for any input above -720.
        return (degrees + 720) % 360;
    }

    /**
     * 方向调整
     */
    private void updateDirection() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 为指南针添加值
        int direction = (int) normalizeDegree(mTargetDirection * -1.0f);

        boolean existTrue = false;
        if (direction >= 100) {
            direction = direction % 100;
            existTrue = true;

        }
        if (direction >= 10 || existTrue == true) {
            // 个位数
            int mod = direction % 10;

        }

    }

    /**
     * 创建数字图片
     *
     * @param num 数字
     * @return 图片控件
     */
    private ImageView getNumberImage(int num) {

        ImageView v = new ImageView(this);

        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return v;
    }


    /**
     * Click handler that the view binding attaches to five views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.compass_locking_tv:
                // Freezes the dial and labels at the current angle by ending the updater loop; the
                // sensors stay registered, and the loop restarts on the next onResume.
                mStopDrawing = true;
                LogUtils.e("--------------" + mDirection);
                break;
            case R.id.compass_sure_direction_tv:
                Intent intent = new Intent(this, CompassDirectionActivity.class);
                // Converts the stored angle back to a heading, so mDirection 270 sends 90; values
                // lie in (0, 360], since mDirection 0 sends 360.
                intent.putExtra("direction", 360f - mDirection);
                // Sector index 0–7 from the last tick that changed the angle, or 0 if none did.
                intent.putExtra("position", mPosition);
                startActivity(intent);
                break;
            case R.id.compass_course_tv:
                // Tutorial pages: the course view shows page 1, step 1 swaps page 1 for page 2,
                // and step 2 hides page 2.
                compassStepPage1.setVisibility(View.VISIBLE);

                break;
            case R.id.compass_step1:
                compassStepPage1.setVisibility(View.GONE);
                compassStepPage2.setVisibility(View.VISIBLE);
                break;
            case R.id.compass_step2:
                compassStepPage2.setVisibility(View.GONE);
                break;
        }
    }
}

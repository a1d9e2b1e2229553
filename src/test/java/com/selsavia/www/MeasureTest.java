/*
 * Walks the paid reading flows end to end under Robolectric: a test signs in, fills a form or
 * opens a reading page for a stored record, pays through SelectPayTypeActivity from the stub
 * user's balance, then checks the result screen and the stub server's orders and collections. Most
 * tests first see the order refused and then fund the user and pay again or measure again. The
 * helpers find fragments by class, read texts, lay out list rows, turn the date wheels, feed a
 * generated JPEG through the picture selector, and pay by balance, giving back the next screen or
 * null. GalleryShadow stands in for the media store, and the stub.picture.paths property chooses
 * the gallery's answer and is cleared after each test.
 */
package com.selsavia.www;

import static com.selsavia.www.TestSupport.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import com.selsavia.www.activity.ContentActivity;
import com.selsavia.www.activity.HomeActivity;
import com.selsavia.www.activity.IconMeasureResultActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.selsavia.www.activity.CooperationMeasureActivity;
import com.selsavia.www.activity.CooperationMeasureResultActivity;
import com.selsavia.www.activity.GeomancyMeasureMainActivity;
import com.selsavia.www.activity.GeomancyMeasureResultActivity;
import com.selsavia.www.activity.MoneyMeasureActivity;
import com.selsavia.www.activity.MoneyMeasureResultActivity;
import com.selsavia.www.activity.MoreToolActivity;
import com.selsavia.www.activity.MyDownloadActivity;
import com.selsavia.www.fragment.content.IconDownLoadFragment;
import com.selsavia.www.fragment.HomeTwoFragment;
import com.selsavia.www.fragment.content.IconMeasureFragment;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.activity.LuckMeasureActivity;
import com.selsavia.www.activity.LuckMeasureResultsActivity;
import com.selsavia.www.activity.MyCollectActivity;
import com.selsavia.www.activity.NameMeasureActivity;
import com.selsavia.www.activity.PhotoMeasureResultActivity;
import com.selsavia.www.activity.PhotoMeasureActivity;
import com.selsavia.www.activity.PhotoMeasurePayActivity;
import com.selsavia.www.activity.SelectPayTypeActivity;
import com.selsavia.www.fragment.content.DressMeasureFragment;
import com.selsavia.www.fragment.namemeasure.NameMeasureFragment;
import com.selsavia.www.fragment.namemeasure.PhoneMeasureFragment;
import com.selsavia.www.fragment.content.GeomancyMeasureFragment;
import com.selsavia.www.fragment.content.HoroscopeMeasureFragment;
import com.selsavia.www.fragment.content.MoneyMeasureFragment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;

/**
 * The Config installs both shadows for every test in the class, so any save to the media store
 * goes into GalleryShadow.SAVED.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = {TestSupport.NumericAddressShadow.class, MeasureTest.GalleryShadow.class})
public class MeasureTest {

    /** The device's photo gallery: Robolectric's image decoder cannot read files, so the gallery keeps the paths saved to it. */
    @Implements(MediaStore.Images.Media.class)
    public static class GalleryShadow {
        /**
         * Static and shared by all tests in the class; only the shop test clears it, because it
         * counts the saves from zero.
         */
        static final List<String> SAVED = new ArrayList<>();

        @Implementation
        protected static String insertImage(ContentResolver cr, String imagePath, String name, String description) {
            // Keeps the file path and returns a content URI numbered by the list size after
            // adding, so the first save ends in 1 and the second in 2.
            SAVED.add(imagePath);
            return "content://media/external/images/media/" + SAVED.size();
        }
    }

    // The toast payByBalance and the pages that pay on opening wait for when the balance is too
    // low.
    static final String UNPAID = "余额不足,请选择其他支付方式";

    @After
    public void noPictures() {
        // Clears the picture property so a later test's gallery pick cannot reuse this test's
        // temporary file.
        System.clearProperty("stub.picture.paths");
    }

    // Builds ContentActivity with its type extra and runs setup. Tests use types 1 to 6 and then
    // find the page fragment by class, e.g. 1 for IconMeasureFragment and 5 for
    // DressMeasureFragment. The controller is returned so callers can pause and resume.
    static ActivityController<ContentActivity> content(int type) {
        return Robolectric.buildActivity(ContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class).putExtra(ContentActivity.TYPE, type)).setup();
    }

    // Returns the first attached fragment of the class, cast with Class.cast; when none is
    // attached the AssertionError names the class.
    static <T extends Fragment> T page(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type);
    }

    // These overloads read a TextView's text from a fragment's view, from an activity or from any
    // root view. A fragment without a view fails with NullPointerException.
    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A list's row view, laid out as a tall screen would show it. */
    static View row(RecyclerView rv, int position) {
        // The same tall exact layout as in HomeTest, so positions up to 9, as the yearly list
        // needs, are bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of a list's rows, in order. */
    static List<String> rows(View list) {
        // Reads only the direct children, so it sees the rows laid out as views rather than every
        // adapter item. Each row is reduced to the first text found inside it.
        List<String> out = new ArrayList<>();
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            out.add(firstText(g.getChildAt(i)));
        }
        return out;
    }

    // Depth-first: a TextView gives its text even when that is empty, and a group gives the first
    // non-null result among its children in order. For a row holding an image and then a text 庚,
    // the image gives null and the text gives 庚; a tree with no TextView gives null.
    static String firstText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    /** A signed-in user with balance enough to pay, as only test code may set it. */
    static void fund(Map<String, Object> user) {
        // The map is the stub server's user row, so the next payment sees the new balance. 100.0
        // covers every price in these tests, such as 9.90 and 6.00.
        user.put("balance", 100.0);
    }

    /** The refused payment closes the "正在测算" dialog. */
    static void refusedPaymentClosesItsDialog() {
        // Takes the latest dialog, checks by its label that it is the measuring dialog, then waits
        // until the refusal hides it.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("正在测算", ((TextView) loading.findViewById(R.id.loading_tv)).getText().toString());
        TestSupport.until(() -> !loading.isShowing());
    }

    /** Goes back to the screen: the page measures again for its first record. */
    static void again(ActivityController<?> c) {
        // pause then resume runs onPause and onResume, and the pages measure again on resume;
        // tests call this after fund so the repeat is paid.
        c.pause().resume();
    }

    /**
     * On the payment screen: pays from the balance; returns the screen it opens once paid, or null when the order
     * stays unpaid (the screen then toasts the unpaid answer).
     */
    static Intent payByBalance(Intent payScreen) {
        // Builds a new cashier from the given intent each time, so the same pay screen can be
        // tried before and after funding.
        SelectPayTypeActivity p = Robolectric.buildActivity(SelectPayTypeActivity.class, payScreen).setup().get();
        tap(p.findViewById(R.id.view_pay_consumptionpay));
        while (shadowOf(p).getNextStartedActivity() != null) {
            // screens started earlier are not this payment's answer
        }
        // Notes the order count before confirming, so the refusal check looks only at the order
        // this tap adds, at index before.
        List<Map<String, Object>> orders = TestSupport.SERVER.store.table("orders");
        int before = orders.size();
        tap(p.findViewById(R.id.mSurePay));
        Intent[] next = new Intent[1];
        // Waits for either outcome: a started screen means paid, while a new order marked paid
        // false together with the unpaid toast means refused. next[0] is written inside the lambda
        // through a one-element array, since a lambda can only capture effectively final locals.
        TestSupport.until(() -> (next[0] = shadowOf(p).getNextStartedActivity()) != null
                || orders.size() > before && Boolean.FALSE.equals(orders.get(before).get("paid")) && ShadowToast.showedToast(UNPAID));
        // null when refused, otherwise the screen the payment opened.
        return next[0];
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks the target class before building, so a wrong screen fails here rather than later
        // as a missing view; a null intent fails with NullPointerException.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the screen's opening requests (price, token, records) come back. */
    static void settle() {
        // A fixed 500 ms, because these opening requests give the test no event to wait for.
        long end = System.currentTimeMillis() + 500;
        TestSupport.until(() -> System.currentTimeMillis() > end);
    }

    /** A JPEG photo on the device, as the gallery would offer it. */
    static String photo() throws Exception {
        // A 300 by 200 RGB image whose pixel values are x*y*7919, so neighbouring pixels differ.
        // It is written as JPEG to a temporary file and that file's path is returned.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(300, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, x * y * 7919);
            }
        }
        java.io.File file = java.io.File.createTempFile("photo", ".jpg");
        javax.imageio.ImageIO.write(image, "jpg", file);
        return file.getPath();
    }

    /** Taps the button that opens the gallery and brings back its choice (the file named by stub.picture.paths). */
    static void pickPhoto(Activity a, View button) {
        // The tap must start an activity for result, otherwise pick is null. The picker is built
        // from that intent and its result code and data are then delivered to the caller through
        // receiveResult, matched by the same intent.
        tap(button);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        shadowOf(a).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void avatarReadingWithANewPhoto() throws Exception {
        Map<String, Object> user = TestSupport.signIn();
        // record is the stub server's row, so the image key saved on it shows up in this map.
        Map<String, Object> record = TestSupport.record(user, "张三", "自己", 1, "1990", "05", "17");
        // The property is set before the screen is built, so the picker returns this photo.
        System.setProperty("stub.picture.paths", photo());
        ContentActivity a = content(1).get();
        IconMeasureFragment f = page(a, IconMeasureFragment.class);
        settle();
        pickPhoto(a, f.getView().findViewById(R.id.photo_measure_photo_up_iv));
        // cropped, compressed, uploaded to the OSS host, then saved on the record
        TestSupport.until(() -> String.valueOf(record.get("image_url")).startsWith("img/headimage/"));
        String key = (String) record.get("image_url");
        // The uploaded key must exist among the stub server's stored files.
        assertTrue(TestSupport.SERVER.files.containsKey(key));
        settle(); // the screen reloads the saved record

        tap(f.getView().findViewById(R.id.go_mesure_iv));
        Intent payScreen = shadowOf(a).getNextStartedActivity();
        // Type 2 with a 9.90 price, and pay_data carries the photo's full URL, the image host
        // prefix plus the key.
        assertEquals(2, payScreen.getIntExtra("type", 0));
        assertEquals("9.90", payScreen.getStringExtra("pay_money"));
        assertTrue(payScreen.getStringExtra("pay_data").contains(ConstantUtils.IMG_IP + key));
        // Before funding, the payment is refused and no screen opens.
        assertEquals(null, payByBalance(payScreen));

        fund(user);
        // The same pay screen intent is paid again after funding and now opens the result screen.
        IconMeasureResultActivity result = open(IconMeasureResultActivity.class, payByBalance(payScreen));
        TestSupport.until(() -> text(result, R.id.user_name_tv).equals("张三"));
        assertEquals("公历生日05月17日", text(result, R.id.user_time_tv));
        // day master 壬 水 with three 火 (its wealth) among year 庚午, month 辛巳, day 壬午
        assertEquals("您的财运得分: 87.00分", text(result, R.id.photo_m_pay_cy_info_tv));
        assertEquals("您的感情得分: 60.00分", text(result, R.id.photo_m_pay_gq_info_tv));
    }

    @Test
    public void avatarResultFromHomeOnlyOnceBoughtAndFromMyCollection() {
        Map<String, Object> user = TestSupport.signIn();
        TestSupport.record(user, "张三", "自己", 1, "1990", "05", "17");
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeTwoFragment home = page(c.get(), HomeTwoFragment.class);
        TestSupport.until(() -> text(home, R.id.user_name_tv).equals("张三"));
        tap(home.getView().findViewById(R.id.look_py_tv));
        Intent[] next = new Intent[1];
        // The screen opens only after an answer, so the test waits for it; the array lets the
        // lambda hand it out.
        TestSupport.until(() -> (next[0] = shadowOf(c.get()).getNextStartedActivity()) != null);
        // Before anything is bought, the home button opens the measuring page with type 1.
        assertEquals(1, next[0].getIntExtra("type", 0));
        ContentActivity measure = open(ContentActivity.class, next[0]);
        settle();
        tap(page(measure, IconMeasureFragment.class).getView().findViewById(R.id.go_mesure_iv));
        fund(user);
        // The paid screen's order extra names the order the home screen must reuse.
        String order = payByBalance(shadowOf(measure).getNextStartedActivity()).getStringExtra("order");

        // Once the reading is bought, the same home button opens the result with that order
        // instead of the form.
        tap(home.getView().findViewById(R.id.look_py_tv));
        TestSupport.until(() -> (next[0] = shadowOf(c.get()).getNextStartedActivity()) != null);
        assertEquals(order, next[0].getStringExtra("order"));
        IconMeasureResultActivity result = open(IconMeasureResultActivity.class, next[0]);
        TestSupport.until(() -> text(result, R.id.user_name_tv).equals("张三"));

        // the collected reading, as my collection opens it
        PhotoMeasureResultActivity collected = open(PhotoMeasureResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoMeasureResultActivity.class).putExtra("order", order));
        // idleFor advances the main looper clock by a second, running tasks posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.until(() -> text(collected, R.id.photo_m_pay_user_name_tv).equals("缘主:  张三    性别:  男"));
        assertEquals("87.00分", text(collected, R.id.photo_m_pay_user_money_number_tv));
        // Opening the result collects it under the txcnl type for this order.
        TestSupport.until(() -> collected(user, "txcnl", order));
        MyCollectActivity mine = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.my_collect_rv);
        TestSupport.until(() -> list.getAdapter().getItemCount() == 1);
        tap(row(list, 0));
        assertEquals(PhotoMeasureResultActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void avatarShopByLunarMonthBoughtAndDownloaded() throws Exception {
        GalleryShadow.SAVED.clear();
        Map<String, Object> user = TestSupport.signIn();
        // 1990-05-17 is the 23rd of the 4th lunar month
        TestSupport.record(user, "张三", "自己", 1, "1990", "05", "17");
        ContentActivity a = content(2).get();
        IconDownLoadFragment f = page(a, IconDownLoadFragment.class);
        RecyclerView shop = f.getView().findViewById(R.id.imang_download_rv);
        RecyclerView people = f.getView().findViewById(R.id.user_rc);
        // The shop first shows ten images and the person list holds the one record.
        TestSupport.until(() -> shop.getAdapter().getItemCount() == 10 && people.getAdapter().getItemCount() == 1);
        tap(row(people, 0));
        // Selecting the person filters the shop to two images for that lunar month.
        TestSupport.until(() -> shop.getAdapter().getItemCount() == 2);
        assertEquals("农历四月出生专用头像", text(row(shop, 0), R.id.item_image_icon_name_tv));
        tap(row(shop, 0));
        Intent payScreen = shadowOf(a).getNextStartedActivity();
        // Type 5 with a 6.00 price, refused before funding.
        assertEquals(5, payScreen.getIntExtra("type", 0));
        assertEquals("6.00", payScreen.getStringExtra("pay_money"));
        assertEquals(null, payByBalance(payScreen));

        fund(user);
        // Pays by hand instead of through payByBalance, because this payment starts no screen and
        // that helper would wait for one; the gallery save is the sign of success.
        SelectPayTypeActivity p = Robolectric.buildActivity(SelectPayTypeActivity.class, payScreen).setup().get();
        tap(p.findViewById(R.id.view_pay_consumptionpay));
        tap(p.findViewById(R.id.mSurePay));
        // paid: the image is downloaded from the image host into the gallery
        TestSupport.until(() -> GalleryShadow.SAVED.size() == 1);
        // The saved file must hold exactly the bytes the stub server serves for that image.
        assertArrayEquals(TestSupport.SERVER.files.get("img/headimg/4.png"), Files.readAllBytes(Paths.get(GalleryShadow.SAVED.get(0))));
        assertEquals("图片已成功下载,可前往手机相册查看!", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.tosat_tv));

        // bought once: the shop sends the user to the downloads instead of paying again
        ContentActivity again = content(2).get();
        RecyclerView shop2 = page(again, IconDownLoadFragment.class).getView().findViewById(R.id.imang_download_rv);
        TestSupport.until(() -> shop2.getAdapter().getItemCount() == 10);
        // In the second shop a tap shows a dialog, whose OK button starts MyDownloadActivity.
        tap(row(shop2, 3));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        MyDownloadActivity downloads = open(MyDownloadActivity.class, shadowOf(again).getNextStartedActivity());
        RecyclerView mine = downloads.findViewById(R.id.my_download_rv);
        TestSupport.until(() -> mine.getAdapter().getItemCount() == 1);
        tap(row(mine, 0));
        TestSupport.until(() -> ShadowToast.showedToast("下载成功,请前往相册查看....."));
        // Downloading again from the list saves a second copy, so the gallery holds two paths.
        assertEquals(2, GalleryShadow.SAVED.size());
    }

    /** Picks a date on the open date picker and confirms it. */
    static void pickDate(Activity a, int y, int m, int d) {
        // Item 0 of each wheel holds its smallest value, read by dropping non-digits, so the index
        // is the value minus that start. If a year wheel started at 1900, 1990 would be index 90,
        // and a month wheel starting at 1 puts 5 at index 4.
        int[] ids = {R.id.year, R.id.month, R.id.day};
        int[] values = {y, m, d};
        for (int i = 0; i < 3; i++) {
            WheelView wheel = a.findViewById(ids[i]);
            wheel.setCurrentItem(values[i] - Integer.parseInt(wheel.getItemText(0).replaceAll("\\D", "")));
        }
        // tv_finish confirms the wheels, which writes the chosen date into the field that opened
        // the picker.
        tap(a.findViewById(R.id.tv_finish));
    }

    static boolean collected(Map<String, Object> user, String divineType, String ordernum) {
        // True when any collections row matches all three: the user, the reading type and the
        // order number.
        return !TestSupport.SERVER.store.where("collections", c -> Store.same(c.get("user_id"), user.get("user_id"))
                && divineType.equals(c.get("divine_type")) && ordernum.equals(c.get("ordernum"))).isEmpty();
    }

    @Test
    public void moneyFormChecksItsFieldsAndShowsThePaidResult() {
        Map<String, Object> user = TestSupport.signIn();
        MoneyMeasureActivity form = Robolectric.buildActivity(MoneyMeasureActivity.class).setup().get();
        settle();
        tap(form.findViewById(R.id.money_measure_go_iv));
        // Each missing field is refused with its own toast, checked in the order the form asks for
        // them.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.money_measure_name_et)).setText("李四");
        tap(form.findViewById(R.id.money_measure_go_iv));
        assertEquals("请输入出生年月", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.money_measure_time_et));
        pickDate(form, 1991, 1, 20);
        // The picked date is written back with zero padding, 01 and 20.
        assertEquals("1991年01月20日", text(form, R.id.money_measure_time_et));
        tap(form.findViewById(R.id.money_measure_go_iv));
        Intent payScreen = shadowOf(form).getNextStartedActivity();
        assertEquals(7, payScreen.getIntExtra("type", 0));
        // the lunar year of 1991-01-20 is 1990
        assertEquals("李四,1,1991年01月20日,1990", payScreen.getStringExtra("pay_data"));
        // The pay screen is kept and paid again after funding.
        assertEquals(null, payByBalance(payScreen));

        fund(user);
        Intent next = payByBalance(payScreen);
        MoneyMeasureResultActivity result = open(MoneyMeasureResultActivity.class, next);
        // A second of looper time lets the result screen's delayed work run before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.until(() -> text(result, R.id.result_item_two_tv).equals("坎卦命"));
        assertEquals("缘主:  李四     性别:   男", text(result, R.id.resulet_name_tv));
        assertEquals("公历生日: 1991年01月20日", text(result, R.id.resulet_new_time_tv));
        // The paid money reading is collected under cwcs.
        TestSupport.until(() -> collected(user, "cwcs", next.getStringExtra("order")));

        // my collection names it a money-position reading and opens it in the same screen
        MyCollectActivity mine = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.my_collect_rv);
        TestSupport.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("财位测算结果", text(row(list, 0), R.id.item_my_collect_name_tv));
        tap(row(list, 0));
        Intent again = shadowOf(mine).getNextStartedActivity();
        assertEquals(MoneyMeasureResultActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(next.getStringExtra("order"), again.getStringExtra("order"));
    }

    @Test
    public void fengShuiFormAsksForTheDoorFirst() {
        Map<String, Object> user = TestSupport.signIn();
        GeomancyMeasureMainActivity form = Robolectric.buildActivity(GeomancyMeasureMainActivity.class).setup().get();
        settle();
        tap(form.findViewById(R.id.radioButton_female));
        tap(form.findViewById(R.id.geomancy_m_go_iv));
        assertEquals("请选择大门朝向", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.gm_loction_tv));
        // The dialog's second option sets the door to the north.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.geomancy_dialog_two_tv));
        tap(form.findViewById(R.id.geomancy_m_go_iv));
        assertEquals("请输入出生年月", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.luck_man_time_tv));
        pickDate(form, 1990, 5, 17);
        tap(form.findViewById(R.id.geomancy_m_go_iv));
        Intent payScreen = shadowOf(form).getNextStartedActivity();
        assertEquals(8, payScreen.getIntExtra("type", 0));
        // pay_data joins the door, gender code 2 from the female button, the chosen date and the
        // lunar year.
        assertEquals("正北方,2,1990年05月17日,1990", payScreen.getStringExtra("pay_data"));

        fund(user);
        Intent next = payByBalance(payScreen);
        GeomancyMeasureResultActivity result = open(GeomancyMeasureResultActivity.class, next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // a woman of lunar 1990 is of the 艮 trigram; a north door is her 五鬼
        TestSupport.until(() -> text(result, R.id.geomancy_two_two_tv).equals("五鬼（凶）"));
        assertEquals("艮卦", text(result, R.id.geomancy_one_one_tv));
        assertEquals("正北方", text(result, R.id.gm_loction_tv));
        // The result screen shows the female button checked, as the form was filled.
        assertTrue(((RadioButton) result.findViewById(R.id.radioButton_female)).isChecked());
        TestSupport.until(() -> collected(user, "fscs", next.getStringExtra("order")));
    }

    @Test
    public void partnerFormToResultAndAvatarOffer() throws Exception {
        Map<String, Object> user = TestSupport.signIn();
        System.setProperty("stub.picture.paths", photo());
        CooperationMeasureActivity form = Robolectric.buildActivity(CooperationMeasureActivity.class).setup().get();
        settle();
        tap(form.findViewById(R.id.luck_go_measure_iv));
        assertEquals("请输入甲方姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.luck_man_name_et)).setText("张三");
        ((EditText) form.findViewById(R.id.luck_woman_name_et)).setText("李四");
        tap(form.findViewById(R.id.luck_go_measure_iv));
        assertEquals("请上传甲方头像", ShadowToast.getTextOfLatestToast());
        // Each pick uploads one file, so waiting for the count to rise by one per pick makes sure
        // each upload ended before the next step.
        int files = TestSupport.SERVER.files.size();
        pickPhoto(form, form.findViewById(R.id.luck_photo_left_de_iv));
        TestSupport.until(() -> TestSupport.SERVER.files.size() == files + 1);
        pickPhoto(form, form.findViewById(R.id.luck_photo_right_de_iv));
        TestSupport.until(() -> TestSupport.SERVER.files.size() == files + 2);
        tap(form.findViewById(R.id.luck_go_measure_iv));
        assertEquals("请选择甲方出生日期", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.luck_man_time_tv));
        pickDate(form, 1990, 5, 17);
        tap(form.findViewById(R.id.luck_woman_time_tv));
        pickDate(form, 1991, 1, 20);
        tap(form.findViewById(R.id.radioButton_male));
        tap(form.findViewById(R.id.radioButton_woman_female));
        tap(form.findViewById(R.id.luck_go_measure_iv));
        Intent payScreen = shadowOf(form).getNextStartedActivity();
        // The partner reading is type 4, refused before funding.
        assertEquals(4, payScreen.getIntExtra("type", 0));
        assertEquals(null, payByBalance(payScreen));

        fund(user);
        Intent next = payByBalance(payScreen);
        CooperationMeasureResultActivity result = open(CooperationMeasureResultActivity.class, next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // day masters 壬 水 and 庚 金, both of 庚午 years (李四 is born before 立春)
        TestSupport.until(() -> text(result, R.id.luckresult_luck_text_tv).equals("日主水与金相生，属马与属马平和。"));
        assertEquals("82", text(result, R.id.luckresult_luck_number_tv));
        assertEquals("性别:  女", text(result, R.id.luckresult_luck_woman_sex_tv));
        assertEquals("出生日期:  1991年01月20日", text(result, R.id.luckresult_luck_woman_time_tv));
        // The paid partner reading is collected under txchz.
        TestSupport.until(() -> collected(user, "txchz", next.getStringExtra("order")));

        // the avatar reading offered for the partner
        tap(result.findViewById(R.id.luckresult_luck_woman_money_tv));
        PhotoMeasurePayActivity offer = open(PhotoMeasurePayActivity.class, shadowOf(result).getNextStartedActivity());
        // The offer screen for the partner shows the avatar reading's price and the partner's name
        // and gender.
        TestSupport.until(() -> text(offer, R.id.photo_m_pay_money_tv).equals("限时优惠 ￥9.90元"));
        assertEquals("缘主:  李四    性别:  女", text(offer, R.id.photo_m_pay_user_name_tv));
        tap(offer.findViewById(R.id.photo_go_measure_iv));
        IconMeasureResultActivity reading = open(IconMeasureResultActivity.class, payByBalance(shadowOf(offer).getNextStartedActivity()));
        TestSupport.until(() -> text(reading, R.id.user_name_tv).equals("李四"));
        // The avatar reading for the partner shows her birthday as month and day only.
        assertEquals("公历生日01月20日", text(reading, R.id.user_time_tv));
    }

    @Test
    public void marriageFormToResult() throws Exception {
        Map<String, Object> user = TestSupport.signIn();
        System.setProperty("stub.picture.paths", photo());
        LuckMeasureActivity form = Robolectric.buildActivity(LuckMeasureActivity.class).setup().get();
        settle();
        tap(form.findViewById(R.id.luck_go_measure_iv));
        assertEquals("请输入男方姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.luck_man_name_et)).setText("张三");
        ((EditText) form.findViewById(R.id.luck_woman_name_et)).setText("李四");
        int files = TestSupport.SERVER.files.size();
        pickPhoto(form, form.findViewById(R.id.luck_photo_left_de_iv));
        TestSupport.until(() -> TestSupport.SERVER.files.size() == files + 1);
        pickPhoto(form, form.findViewById(R.id.luck_photo_right_de_iv));
        TestSupport.until(() -> TestSupport.SERVER.files.size() == files + 2);
        tap(form.findViewById(R.id.luck_go_measure_iv));
        assertEquals("请选择男方出生日期", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.luck_man_time_tv));
        pickDate(form, 1990, 5, 17);
        tap(form.findViewById(R.id.luck_woman_time_tv));
        pickDate(form, 1991, 1, 20);
        tap(form.findViewById(R.id.luck_go_measure_iv));
        Intent payScreen = shadowOf(form).getNextStartedActivity();
        assertEquals(3, payScreen.getIntExtra("type", 0));
        assertEquals(null, payByBalance(payScreen));
        // the unpaid order's result screen is refused; its person buttons then open nothing
        String unpaid = (String) TestSupport.SERVER.store.where("orders", o -> "txcyf".equals(o.get("kind"))
                && o.get("user_id").equals(String.valueOf(user.get("user_id")))).get(0).get("ordernum");
        LuckMeasureResultsActivity refused = open(LuckMeasureResultsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LuckMeasureResultsActivity.class).putExtra(LuckMeasureResultsActivity.ORDER, unpaid));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.until(() -> ShadowToast.showedToast("订单未支付"));
        tap(refused.findViewById(R.id.luckresult_luck_man_money_tv));
        // On the refused result the person buttons start nothing.
        assertNull(shadowOf(refused).getNextStartedActivity());

        fund(user);
        Intent next = payByBalance(payScreen);
        LuckMeasureResultsActivity result = open(LuckMeasureResultsActivity.class, next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.until(() -> text(result, R.id.luckresult_luck_woman_name_tv).equals("姓名:  李四"));
        assertEquals("姓名:  张三", text(result, R.id.luckresult_luck_man_name_tv));
        // The marriage score is only checked to be digits.
        assertTrue(text(result, R.id.luckresult_luck_number_tv).matches("\\d+"));
        TestSupport.until(() -> collected(user, "txcyf", next.getStringExtra("order")));
    }

    @Test
    public void avatarFormChecksItsFieldsAndKeepsThemForNextTime() throws Exception {
        TestSupport.signIn();
        // Empties the saved form so the form opens blank and the refill at the end comes from this
        // test.
        SpUitls.setString(RuntimeEnvironment.getApplication(), "photo_mesur_data", "");
        System.setProperty("stub.picture.paths", photo());
        PhotoMeasureActivity form = Robolectric.buildActivity(PhotoMeasureActivity.class).setup().get();
        settle();
        tap(form.findViewById(R.id.photo_go_measure_iv));
        assertEquals("请选择出生年月", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.photo_measure_time_et));
        pickDate(form, 1990, 5, 17);
        // a failed upload closes its dialog and leaves no photo to send
        Object oss = CommunityTest.failUploads(form);
        pickPhoto(form, form.findViewById(R.id.photo_measure_photo_up_iv));
        Dialog uploading = ShadowDialog.getLatestDialog();
        TestSupport.until(() -> !uploading.isShowing());
        // Puts back the OSS client that failUploads handed out, so the next pick uploads normally.
        ReflectionHelpers.setField(form, "oss", oss);
        tap(form.findViewById(R.id.photo_go_measure_iv));
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        int files = TestSupport.SERVER.files.size();
        pickPhoto(form, form.findViewById(R.id.photo_measure_photo_up_iv));
        TestSupport.until(() -> TestSupport.SERVER.files.size() == files + 1);
        tap(form.findViewById(R.id.photo_go_measure_iv));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.photo_measure_name_et)).setText("王五");
        tap(form.findViewById(R.id.radioButton_female));
        tap(form.findViewById(R.id.photo_go_measure_iv));
        PhotoMeasurePayActivity offer = open(PhotoMeasurePayActivity.class, shadowOf(form).getNextStartedActivity());
        assertEquals("缘主:  王五    性别:  女", text(offer, R.id.photo_m_pay_user_name_tv));
        assertEquals("公历生日: 1990年05月17日", text(offer, R.id.photo_m_pay_user_newtime_tv));
        // the 19-hour offer counts down the same in any time zone
        TimeZone zone = TimeZone.getDefault();
        // Sets the zone for the countdown check and always restores the previous default in
        // finally, since the default is shared across tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Two seconds into a 19-hour offer, the countdown reads 18:59 followed by the seconds.
            assertTrue(text(offer, R.id.mCountDown), text(offer, R.id.mCountDown).startsWith("18:59"));
        } finally {
            TimeZone.setDefault(zone);
        }
        TestSupport.until(() -> text(offer, R.id.photo_m_pay_money_tv).equals("限时优惠 ￥9.90元"));
        tap(offer.findViewById(R.id.photo_go_measure_iv));
        // The offer is not funded, so its payment is refused; the form's fields are saved all the
        // same.
        assertEquals(null, payByBalance(shadowOf(offer).getNextStartedActivity()));

        // the form comes back filled in
        PhotoMeasureActivity again = Robolectric.buildActivity(PhotoMeasureActivity.class).setup().get();
        assertEquals("王五", text(again, R.id.photo_measure_name_et));
        assertTrue(((RadioButton) again.findViewById(R.id.radioButton_female)).isChecked());
    }

    @Test
    public void phoneNumberScoredFromItsDigits() {
        Map<String, Object> user = TestSupport.signIn();
        // The phone number is put on the stored record, so the phone page scores it.
        TestSupport.record(user, "赵六", "自己", 1, "1990", "05", "17").put("phone", "13912345678");
        MoreToolActivity tools = Robolectric.buildActivity(MoreToolActivity.class).setup().get();
        tap(tools.findViewById(R.id.tool_phone_ll));
        ActivityController<NameMeasureActivity> c = Robolectric.buildActivity(NameMeasureActivity.class,
                shadowOf(tools).getNextStartedActivity()).setup();
        // The phone page pays as it opens, so with the starting balance it is refused at once.
        TestSupport.until(() -> ShadowToast.showedToast(UNPAID));
        refusedPaymentClosesItsDialog();

        fund(user);
        again(c);
        PhoneMeasureFragment f = page(c.get(), PhoneMeasureFragment.class);
        TestSupport.until(() -> text(f, R.id.phone_ys_tv).length() > 0);
        // pairs 13 | 39 67 | 91 34 78 | 12 | 23: 天医 1, 生气 2, 延年 3, 绝命 1, 祸害 1
        int[] expected = {1, 2, 3, 0, 1, 0, 0, 1};
        int[] ids = {R.id.phone_ty_ll, R.id.phone_sq_ll, R.id.phone_yn_ll, R.id.phone_fw_ll, R.id.phone_jm_ll,
                R.id.phone_wg_ll, R.id.phone_ls_ll, R.id.phone_hh_ll};
        for (int i = 0; i < 8; i++) {
            assertEquals(expected[i], ((ViewGroup) f.getView().findViewById(ids[i])).getChildCount());
        }
        // Six lucky groups are 1 + 2 + 3 from the first three lists, and the two unlucky ones are
        // the 绝命 and 祸害 rows.
        assertEquals("13912345678：吉星6组，凶星2组", text(f, R.id.result_tv));
    }

    @Test
    public void nameAnalysisAfterPaymentAndFromAnEarlierOrder() {
        Map<String, Object> user = TestSupport.signIn();
        TestSupport.record(user, "张三", "自己", 1, "1990", "05", "17");
        NameMeasureActivity a = open(NameMeasureActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NameMeasureActivity.class).putExtra(NameMeasureActivity.TYPE, 1));
        NameMeasureFragment f = page(a, NameMeasureFragment.class);
        TestSupport.until(() -> text(f, R.id.name_tv).equals("张三的名字解析"));
        tap(f.getView().findViewById(R.id.qe_luck_tv));
        Intent[] payScreen = new Intent[1];
        TestSupport.until(() -> (payScreen[0] = shadowOf(a).getNextStartedActivity()) != null);
        // The name reading is type 12, refused before funding.
        assertEquals(12, payScreen[0].getIntExtra("type", 0));
        assertEquals(null, payByBalance(payScreen[0]));
        // the unpaid order's reading is refused, and its "正在测算" dialog closes
        String unpaid = (String) TestSupport.SERVER.store.where("orders", o -> "name".equals(o.get("kind"))
                && o.get("user_id").equals(String.valueOf(user.get("user_id")))).get(0).get("ordernum");
        open(NameMeasureActivity.class, new Intent(RuntimeEnvironment.getApplication(), NameMeasureActivity.class)
                .putExtra(NameMeasureActivity.TYPE, 1).putExtra(NameMeasureActivity.ORDER_NUMBER, unpaid));
        TestSupport.until(() -> ShadowToast.showedToast("订单未支付或不存在"));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("正在测算", ((TextView) loading.findViewById(R.id.loading_tv)).getText().toString());
        // The dialog stays the latest but is hidden once the refusal arrives.
        assertFalse(loading.isShowing());

        fund(user);
        NameMeasureActivity result = open(NameMeasureActivity.class, payByBalance(payScreen[0]));
        NameMeasureFragment r = page(result, NameMeasureFragment.class);
        TestSupport.until(() -> text(r, R.id.xgjs_tv).length() > 0);
        String character = text(r, R.id.xgjs_tv);
        assertTrue(character, character.startsWith("张三日主属"));

        // the bought reading opens again without paying
        NameMeasureActivity later = open(NameMeasureActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NameMeasureActivity.class).putExtra(NameMeasureActivity.TYPE, 1));
        NameMeasureFragment l = page(later, NameMeasureFragment.class);
        // A new page without an order finds the bought reading and shows the same text.
        TestSupport.until(() -> text(l, R.id.xgjs_tv).equals(character));
    }

    @Test
    public void clothingColourAfterPayment() {
        Map<String, Object> user = TestSupport.signIn();
        TestSupport.record(user, "张三", "自己", 1, "1990", "05", "17");
        ContentActivity a = content(5).get();
        DressMeasureFragment f = page(a, DressMeasureFragment.class);
        // the user's records are in (the first is selected) before the tap
        TestSupport.until(() -> f.getView().findViewById(R.id.luck_tv).getVisibility() == View.VISIBLE
                && ((RecyclerView) f.getView().findViewById(R.id.user_rc)).getAdapter().getItemCount() > 0);
        // The tap waits until the records have loaded, so the first record is the one measured.
        tap(f.getView().findViewById(R.id.luck_tv));
        Intent payScreen = shadowOf(a).getNextStartedActivity();
        assertEquals(15, payScreen.getIntExtra("type", 0));
        // The page finishes itself as it opens the pay screen.
        assertTrue(a.isFinishing());
        assertEquals(null, payByBalance(payScreen));

        fund(user);
        ContentActivity result = open(ContentActivity.class, payByBalance(payScreen));
        DressMeasureFragment r = page(result, DressMeasureFragment.class);
        TestSupport.until(() -> text(r, R.id.result_tv).length() > 0);
        // Today in the JVM's default zone, in the same yyyy年MM月dd日 form the result starts with.
        String today = new java.text.SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date());
        assertTrue(text(r, R.id.result_tv), text(r, R.id.result_tv).startsWith(today) && text(r, R.id.result_tv).contains("宜穿"));
    }

    @Test
    public void baziChartFromTheBirthDate() {
        Map<String, Object> user = TestSupport.signIn();
        TestSupport.record(user, "张三", "自己", 1, "1990", "05", "17");
        ActivityController<ContentActivity> c = content(3);
        TestSupport.until(() -> ShadowToast.showedToast(UNPAID));
        refusedPaymentClosesItsDialog();
        HoroscopeMeasureFragment f = page(c.get(), HoroscopeMeasureFragment.class);
        // Before payment the zodiac field is empty.
        assertEquals("", text(f, R.id.sy_tv));

        fund(user);
        again(c);
        TestSupport.until(() -> text(f, R.id.sy_tv).length() > 0);
        assertEquals("马", text(f, R.id.sy_tv));
        // Four rows, one for each of the year, month, day and hour pillars.
        TestSupport.until(() -> rows(f.getView().findViewById(R.id.tiangan_rv)).size() == 4);
        assertEquals("庚", rows(f.getView().findViewById(R.id.tiangan_rv)).get(0));
        assertEquals("辛", rows(f.getView().findViewById(R.id.tiangan_rv)).get(1));
        assertEquals("巳", rows(f.getView().findViewById(R.id.dizhi_rv)).get(1));
        // a yang-year man counts forward from his month 辛巳, starting 20 days / 3 = 7 years after birth
        RecyclerView dayun = f.getView().findViewById(R.id.dayun_rv);
        assertEquals(8, dayun.getAdapter().getItemCount());
        // 1990 plus the 7-year start gives 1997 for the first 大运.
        assertEquals("1997", text(row(dayun, 0), R.id.item_horoscorper_time_tv));
        assertEquals("壬", text(row(dayun, 0), R.id.item_horoscorper_one_tv));
        tap(row(dayun, 1));
        RecyclerView years = f.getView().findViewById(R.id.liunian_rv);
        // Tapping the second 大运 fills the yearly list with ten years, 2007 at position 0 to 2016
        // at position 9.
        assertEquals("2007", text(row(years, 0), R.id.item_horoscorper_time_tv));
        assertEquals("丁", text(row(years, 0), R.id.item_horoscorper_one_tv));
        assertEquals("亥", text(row(years, 0), R.id.item_horoscorper_two_tv));
        assertEquals("2016", text(row(years, 9), R.id.item_horoscorper_time_tv));
        // measuring again starts over at the first 大运, highlighted with its years
        again(c);
        TestSupport.until(() -> text(row(years, 0), R.id.item_horoscorper_time_tv).equals("1997"));
        // Only the first 大运 is marked selected after measuring again.
        assertTrue(row(dayun, 0).findViewById(R.id.item_hor_bottom_rl).isSelected());
        assertFalse(row(dayun, 1).findViewById(R.id.item_hor_bottom_rl).isSelected());
    }

    @Test
    public void moneyPositionUsesTheLunarYear() {
        Map<String, Object> user = TestSupport.signIn();
        // born before the 1991 Spring Festival: lunar year 1990, a man of the 坎 trigram (solar 1991 would give 离)
        TestSupport.record(user, "李四", "自己", 1, "1991", "01", "20");
        ActivityController<ContentActivity> c = content(4);
        TestSupport.until(() -> ShadowToast.showedToast(UNPAID));
        refusedPaymentClosesItsDialog();
        fund(user);
        again(c);
        MoneyMeasureFragment f = page(c.get(), MoneyMeasureFragment.class);
        TestSupport.until(() -> text(f, R.id.result_item_two_tv).length() > 0);
        assertEquals("坎卦命", text(f, R.id.result_item_two_tv));
        assertTrue(text(f, R.id.result_item_one_tv).startsWith("财位在东南"));
        // Index 1 is the second cwcs order, from the measure after funding; nl_year holds the
        // lunar year as a string.
        assertEquals("1990", TestSupport.SERVER.store.where("orders", o -> "cwcs".equals(o.get("kind"))
                && o.get("user_id").equals(String.valueOf(user.get("user_id")))).get(1).get("nl_year"));

        tap(f.getView().findViewById(R.id.result_eight_digit_tv));
        // The class is compared by its name string.
        assertEquals("com.selsavia.www.activity.EightDigitExplainActivity",
                shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fengShuiFollowsTheDoorDirection() {
        Map<String, Object> user = TestSupport.signIn();
        TestSupport.record(user, "王五", "自己", 1, "1990", "05", "17");
        ActivityController<ContentActivity> c = content(6);
        TestSupport.until(() -> ShadowToast.showedToast(UNPAID));
        refusedPaymentClosesItsDialog();
        fund(user);
        again(c);
        GeomancyMeasureFragment f = page(c.get(), GeomancyMeasureFragment.class);
        // 坎 trigram, default door 西北: 六煞
        TestSupport.until(() -> text(f, R.id.geomancy_two_two_tv).length() > 0);
        // Before any choice the door is the default 西北.
        assertEquals("西北方", text(f, R.id.gm_loction_tv));
        assertEquals("六煞（凶）", text(f, R.id.geomancy_two_two_tv));
        assertEquals("坎卦", text(f, R.id.geomancy_one_one_tv));

        tap(f.getView().findViewById(R.id.gm_loction_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.geomancy_dialog_seven_tv));
        // The seventh option sets the door to the south, and the result is measured again for it.
        assertEquals("正南方", text(f, R.id.gm_loction_tv));
        TestSupport.until(() -> text(f, R.id.geomancy_two_two_tv).equals("延年（吉）"));

        // cancelling the dialog keeps the chosen door for the next measure
        tap(f.getView().findViewById(R.id.gm_loction_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.geomancy_dialog_no_tv));
        again(c);
        // Waits until the fourth fscs order exists, the one from the measure after the cancelled
        // dialog, so its door can be read at index 3.
        TestSupport.until(() -> TestSupport.SERVER.store.where("orders", o -> "fscs".equals(o.get("kind"))
                && o.get("user_id").equals(String.valueOf(user.get("user_id")))).size() == 4);
        List<Map<String, Object>> orders = TestSupport.SERVER.store.where("orders", o -> "fscs".equals(o.get("kind"))
                && o.get("user_id").equals(String.valueOf(user.get("user_id"))));
        assertEquals("正南方", orders.get(3).get("doorface"));
    }
}

/*
 * Drives the record (档案) screens under Robolectric against TestSupport.SERVER, checking both what
 * the screens show and the rows in the server's store. Each test signs in a fresh user and seeds
 * records with TestSupport.record where it needs them. It builds each activity directly and passes
 * results between screens itself: nameScreen runs the name screen on the exact intent a record
 * screen started and returns that screen's result, which the test hands back with receiveResult.
 * Waits go through TestSupport.until because the server answers on other threads.
 */
package com.selsavia.www;

import static com.selsavia.www.HomeTest.click;
import static com.selsavia.www.HomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.selsavia.www.activity.AddMyRecordActivity;
import com.selsavia.www.activity.AddRecordActivity;
import com.selsavia.www.activity.AddRecordNameActivity;
import com.selsavia.www.activity.AmendRecordActivity;
import com.selsavia.www.activity.RecordActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(AppTestRunner.class)
public class RecordTest {

    /**
     * Every record row of this user in the server's store, matched on user_id through Store.same;
     * the tests take get(0) and get(1) as the first and second records saved.
     */
    private static List<Map<String, Object>> records(Map<String, Object> user) {
        return TestSupport.SERVER.store.where("records", r -> Store.same(r.get("user_id"), user.get("user_id")));
    }

    /**
     * Text of one TextView inside the list row at position, with the row located through
     * HomeTest.row.
     */
    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** The name screen as the record screen opened it, filled in and finished with 完成; returns its result. */
    private static Intent nameScreen(Intent asked, String name, int relation) {
        // Built from the intent the record screen started, so its extras, such as
        // AddRecordNameActivity.TYPE, reach the name screen as they would on a device.
        AddRecordNameActivity names = Robolectric.buildActivity(AddRecordNameActivity.class, asked).setup().get();
        ((EditText) names.findViewById(R.id.name_ed)).setText(name);
        // A negative relation skips the relation list. The tests show how rows map to relations:
        // row 7 gives "朋友" and row 1 gives "伴侣".
        if (relation >= 0) {
            click(row(names.findViewById(R.id.rv), relation));
        }
        // head_right_tv is the 完成 button; success means the screen finishes with result code 102,
        // the code each record screen here is handed back.
        click(names.findViewById(R.id.head_right_tv));
        assertTrue(names.isFinishing());
        assertEquals(102, shadowOf(names).getResultCode());
        return shadowOf(names).getResultIntent();
    }

    /** Fills the birth time with the picker's own choice (now) and saves. */
    private static void pickTimeAndSave(AddRecordActivity screen) {
        // Opens the time picker, takes its current selection with tv_finish, then saves with
        // ok_tv. Since no wheel is moved, the saved year is the current one, which
        // newUserAddsOwnRecordThenAnother checks.
        click(screen.findViewById(R.id.user_time_rl));
        click(screen.findViewById(R.id.tv_finish));
        click(screen.findViewById(R.id.ok_tv));
        // The save waits on a server reply from another thread, so until runs the looper until the
        // screen finishes.
        TestSupport.until(screen::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));
    }

    @Test
    public void manageRecords() {
        Map<String, Object> user = TestSupport.signIn();
        // The list shows the seeded records in this order, as the asserts below rely on: position
        // 0 is the "自己" record, 1 is 李四 and 2 is 王五.
        TestSupport.record(user, "自己名", "自己", 1, "1990", "01", "02");
        Map<String, Object> friend = TestSupport.record(user, "李四", "朋友", 2, "1991", "03", "04");
        Map<String, Object> family = TestSupport.record(user, "王五", "家人", 1, "1960", "05", "06");
        ActivityController<RecordActivity> controller = Robolectric.buildActivity(RecordActivity.class).setup();
        RecordActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.user_rc);
        TestSupport.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("李四", rowText(list, 1, R.id.content_tv));
        assertEquals("朋友", rowText(list, 1, R.id.content_gx_tv));

        ((EditText) screen.findViewById(R.id.ss_et)).setText("李");
        // Searching for "李" narrows the list to its single match; an empty search box only raises
        // the "请输入搜索内容" toast.
        click(screen.findViewById(R.id.ss_rl));
        TestSupport.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("李四", rowText(list, 0, R.id.content_tv));
        ((EditText) screen.findViewById(R.id.ss_et)).setText("");
        click(screen.findViewById(R.id.ss_rl));
        assertTrue(ShadowToast.showedToast("请输入搜索内容"));

        // Pausing and resuming reloads the full list of three, which clears the search filter
        // before the delete checks.
        controller.pause().resume();
        TestSupport.until(() -> list.getAdapter().getItemCount() == 3);
        // Row 0, the user's own record, refuses deletion with a toast. Row 2 (王五) is removed from
        // both the list and the store.
        click(row(list, 0).findViewById(R.id.btnDelete));
        assertTrue(ShadowToast.showedToast("不可删除"));
        click(row(list, 2).findViewById(R.id.btnDelete));
        TestSupport.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, records(user).size());
        assertNull(TestSupport.SERVER.store.find("records", "data_id", family.get("data_id")));

        // After the delete, 李四 is still at position 1. btnTop only starts AmendRecordActivity with
        // the record's data_id as the int extra "id", so the test reads the next started intent
        // rather than running that screen.
        click(row(list, 1).findViewById(R.id.btnTop));
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(AmendRecordActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(friend.get("data_id"), edit.getIntExtra("id", 0));

        // Tapping the row body picks the record instead: the screen finishes with result code 110
        // and the same "id".
        click(row(list, 1).findViewById(R.id.item_rl));
        TestSupport.until(screen::isFinishing);
        assertEquals(110, shadowOf(screen).getResultCode());
        assertEquals(friend.get("data_id"), shadowOf(screen).getResultIntent().getIntExtra("id", 0));
    }

    @Test
    public void newUserAddsOwnRecordThenAnother() {
        Map<String, Object> user = TestSupport.signIn();
        // A new user has no records yet, so records(user).get(0) below is the record this screen
        // saves. Saving before anything is filled in is refused with a toast.
        AddMyRecordActivity mine = Robolectric.buildActivity(AddMyRecordActivity.class).setup().get();
        click(mine.findViewById(R.id.ok_tv));
        assertTrue(ShadowToast.showedToast("请填写姓名和关系"));
        click(mine.findViewById(R.id.user_name_rl));
        Intent asked = shadowOf(mine).getNextStartedActivity();
        // The own-record screen asks the name screen for type "自己". Choosing relation row 3 there
        // is refused with "自己不可更改", and the type comes back unchanged.
        assertEquals("自己", asked.getStringExtra(AddRecordNameActivity.TYPE));
        Intent named = nameScreen(asked, "周八", 3);
        assertTrue(ShadowToast.showedToast("自己不可更改"));
        assertEquals("自己", named.getStringExtra("type"));
        shadowOf(mine).receiveResult(asked, 102, named);
        // radioButton_female is stored as gender 2.
        mine.findViewById(R.id.radioButton_female).performClick();
        pickTimeAndSave(mine);
        Map<String, Object> own = records(user).get(0);
        assertEquals("周八", own.get("name"));
        assertEquals("自己", own.get("relation"));
        assertEquals(2, own.get("gender"));
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), own.get("year"));

        // A second record goes through AddRecordActivity. The name screen checks the name before
        // the relation and stays open while either one is missing.
        AddRecordActivity other = Robolectric.buildActivity(AddRecordActivity.class).setup().get();
        click(other.findViewById(R.id.user_name_rl));
        asked = shadowOf(other).getNextStartedActivity();
        AddRecordNameActivity names = Robolectric.buildActivity(AddRecordNameActivity.class, asked).setup().get();
        click(names.findViewById(R.id.head_right_tv));
        assertTrue(ShadowToast.showedToast("请输入档案名称"));
        ((EditText) names.findViewById(R.id.name_ed)).setText("吴九");
        click(names.findViewById(R.id.head_right_tv));
        assertTrue(ShadowToast.showedToast("请选择关系"));
        assertTrue(!names.isFinishing());
        // A fresh name screen is built from the same intent with both fields filled; row 7 gives
        // "朋友".
        named = nameScreen(asked, "吴九", 7);
        assertEquals("朋友", named.getStringExtra("type"));
        shadowOf(other).receiveResult(asked, 102, named);
        other.findViewById(R.id.radioButton_male).performClick();
        ((EditText) other.findViewById(R.id.user_phone_et)).setText("13900000000");
        pickTimeAndSave(other);
        Map<String, Object> added = records(user).get(1);
        assertEquals("吴九", added.get("name"));
        assertEquals("朋友", added.get("relation"));
        assertEquals("13900000000", added.get("phone"));
    }

    @Test
    public void editRecord() {
        Map<String, Object> user = TestSupport.signIn();
        Map<String, Object> r = TestSupport.record(user, "郑十", "同事", 1, "1980", "07", "09");
        // The edit screen loads the record whose data_id it gets as extra "id"; the name appearing
        // shows the server's answer has arrived.
        AmendRecordActivity edit = Robolectric.buildActivity(AmendRecordActivity.class,
                new Intent().putExtra("id", (int) r.get("data_id"))).setup().get();
        TestSupport.until(() -> ((TextView) edit.findViewById(R.id.user_name_tv)).getText().toString().equals("郑十"));
        // The time text joins the stored year, month and day with the 08:30 that
        // TestSupport.record writes for every record.
        assertEquals("1980年07月09日 08时30分", ((TextView) edit.findViewById(R.id.user_time_tv)).getText().toString());
        click(edit.findViewById(R.id.user_name_rl));
        Intent asked = shadowOf(edit).getNextStartedActivity();
        // Renames the record to 郑十一 and picks relation row 1 ("伴侣") before saving.
        shadowOf(edit).receiveResult(asked, 102, nameScreen(asked, "郑十一", 1));
        click(edit.findViewById(R.id.ok_tv));
        TestSupport.until(edit::isFinishing);
        // These checks read r, the map store.add returned, and expect the save to have changed it
        // in place. The year stays 1980, and no second record appears.
        assertEquals("郑十一", r.get("name"));
        assertEquals("伴侣", r.get("relation"));
        assertEquals("1980", r.get("year"));
        assertEquals(1, records(user).size());
    }
}

/*
 * Drives the app under Robolectric through the private-video flow. One test sets a gesture
 * password, marks a local video private, checks that the normal list refuses to play it, then
 * unlocks from the drawer and plays it from the private list. The other checks that a wrong
 * gesture keeps the unlock screen open. Both rely on AppStart to reach the main screen, launch
 * recorded intents and read the last started one, and on SPUtils for the stored "password".
 * tapInSheet and draw turn taps and gestures into view events, and each ends with a short
 * AppStart.idle so the next step sees the handled result.
 */
package com.norteren.phone.browser.secret;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.leondevlifelog.gesturelockview.GestureLockView;
import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.LocalMedia;
import com.norteren.phone.browser.MainActivity;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.ui.SecretVideoActivity;
import com.norteren.phone.browser.ui.SetPasswordActivity;
import com.norteren.phone.browser.ui.UnLockActivity;
import com.norteren.phone.browser.ui.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Private videos: a gesture password, a video made private from its "more" sheet, refused in the
 * normal list, and listed (and played) behind the unlock screen that the drawer opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SecretVideoTest {

    /**
     * Read with draw's 1-9 row-by-row numbering, this is the whole top row, the centre dot ('5'
     * becomes dot 4, at 1.5 cells across and down), then the whole bottom row.
     */
    private static final String GESTURE = "1235789";
    /**
     * The toast the normal list shows when a private video is played; both tests compare it with
     * the latest toast.
     */
    private static final String REFUSED = "该视频为私密视频,请切换到私密视频下才能播放哦";

    @Test
    public void aVideoMadePrivateIsRefusedInTheListAndPlaysFromThePrivateListAfterTheGesture() throws IOException {
        // each test has a fresh application: drop the database the process-wide DbManager kept
        DbManager.getInstance().closeConnection();
        // Initialised only after closing, so the database is bound to this test's application.
        DbManager.getInstance().init(RuntimeEnvironment.getApplication());
        LocalMedia.install();
        // Kept as a File so its path can be compared with the "url" extra of the final play
        // intent.
        File video = new File(LocalMedia.video("Movies", "holiday.mp4", System.currentTimeMillis() / 1000, 90000));
        MainActivity main = AppStart.toMainScreen();

        // no password yet: "make private" asks for one, drawn twice
        tapInSheet(main, "设为私密视频");
        // The make-private tap started SetPasswordActivity; open launches that recorded intent so
        // it can be drawn on.
        SetPasswordActivity set = AppStart.open(AppStart.startedActivity(main));
        draw(set, GESTURE);
        // The second, matching drawing confirms the gesture, after which the activity finishes and
        // has stored it under "password".
        draw(set, GESTURE);
        assertTrue(set.isFinishing());
        assertEquals(GESTURE, SPUtils.getInstance().getString("password"));

        // With a password stored, the same action now marks the video private instead of asking
        // for one.
        tapInSheet(main, "设为私密视频");
        tapInSheet(main, "本地播放");
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        // The refusal starts no activity, so nothing was recorded.
        assertNull(AppStart.startedActivity(main));

        // The drawer entry leads to the unlock screen first, not straight to the private list.
        main.findViewById(R.id.drawer_secret_video).performClick();
        UnLockActivity unlock = AppStart.open(AppStart.startedActivity(main));
        draw(unlock, GESTURE);
        assertTrue(unlock.isFinishing());
        // Only after the right gesture does the unlock screen start SecretVideoActivity.
        SecretVideoActivity secret = AppStart.open(AppStart.startedActivity(unlock));
        RecyclerView list = secret.findViewById(R.id.recycler);
        // The private list fills asynchronously, so the test waits for its single row before
        // reading it.
        AppStart.await(() -> list.getChildCount() == 1);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("holiday.mp4", name.getText().toString());

        list.getChildAt(0).performClick();
        Intent play = AppStart.startedActivity(secret);
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The private list plays the same file that the normal list refused.
        assertEquals(video.getPath(), play.getStringExtra("url"));
    }

    @Test
    public void aWrongGestureIsRefused() {
        // A password is put straight into SPUtils, skipping SetPasswordActivity.
        SPUtils.getInstance().put("password", GESTURE);
        MainActivity main = AppStart.toMainScreen();
        main.findViewById(R.id.drawer_secret_video).performClick();
        UnLockActivity unlock = AppStart.open(AppStart.startedActivity(main));

        // "147" is the left column, which differs from GESTURE.
        draw(unlock, "147");
        // A wrong gesture neither finishes the screen nor starts the private list.
        assertFalse(unlock.isFinishing());
        assertNull(AppStart.startedActivity(unlock));
        assertEquals("手势密码错误", ShadowToast.getTextOfLatestToast());
    }

    /** On the home page: opens the first folder and, in the sheet of its first video, taps the action. */
    private static void tapInSheet(MainActivity main, String action) {
        RecyclerView folders = main.findViewById(R.id.video_list_recycle);
        AppStart.await(() -> folders.getChildCount() > 0);
        // Only one folder exists in the caller, so the first row is the one holding the video.
        folders.getChildAt(0).performClick();
        AppStart.idle(100);
        RecyclerView videos = main.findViewById(R.id.video_child_recycle);
        // v_img is the video row's more button, which opens the sheet tagged "bottomSheet".
        videos.getChildAt(0).findViewById(R.id.v_img).performClick();
        AppStart.idle(100);
        ViewGroup sheet = (ViewGroup) main.getSupportFragmentManager().findFragmentByTag("bottomSheet").getView();
        for (int i = 0; i < sheet.getChildCount(); i++) {
            // Every child of the sheet is cast to TextView, so a non-text child would throw here.
            TextView row = (TextView) sheet.getChildAt(i);
            // Rows are matched on their exact text; if none matches, nothing is tapped and no
            // assertion reports it.
            if (action.equals(row.getText().toString())) {
                row.performClick();
            }
        }
        AppStart.idle(100);
        // back to the folders, as a person would before the next look
        main.onBackPressed();
        AppStart.idle(100);
    }

    /** Draws the gesture with one finger through the dots it names (1-9, row by row). */
    private static void draw(Activity activity, String gesture) {
        GestureLockView lock = activity.findViewById(R.id.customGestureLockView);
        // The widget is taken as a 3x3 grid of equal cells, one third of its width each.
        float cell = lock.getWidth() / 3f;
        for (int i = 0; i < gesture.length(); i++) {
            // '1' to '9' become 0 to 8; column is dot % 3 and row is dot / 3, both centred by the
            // 0.5.
            int dot = gesture.charAt(i) - '1';
            float x = cell * (dot % 3 + 0.5f);
            float y = cell * (dot / 3 + 0.5f);
            // The first dot starts the touch and every later dot moves it, so one continuous
            // stroke passes through them in order.
            lock.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == gesture.length() - 1) {
                // Lifting at the last dot ends the stroke, which is when the lock view checks the
                // gesture; a one-dot gesture gets just down then up.
                lock.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        AppStart.idle(100);
    }
}

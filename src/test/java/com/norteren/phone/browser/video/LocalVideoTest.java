/*
 * Exercises the local-video screens against a media store that LocalMedia installs before each
 * test and removes after it. Videos and images are added with a folder, a name, a date in seconds
 * and a duration in milliseconds. The main screen is then driven through its folder page, the
 * all-videos list, the player, the more sheet, the album and the drawer. The helpers below find
 * views by text or type, tap the way a finger does, and wait for lists filled off the main thread.
 * AppStart supplies the launch of recorded intents, the last started intent and the idle between
 * steps.
 */
package com.norteren.phone.browser.video;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.LocalMedia;
import com.norteren.phone.browser.MainActivity;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.model.EssFile;
import com.norteren.phone.browser.ui.AlbumActivity;
import com.norteren.phone.browser.ui.DkPlayerActivity;
import com.norteren.phone.browser.ui.ListVideoAllActivity;
import com.norteren.phone.browser.ui.VideoPlayActivity;
import com.norteren.phone.browser.ui.fragment.OnlineFragment;
import com.norteren.phone.browser.ui.fragment.VideoListFolderFragment;
import com.norteren.phone.browser.widget.BottomSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import static com.norteren.phone.browser.AppStart.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Local videos from the start: folders and their videos, the list of all videos, play, send or
 * delete, the album grid.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {

    @Before
    public void mediaStore() {
        // Each test starts with an empty store; anEmptyDeviceShowsTheDemoVideoAndEmptyLists relies
        // on that.
        LocalMedia.install();
    }

    @After
    public void closeMediaStore() {
        LocalMedia.uninstall();
    }

    /** A list that the app fills from a background thread, once it shows rows (or after 5 s). */
    private static RecyclerView filled(RecyclerView list) throws InterruptedException {
        // 100 rounds of a 50 ms sleep and a 50 ms idle give the 5 s bound. The list is returned
        // even if still empty, so count assertions report the failure, and an empty list waits the
        // full time.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            AppStart.idle(50);
        }
        return list;
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The view under root that shows the text. */
    private static TextView shown(View root, String text) {
        // Depth-first in child order; the first view whose text equals the given text exactly
        // wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing matches, which makes tap throw on the next step.
        return null;
    }

    /** Taps the view under root that shows the text, as a finger does: its nearest clickable view takes it. */
    private static boolean tap(View root, String text) {
        View view = shown(root, text);
        // A label is often not clickable itself, so the climb stops at the first clickable
        // ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        // True only if a click listener ran; sheetAction asserts on this.
        return view.performClick();
    }

    /** The first view of a type under root. */
    private static <T extends View> T find(View root, Class<T> type) {
        // isInstance also matches subclasses, so asking for RecyclerView finds the first list of
        // any kind.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        // Looks only at fragments currently in the main fragment manager and returns the first of
        // the type.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the more button of a row and the action of the sheet it opens. */
    private static void sheetAction(MainActivity main, View row, int moreButton, String action) {
        row.findViewById(moreButton).performClick();
        AppStart.idle(100);
        BottomSheet sheet = (BottomSheet) main.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        // Fails if the sheet has no row with the action or that row has no listener.
        assertTrue(tap(sheet.getView(), action));
        AppStart.idle(100);
    }

    @Test
    public void foldersListTheirVideosAndATapPlaysOne() throws Exception {
        // 90_500 ms rounds down to 90 s, shown as "01:30"; newer's 3_725_000 ms is 3725 s, shown
        // as "01:02:05".
        String older = LocalMedia.video("Movies", "older.mp4", 1_600_000_000L, 90_500);
        LocalMedia.video("Movies", "newer.mp4", 1_600_100_000L, 3_725_000);
        // Only the last path segment names the folder, so "DCIM/Camera" is listed as "Camera".
        String camera = LocalMedia.video("DCIM/Camera", "clip.mp4", 1_600_200_000L, 5_000);
        MainActivity main = AppStart.toMainScreen();
        View page = page(main, VideoListFolderFragment.class).getView();
        RecyclerView folders = filled(page.findViewById(R.id.video_list_recycle));

        // folders in the order of their newest video
        assertEquals(2, folders.getAdapter().getItemCount());
        // Camera comes first because its video, at 1_600_200_000, is the newest.
        assertEquals("Camera", text(row(folders, 0), R.id.btn_folder_name));
        assertEquals("视频个数1", text(row(folders, 0), R.id.btn_folder_count));
        assertEquals("Movies", text(row(folders, 1), R.id.btn_folder_name));
        assertEquals("视频个数2", text(row(folders, 1), R.id.btn_folder_count));

        // Opening a folder swaps the lists in place: videos show and folders hide.
        row(folders, 1).performClick();
        RecyclerView videos = page.findViewById(R.id.video_child_recycle);
        assertEquals(View.VISIBLE, videos.getVisibility());
        assertEquals(View.GONE, folders.getVisibility());
        // Within a folder, the newest video comes first.
        assertEquals("newer.mp4", text(row(videos, 0), R.id.tv_name));
        assertEquals("01:02:05", text(row(videos, 0), R.id.tv_duration));
        assertEquals("older.mp4", text(row(videos, 1), R.id.tv_name));
        assertEquals("01:30", text(row(videos, 1), R.id.tv_duration));
        // The date is formatted in the default time zone, so the expectation uses the same format
        // rather than a fixed string.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1_600_000_000_000L)),
                text(row(videos, 1), R.id.tv_date));

        row(videos, 1).performClick();
        Intent play = AppStart.startedActivity(main);
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(older, play.getStringExtra("url"));

        // Back returns to the folder list instead of leaving the activity.
        main.onBackPressed();
        assertEquals(View.VISIBLE, folders.getVisibility());
        assertEquals(View.GONE, videos.getVisibility());
        // opened again, the videos keep one spacing between rows
        row(folders, 0).performClick();
        assertEquals(1, videos.getItemDecorationCount());
        main.onBackPressed();

        // btn1_center_sdcard opens the list of all videos across folders.
        page.findViewById(R.id.btn1_center_sdcard).performClick();
        ListVideoAllActivity all = AppStart.open(AppStart.startedActivity(main));
        RecyclerView list = filled(all.findViewById(R.id.video_list_recycle));
        // All three videos are listed, newest first, regardless of folder.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("clip.mp4", text(row(list, 0), R.id.tv_name));
        assertEquals("newer.mp4", text(row(list, 1), R.id.tv_name));
        assertEquals("older.mp4", text(row(list, 2), R.id.tv_name));
        row(list, 0).performClick();
        assertEquals(camera, AppStart.startedActivity(all).getStringExtra("url"));
    }

    @Test
    public void theAdSlotAfterTheFifthVideoShowsNoVideo() throws Exception {
        // Dates rise with i, so 5.mp4 is newest and leads the list.
        for (int i = 0; i < 6; i++) {
            LocalMedia.video("Movies", i + ".mp4", 1_600_000_000L + i, 1_000);
        }
        MainActivity main = AppStart.toMainScreen();
        page(main, VideoListFolderFragment.class).getView().findViewById(R.id.btn1_center_sdcard).performClick();
        ListVideoAllActivity all = AppStart.open(AppStart.startedActivity(main));
        RecyclerView list = filled(all.findViewById(R.id.video_list_recycle));
        // Seven rows for six videos: the slot at index 5 is not a video.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("1.mp4", text(row(list, 4), R.id.tv_name));
        // Index 4 is 1.mp4 (5, 4, 3, 2, 1), the slot hides vt_layer, and 0.mp4 follows after it.
        assertEquals(View.GONE, row(list, 5).findViewById(R.id.vt_layer).getVisibility());
        assertEquals("0.mp4", text(row(list, 6), R.id.tv_name));
    }

    @Test
    public void aPickedFilePlaysAtTheChosenSpeedAndScaleAndAMoviePlaysWithItsTitle() throws Exception {
        String path = LocalMedia.video("Movies", "picked.mp4", 1_600_000_000L, 60_000);
        MainActivity main = AppStart.toMainScreen();
        // btn_center_sdcard starts the file picker for a result.
        page(main, VideoListFolderFragment.class).getView().findViewById(R.id.btn_center_sdcard).performClick();
        Intent pick = AppStart.startedActivity(main);
        FilePickerActivity picker = AppStart.open(pick);
        ListView files = find(picker.findViewById(android.R.id.content), ListView.class);
        files.performItemClick(null, 0, 0); // Movies/
        files.performItemClick(null, 0, 0); // picked.mp4
        // Robolectric does not carry a result back on its own, so the picker's code and intent are
        // delivered to main by hand.
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // Handling the picked file makes main start the player with that path.
        VideoPlayActivity player = AppStart.open(AppStart.startedActivity(main));
        VideoView video = find(player.findViewById(android.R.id.content), VideoView.class);
        assertEquals(path, shadowOf(video).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        View screen = player.findViewById(android.R.id.content);
        assertTrue(shown(screen, "picked.mp4").isShown());
        assertTrue(tap(screen, "菜单"));
        assertTrue(tap(row(find(screen, RecyclerView.class), 0), "倍速"));
        assertTrue(tap(row(find(screen, RecyclerView.class), 3), "1.5X"));
        // The index of the chosen speed row (3 for 1.5X) is what gets stored, not the factor.
        assertEquals(3, SPUtils.getInstance().getInt("PLAY_SPEED"));
        assertTrue(tap(screen, "菜单"));
        row(find(screen, RecyclerView.class), 1).performClick(); // 画面比例
        row(find(screen, RecyclerView.class), 2).performClick(); // 16:9
        assertEquals(2, SPUtils.getInstance().getInt("PLAY_SCALE"));
        // Measured exactly 1600 by 1600, the view keeps the full width and fits 16:9 to it: 1600 *
        // 9 / 16 = 900.
        video.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        assertEquals(900, video.getMeasuredHeight());

        // Tab 1 shows OnlineFragment; its first movie opens DkPlayerActivity.
        main.setTabSelectIndex(1);
        RecyclerView movies = page(main, OnlineFragment.class).getView().findViewById(R.id.movie_view);
        row(movies, 0).performClick();
        DkPlayerActivity dk = AppStart.open(AppStart.startedActivity(main));
        assertEquals("正在播放:晨光小镇", ((TextView) dk.findViewById(R.id.txt_name)).getText().toString());
        dk.onBackPressed();
        // Leaving the player starts MainActivity and finishes the player.
        assertEquals(MainActivity.class.getName(), AppStart.startedActivity(dk).getComponent().getClassName());
        assertTrue(dk.isFinishing());
    }

    @Test
    public void theMoreSheetSendsAFileAndDeletesItWithItsRow() throws Exception {
        String kept = LocalMedia.video("Movies", "kept.mp4", 1_600_000_000L, 60_000);
        String gone = LocalMedia.video("Movies", "gone.mp4", 1_600_100_000L, 60_000);
        // Movies sorts first because gone.mp4, at 1_600_100_000, is newer than anything in Clips.
        String last = LocalMedia.video("Clips", "last.mp4", 1_600_000_000L, 60_000);
        MainActivity main = AppStart.toMainScreen();
        View page = page(main, VideoListFolderFragment.class).getView();
        RecyclerView folders = filled(page.findViewById(R.id.video_list_recycle));
        RecyclerView videos = page.findViewById(R.id.video_child_recycle);
        row(folders, 0).performClick(); // Movies

        // Row 0 is gone.mp4, the newest in Movies.
        sheetAction(main, row(videos, 0), R.id.v_img, "发送");
        // getNextStartedActivity takes the intent off the queue; the share is wrapped in a chooser
        // whose EXTRA_INTENT carries the ACTION_SEND.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("gone.mp4"));

        // Sending changed nothing, so row 0 is still gone.mp4; delete removes both the file and
        // its media-store row.
        sheetAction(main, row(videos, 0), R.id.v_img, "删除");
        assertFalse(new File(gone).exists());
        assertEquals(0, LocalMedia.videoRows(gone));
        assertEquals("删除成功.", ShadowToast.getTextOfLatestToast());
        // The open list drops the row in place, leaving only kept.mp4.
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals("kept.mp4", text(row(videos, 0), R.id.tv_name));
        main.onBackPressed();
        // The folder row's count is updated by the time the folders show again.
        assertEquals("视频个数1", text(row(folders, 0), R.id.btn_folder_count));

        // the folder's own sheet acts on its first video; an emptied folder leaves the list
        sheetAction(main, row(folders, 1), R.id.imv_more, "删除");
        assertFalse(new File(last).exists());
        assertEquals(0, LocalMedia.videoRows(last));
        // Only Movies is left, and its file was not touched.
        assertEquals(1, folders.getAdapter().getItemCount());
        assertEquals("Movies", text(row(folders, 0), R.id.btn_folder_name));
        assertTrue(new File(kept).exists());
    }

    @Test
    public void theDrawerOpensTheAlbumWithItsMediaNewestFirst() throws Exception {
        String video = LocalMedia.video("Movies", "a.mp4", 1_600_000_000L, 60_000);
        String photo = LocalMedia.image("DCIM/Camera", "b.jpg", 1_600_100_000L);
        MainActivity main = AppStart.toMainScreen();
        main.findViewById(R.id.drawer_album).performClick();
        AlbumActivity album = AppStart.open(AppStart.startedActivity(main));

        assertEquals("全部", ((TextView) album.findViewById(R.id.title)).getText().toString());
        // Three items: a capture entry plus the photo and the video.
        assertEquals(3, filled(album.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // essFileList is private, so it is read by reflection; the capture entry leads, then media
        // newest first.
        List<EssFile> items = ReflectionHelpers.getField(album, "essFileList");
        assertEquals(EssFile.ITEM_TYPE_CAPTURE, items.get(0).getItemType());
        assertEquals(photo, items.get(1).getAbsolutePath());
        assertEquals(video, items.get(2).getAbsolutePath());
    }

    @Test
    public void aPrivateVideoIsNotPlayed() throws Exception {
        LocalMedia.video("Movies", "secret.mp4", 1_600_000_000L, 60_000);
        // With a stored password, make-private acts at once instead of opening
        // SetPasswordActivity.
        SPUtils.getInstance().put("password", "1235");
        MainActivity main = AppStart.toMainScreen();
        View page = page(main, VideoListFolderFragment.class).getView();
        row(filled(page.findViewById(R.id.video_list_recycle)), 0).performClick();
        RecyclerView videos = page.findViewById(R.id.video_child_recycle);

        sheetAction(main, row(videos, 0), R.id.v_img, "设为私密视频");
        // The video is still row 0 after being marked private; playing it only gives the refusal
        // toast.
        sheetAction(main, row(videos, 0), R.id.v_img, "本地播放");
        assertEquals("该视频为私密视频,请切换到私密视频下才能播放哦", ShadowToast.getTextOfLatestToast());
        assertNull(AppStart.startedActivity(main));
    }

    @Test
    public void anEmptyDeviceShowsTheDemoVideoAndEmptyLists() throws Exception {
        MainActivity main = AppStart.toMainScreen();
        View page = page(main, VideoListFolderFragment.class).getView();
        RecyclerView folders = filled(page.findViewById(R.id.video_list_recycle));
        // With no media, the folder list shows a single demo folder.
        assertEquals(1, folders.getAdapter().getItemCount());
        assertEquals("演示视频", text(row(folders, 0), R.id.btn_folder_name));
        row(folders, 0).performClick();
        row((RecyclerView) page.findViewById(R.id.video_child_recycle), 0).performClick();
        VideoPlayActivity player = AppStart.open(AppStart.startedActivity(main));
        // The demo video's path is a fixed remote address rather than a local file.
        assertEquals("http://media.example/config/test_video.mp4",
                shadowOf(find(player.findViewById(android.R.id.content), VideoView.class)).getVideoPath());

        page.findViewById(R.id.btn1_center_sdcard).performClick();
        ListVideoAllActivity all = AppStart.open(AppStart.startedActivity(main));
        // filled waits its full 5 s here and returns the empty list.
        assertEquals(0, filled(all.findViewById(R.id.video_list_recycle)).getAdapter().getItemCount());

        main.findViewById(R.id.drawer_album).performClick();
        AlbumActivity album = AppStart.open(AppStart.startedActivity(main));
        // Only the capture entry remains when there is no media.
        assertEquals(1, filled(album.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}

/*
 * End-to-end tests that start at MainActivity: casting a chosen video over LeLink, finding a DLNA
 * device and serving the file to it, trimming a video, and the cast screen without Wi-Fi or
 * receivers. setUp installs LocalMedia and registers the binder of a test-built
 * AndroidUpnpServiceImpl, so the app's bindService gets the same registry the tests add devices
 * to. Each flow follows started activities with AppStart.startedActivity and AppStart.open, waits
 * with AppStart.await or idle, and then reads what the TV objects recorded. leLinkTv is removed
 * from the SDK after each test so it is not offered to the next one.
 */
package com.norteren.phone.browser.cast;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.LocalMedia;
import com.norteren.phone.browser.MainActivity;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.ui.CastActivity;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Casting to a TV (LeLink and DLNA) and trimming a video, from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    /**
     * Receiver registered only in the LeLink test; getPlaying shows what was cast to it.
     */
    private final LelinkServiceInfo leLinkTv = new LelinkServiceInfo("客厅电视");
    /**
     * One AVTransport service shared by both DLNA devices; its getState, getUri and getMetadata
     * show what the app sent.
     */
    private final Service dlnaTv = new Service(new UDAServiceType("AVTransport"));
    private AndroidUpnpService upnp;

    @Before
    public void setUp() {
        LocalMedia.install();
        Application app = RuntimeEnvironment.getApplication();
        // onBind is called directly, and the binder is registered for this component so the app's
        // bind returns it; the same object, cast, is upnp.
        IBinder binder = Robolectric.buildService(AndroidUpnpServiceImpl.class).create().get().onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AndroidUpnpServiceImpl.class), binder);
        upnp = (AndroidUpnpService) binder;
    }

    @After
    public void tearDown() {
        LelinkSourceSDK.getInstance().removeReceiver(leLinkTv);
    }

    @Test
    public void aVideoCastOverLeLinkReachesTheTv() throws Exception {
        File video = new File(LocalMedia.video("Movies", "holiday.mp4", new byte[]{1, 2, 3}, 1_600_000_000L, 10000));
        // With Wi-Fi on, the cast screen lists receivers instead of its empty panel.
        CastFixtures.wifi(true);
        LelinkSourceSDK.getInstance().addReceiver(leLinkTv);
        MainActivity main = AppStart.toMainScreen();

        main.findViewById(R.id.btn1_center_cast).performClick();
        CastActivity cast = AppStart.open(AppStart.startedActivity(main));
        cast.findViewById(R.id.btn_cast_video).performClick();
        Activity select = AppStart.open(AppStart.startedActivity(cast));
        RecyclerView videos = select.findViewById(R.id.recycler);
        AppStart.await(() -> videos.getChildCount() > 0);
        CastFixtures.tapRow(videos, 0);
        // The long idle gives the cast screen time to show the receiver before its first row is
        // tapped.
        AppStart.idle(3000);
        CastFixtures.tapRow(cast.findViewById(R.id.rl_recycler), 0);

        // Choosing a video closes the picker and leaves the cast screen in front.
        assertTrue(select.isFinishing());
        assertEquals(video.getPath(), leLinkTv.getPlaying().getLocalPath());
        assertEquals(102, leLinkTv.getPlaying().getType());
    }

    @Test
    public void aDlnaTvFoundAndChosenReceivesTheUriAndPlayAndFetchesTheFile() throws Exception {
        byte[] content = {4, 5, 6, 7};
        LocalMedia.video("Movies", "trip.mp4", content, 1_600_000_000L, 8000);
        CastFixtures.wifi(true);
        // The device is in the registry before the main screen opens, so the device screen finds
        // it among the devices already known.
        upnp.getRegistry().addDevice(new Device(new DeviceIdentity("uuid:tv-1"), new DeviceDetails("卧室电视"), dlnaTv));
        MainActivity main = AppStart.toMainScreen();

        RecyclerView folders = main.findViewById(R.id.video_list_recycle);
        AppStart.await(() -> folders.getChildCount() > 0);
        // The first folder opens its video list; its first video starts the player activity.
        CastFixtures.tapRow(folders, 0);
        AppStart.idle(500);
        CastFixtures.tapRow(main.findViewById(R.id.video_child_recycle), 0);
        Activity player = AppStart.open(AppStart.startedActivity(main));
        View screen = player.getWindow().getDecorView();
        // The player menu is reached by its visible labels, so renaming those strings breaks this
        // path.
        CastFixtures.tapText(screen, "菜单");
        AppStart.idle(500);
        CastFixtures.tapText(screen, "DLNA投屏");
        Activity devices = AppStart.open(AppStart.startedActivity(player));
        RecyclerView list = devices.findViewById(R.id.recycler);
        assertEquals("卧室电视", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        CastFixtures.tapRow(list, 0);
        // The play command arrives after the tap returns, so the test waits for the state before
        // asserting.
        AppStart.await(() -> "PLAYING".equals(dlnaTv.getState()));

        assertEquals("PLAYING", dlnaTv.getState());
        // The app serves the file over HTTP on the Wi-Fi address CastFixtures.wifi set, and the
        // metadata repeats the same URI.
        assertEquals("http://127.0.0.1:8192/video/1", dlnaTv.getUri());
        assertTrue(dlnaTv.getMetadata().contains("<upnp:class>object.item.videoItem</upnp:class>"));
        assertTrue(dlnaTv.getMetadata().contains(">http://127.0.0.1:8192/video/1</res>"));
        // Fetching the URI must return exactly the bytes written to the video file, so the app's
        // file server is running while the TV plays.
        try (InputStream in = new URL(dlnaTv.getUri()).openStream()) {
            assertArrayEquals(content, in.readAllBytes());
        }
        assertTrue(devices.isFinishing());
    }

    @Test
    public void aTrimOfAVideoWritesTheChosenRangeToACopy() throws Exception {
        byte[] samples = {9, 8, 7, 6, 5};
        File video = new File(LocalMedia.video("Movies", "clip.mp4", new byte[]{0}, 1_600_000_000L, 10000));
        // The file's own single byte is not media; the shadow extractor supplies one AVC track of
        // five samples for that path.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240), samples);
        MainActivity main = AppStart.toMainScreen();

        main.findViewById(R.id.btn1_center_videoshot).performClick();
        Activity select = AppStart.open(AppStart.startedActivity(main));
        RecyclerView videos = select.findViewById(R.id.recycler);
        AppStart.await(() -> videos.getChildCount() > 0);
        CastFixtures.tapRow(videos, 0);
        Activity trim = AppStart.open(AppStart.startedActivity(select));
        RecyclerView marks = trim.findViewById(R.id.recycler);
        // Rows 2 and 5 show as 00:02 and 00:05 in the label below, so each mark row here stands
        // one second further into the clip.
        CastFixtures.tapRow(marks, 2);
        CastFixtures.tapRow(marks, 5);
        assertEquals("开始 00:02   结束 00:05", ((TextView) trim.findViewById(R.id.tv_duration)).getText().toString());
        View save = trim.findViewById(R.id.btn_save);
        save.performClick();
        // The save button is disabled while the copy is written and enabled again when done, which
        // is what the wait relies on.
        AppStart.await(save::isEnabled);
        // The copy keeps the base name plus "_start-end" in seconds, in the same folder:
        // "clip.mp4" with marks 2 and 5 gives "clip_2-5.mp4".
        File copy = new File(video.getParent(), "clip_2-5.mp4");
        assertEquals("已保存到 " + copy.getPath(), ShadowToast.getTextOfLatestToast());

        // Under Robolectric every sample's time reads 0, so this shows the samples reaching the
        // muxer's writes, not the cut at the range's ends.
        assertArrayEquals(samples, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void withoutWifiOrATvNothingCanBeChosen() throws Exception {
        // Mobile data only: the cast screen shows its no-Wi-Fi text and empty panel and hides the
        // receiver list.
        CastFixtures.wifi(false);
        MainActivity main = AppStart.toMainScreen();
        main.findViewById(R.id.btn1_center_cast).performClick();
        CastActivity cast = AppStart.open(AppStart.startedActivity(main));
        AppStart.idle(3000);
        assertEquals("未链接wifi", ((TextView) cast.findViewById(R.id.tv_wifi)).getText().toString());
        assertEquals(View.VISIBLE, cast.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(View.GONE, cast.findViewById(R.id.rl_recycler).getVisibility());
        cast.findViewById(R.id.tv_settings).performClick();
        // The settings link opens the system Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(cast).getNextStartedActivity().getAction());

        // Wi-Fi is switched on before reopening, so the new cast screen shows the list, which has
        // no adapter since no receiver was registered in this test.
        CastFixtures.wifi(true);
        cast.findViewById(R.id.back).performClick();
        main.findViewById(R.id.btn1_center_cast).performClick();
        CastActivity again = AppStart.open(AppStart.startedActivity(main));
        AppStart.idle(3000);
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_recycler).getVisibility());
        assertNull(((RecyclerView) again.findViewById(R.id.rl_recycler)).getAdapter());

        Device leaving = new Device(new DeviceIdentity("uuid:tv-2"), new DeviceDetails("书房电视"), dlnaTv);
        // This device uses the same AVTransport service, so it counts as a TV for the device
        // screen.
        upnp.getRegistry().addDevice(leaving);
        Intent intent = new Intent(main, com.norteren.phone.browser.ui.ScanDeviceActivity.class);
        Activity devices = AppStart.open(intent);
        upnp.getRegistry().removeDevice(leaving);
        AppStart.idle(500);
        // Removing the device after the screen opened leaves its list empty, so the screen follows
        // registry removals.
        assertEquals(0, ((RecyclerView) devices.findViewById(R.id.recycler)).getChildCount());
    }
}

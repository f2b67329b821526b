/*
 * Three start tests, each on a fresh app. Agreeing to the splash's consent dialog leads to
 * MainActivity with four tabs. Declining finishes the splash with nothing started. Back on the
 * main screen adds an "exit" fragment instead of finishing. Each test builds activities directly
 * with Robolectric and advances time with AppStart.idle.
 */
package com.norteren.phone.browser;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.norteren.phone.browser.dialog.PrivateDialog;
import com.norteren.phone.browser.ui.AdSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher's consent dialog, agree or decline, and leaving the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The latest dialog must be the showing PrivateDialog; the tests then click its buttons by id.
     */
    private static Dialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivateDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingOnAFreshInstallOpensTheMainScreenWithItsTabs() {
        ActivityController<AdSplashActivity> splash = Robolectric.buildActivity(AdSplashActivity.class).setup();
        consentDialog().findViewById(R.id.tv_sure).performClick();
        // the storage permission that the splash asks for next is granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppStart.idle(3000);

        assertTrue(App.isAgreePrivate());
        Intent next = AppStart.startedActivity(splash.get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Built from the recorded intent, so MainActivity receives the same intent the splash
        // sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        String[] titles = {"首页", "在线", "广场", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // Selecting index 1 in code must move the tab strip to its second tab, 在线.
        main.setTabSelectIndex(1);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void decliningClosesTheApp() {
        ActivityController<AdSplashActivity> splash = Robolectric.buildActivity(AdSplashActivity.class).setup();
        consentDialog().findViewById(R.id.tv_cancel).performClick();
        AppStart.idle(1000);

        assertTrue(splash.get().isFinishing());
        assertTrue(!App.isAgreePrivate());
        // null means no intent with a component was started; permission requests alone are skipped
        // by startedActivity.
        assertEquals(null, AppStart.startedActivity(splash.get()));
    }

    @Test
    public void backOnTheMainScreenAsksBeforeExiting() {
        // Written to the same "spUtils" file the app reads, before MainActivity is built; the
        // splash and its dialog are not used in this test.
        SPUtils.getInstance().put("showPrivate", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        AppStart.idle(500);

        Fragment exit = main.getSupportFragmentManager().findFragmentByTag("exit");
        assertNotNull(exit);
        assertTrue(exit.isAdded());
        // The activity stays open while the exit fragment is shown.
        assertTrue(!main.isFinishing());
    }
}

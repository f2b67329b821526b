/*
 * Exercises the people list, profiles with follow, photos, gifts and member-only videos, the
 * picture feeds, and the drawer's theme and language switches, all from the main screen that
 * AppStart opens. Pages are chosen by tab title, and their fragment is found under the tag
 * FragmentPagerAdapter gives position i of the main ViewPager. The app loads data on its own
 * threads, so filled alternates real sleeps with looper idles until a list has children. Theme and
 * language switches finish the main screen and start a new one, which restarted opens in its
 * place.
 */
package com.norteren.phone.browser.people;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.MainActivity;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.NormalSexDataBean;
import com.norteren.phone.browser.dialog.BuyTipDialog;
import com.norteren.phone.browser.dialog.GiftBottomDialog;
import com.norteren.phone.browser.mvvm.ItemStarViewModel;
import com.norteren.phone.browser.ui.BeautyDynaPageActy;
import com.norteren.phone.browser.ui.DetailsActivity;
import com.norteren.phone.browser.ui.PhotoBrowserActivity;
import com.norteren.phone.browser.ui.PhotoBrowserPage;
import com.norteren.phone.browser.ui.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * People profiles, the picture and short-post feeds, and the drawer's dark theme and language.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    /** Selects the main screen's page with this tab title and returns its view. */
    private static View page(MainActivity main, String title) {
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                // Selects the index of the matching tab; the 500 ms idle lets the pager attach
                // that page's fragment.
                main.setTabSelectIndex(i);
                AppStart.idle(500);
                Fragment page = main.getSupportFragmentManager()
                        .findFragmentByTag("android:switcher:" + R.id.main_viewpager + ":" + i);
                return page.getView();
            }
        }
        throw new AssertionError("no page " + title);
    }

    /** Runs the main looper until the view has children (the app loads on its own threads). */
    private static <T extends ViewGroup> T filled(T view) throws InterruptedException {
        // At most 200 rounds of 50 ms sleep and 100 ms idle, about 10 s of real time; after that,
        // the assertion fails if the view is still empty.
        for (int i = 0; i < 200 && view.getChildCount() == 0; i++) {
            Thread.sleep(50);
            AppStart.idle(100);
        }
        assertTrue(view.getChildCount() > 0);
        return view;
    }

    private static View withText(View view, String text) {
        // The text must match exactly, so a TextView holding more or less is passed over; the
        // search is depth-first, the first match wins, and it returns null if none matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static RecyclerView people(MainActivity main) throws InterruptedException {
        // The people list of the 交友 page, waited on until it has rows.
        return filled((RecyclerView) page(main, "交友").findViewById(R.id.recycler_view));
    }

    /** Opens the profile of the first person in the list who has a video. */
    private static DetailsActivity profileWithVideo(MainActivity main) throws InterruptedException {
        BindingRecyclerViewAdapter<?> rows = (BindingRecyclerViewAdapter<?>) people(main).getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            // Only ItemStarViewModel items are people rows; all other items are skipped.
            if (rows.getAdapterItem(i) instanceof ItemStarViewModel) {
                ((ItemStarViewModel) rows.getAdapterItem(i)).itemClick.execute();
                Intent profile = AppStart.startedActivity(main);
                // A getVerfyVideo of "[]" means the person has no video, and the loop moves on;
                // the first person with a video is opened.
                if (!"[]".equals(((NormalSexDataBean) profile.getSerializableExtra("data")).getVerfyVideo())) {
                    return AppStart.open(profile);
                }
            }
        }
        throw new AssertionError("nobody with a video");
    }

    private static String playedUrl(VideoActivity videos) throws InterruptedException {
        RecyclerView players = filled((RecyclerView) videos.findViewById(R.id.recycler));
        // The list's first child is the first video's player, and its first child is the platform
        // VideoView whose shadow holds the URI.
        ViewGroup player = (ViewGroup) players.getChildAt(0);
        return shadowOf((android.widget.VideoView) player.getChildAt(0)).getVideoURIString();
    }

    @Test
    public void aPersonIsFollowedAndHerProfileShowsPhotosPostsAndGiftsButHerVideosOnlyToMembers() throws InterruptedException {
        MainActivity main = AppStart.toMainScreen();
        View row = people(main).getChildAt(0);
        // Following changes the row's button text from 关注 to 取消关注.
        withText(row, "关注").performClick();
        AppStart.idle(100);
        assertTrue(withText(row, "取消关注") != null);

        row.performClick();
        DetailsActivity profile = AppStart.open(AppStart.startedActivity(main));
        // The profile opened after following shows 已关注.
        assertTrue(withText(profile.getWindow().getDecorView(), "已关注").isShown());
        filled((RecyclerView) profile.findViewById(R.id.rl_dynamic));
        // At least six items are expected in rl_diamod.
        assertTrue(filled((RecyclerView) profile.findViewById(R.id.rl_diamod)).getChildCount() >= 6);

        ViewGroup banner = filled((ViewGroup) ((ViewGroup) profile.findViewById(R.id.banner)).getChildAt(0));
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        PhotoBrowserActivity photos = AppStart.open(AppStart.startedActivity(profile));
        assertTrue(((TextView) photos.findViewById(R.id.photoOrderTv)).getText().toString().startsWith("1/"));

        withText(profile.getWindow().getDecorView(), "送礼物").performClick();
        Dialog gifts = ShadowDialog.getLatestDialog();
        assertTrue(gifts instanceof GiftBottomDialog);
        // The gift dialog lists twelve gifts.
        assertEquals(12, ((RecyclerView) gifts.findViewById(R.id.recycler)).getAdapter().getItemCount());
        gifts.dismiss();

        // Without KEY_IS_VIP, the video entry only shows the buy tip dialog and starts no screen;
        // the dialog's close button dismisses it.
        profile.findViewById(R.id.rl_video).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof BuyTipDialog && tip.isShowing());
        assertNull(AppStart.startedActivity(profile));
        tip.findViewById(R.id.tv_buy_close).performClick();
        assertFalse(tip.isShowing());
    }

    @Test
    public void aMemberSetByTheTestItselfGetsThePersonsVideo() throws InterruptedException {
        // The member flag is stored before the main screen starts, so the profile sees it when the
        // video entry is tapped.
        SPUtils.getInstance().put(SPUtils.KEY_IS_VIP, true);
        MainActivity main = AppStart.toMainScreen();
        DetailsActivity profile = profileWithVideo(main);
        NormalSexDataBean person = (NormalSexDataBean) profile.getIntent().getSerializableExtra("data");

        profile.findViewById(R.id.rl_video).performClick();
        VideoActivity videos = AppStart.open(AppStart.startedActivity(profile));
        // getVerfyVideo holds the single video address in brackets, so it equals the played URI
        // wrapped in [ and ].
        assertEquals("[" + playedUrl(videos) + "]", person.getVerfyVideo());
    }

    @Test
    public void theFeedsShowPostsWhosePicturesOpenInThePhotoBrowser() throws InterruptedException {
        MainActivity main = AppStart.toMainScreen();
        // Each of the three feed pages is checked the same way through assertPicturesOpen.
        for (String title : new String[]{"动态", "美女", "图片"}) {
            ListView rows = filled((ListView) page(main, title).findViewById(R.id.data_list));
            assertPicturesOpen(main, rows);
        }
        main.findViewById(R.id.drawer_beauty).performClick();
        BeautyDynaPageActy beauty = AppStart.open(AppStart.startedActivity(main));
        // The page opened from the drawer shows nine posts.
        assertEquals(9, filled((ListView) beauty.findViewById(R.id.data_list)).getAdapter().getCount());
        assertPicturesOpen(beauty, beauty.findViewById(R.id.data_list));
    }

    /** The first row's picture shows it and the post's pictures in PhotoBrowserPage. */
    private static void assertPicturesOpen(Activity from, ListView rows) {
        ((ViewGroup) rows.getChildAt(0)).getChildAt(1).performClick();
        Intent intent = AppStart.startedActivity(from);
        String[] urls = intent.getStringArrayExtra("imageUrls");
        // Two image addresses are passed, the second ending in _pic.png, and the browser opens on
        // the first, shown as 1/2.
        assertTrue(urls.length == 2 && urls[1].endsWith("_pic.png"));
        PhotoBrowserPage photos = AppStart.open(intent);
        assertEquals("1/2", ((TextView) photos.findViewById(R.id.photoOrderTv)).getText().toString());
    }

    /** The main screen as it starts anew after a switch, in place of the one that finished. */
    private static MainActivity restarted(MainActivity main) {
        // A switch finishes the old screen; the screen it started is then opened as the new main
        // screen.
        assertTrue(main.isFinishing());
        return AppStart.open(AppStart.startedActivity(main));
    }

    @Test
    public void turningThePhoneKeepsTheCataloguesCategoriesAndOnePageOfPeople() throws InterruptedException {
        MainActivity first = AppStart.toMainScreen();
        // The first screen is finished and a second one is built through a controller, since only
        // a controller can apply a configuration change to it.
        first.finish();
        ActivityController<MainActivity> screen = AppStart.start(new Intent(first, MainActivity.class));
        int people = people(screen.get()).getAdapter().getItemCount();
        Configuration land = new Configuration(screen.get().getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Width and height in dp are swapped to make landscape; the height takes the old width,
        // read from the still unchanged current configuration, so 360×640 becomes 640×360.
        land.screenWidthDp = land.screenHeightDp;
        land.screenHeightDp = screen.get().getResources().getConfiguration().screenWidthDp;
        screen.configurationChange(land);
        SlidingTabLayout categories = page(screen.get(), "影视").findViewById(R.id.slide);
        AppStart.await(() -> categories.getTabCount() == 5);
        // The same number of people rows after the change shows the page was not loaded a second
        // time.
        assertEquals(people, people(screen.get()).getAdapter().getItemCount());
    }

    @Test
    public void theDrawerTurnsTheTopBarsDarkAndSwitchesTheLanguage() throws InterruptedException {
        MainActivity main = AppStart.toMainScreen();
        main.findViewById(R.id.drawer_theme).performClick();
        main = restarted(main);
        View bar = page(main, "首页").findViewById(R.id.top_theme_bar);
        // The dark theme paints the top bar opaque 0xFF303030.
        assertEquals(0xFF303030, ((ColorDrawable) bar.getBackground()).getColor());
        // the pages load as at the start: the catalogue's categories, and one page of people (the
        // stand-in's first 50 or its last 10, with an ad after every other), not two
        SlidingTabLayout categories = page(main, "影视").findViewById(R.id.slide);
        AppStart.await(() -> categories.getTabCount() == 5);
        int people = people(main).getAdapter().getItemCount();
        // 50 people with an ad after every other one give 50 + 25 = 75 rows, and 10 people give 10
        // + 5 = 15; a doubled load would give more.
        assertTrue(String.valueOf(people), people == 75 || people == 15);

        // simplified Chinese unless chosen otherwise, also where the system speaks English
        assertTrue(withText(filled((RecyclerView) page(main, "我的").findViewById(R.id.set_list)), "联系我们") != null);
        // Indexed by the language dialog's item position: 0 is traditional Chinese, 1 simplified
        // and 2 English; the loop picks 0, then 2.
        String[] contact = {"聯繫我們", "联系我们", "Contact us"};
        for (int language : new int[]{0, 2}) {
            main.findViewById(R.id.drawer_language).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, language, language);
            // Each language choice restarts the main screen, so the next check runs on the new
            // one.
            main = restarted(main);
            RecyclerView rows = filled((RecyclerView) page(main, "我的").findViewById(R.id.set_list));
            assertTrue(withText(rows, contact[language]) != null);
        }
    }
}

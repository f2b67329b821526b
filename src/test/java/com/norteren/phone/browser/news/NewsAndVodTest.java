/*
 * Runs the news feed, the video catalogue, its player and the watch record screens end to end
 * under Robolectric, starting from the main screen that AppStart opens. The static helpers pick a
 * main screen page by tab title, find fragments by type, count adapter rows and bring a row into
 * view; they are package visible so other tests can use them. seriesList and playFirstTitle chain
 * together: the first opens the 电视剧 category and waits for its rows, the second taps a title and
 * returns the player's controller so a test can drive its lifecycle. Each test starts from an
 * emptied database.
 */
package com.norteren.phone.browser.news;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dueeeke.videoplayer.player.VideoView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.MainActivity;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.VideoRecordBean;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.database.db.VodRecordOperator;
import com.norteren.phone.browser.ui.SGuideActivity;
import com.norteren.phone.browser.ui.VodPlayActivity;
import com.norteren.phone.browser.ui.fragment.HomeFragment;
import com.norteren.phone.browser.ui.fragment.SGuideFragment;
import com.norteren.phone.browser.ui.fragment.SingleHomeFragment;
import com.norteren.phone.browser.ui.fragment.VideoHistoryFragment;
import com.norteren.phone.browser.ui.news.NewsDetailActivity;
import com.norteren.phone.browser.ui.news.TabNewsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reading news, the online video catalogue with its player, and the watch records.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsAndVodTest {

    /** A fresh install: the database that the process-wide DbManager kept is dropped. */
    @Before
    public void freshDatabase() {
        DbManager.getInstance().closeConnection();
        // init has to follow the close, since the tests fetch their operators from this same
        // instance.
        DbManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    /** Shows the main screen's page with this title and returns its fragment. */
    static <T extends Fragment> T page(MainActivity main, String title, Class<T> type) {
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        // Every tab whose text matches is selected, not just the first; the 500 ms idle then lets
        // that page's fragment attach before the search.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        AppStart.idle(500);
        // Returns the first fragment of that type among the activity's own fragments, or null when
        // none is attached yet.
        return find(main.getSupportFragmentManager(), type);
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    static int rows(RecyclerView list) {
        // A list without an adapter counts as empty, so await conditions can be polled before the
        // page sets its adapter.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static boolean ticked(ImageView tick) {
        // A tick is judged by the resource the image was created from: only the selected mipmap
        // counts, and any other image means unticked.
        return shadowOf(tick.getDrawable()).getCreatedFromResId() == R.mipmap.gou_blue_select;
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling only requests a layout; the idle runs it so a holder exists for the position.
        // A position that still has no holder makes the call throw.
        AppStart.idle(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aNewsChannelListsItsFeedAndATapOpensTheArticle() {
        MainActivity main = AppStart.toMainScreen();
        TabNewsFragment news = page(main, "新闻", TabNewsFragment.class);
        ViewPager channels = news.getView().findViewById(R.id.viewpager);
        // Six channels are expected in the news pager.
        assertEquals(6, channels.getAdapter().getCount());
        RecyclerView list = news.getView().findViewById(R.id.news_template_recycle);
        AppStart.await(() -> rows(list) > 0);
        // 11 news of the first channel (头条), an empty ad row after every fourth
        assertEquals(13, rows(list));
        assertEquals(View.GONE, news.getView().findViewById(R.id.loading_view).getVisibility());
        TextView title = row(list, 0).findViewById(R.id.news_title);
        assertEquals("市区新增三条公交线路 方便市民出行", title.getText().toString());
        title.performClick();

        // The tap starts the detail screen; the intent is taken from the main screen, and the
        // screen is then created from it.
        Intent intent = AppStart.startedActivity(main);
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        NewsDetailActivity detail = AppStart.open(intent);
        TextView body = detail.findViewById(R.id.html_content);
        assertTrue(body.getText().toString().contains("新线路高峰时段发车间隔为八分钟"));
        // the article's image is fetched, then shown in the body
        AppStart.await(() -> ((Spanned) body.getText()).getSpans(0, body.length(), ImageSpan.class)[0].getDrawable().getIntrinsicWidth() == 120);
        RecyclerView more = detail.findViewById(R.id.recycle_more_news);
        // The related-news list fills after the article, so the test only waits for at least one
        // row.
        AppStart.await(() -> rows(more) > 0);
    }

    /** The 电视剧 page of the catalogue (page 1), once its first rows are in. */
    static RecyclerView seriesList(MainActivity main) {
        HomeFragment home = page(main, "影视", HomeFragment.class);
        SlidingTabLayout categories = home.getView().findViewById(R.id.slide);
        // Five category tabs appear once the categories have arrived; index 1 is the second of
        // them.
        AppStart.await(() -> categories.getTabCount() == 5);
        ((View) categories.getTitleView(1).getParent()).performClick();
        AppStart.idle(500);
        // Child fragments are taken in order, so index 1 is the page of the tapped category; its
        // categoryId argument confirms it.
        SingleHomeFragment series = (SingleHomeFragment) home.getChildFragmentManager().getFragments().get(1);
        assertEquals("kR2xd", series.getArguments().getString("categoryId"));
        RecyclerView list = series.getView().findViewById(R.id.recycler);
        AppStart.await(() -> rows(list) > 0);
        return list;
    }

    /** Taps the first title of the first row of seven and opens the player it starts. */
    static ActivityController<VodPlayActivity> playFirstTitle(MainActivity main, RecyclerView list) {
        // Row 0 is the banner and row 1 the shortcuts, so row 2 is the first row of seven titles,
        // and position 0 of its inner list is the first title.
        RecyclerView seven = row(list, 2).findViewById(R.id.rl_normal);
        seven.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = AppStart.startedActivity(main);
        // setup takes the player through create, start and resume. The controller is returned
        // rather than the activity so callers can pause, stop and destroy it.
        ActivityController<VodPlayActivity> player = Robolectric.buildActivity(VodPlayActivity.class, intent).setup();
        RecyclerView episodes = player.get().findViewById(R.id.rl_episode);
        AppStart.await(() -> rows(episodes) > 0);
        return player;
    }

    @Test
    public void aCatalogueTitleOpensItsPlayerAndATappedEpisodePlays() {
        MainActivity main = AppStart.toMainScreen();
        RecyclerView list = seriesList(main);
        // 50 titles: banner, shortcuts and six full rows of seven
        assertEquals(8, rows(list));
        ActivityController<VodPlayActivity> player = playFirstTitle(main, list);
        VodPlayActivity vod = player.get();
        assertEquals("江湖少年", ((TextView) vod.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView episodes = vod.findViewById(R.id.rl_episode);
        // There are 14 episode rows; position 2 is the third episode, which is why the played
        // address ends in 3.
        assertEquals(14, rows(episodes));
        row(episodes, 2).performClick();
        VideoView videoView = vod.findViewById(R.id.video_view);
        // The library's VideoView holds a platform VideoView as its first child, and that child's
        // shadow reports the address it was given.
        android.widget.VideoView surface = (android.widget.VideoView) videoView.getChildAt(0);
        assertEquals("http://media.example/vod/r11110/3.m3u8", shadowOf(surface).getVideoURIString());
        assertTrue(videoView.isPlaying());
        RecyclerView related = vod.findViewById(R.id.recycler);
        AppStart.await(() -> rows(related) > 0);
    }

    @Test
    public void watchingATitleShowsInTheWatchRecords() {
        MainActivity main = AppStart.toMainScreen();
        RecyclerView list = seriesList(main);
        ActivityController<VodPlayActivity> player = playFirstTitle(main, list);
        RecyclerView episodes = player.get().findViewById(R.id.rl_episode);
        row(episodes, 2).performClick();
        VideoView videoView = player.get().findViewById(R.id.video_view);
        // 40 s of the episode's 100 s watched, then the player is left
        shadowOf((android.widget.VideoView) videoView.getChildAt(0)).setDuration(100000);
        videoView.seekTo(40000);
        // The record is checked only after the controller has taken the player through pause, stop
        // and destroy.
        player.pause().stop().destroy();

        // the history button of the catalogue opens the play history (page 1)
        main.findViewById(R.id.im_history).performClick();
        SGuideActivity records = AppStart.open(AppStart.startedActivity(main));
        // The history button opens SGuideActivity on pager page 1.
        assertEquals(1, ((ViewPager) records.findViewById(R.id.vp)).getCurrentItem());
        RecyclerView history = find(records.getSupportFragmentManager(), VideoHistoryFragment.class).getView().findViewById(R.id.rl_movie);
        // Exactly one row is expected, for the episode tapped above; position 2 shows as 第3集 after
        // the title.
        AppStart.await(() -> rows(history) == 1);
        assertEquals("江湖少年 第3集", ((TextView) row(history, 0).findViewById(R.id.tv_name)).getText().toString());

        // the catalogue's 追剧 shortcut opens the watched titles (page 0) with how far each was watched
        row(list, 1).findViewById(R.id.ll_zj).performClick();
        SGuideActivity follow = AppStart.open(AppStart.startedActivity(main));
        assertEquals(0, ((ViewPager) follow.findViewById(R.id.vp)).getCurrentItem());
        RecyclerView titles = find(follow.getSupportFragmentManager(), SGuideFragment.class).getView().findViewById(R.id.rl_movie);
        AppStart.await(() -> rows(titles) == 1);
        View title = row(titles, 0);
        assertEquals("江湖少年", ((TextView) title.findViewById(R.id.tv_name)).getText().toString());
        // 40000 of 100000 ms is 40 %, shown as 看到40%.
        assertEquals("看到40%", ((TextView) title.findViewById(R.id.tv_percent)).getText().toString());
    }

    @Test
    public void loadingMoreAppendsPagesUntilTheLastOne() {
        MainActivity main = AppStart.toMainScreen();
        TabNewsFragment news = page(main, "新闻", TabNewsFragment.class);
        RecyclerView feed = news.getView().findViewById(R.id.news_template_recycle);
        BGARefreshLayout pull = news.getView().findViewById(R.id.pull_rresh_layout);
        // The feed has 13 rows: 11 news with ads after the 4th and 8th.
        AppStart.await(() -> rows(feed) == 13);
        // the feed is fetched again and appended, its ad rows spread anew
        pull.beginLoadingMore();
        // After loading more, the feed holds 22 news with ads after the 4th, 8th, 12th, 16th and
        // 20th: 22 + 5 = 27 rows.
        AppStart.await(() -> rows(feed) == 27);
        pull.beginRefreshing();
        // A refresh replaces the list rather than appending to it, bringing it back to the 13 rows
        // of one fetch.
        AppStart.await(() -> rows(feed) == 13);

        // the catalogue asks for the next 50 titles at the end of the list: 电视剧 has 62
        RecyclerView list = seriesList(main);
        assertEquals(8, rows(list));
        // One large scroll reaches the end of the list and asks for the next titles; the 12 titles
        // beyond the first 50 add two rows.
        list.scrollBy(0, 100000);
        AppStart.await(() -> rows(list) == 10);
        // past the last page nothing more arrives
        list.scrollBy(0, 100000);
        // 1500 ms pass with no change, showing that no further page is requested or appended.
        AppStart.idle(1500);
        assertEquals(10, rows(list));
    }

    @Test
    public void theRecordDeleteModeTicksSelectsAllAndDeletes() {
        VodRecordOperator operator = DbManager.getInstance().getVodRecordOperator();
        for (int i = 1; i <= 3; i++) {
            // Dates of 1000, 2000 and 3000 ms give the records a clear order; 剧3, the latest, is
            // expected in row 0, so the list shows the newest first.
            operator.insertVideoRecord(new VideoRecordBean(null, "id" + i, "剧" + i, null, new Date(i * 1000L)));
        }
        SGuideActivity records = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), SGuideActivity.class).putExtra("tab", 0));
        View fragment = find(records.getSupportFragmentManager(), SGuideFragment.class).getView();
        RecyclerView list = fragment.findViewById(R.id.rl_movie);
        AppStart.await(() -> rows(list) == 3);
        assertEquals("剧3", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        // A record inserted directly, without any watching, shows 尚未观看.
        assertEquals("尚未观看", ((TextView) row(list, 0).findViewById(R.id.tv_percent)).getText().toString());
        View bar = fragment.findViewById(R.id.rl_delete);
        assertEquals(View.GONE, bar.getVisibility());

        // a long press starts the delete mode, where taps tick rows
        row(list, 0).performLongClick();
        AppStart.idle(100);
        assertEquals(View.VISIBLE, bar.getVisibility());
        row(list, 1).performClick();
        assertTrue(ticked(row(list, 1).findViewById(R.id.im_ted)));
        // The bar's im_delete icon is ticked only when every row is; one of three rows is not
        // enough.
        assertTrue(!ticked(fragment.findViewById(R.id.im_delete)));
        // select all ticks every row, a second tap clears them; cancel leaves the mode
        fragment.findViewById(R.id.ll_all_select).performClick();
        assertTrue(ticked(row(list, 0).findViewById(R.id.im_ted)) && ticked(row(list, 2).findViewById(R.id.im_ted)));
        assertTrue(ticked(fragment.findViewById(R.id.im_delete)));
        fragment.findViewById(R.id.ll_all_select).performClick();
        assertTrue(!ticked(row(list, 1).findViewById(R.id.im_ted)));
        fragment.findViewById(R.id.tv_cancel).performClick();
        AppStart.await(() -> bar.getVisibility() == View.GONE);
        // Cancelling removes nothing, and all three rows remain.
        assertEquals(3, rows(list));

        // the ticked rows are deleted from the records
        row(list, 0).performLongClick();
        row(list, 0).performClick();
        row(list, 2).performClick();
        // Rows 0 and 2 are 剧3 and 剧1, so deleting them leaves only 剧2, in both the list and the
        // database.
        fragment.findViewById(R.id.ll_delete).performClick();
        AppStart.await(() -> rows(list) == 1);
        assertEquals("剧2", operator.queryVideoRecord().get(0).getName());
        // Deleting also leaves the delete mode and hides the bar.
        assertEquals(View.GONE, bar.getVisibility());
    }
}

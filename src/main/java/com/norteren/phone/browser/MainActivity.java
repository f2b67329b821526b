/*
 * Main screen built on the mvvmhabit BaseActivity: it names the layout, the binding variable and
 * the view model, then initData fills a ViewPager with eleven fragments, ties the tab bar to it
 * and wires the drawer entries. Theme and language changes restart the activity. File picks made
 * from the pages come back to onActivityResult here, and a back press passes the drawer and the
 * folder page before the exit dialog.
 */
package com.norteren.phone.browser;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.norteren.phone.browser.adapter.FmPagerAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.Album;
import com.norteren.phone.browser.databinding.ActivityMainBinding;
import com.norteren.phone.browser.mvvm.MainViewModel;
import com.norteren.phone.browser.ui.ExitDialog;
import com.norteren.phone.browser.ui.AlbumActivity;
import com.norteren.phone.browser.ui.UnLockActivity;
import com.norteren.phone.browser.ui.VideoPlayActivity;
import com.norteren.phone.browser.ui.fragment.LocalAudioFrag;
import com.norteren.phone.browser.ui.fragment.OnlineFragment;
import com.norteren.phone.browser.ui.fragment.SquareFragment;
import com.norteren.phone.browser.ui.fragment.UserFragment;
import com.norteren.phone.browser.ui.fragment.VideoListFolderFragment;
import com.norteren.phone.browser.ui.fragment.HomeFragment;
import com.norteren.phone.browser.ui.news.TabNewsFragment;
import com.norteren.phone.browser.ui.BeautyDynaPageActy;
import com.norteren.phone.browser.ui.fragment.DyFragment;
import com.norteren.phone.browser.ui.fragment.GellGirlFragment;
import com.norteren.phone.browser.ui.fragment.GirlsFragment;
import com.norteren.phone.browser.ui.fragment.StarFragment;
import com.norteren.phone.browser.ui.news.core.PPThemeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Home screen: the local video folders, online play, tutorials and "me" pages under a tab bar,
 * with the left drawer (drawer2) that the pages open from their menu button.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Starts with the four fixed titles; initData appends the rest, since FmPagerAdapter pairs
     * titles with fragments by index.
     */
    private List<String> mTitles = new ArrayList<>(Arrays.asList("首页", "在线", "广场", "我的"));

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        // ViewModelProviders keeps the model for this activity across configuration changes; the
        // factory creates it the first time.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        List<Fragment> fragments = new ArrayList<>();
        // Page 1 is the online page: the "hot" and "file" buttons of page 0 jump there.
        fragments.add(new VideoListFolderFragment());
        fragments.add(OnlineFragment.newInstance(mTitles.get(1)));
        fragments.add(SquareFragment.newInstance(mTitles.get(2)));
        fragments.add(new UserFragment());
        // From here each fragment is followed by its title, keeping both lists the same length.
        fragments.add(new LocalAudioFrag());
        mTitles.add("音乐");
        fragments.add(new TabNewsFragment());
        mTitles.add("新闻");
        fragments.add(new HomeFragment());
        mTitles.add("影视");
        fragments.add(new StarFragment());
        mTitles.add("交友");
        fragments.add(DyFragment.newInstance("动态"));
        mTitles.add("动态");
        fragments.add(GirlsFragment.newInstance("美女"));
        mTitles.add("美女");
        fragments.add(GellGirlFragment.newInstance("图片"));
        mTitles.add("图片");
        FmPagerAdapter adapter = new FmPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        // All pages stay alive: SquareFragment hosts its own pager in this activity's
        // FragmentManager, so its view must not be torn down while its pages remain.
        binding.mainViewpager.setOffscreenPageLimit(fragments.size() - 1);
        binding.mainViewpager.setAdapter(adapter);
        // The tab bar takes its tabs from the pager's pages and titles.
        binding.mainTabs.setupWithViewPager(binding.mainViewpager);
        // Opens AlbumActivity on the album with id ALBUM_ID_ALL and title 全部.
        findViewById(R.id.drawer_album).setOnClickListener(v -> AlbumActivity.launchActivity(this, new Album(Album.ALBUM_ID_ALL, null, "全部", 0)));
        findViewById(R.id.drawer_beauty).setOnClickListener(v -> BeautyDynaPageActy.launch(this));
        // theme and language apply to the pages as they are built, so the screen starts anew (with
        // new pages and view models, as at the start); the language kept in KEY_LANGUAGE_SET
        // applies from the start
        PPThemeUtils.changeLanguages(getApplicationContext(), -1);
        findViewById(R.id.drawer_theme).setOnClickListener(v -> {
            // Flips the stored dark-theme flag; with nothing stored it counts as off, so the first
            // tap turns it on.
            SPUtils.getInstance().put("KEY_THEME_DARK", !SPUtils.getInstance().getBoolean("KEY_THEME_DARK", false));
            restart();
        });
        findViewById(R.id.drawer_language).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(new String[]{"繁體中文", "简体中文", "English"}, (dialog, which) -> {
                    // which is the tapped row, 0 繁體中文, 1 简体中文, 2 English, passed on unchanged.
                    PPThemeUtils.changeLanguages(getApplicationContext(), which);
                    restart();
                }).show());
        findViewById(R.id.drawer_secret_video).setOnClickListener(v -> startActivity(new Intent(this, UnLockActivity.class)));
    }

    private void restart() {
        // The new instance starts before this one finishes, and its initData builds every page
        // again under the new settings.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Shows the page at index (0 home, 1 online, 2 square, 3 me).
     */
    public void setTabSelectIndex(int index) {
        // Indices above 3 pick the further pages in the order initData adds them, 4 being music.
        binding.mainViewpager.setCurrentItem(index);
    }

    /**
     * The pages start the file picker from this activity, so its pick arrives here and is played.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for the folder page's request with a non-empty path is played;
        // cancelled picks and other requests are ignored.
        if (requestCode == VideoListFolderFragment.FILE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            String filePath = data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH);
            if (!TextUtils.isEmpty(filePath)) {
                VideoPlayActivity.LaunchActivity(this, filePath);
            }
        }
    }

    /**
     * Back closes the drawer, then leaves an open folder of the home page, then asks to exit.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawer2.isDrawerOpen(GravityCompat.START)) {
            binding.drawer2.closeDrawer(GravityCompat.START);
            return;
        }
        // The pager keeps the fragments it restored after a re-creation, so the home page is
        // looked up in the FragmentManager rather than kept in a field.
        if (binding.mainViewpager.getCurrentItem() == 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                // canBackLevel returning true ends the back press here, so no exit dialog shows.
                if (fragment instanceof VideoListFolderFragment && ((VideoListFolderFragment) fragment).canBackLevel()) {
                    return;
                }
            }
        }
        // super.onBackPressed is never called, so back alone never finishes this activity; the
        // exit dialog is shown instead.
        new ExitDialog().showAd(getSupportFragmentManager(), false);
    }
}

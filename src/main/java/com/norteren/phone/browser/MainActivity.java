package com.norteren.phone.browser;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.norteren.phone.browser.adapter.FmPagerAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivityMainBinding;
import com.norteren.phone.browser.mvvm.MainViewModel;
import com.norteren.phone.browser.ui.ExitDialog;
import com.norteren.phone.browser.ui.VideoPlayActivity;
import com.norteren.phone.browser.ui.fragment.OnlineFragment;
import com.norteren.phone.browser.ui.fragment.SquareFragment;
import com.norteren.phone.browser.ui.fragment.UserFragment;
import com.norteren.phone.browser.ui.fragment.VideoListFolderFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Home screen: the local video folders, online play, tutorials and "me" pages under a tab bar,
 * with the left drawer (drawer2) that the pages open from their menu button.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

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
        FmPagerAdapter adapter = new FmPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        // All pages stay alive: SquareFragment hosts its own pager in this activity's
        // FragmentManager, so its view must not be torn down while its pages remain.
        binding.mainViewpager.setOffscreenPageLimit(fragments.size() - 1);
        binding.mainViewpager.setAdapter(adapter);
        binding.mainTabs.setupWithViewPager(binding.mainViewpager);
    }

    /**
     * Shows the page at index (0 home, 1 online, 2 square, 3 me).
     */
    public void setTabSelectIndex(int index) {
        binding.mainViewpager.setCurrentItem(index);
    }

    /**
     * The pages start the file picker from this activity, so its pick arrives here and is played.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
                if (fragment instanceof VideoListFolderFragment && ((VideoListFolderFragment) fragment).canBackLevel()) {
                    return;
                }
            }
        }
        new ExitDialog().showAd(getSupportFragmentManager(), false);
    }
}

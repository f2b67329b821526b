/*
 * Hosts a ViewPager with a TabLayout, building one child page per entry in mTitle. Titles
 * containing the substring tested in bindViewPager get a GellRadioFragment; all others get a
 * GellVideoFragment. Pages go through FmPagerAdapter on the child FragmentManager, and the tabs
 * are then linked to the pager. After binding, the theme utility is applied to the inflated view.
 */
package com.norteren.phone.browser.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.FmPagerAdapter;
import com.norteren.phone.browser.adapter.tooldiy.VpTranform;
import com.norteren.phone.browser.ui.news.core.PPThemeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SquareFragment extends Fragment {
    private View view;

    private static String TAG = "SquareFragment:";

    /**
     * The titles drive both the number of pages and the tab labels; with this single entry, one
     * page is built.
     */
    private List<String> mTitle = new ArrayList<>(Arrays.asList("使用教程"));

    private TabLayout tabLayout;
    private ViewPager viewPager = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_square, container, false);
        viewPager = view.findViewById(R.id.viewpage_sq);
        // Must run after view is assigned, because bindViewPager looks up the tab layout through
        // view.
        bindViewPager();
        viewPager.setCurrentItem(1);
        PPThemeUtils.changeTheme(view);
        return view;
    }

    /**
     * Returns a fragment whose arguments Bundle is empty.
     */
    public static SquareFragment newInstance(String msg) {
        SquareFragment fragment = new SquareFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void bindViewPager() {
        tabLayout = view.findViewById(R.id.sq_tabs);
        List<Fragment> tabFragment = new ArrayList<>();
        for (int i = 0; i < mTitle.size(); i++) {
            if (mTitle.get(i).contains("电台")) {
                tabFragment.add(GellRadioFragment.newInstance(mTitle.get(i)));
            } else {
                tabFragment.add(GellVideoFragment.newInstance(mTitle.get(i)));
            }
            // setupWithViewPager below rebuilds the tabs from the adapter's page titles, so the
            // tabs shown come from the adapter.
            tabLayout.addTab(tabLayout.newTab().setText(mTitle.get(i)));
        }
        // Pages are hosted through the fragment's child FragmentManager.
        FmPagerAdapter adapter = new FmPagerAdapter(this.getChildFragmentManager(), tabFragment, mTitle);
        // Keeps one page on each side of the current page alive in memory.
        viewPager.setOffscreenPageLimit(1);
        // Applies VpTranform to page transitions; false keeps the normal child drawing order.
        viewPager.setPageTransformer(false, new VpTranform());
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Links tab selection and pager position in both directions.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * A personal-centre screen that lists fixed settings rows and reacts to taps by row position.
 * initData applies the theme to the root view and builds seven UserSetModel rows in display order.
 * It puts the app version into one row label, sets a fixed caption and attaches a UserSetAdapter.
 * The click listener maps each position to an action. Most rows open a PrivacyActivity page with a
 * ConstanApi URL and a title, and one row builds share text and hands it to the system share sheet
 * through MyUtil.
 */
package com.norteren.phone.browser.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.UserSetAdapter;
import com.norteren.phone.browser.ads.DeviceCommonUtil;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.app.ConstanApi;
import com.norteren.phone.browser.data.entity.UserSetModel;
import com.norteren.phone.browser.databinding.FragmentUserBinding;
import com.norteren.phone.browser.mvvm.UserViewModel;
import com.norteren.phone.browser.ui.PrivacyActivity;
import com.norteren.phone.browser.ui.newpage.MovieScrollPageActivity;
import com.norteren.phone.browser.ui.news.core.PPThemeUtils;
import com.norteren.phone.browser.utils.MyUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Description:个人中心场景模块
 */
public class UserFragment extends BaseFragment<FragmentUserBinding, UserViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public UserViewModel initViewModel() {
        // The view model is fragment-scoped and created through the shared AppViewModelFactory
        // with App.mainApplication.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(App.mainApplication)).get(UserViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        PPThemeUtils.changeTheme(binding.getRoot());
        // The order of rows added here must match the position cases in the click switch below;
        // inserting or reordering a row shifts every action after it.
        List<UserSetModel> list = new ArrayList<>();
        list.add(new UserSetModel("意见反馈"));
        list.add(new UserSetModel("关注微信公众号"));
        list.add(new UserSetModel(getString(R.string.contact_info)));
        list.add(new UserSetModel("分享给好友"));
        // The label ends with the version name read from the package by DeviceCommonUtil for this
        // context.
        list.add(new UserSetModel("版本升级_ V" + DeviceCommonUtil.getVersionName(getContext())));
        list.add(new UserSetModel("关于" + getString(R.string.app_name)));
        list.add(new UserSetModel("隐私政策"));
        // Replaces txtVer's content with a fixed caption; setTextSize with a plain float is in
        // scaled pixels.
        binding.txtVer.setText("与君初相识，犹如故人归");
        binding.txtVer.setTextSize(15);
        UserSetAdapter homedapter = new UserSetAdapter(getActivity(), list);
        homedapter.setOnItemClickListener(new UserSetAdapter.OnVodItemClickListener() {
            @Override
            public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position) {
                // The position is the row index in list, so 0 is the first row added above and 3
                // is the fourth, which is the share row.
                switch (position) {
                    case 0:
                        PrivacyActivity.open(ConstanApi.URL_CODE_MOVIE, getActivity(), "意见反馈");
                        break;
                    case 1:
                        PrivacyActivity.open(ConstanApi.URL_WECHAT, getActivity(), "关注公众号");
                        break;
                    case 2:
                        PrivacyActivity.open(ConstanApi.URL_CONTACT, getActivity(), "联系我们");
                        break;
                    case 3:
                        // The %s is filled with the app name string resource to build the body of
                        // the share message.
                        String text = String.format("%s，全能影音播放软件 功能全面，分享给你，下载地址 http://app-download.example",getString(R.string.app_name));
                        // The subject is the app name followed by the share suffix, and the
                        // current activity starts the share.
                        MyUtil.shareBySys(getString(R.string.app_name)+"分享给好友",text,getActivity());
                        break;
                    case 4:
                        break;
                    case 5:
                        PrivacyActivity.open(ConstanApi.URL_ABOUST, getActivity(), "关于"+getString(R.string.app_name));
                        break;
                    case 6:
                        // Unlike the other rows, this starts PrivacyActivity through the view
                        // model without passing a URL or title.
                        viewModel.startActivity(PrivacyActivity.class);
                        break;
                    case 7:
                        MovieScrollPageActivity.openPage(getActivity());
                        break;

                }

            }
        });
        // Turns off nested scrolling for the list, so its scroll is not handed off to a
        // nested-scrolling parent.
        binding.setList.setNestedScrollingEnabled(false);
        binding.setList.setAdapter(homedapter);
    }

    @Override
    public void initViewObservable() {

    }


}

/*
 * Asks QwViewModel for header data with 4 and builds the game list when dataEvent delivers it.
 * Each delivery makes a new QwGamedapter over that list. A tap posts a WebLoadEvent for the
 * browser screen and closes this page, so the browser comes back into view with the game loading.
 */
package com.norteren.phone.browser.ui;

import android.os.Bundle;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.QwGamedapter;
import com.norteren.phone.browser.data.entity.NormalDataBean;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
import com.norteren.phone.browser.databinding.ActivityGameBinding;
import com.norteren.phone.browser.mvvm.QwViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The game page: the games of QwViewModel (page 4 of the browser data); a tap loads the game in
 * the browser, and the last row the game site of the config (SP gameurl).
 */
public class GameActivity extends BaseActivity<ActivityGameBinding, QwViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_game;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getHeaderData(4);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.dataEvent.observe(this, data -> {
            List<NormalDataBean> games = (List<NormalDataBean>) data;
            QwGamedapter adapter = new QwGamedapter(this, games);
            adapter.setOnItemClickListener((holder, view, position) -> {
                // Positions past the list are the adapter's extra last row. With 8 games,
                // positions 0–7 open their own URL and 8 opens SP gameurl.
                String url = position < games.size() ? games.get(position).getUrl() : SPUtils.getInstance().getString("gameurl");
                RxBus.getDefault().post(new WebLoadEvent(url));
                // Closing returns to LaunchActivity, which loads the URL carried by the event.
                finish();
            });
            binding.recycler.setAdapter(adapter);
        });
    }
}

/*
 * Binds DownloadViewModel's rows to the list and mirrors four of its observable fields onto plain
 * views. One callback is registered on all four fields and redraws the empty text, delete bar,
 * select icon and delete button together. The buttons do nothing themselves: each executes a view
 * model command, and the fields those commands change come back through the callback.
 */
package com.norteren.phone.browser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.mvvm.DownloadViewModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * The download manager (the browser menu's "下载"): DownloadViewModel's rows, the running and
 * paused downloads with progress, speed and pause/resume, the finished ones opening on a tap; a
 * long press starts selecting rows to delete. "新建下载" opens DownloadActivity.
 */
public class DownloadListActivity extends RxAppCompatActivity {
    private DownloadViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_list);
        viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(DownloadViewModel.class);
        getLifecycle().addObserver(viewModel);
        RecyclerView list = findViewById(R.id.rv_download);
        // Uses the item binding, row list and adapter the view model keeps, so row changes made in
        // the view model show up without further calls here.
        BindingRecyclerViewAdapters.setAdapter(list, viewModel.itemBinding, viewModel.downloadItemModels, viewModel.adapter, null, null, null);
        viewModel.setLinearLayoutManager(this, (LinearLayoutManager) list.getLayoutManager());
        Observable.OnPropertyChangedCallback state = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showState();
            }
        };
        viewModel.emptyVisibility.addOnPropertyChangedCallback(state);
        viewModel.deleteVisibility.addOnPropertyChangedCallback(state);
        viewModel.deleteSrcVisibility.addOnPropertyChangedCallback(state);
        viewModel.canClickDelete.addOnPropertyChangedCallback(state);
        // Run once now, because the callbacks fire only on later changes.
        showState();
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_new).setOnClickListener(v -> startActivity(new Intent(this, DownloadActivity.class)));
        findViewById(R.id.ll_select).setOnClickListener(v -> viewModel.imgSelectClickCommond.execute());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> viewModel.cancelClickCommond.execute());
        findViewById(R.id.tv_delete).setOnClickListener(v -> viewModel.deleteCommond.execute());
    }

    /** The empty text and the delete bar (select all, delete) as the view model has them. */
    private void showState() {
        // Each field is read fresh on every call. deleteSrcVisibility is passed to
        // setImageResource, so it holds a drawable id rather than a visibility.
        findViewById(R.id.tv_empty).setVisibility(viewModel.emptyVisibility.get());
        findViewById(R.id.rl_delete).setVisibility(viewModel.deleteVisibility.get());
        ((ImageView) findViewById(R.id.im_select)).setImageResource(viewModel.deleteSrcVisibility.get());
        findViewById(R.id.tv_delete).setEnabled(viewModel.canClickDelete.get());
    }
}

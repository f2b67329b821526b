/*
 * Shows the media files of one album in a three-column grid. launchActivity passes the Album as a
 * parcelable "data" extra; initData reads it and starts an EssMediaCollection load with this
 * activity as the callback. It also sets up the grid, whose cell size is the screen width divided
 * by the span count. Only the first onMediaLoad result fills the adapter. A QrCodefinish event on
 * RxBus finishes the screen, and that subscription is removed in onDestroy.
 */
package com.norteren.phone.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.EssMediaAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.Album;
import com.norteren.phone.browser.data.entity.QrCodefinish;
import com.norteren.phone.browser.databinding.ActivityAlbumBinding;
import com.norteren.phone.browser.loader.EssMediaCollection;
import com.norteren.phone.browser.model.EssFile;
import com.norteren.phone.browser.mvvm.AlbumViewModel;
import com.norteren.phone.browser.widget.MediaItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class AlbumActivity extends BaseActivity<ActivityAlbumBinding, AlbumViewModel> implements EssMediaCollection.EssMediaCallbacks, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private ImmersionBar mImmersionBar;
    private EssMediaCollection mMediaCollection;
    private EssMediaAdapter mMediaAdapter;
    /**
     * Passed to the collection's load call. LinkedHashSet keeps insertion order and holds each
     * file once.
     */
    private Set<EssFile> mSelectedFileList = new LinkedHashSet<>();
    private ArrayList<EssFile> essFileList = new ArrayList<>();
    private Disposable mFinishDisposable;

    /**
     * The Album goes in under "data" and is read back with getParcelableExtra in initData, so any
     * other launch path must set the same extra.
     */
    public static void launchActivity(Context activity, Album mAlbum) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra("data", mAlbum);
        activity.startActivity(intent);
    }

    /**
     * Cleared after the first onMediaLoad call, so later loads do not replace the adapter data.
     */
    private boolean firstload = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //状态栏透明和间距处理
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_album;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AlbumViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(AlbumViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Assumes the "data" extra is present. Without it mAlbum is null, and both the load call
        // and the title line below call methods on it.
        Album mAlbum = getIntent().getParcelableExtra("data");
        mMediaCollection = new EssMediaCollection(0);
        mMediaCollection.onCreate(this, this);
        mMediaCollection.load(mAlbum, true, mSelectedFileList);
        // The layout manager must be set before getImageResize runs, since that method reads its
        // span count.
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycler.addItemDecoration(new MediaItemDecoration());
        mMediaAdapter = new EssMediaAdapter(new ArrayList<EssFile>());
        mMediaAdapter.setImageResize(getImageResize(this, binding.recycler));
        binding.recycler.setAdapter(mMediaAdapter);
        mMediaAdapter.bindToRecyclerView(binding.recycler);
        mMediaAdapter.setOnItemClickListener(this);

        binding.title.setText(mAlbum.getDisplayName(this));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRxObserve();
    }

    private void initRxObserve() {
        mFinishDisposable = RxBus.getDefault().toObservable(QrCodefinish.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qrCodefinish -> {
                    finish();
                });
        RxSubscriptions.add(mFinishDisposable);
    }


    /**
     * Divides the screen width by the grid's span count; on a 1080 px wide screen with 3 columns,
     * each cell is 1080 / 3 = 360 px. It uses the display width rather than the RecyclerView's
     * width, and does not subtract the item decoration.
     */
    public int getImageResize(Context context, RecyclerView recyclerView) {
        int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
        int availableWidth = context.getResources().getDisplayMetrics().widthPixels;
        int size = availableWidth / spanCount;
        return size;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * The cast needs the loader to hand over an ArrayList. The first result sets both essFileList
     * and the adapter data; any later call only leaves firstload false.
     */
    @Override
    public void onMediaLoad(List<EssFile> mlist) {
        //刷新数据
        if (firstload) {
            essFileList = (ArrayList<EssFile>) mlist;
            mMediaAdapter.setNewData(mlist);
        }
        firstload = false;
    }

    @Override
    public void onmMediaReset() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
        // Removing the subscription stops a later QrCodefinish event from calling finish() on this
        // destroyed activity.
        RxSubscriptions.remove(mFinishDisposable);
    }
}

/*
 * Shows the user's favourites as a list and lets them import a playlist file from storage.
 * initData fills in the title and the empty-state text, wires the import button to the file
 * picker, and then calls loadFiles. When the picker returns a path, onActivityResult hands that
 * file to LiveFileParser and calls loadFiles again to rebuild the list. Tapping a row starts
 * VideoPlayActivity with the row's string and logs an event.
 */
package com.norteren.phone.browser.ui.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.newadapter.HistoryAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.ChannelInfoFile;
import com.norteren.phone.browser.databinding.ActivityMyLoveBinding;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;
import com.norteren.phone.browser.ui.VideoPlayActivity;
import com.norteren.phone.browser.ui.news.core.LiveFileParser;
import com.norteren.phone.browser.utils.BaseTools;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MyLoveActivity extends BaseActivity<ActivityMyLoveBinding, PrivacyViewModel> {
    /**
     * Sent with the picker intent and checked in onActivityResult, so only results from that
     * launch are handled.
     */
    public static final int FILE_REQUEST_CODE = 100;//文件选择请求码

    /**
     * Created in initContentView and released in onDestroy.
     */
    private ImmersionBar mImmersionBar;

    /**
     * Logs a statistics event, then starts this screen with the tab title as the "title" extra.
     * NEW_TASK lets a non-Activity context start it. With CLEAR_TOP, if an instance is already in
     * the task, the activities above it are removed.
     */
    public static void open(Context ctx,String tabTitle){
        Intent intent = new Intent();
        App.getInstance().getStatisHelper().addEvent("page_love","导入点击");
        intent.setClass(ctx, MyLoveActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("title",tabTitle);
        ctx.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Applies dark status-bar icons before the layout id is returned to the base class.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_my_love;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public PrivacyViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoped to this activity, so the provider returns the same PrivacyViewModel instance
        // across configuration changes.
        return ViewModelProviders.of(this, factory).get(PrivacyViewModel.class);
    }
    @Override
    public void initData() {
        super.initData();
        // The title only replaces the layout's default text when the caller passed a non-empty
        // value.
        String title = getIntent().getStringExtra("title");
        if(!TextUtils.isEmpty(title)){
            binding.tvCompelete.setText(title);
        }

        //显示空
        binding.txtEmpty.setText("暂无收藏数据");
        // Tapping the empty-state text does nothing on this screen.
        binding.txtEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             }
        });
        binding.btnImportSrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker and waits for its result under FILE_REQUEST_CODE.
                Intent intent = new Intent(getBaseContext(), FilePickerActivity.class);
                startActivityForResult(intent, FILE_REQUEST_CODE);
            }
        });


        loadFiles();

    }

    /**
     * Reads the favourites file through LiveFileParser and builds a new HistoryAdapter each time
     * it is called. The empty text is hidden when at least one entry exists. Nothing here shows it
     * again, so once hidden it stays hidden even if a later load returns an empty list.
     */
    private void loadFiles() {
        LiveFileParser fileParser = LiveFileParser.getInstance();
        List<ChannelInfoFile> liveSourceBeans =   fileParser.parseByTxtFromSd(this, BaseTools.getLoveFile());
        if(liveSourceBeans!=null&&!liveSourceBeans.isEmpty()){
            binding.txtEmpty.setVisibility(View.GONE);
        }

        // A null list from the parser is still passed to the adapter.
        HistoryAdapter layoutAdapter = new HistoryAdapter(getBaseContext(), liveSourceBeans);
        binding.myplayList.setAdapter(layoutAdapter);

        // The click callback gives the entry's string, which is both the playback target and the
        // logged "url=" value.
        layoutAdapter.setOnItemClickListener(new HistoryAdapter.OnVodItemClickListener() {
            @Override
            public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position,String model) {
                //跳转播放界面
                VideoPlayActivity.LaunchActivity(getBaseContext(), model);
                App.getInstance().getStatisHelper().addEvent("page_import","url="+model);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is handled only for this request code with RESULT_OK. A cancelled pick or an
        // empty path changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // 检查是否是文件选择请求，并且结果码为 RESULT_OK
        if (requestCode == FILE_REQUEST_CODE && resultCode == RESULT_OK) {
            // 从 Intent 中获取文件路径
            String filePath = data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH);
            // 使用文件路径进行后续操作
            if (!TextUtils.isEmpty(filePath)) {
                // 访问并使用文件
                ToastUtils.show(""+filePath);
                // The chosen file is parsed first, and only then is loadFiles called to rebuild
                // the list.
                LiveFileParser fileParser = LiveFileParser.getInstance();
                fileParser.parseByExtendm3u8_FromSD(this,filePath);
                loadFiles();
            }
        }
    }
    @Override
    public int initVariableId() {
        // The id of the layout variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initContentView never ran.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}

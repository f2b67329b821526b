/*
 * Lists the user's import history and lets them add another playlist file from storage or jump to
 * the favourites screen. initData sets the title, makes the empty-state text act like the import
 * button, wires the picker, and calls loadFiles. A successful pick is parsed by LiveFileParser and
 * then loadFiles is called again. Tapping a history row starts VideoPlayActivity with its string
 * and logs an event.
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
import com.norteren.phone.browser.databinding.ActivityMyplayListBinding;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;
import com.norteren.phone.browser.ui.VideoPlayActivity;
import com.norteren.phone.browser.ui.news.core.LiveFileParser;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MyPlayListActivity extends BaseActivity<ActivityMyplayListBinding, PrivacyViewModel> {

    /**
     * Used both to launch the file picker and to match its result in onActivityResult.
     */
    public static final int FILE_REQUEST_CODE = 100;//文件选择请求码

    /**
     * Set up in initContentView and destroyed in onDestroy.
     */
    private ImmersionBar mImmersionBar;

    /**
     * Logs an import-click event, then opens this screen with the given title. NEW_TASK allows a
     * non-Activity context to start it, and CLEAR_TOP removes any activities above an existing
     * instance.
     */
    public static void open(Context ctx,String tabTitle){
        Intent intent = new Intent();
        App.getInstance().getStatisHelper().addEvent("page_import_click","导入点击");
        intent.setClass(ctx, MyPlayListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("title",tabTitle);
        ctx.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Dark status-bar icons are configured before the layout id is handed back.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_myplay_list;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public PrivacyViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // AppViewModelFactory supplies the instance, scoped to this activity.
        return ViewModelProviders.of(this, factory).get(PrivacyViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // An empty or missing title leaves the layout's own text in place.
        String title = getIntent().getStringExtra("title");
        if(!TextUtils.isEmpty(title)){
            binding.tvCompelete.setText(title);
        }

        //点击空提示时触发导入
        binding.txtEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the import button's listener, so tapping the empty text opens the file
                // picker too.
                binding.btnImportSrc.performClick();
            }
        });

        binding.btnImportSrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), FilePickerActivity.class);
                startActivityForResult(intent, FILE_REQUEST_CODE);
            }
        });
        // Opens the favourites screen, passing its title string.
        findViewById(R.id.txt_my_love).setOnClickListener(v -> MyLoveActivity.open(getBaseContext(), "我的收藏"));
        loadFiles();

    }

    /**
     * Fetches the import history from LiveFileParser and replaces the list's adapter with a new
     * one on every call. The empty text is only hidden, never shown again here, so after a
     * non-empty load it stays hidden.
     */
    private void loadFiles() {
        LiveFileParser fileParser = LiveFileParser.getInstance();
        List<ChannelInfoFile> liveSourceBeans =   fileParser.getImportHistory();
        if(liveSourceBeans!=null&&!liveSourceBeans.isEmpty()){
            binding.txtEmpty.setVisibility(View.GONE);
        }

        // A null history is passed to the adapter unchanged.
        HistoryAdapter layoutAdapter = new HistoryAdapter(getBaseContext(), liveSourceBeans);
        binding.myplayList.setAdapter(layoutAdapter);

        // The row's string is used both to start playback and in the "url=" statistics value.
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
        // Only a RESULT_OK reply to FILE_REQUEST_CODE with a non-empty path is processed. Any
        // other result is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        // 检查是否是文件选择请求，并且结果码为 RESULT_OK
        if (requestCode == FILE_REQUEST_CODE && resultCode == RESULT_OK) {
            // 从 Intent 中获取文件路径
            String filePath = data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH);
            // 使用文件路径进行后续操作
            if (!TextUtils.isEmpty(filePath)) {
                // 访问并使用文件
                ToastUtils.show(""+filePath);
                // The file is parsed before loadFiles runs, so the reload reflects whatever the
                // parser recorded.
                LiveFileParser fileParser = LiveFileParser.getInstance();
                fileParser.parseByExtendm3u8_FromSD(this,filePath);
                loadFiles();
            }
        }
    }

    @Override
    public int initVariableId() {
        // Tells the base class which binding variable holds the view model.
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
        // The null check avoids destroying a bar that was never created.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}

package com.potplayer.videoshot.features.select;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norteren.phone.browser.data.entity.CastVideoEvent;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.ui.VideoPlayActivity;
import com.norteren.phone.browser.ui.news.core.PPVideoMediaScanerService;
import com.norteren.phone.browser.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Lists the local videos (MediaStore) to pick one. Started with the extra "cast" = true (from the
 * casting screen) the picked video's path is posted as a CastVideoEvent and the screen closes;
 * otherwise the picked video is played.
 */
public class VideoSelectActivity extends AppCompatActivity {

    public static final String EXTRA_CAST = "cast";

    private final List<VideoInfoData> videos = new ArrayList<>();
    private ArrayAdapter<VideoInfoData> adapter;
    private TextView emptyView;
    private boolean cast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        cast = getIntent().getBooleanExtra(EXTRA_CAST, false);
        setContentView(createContentView());
        loadVideos();
    }

    private View createContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout bar = new FrameLayout(this);
        TextView back = new TextView(this);
        back.setText("‹");
        back.setTextColor(Color.parseColor("#333333"));
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bar.addView(back, new FrameLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        TextView title = new TextView(this);
        title.setText("选择视频");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        bar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        FrameLayout body = new FrameLayout(this);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<VideoInfoData>(this, android.R.layout.simple_list_item_2, android.R.id.text1, videos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                VideoInfoData info = getItem(position);
                TextView name = view.findViewById(android.R.id.text1);
                TextView detail = view.findViewById(android.R.id.text2);
                name.setTextColor(Color.parseColor("#333333"));
                detail.setTextColor(Color.parseColor("#888888"));
                name.setText(info.displayName != null ? info.displayName : info.data);
                detail.setText(DateUtils.getTime((int) (info.duration / 1000)) + "  "
                        + Formatter.formatFileSize(getContext(), info.size));
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onVideoSelected(videos.get(position));
            }
        });
        body.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(this);
        emptyView.setText("正在查找本地视频...");
        emptyView.setTextColor(Color.parseColor("#888888"));
        emptyView.setGravity(Gravity.CENTER);
        body.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setEmptyView(emptyView);
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private void loadVideos() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<VideoInfoData> found;
                try {
                    found = new PPVideoMediaScanerService().getAllVideos();
                } catch (Exception e) {
                    // No permission to read the media store.
                    found = new ArrayList<>();
                }
                final List<VideoInfoData> result = found;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        videos.clear();
                        videos.addAll(result);
                        adapter.notifyDataSetChanged();
                        emptyView.setText("没有找到本地视频");
                    }
                });
            }
        }).start();
    }

    private void onVideoSelected(VideoInfoData info) {
        if (cast) {
            CastVideoEvent event = new CastVideoEvent();
            event.videoPath = info.data;
            RxBus.getDefault().post(event);
            finish();
        } else {
            VideoPlayActivity.LaunchActivity(this, info.data);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

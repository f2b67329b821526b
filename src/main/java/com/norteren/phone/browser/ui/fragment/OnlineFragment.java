/*
 * Shows the online playback screen: a URL field, a movie list view, shortcut buttons and a toggle
 * for a local HTTP server. onCreateView builds everything. It shows or hides the shortcuts from a
 * stored flag, prefills the URL field from the last entry or a configured default, and wires the
 * play button. The play button sends web addresses to a web page screen and everything else to the
 * video player, saving the input as the last entry either way. onResume installs a back-key
 * handler that hides the keyboard, onPause hides it, and onDestroy stops the HTTP server.
 */
package com.norteren.phone.browser.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.ads.SimpleHttpUtils;
import com.norteren.phone.browser.ui.HotVideoPageActy;
import com.norteren.phone.browser.ui.MockSearchPageActy;
import com.norteren.phone.browser.ui.VideoPlayActivity;
import com.norteren.phone.browser.ui.news.WebDetailActivity;
import com.norteren.phone.browser.utils.CommonUtils;
import com.norteren.phone.browser.utils.DeviceUtils;
import com.norteren.phone.browser.utils.FileUtil;
import com.norteren.phone.browser.utils.StatisHelper;
import com.norteren.phone.browser.widget.MyMovieListView;
import com.tools.pp.httpserver.PPHttpSerMgr;
import com.cyvazo.tablib.view.adapter.LabelFlowAdapter;
import com.cyvazo.tablib.view.flow.LabelFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONObject;

public class OnlineFragment extends Fragment {
    private View rootView;
    private static String TAG = "ContentFragment:";
    /**
     * Labels for bindLabels, repeats included; each entry becomes one flow item in this order.
     */
    private List<String> mTitle = new ArrayList<>(Arrays.asList("新闻", "娱乐", "学习", "测试后", "新闻", "娱乐", "学习"));
    private EditText editText = null;
    /**
     * Set to true once back has hidden the keyboard and never reset in this file, so after that,
     * back presses pass through to the activity.
     */
    private boolean isHide = false;
    private boolean isShowAd = false;

    private MyMovieListView myMovieListView = null;


    /**
     * Returns a fragment with an empty argument bundle; name is not stored in it.
     */
    public static OnlineFragment newInstance(String name) {
        Bundle args = new Bundle();
        OnlineFragment f = new OnlineFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 聚焦fragment整体布局, 返回键时隐藏输入法
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Consumes only the first back key-down while the field exists: it hides the keyboard and
        // returns true. A second back press reaches the final return false, so the activity
        // handles it. Other keys and key-ups are not consumed.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (editText != null && !isHide) {
                            isHide = true;
                            DeviceUtils.hideInput(getContext(), editText);
                            return true;
                        }
                    } else {
                        return false;
                    }

                }
                return false;
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the fragment leaves the foreground.
        if (editText != null) {
            DeviceUtils.hideInput(getContext(), editText);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_online, container,
                false);
        // KEY_KD defaults to true, so the shortcuts show unless false has been stored. Only the
        // false branch hides txt_heji_hint; the true branch leaves it as the layout sets it.
        if (!SPUtils.getInstance().getBoolean(SPUtils.KEY_KD, true)) {
            rootView.findViewById(R.id.btn_right).setVisibility(View.GONE);
            rootView.findViewById(R.id.btn_search).setVisibility(View.GONE);
            rootView.findViewById(R.id.txt_heji_hint).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.btn_right).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.btn_search).setVisibility(View.VISIBLE);
        }
        rootView.findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisHelper.statistics("v2_search", "热门推荐");

                Intent shortvideo = new Intent(getContext(), HotVideoPageActy.class);
                getActivity().startActivity(shortvideo);
            }
        });
        rootView.findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisHelper.statistics("v2_search", "搜索");

                Intent shortvideo = new Intent(getContext(), MockSearchPageActy.class);
                getActivity().startActivity(shortvideo);
            }
        });
        editText = rootView.findViewById(R.id.edit_url);

        myMovieListView = rootView.findViewById(R.id.movie_view);
        // Movie data is requested once, when the view is created.
        myMovieListView.loadMovieData();

        // 最近播放的历史记录.
        String lastHistory = SPUtils.getInstance().getString("LAST_HISTORY");
        // Prefill order: the stored last entry wins. Otherwise the configured default is used only
        // if the config is loaded, its default is non-empty and KEY_OPEN_AD is stored as true (it
        // defaults to false).
        if (!TextUtils.isEmpty(lastHistory)) {
            editText.setText(lastHistory);
        } else if (App.configModelBean != null && !TextUtils.isEmpty(App.configModelBean.default_url_online) &&
                SPUtils.getInstance().getBoolean(SPUtils.KEY_OPEN_AD, false)) {
            editText.setText(App.configModelBean.default_url_online);
        }

        rootView.findViewById(R.id.btn_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String url = editText.getText().toString();
                // The statistic records the raw text before validation, including an empty string.
                StatisHelper.statistics("v2_edit_url", url);

                if (TextUtils.isEmpty(url)) {
                    Toast.makeText(getActivity(), "请输入有效地址.", Toast.LENGTH_SHORT).show();
                } else {
                    if (FileUtil.isWeb(url)) {
                        String path = url;
                        if (!path.startsWith("http://") && !path.startsWith("https://")) {
                            path = "http://" + path;
                        }
                        SPUtils.getInstance().put("LAST_HISTORY", path);
                        WebDetailActivity.openWeb(path, "载入中...", getActivity());
                    } else {
                        // Non-web input is saved exactly as typed.
                        SPUtils.getInstance().put("LAST_HISTORY", url);
                        isShowAd = true;
                        // Matches the letters "ivi" anywhere in the input, then resolves and plays
                        // the URL through the same background fetch and main-looper post used in
                        // the local video screen.
                        if (url.contains("ivi")) {

                            new Thread(new Runnable() {
                                public void run() {
                                    try {
                                        String ret = new SimpleHttpUtils().HttpGetDiy("http://live.streamsrc.example:8888/getLive?url=migu3://cctv6&ckp=no");

                                        JSONObject jo = new JSONObject(ret);
                                        final String live = jo.getString("url");
                                        new Handler(Looper.getMainLooper())
                                                .post(new Runnable() {
                                                    public void run() {
                                                        VideoPlayActivity.LaunchActivity(getActivity(), live);
                                                    }
                                                });
                                    } catch (Exception e) {

                                    }

                                }
                            }).start();

                            // Skips playing the typed text directly while the lookup runs.
                            return;
                        }
                        VideoPlayActivity.LaunchActivity(getActivity(), url);
                    }

                }
            }
        });

        // Shows the server address while the server runs and is blank when it is stopped.
        final TextView txtState = rootView.findViewById(R.id.btn_state_httpserver);
        rootView.findViewById(R.id.btn_switch_httpserver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server's own open state decides between starting and stopping. Concatenating
                // with "" shows the text "null" if no address is returned.
                if (!PPHttpSerMgr.getInstance().isOpen()) {
                    PPHttpSerMgr.getInstance().openHttpServer(getContext());
                    final String add = PPHttpSerMgr.getInstance().getServerIPAddr();
                    txtState.setText(add + "");
                } else {
                    txtState.setText("");
                    PPHttpSerMgr.getInstance().stopServer();
                }

            }
        });

        return rootView;
    }

    private void bindLabels() {
        LabelFlowLayout hotFlowLayout = rootView.findViewById(R.id.search_flow);
        hotFlowLayout.setAdapter(new LabelFlowAdapter<String>(R.layout.item_label, mTitle) {

            @Override
            public void bindView(View itemView, String data, int position) {
                // White text on a background from CommonUtils.getColorDrawable(10).
                setText(itemView, R.id.item_text, data)
                        .setTextColor(itemView, R.id.item_text, 0xffffffff);

                itemView.setBackground(CommonUtils.getColorDrawable(10));
            }

            @Override
            public void onItemClick(View view, String data, int position) {
                // Only the base behavior runs; tapping a label adds no action here.
                super.onItemClick(view, data, position);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the server whether or not it was started from this screen.
        PPHttpSerMgr.getInstance().stopServer();
    }
}

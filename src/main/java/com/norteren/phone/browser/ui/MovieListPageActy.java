/*
 * Builds a vertical list of films from two bundled JSON files and plays the one picked. initView
 * sets the title and finds the list. initData then reads movie1.json and movie2.json in order,
 * appends every entry to mList and attaches the adapter. The click handler indexes mList by
 * adapter position, so the adapter and mList must hold the same list. A tap starts the video
 * player with the entry's link and name and closes the list.
 */
package com.norteren.phone.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.newadapter.RecyclerViewAdapter;
import com.norteren.phone.browser.adapter.newadapter.SquareBeanModel;
import com.norteren.phone.browser.ui.baseAct.StBaseAct;
import com.norteren.phone.browser.utils.BaseTools;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Movie list to pick another film from the player ("换一部"): the movies of the asset files
 * movie1.json and movie2.json; a tap plays the film and closes the list.
 */
public class MovieListPageActy extends StBaseAct {
    private RecyclerView rvMovieList;
    /**
     * Filled only in initData; entries from movie1.json come before those from movie2.json.
     */
    private List<SquareBeanModel> mList = new ArrayList<>();

    public static void launch(Context context) {
        Intent intent = new Intent(context, MovieListPageActy.class);
        // NEW_TASK lets launch start this screen from a context that is not an activity; CLEAR_TOP
        // reuses an existing instance and removes activities above it instead of stacking another
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        showCenterTitle("影片列表");
        rvMovieList = (RecyclerView) findViewById(R.id.rvMovieList);
    }

    @Override
    protected void initData() {
        // Page 1 and 2 name movie1.json and movie2.json; a missing or empty file is skipped, so
        // the list holds whatever the other file provides.
        for (int page = 1; page <= 2; page++) {
            String json = BaseTools.getAssetsJson(this, "movie" + page + ".json");
            if (TextUtils.isEmpty(json)) {
                continue;
            }
            try {
                // Each file must be a JSON array of objects; a parse error stops that file's loop
                // but keeps entries already added, from it and from the other file.
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject itemObj = array.getJSONObject(i);
                    SquareBeanModel model = new SquareBeanModel();
                    // optString returns a default instead of throwing on an absent key, so an
                    // entry missing a field still appears, with that field blank.
                    model.setName(itemObj.optString("name"));
                    model.setAuth(itemObj.optString("auth"));
                    model.setDesc(itemObj.optString("desc"));
                    model.setPic(itemObj.optString("pic"));
                    model.setLink(itemObj.optString("link"));
                    mList.add(model);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        rvMovieList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, mList);
        rvMovieList.setAdapter(adapter);
        // Made visible whether or not any entry was loaded.
        rvMovieList.setVisibility(View.VISIBLE);
        adapter.setItemClikListener(new RecyclerViewAdapter.OnItemClikListener() {
            @Override
            public void onItemClik(View v, int postion) {
                SquareBeanModel movie = mList.get(postion);
                // The player starts with this film's link and title, and the list finishes so
                // going back from the player skips it.
                DkPlayerActivity.LaunchActivity(MovieListPageActy.this, movie.getLink(), movie.getName());
                finish();
            }

            @Override
            public void onItemLongClik(View v, int postion) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_movie_recycle;
    }
}

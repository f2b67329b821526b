/*
 * A vertical RecyclerView that fills itself from the asset movie1.json when loadMovieData is
 * called. Tapping a movie launches DkPlayerActivity with that movie's link and name. The list
 * field is shared with the adapter, so click positions index straight into it.
 */
package com.norteren.phone.browser.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norteren.phone.browser.adapter.newadapter.RecyclerViewAdapter;
import com.norteren.phone.browser.adapter.newadapter.SquareBeanModel;
import com.norteren.phone.browser.ui.DkPlayerActivity;
import com.norteren.phone.browser.utils.BaseTools;

import java.util.ArrayList;
import java.util.List;

/**
 * List of movies to play next, read from the asset movie1.json by loadMovieData. Tapping a movie
 * plays it in DkPlayerActivity.
 */
public class MyMovieListView extends RecyclerView {
    /**
     * Handed to the adapter by reference, and the click handler reads from the same list.
     */
    private List<SquareBeanModel> movies = new ArrayList<>();

    public MyMovieListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    /**
     * Nothing shows until this is called; each call rebuilds both the list and the adapter.
     */
    public void loadMovieData() {
        String json = BaseTools.getAssetsJson(getContext(), "movie1.json");
        // Cleared first so a second load does not double the entries. A missing or empty asset
        // leaves an empty list.
        movies.clear();
        if (!TextUtils.isEmpty(json)) {
            // The TypeToken carries the generic List type, which a plain class literal would lose
            // to erasure.
            List<SquareBeanModel> list = new Gson().fromJson(json, new TypeToken<List<SquareBeanModel>>() {
            }.getType());
            movies.addAll(list);
        }
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(getContext(), movies);
        adapter.setItemClikListener(new RecyclerViewAdapter.OnItemClikListener() {
            @Override
            public void onItemClik(View view, int position) {
                SquareBeanModel movie = movies.get(position);
                DkPlayerActivity.LaunchActivity(getContext(), movie.getLink(), movie.getName());
            }

            @Override
            public void onItemLongClik(View view, int position) {
            }
        });
        setAdapter(adapter);
    }
}

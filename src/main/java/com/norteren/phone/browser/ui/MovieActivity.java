/*
 * Shows a three-column grid of film sites and hands the chosen site's address on to the browser.
 * The base activity takes the layout from initContentView and binds the view model under the id
 * from initVariableId, then calls initData and initViewObservable. The grid gets its layout
 * manager first and its adapter only when the view model's netDataEvent delivers a MovieBean. A
 * tap inside the adapter posts a WebLoadEvent on the RxBus for whichever subscriber loads pages,
 * then finishes this activity.
 */
package com.norteren.phone.browser.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.MovieBean;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
import com.norteren.phone.browser.databinding.ActivityMovieBinding;
import com.norteren.phone.browser.mvvm.MovieViewModel;
import com.norteren.phone.browser.utils.GlideUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Film-site directory (movie.json): a grid of cover and name; a tap posts the site for the
 * browser to load and closes the page.
 */
public class MovieActivity extends BaseActivity<ActivityMovieBinding, MovieViewModel> {
    /**
     * Status-bar helper, created while the layout is chosen and released in onDestroy; it stays
     * null until initContentView runs.
     */
    private ImmersionBar mImmersionBar;

    public static void launchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MovieActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The status bar is configured here, before the layout id goes back to the base class, so
        // dark status-bar icons apply from the start.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_movie;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MovieViewModel initViewModel() {
        // The shared factory supplies what the view model's constructor needs; the instance is
        // scoped to this activity.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MovieViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Three columns; no adapter is set here, so the grid stays empty until netDataEvent fires.
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The raw Observer receives an Object that is cast to MovieBean; each emission replaces
        // the adapter with one built from the new list, so rows are rebuilt rather than merged.
        viewModel.uc.netDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                binding.recycler.setAdapter(new MovieBeanAdapter(MovieActivity.this, ((MovieBean) data).getData()));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status-bar helper tied to this activity.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    /**
     * Rows of item_movie (cover, name) for the entries of a MovieBean; also used by TvActivity.
     */
    static class MovieBeanAdapter extends RecyclerView.Adapter<MovieBeanAdapter.Holder> {
        /**
         * Used to inflate rows, as the image-loading context, and as the page finished on a tap.
         */
        private final Activity activity;
        /**
         * Held as passed in, and may be null; getItemCount treats null as zero rows.
         */
        private final List<MovieBean.DataBean> dataBeans;

        MovieBeanAdapter(Activity activity, List<MovieBean.DataBean> dataBeans) {
            this.activity = activity;
            this.dataBeans = dataBeans;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_movie, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // dataBean is final so the click listener can capture this row's entry; a new listener
            // is built on every bind, so a recycled holder always opens the entry it currently
            // shows.
            final MovieBean.DataBean dataBean = dataBeans.get(position);
            holder.name.setText(dataBean.getTitle());
            GlideUtils.loadUrl(holder.cover, dataBean.getCover(), activity);
            View.OnClickListener open = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posting comes before finish, so the subscriber receives the URL while this
                    // page closes.
                    RxBus.getDefault().post(new WebLoadEvent(dataBean.getUrl()));
                    activity.finish();
                }
            };
            holder.itemView.setOnClickListener(open);
            // The name is a Button, which consumes its own clicks, so it needs the same listener
            // or taps on it would not open the entry.
            holder.name.setOnClickListener(open);
        }

        @Override
        public int getItemCount() {
            // A bean with no data list yields an empty grid, not a crash.
            return dataBeans == null ? 0 : dataBeans.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            private final ImageView cover;
            private final Button name;

            Holder(View itemView) {
                super(itemView);
                // hot_img and hot_name are the view ids inside item_movie.
                cover = itemView.findViewById(R.id.hot_img);
                name = itemView.findViewById(R.id.hot_name);
            }
        }
    }
}

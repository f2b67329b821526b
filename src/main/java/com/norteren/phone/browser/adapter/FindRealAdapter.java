/*
 * Adjusts the binding-based adapter so each inflated row's image is sized to the screen width at a
 * fixed aspect ratio, with a shadow view placed near the image's bottom edge. The two binding
 * overrides only delegate to the library.
 */
package com.norteren.phone.browser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FindRealAdapter extends BindingRecyclerViewAdapter {



    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        return super.onCreateBinding(inflater, layoutId, viewGroup);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewDataBinding binding) {
        // Runs once per created holder, not per bind, so the size holds for every item later bound
        // to that holder. It uses the same width and 922:490 height as FindAdapter.
        View im_pic = binding.getRoot().findViewById(R.id.im_pic);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) im_pic.getLayoutParams();
        layoutParams.width = ConvertUtils.getScreenWidth() - ConvertUtils.dp2px(26) * 2;
        layoutParams.height = layoutParams.width * 490 / 922;

        View im_shadow = binding.getRoot().findViewById(R.id.im_shadow);
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) im_shadow.getLayoutParams();
        // Overlaps the shadow 10dp onto the image's lower edge. With an image height of 491px at
        // 3x density, the top margin is 491 - 30 = 461px.
        layoutParams1.topMargin = layoutParams.height - ConvertUtils.dp2px(10);

        return super.onCreateViewHolder(binding);
    }
}

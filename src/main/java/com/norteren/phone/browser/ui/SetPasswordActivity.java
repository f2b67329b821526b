/*
 * Records a new gesture password in two rounds, using one field, firstGesture, as the state
 * between them. The first drawing is kept and the title asks for it again. A matching second
 * drawing is saved to SPUtils under "password" and the page closes. A mismatch, or the reset
 * button, clears the kept drawing and starts over from round one.
 */
package com.norteren.phone.browser.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.github.leondevlifelog.gesturelockview.GestureLockView;
import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivityPasswordBinding;
import com.norteren.phone.browser.mvvm.PasswordViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Sets the gesture password of the private videos: the gesture is drawn twice, and when both
 * match it is stored under "password" and the page closes. "重新设置" starts over.
 */
public class SetPasswordActivity extends BaseActivity<ActivityPasswordBinding, PasswordViewModel> {
    /**
     * The first drawing, waiting for its confirmation; null before it.
     */
    private String firstGesture;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PasswordViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PasswordViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.customGestureLockView.setOnGestureCompleteListener(new GestureLockView.OnGestureCompleteListener() {
            @Override
            public void onGestureComplete(String gesture) {
                // Cleared on every completion, whatever the outcome, so the grid is empty for the
                // next drawing.
                binding.customGestureLockView.clearGesture();
                // Example: drawing A then A saves A. Drawing A then B discards A and asks again,
                // and the third drawing counts as a new first one.
                if (firstGesture == null) {
                    firstGesture = gesture;
                    binding.title.setText("请再次绘制手势密码");
                } else if (firstGesture.equals(gesture)) {
                    // The gesture string is stored exactly as the view reports it, replacing any
                    // earlier value under the same key.
                    SPUtils.getInstance().put("password", gesture);
                    ToastUtils.show("手势密码设置成功");
                    finish();
                } else {
                    firstGesture = null;
                    binding.title.setText("两次绘制不一致，请重新绘制");
                }
            }
        });
        binding.btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only drops the pending first drawing; a password already saved under
                // "password" stays as it is.
                firstGesture = null;
                binding.customGestureLockView.clearGesture();
                binding.title.setText("请绘制手势密码");
            }
        });
    }
}

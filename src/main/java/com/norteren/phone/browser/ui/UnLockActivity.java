package com.norteren.phone.browser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.github.leondevlifelog.gesturelockview.GestureLockView;
import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivityUnlockPasswordBinding;
import com.norteren.phone.browser.mvvm.UnLockViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The door of the private videos: the gesture drawn must be the one stored under "password";
 * then the private list opens in its place. With no password stored yet, the password screen
 * opens instead.
 */
public class UnLockActivity extends BaseActivity<ActivityUnlockPasswordBinding, UnLockViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_unlock_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public UnLockViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(UnLockViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        final String password = SPUtils.getInstance().getString("password");
        if (TextUtils.isEmpty(password)) {
            startActivity(new Intent(this, SetPasswordActivity.class));
            finish();
            return;
        }
        binding.customGestureLockView.setOnGestureCompleteListener(new GestureLockView.OnGestureCompleteListener() {
            @Override
            public void onGestureComplete(String gesture) {
                binding.customGestureLockView.clearGesture();
                if (password.equals(gesture)) {
                    startActivity(new Intent(UnLockActivity.this, SecretVideoActivity.class));
                    finish();
                } else {
                    binding.title.setText("手势密码错误，请重新绘制");
                    ToastUtils.show("手势密码错误");
                }
            }
        });
    }
}

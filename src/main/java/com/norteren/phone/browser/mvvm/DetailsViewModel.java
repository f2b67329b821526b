/*
 * Drives a detail screen for one NormalSexDataBean: setActivity stores the activity and the
 * record, shows its nickname and starts loading gift data. onResume and likeCommand both
 * dereference normalDataBean, so setActivity has to run first. Follow state lives in the local
 * collect table, keyed by the record's uid; both read it to set likeString, and likeCommand also
 * toggles it. Gift data comes from the cached "gift" preference or, if that is empty, from
 * SimpleHttpUtils, and giftClick shows a bottom dialog built from it once it is available.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.GiftBean;
import com.norteren.phone.browser.data.entity.GiftData;
import com.norteren.phone.browser.data.entity.NormalSexDataBean;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.dialog.GiftBottomDialog;
import com.norteren.phone.browser.utils.JsonUtils;
import com.norteren.phone.browser.utils.MyUtil;
import com.norteren.phone.browser.utils.SimpleHttpUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class DetailsViewModel extends BaseViewModel<BrowserRepository> {
    public SearchAdapter adapter = new SearchAdapter();
    public Activity activity;

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> likeString = new ObservableField<>();

    public BindingCommand clickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand vipClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SPUtils.getInstance().getBoolean(SPUtils.KEY_IS_VIP, false);
        }
    });
    public BindingCommand chatClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand moreClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });


    //view滑动监听
    public ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    private NormalSexDataBean normalDataBean;

    public void setActivity(Activity activity, NormalSexDataBean normalDataBean) {
        this.activity = activity;
        this.normalDataBean = normalDataBean;
        // A null normalDataBean fails here with a NullPointerException before any gift loading
        // starts.
        name.set(normalDataBean.getNickname());
        getGiftData();
    }

    public DetailsViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }

    /**
     * Reassigned from gifData each time showGiftDialog runs.
     */
    List<GiftBean> giftBeans = new ArrayList<>();
    private String[] names = {"小红", "小明", "小白", "小花"};


    @Override
    public void onResume() {
        super.onResume();
        // Queried again on every resume, so the label shows the table's current state each time
        // the screen comes back.
        if (DbManager.getInstance().getCollectOperator().queryCollect(normalDataBean.getUid())) {
            likeString.set("已关注");
        } else {
            likeString.set("关注");
        }
    }

    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggles the follow state: an existing entry for the uid is deleted, otherwise the
            // whole record is inserted; the label is set directly instead of being queried again.
            if (DbManager.getInstance().getCollectOperator().queryCollect(normalDataBean.getUid())) {
                //删除
                DbManager.getInstance().getCollectOperator().deleteCollect(normalDataBean);
                likeString.set("关注");
            } else {
                DbManager.getInstance().getCollectOperator().insertCollect(normalDataBean);
                likeString.set("已关注");
            }
        }
    });

    public BindingCommand giftClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showGiftDialog();
        }
    });
    /**
     * Created on the first show and reused on later clicks.
     */
    private GiftBottomDialog giftBottomDialog;
    /**
     * Stays null until the cached JSON is parsed or the HTTP callback fires; while it is null,
     * giftClick does nothing.
     */
    private GiftData gifData;

    public void getGiftData() {
        // A non-empty cached JSON string skips the network request entirely.
        String string = SPUtils.getInstance().getString("gift");
        if (!TextUtils.isEmpty(string)) {
            GiftData msgModel = JsonUtils.getInstance().parse(string, GiftData.class);
            gifData = msgModel;
        } else {
            // The callback only assigns gifData; this method does not write the response to the
            // "gift" preference.
            SimpleHttpUtils.getGift(new SimpleHttpUtils.GiftDataListener() {
                @Override
                public void sucess(GiftData msgData) {
                    gifData = msgData;
                }
            });
        }
    }


    /**
     * Returns quietly while gift data is still missing; otherwise it shows the dialog and runs the
     * bottom-dialog animation helper on it.
     */
    private void showGiftDialog() {
        if (gifData == null) {
            return;
        }
        giftBeans = gifData.getData();
        // The dialog receives giftBeans only when it is first created; later clicks reuse it
        // without passing the list again.
        if (giftBottomDialog == null) {
            giftBottomDialog = new GiftBottomDialog(activity, giftBeans);
        }
        giftBottomDialog.show();
        MyUtil.showBottomDialogAni(giftBottomDialog);
    }
}

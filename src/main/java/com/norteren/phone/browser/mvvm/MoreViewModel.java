/*
 * Backs a profile-style screen from values kept in SPUtils preferences. setActivity stores the
 * host activity, shows the stored "sname" value as the name, and picks an avatar URL. onResume
 * refreshes the coin count and the ID text each time the screen comes back to the foreground.
 * itemViewModels feeds a list whose rows all use the item_more layout.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SetAdapter;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.SetBean;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MoreViewModel extends BaseViewModel<BrowserRepository> {
    public ObservableList<ItemListViewModel> itemViewModels = new ObservableArrayList<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Activity> bindActivity = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    public ObservableField<String> cell = new ObservableField<>();
    public ObservableField<String> id = new ObservableField<>();
    public BindingCommand clickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand collectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand luckyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    /**
     * Every row uses the same layout, bound through BR.viewModel.
     */
    public ItemBinding<ItemListViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemListViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemListViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_more);
        }
    });
    SetAdapter setAdapter = new SetAdapter();
    private List<SetBean> data = new ArrayList<>();
    public Activity activity;

    /**
     * The name, avatar url and bindActivity fields stay empty until this is called, because the
     * constructor sets none of them.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        initData();
        name.set(SPUtils.getInstance().getString("sname"));
        bindActivity.set(activity);

        // The avatar falls through three sources: the stored "appface" value, then "orginappface",
        // then a fixed default image address, so url is always non-empty after this call.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("appface"))) {
            url.set(SPUtils.getInstance().getString("appface"));
        } else if (!TextUtils.isEmpty(SPUtils.getInstance().getString("orginappface"))) {
            url.set(SPUtils.getInstance().getString("orginappface"));
        } else {
            url.set("http://api.sample-host.example/xj/pic/face/ic_icon.png");
        }
    }

    public MoreViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the "cell" preference with 0 as the default and appends the 金币 suffix, so a stored
        // 150 shows as "150金币".
        cell.set(SPUtils.getInstance().getInt("cell", 0) + "金币");
        // The ID is generated only when the stored "id" is missing or not positive, and the new
        // value is then persisted, so later resumes show the same number.
        if(  SPUtils.getInstance().getInt("id", 0)>0){
            id.set("ID:"+SPUtils.getInstance().getInt("id"));
        }else{
            // Math.random() lies in [0,1), so pid falls between 200000 and 209999; for example 0.5
            // gives 205000.
            int pid = (int)(200000 + Math.random()*10000);
            id.set("ID:"+pid);
            SPUtils.getInstance().put("id", pid);
        }
    }

    private void initData() {
        for (int i = 0; i < 3; i++) {
            SetBean bean = new SetBean();
            if (i==0) bean.setName("版本升级");
            if (i==1) bean.setName("清除缓存");
            if (i==2) bean.setName("联系我们");
            if (i==3) bean.setName("隐私协议");

        }

    }
}

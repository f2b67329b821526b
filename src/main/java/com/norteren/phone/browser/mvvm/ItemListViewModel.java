/*
 * Builds one card of a staggered profile grid from a NormalSexDataBean. The constructor fixes the
 * card height and badge from the position, fills nickname, avatar, location, age and up to three
 * skill tags, and picks the bookmark icon from the collect state stored in the database. Taps go
 * two ways: collectClick flips that stored state through DbManager's collect operator and redraws
 * the icon, while itemClick hands the position and bean to ListViewModel.startDetails.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.NormalSexDataBean;
import com.norteren.phone.browser.database.db.DbManager;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class ItemListViewModel extends MultiItemViewModel<ListViewModel> {

    public ObservableInt txtColor = new ObservableInt();
    public ObservableInt signoneVisibility = new ObservableInt();
    public ObservableInt signtwoVisibility = new ObservableInt();
    public ObservableInt signthreeVisibility = new ObservableInt();
    public ObservableInt height = new ObservableInt();
    public ObservableInt bg = new ObservableInt();
    public ObservableInt imgSrc = new ObservableInt();
    public ObservableInt leftMargin = new ObservableInt();
    public ObservableInt rightMargin = new ObservableInt();

    public ObservableField<String> signoneText = new ObservableField<>("");
    public ObservableField<String> signtwoText = new ObservableField<>("");
    public ObservableField<String> ageText = new ObservableField<>("");
    public ObservableField<String> signthreeText = new ObservableField<>("");
    public ObservableField<String> professorText = new ObservableField<>("");
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> tag = new ObservableField<>("");
    public ObservableField<String> cover = new ObservableField<>("");
    public ObservableInt converId = new ObservableInt();
    public ObservableField<Activity> bindActivity = new ObservableField<Activity>();


    private NormalSexDataBean normalDataBean;



    public ItemListViewModel(ListViewModel viewModel, NormalSexDataBean normalDataBean, int position) {
        super(viewModel);

        this.position = position;

        // Height is set before the null check, so even an empty item keeps the alternating layout:
        // even positions get 220dp and odd ones 280dp, e.g. position 3 gets 280dp.
        if (position % 2 == 0) {
            height.set(ConvertUtils.dp2px(220));
        } else {
            height.set(ConvertUtils.dp2px(280));
        }
        if(normalDataBean==null){
            return;
        }
        // Random whole number from 100 to 199 shown as the tag text, e.g. Math.random() of 0.37
        // gives 0.37*100+100 = 137. It is drawn anew each time the item view model is built.
        tag.set((int) (Math.random() * (200 - 100) + 100) + "");

        // The badge background cycles through three images by position, e.g. position 4 gives 4%3
        // = 1 and so ic_hot_tag_2.
        if (position%3==0){
            bg.set(R.mipmap.ic_hot_tag_1);
        }else if (position%3==1){
            bg.set(R.mipmap.ic_hot_tag_2);
        }else {
            bg.set(R.mipmap.ic_hot_tag_3);
        }

        this.normalDataBean = normalDataBean;

        // The icon reflects what the database holds for this uid at construction time.
        if (DbManager.getInstance().getCollectOperator().queryCollect(normalDataBean.getUid())) {
            imgSrc.set(R.drawable.icon_collect);
        } else {
            imgSrc.set(R.drawable.icon_not_collect);
        }

        String skills=normalDataBean.getSkills();
        if(!TextUtils.isEmpty(skills)){
            // Drops the first and last character, so a stored "[a,b,c]" becomes "a,b,c" before it
            // is split on commas.
            skills=skills.substring(1,skills.length()-1);
            String[] sry = skills.split(",");
            if(sry.length==1){
                this.signoneVisibility.set(View.VISIBLE);
                this.signtwoVisibility.set(View.GONE);
                this.signthreeVisibility.set(View.GONE);

                this.signoneText.set(sry[0]);
            }else if(sry.length==2){
                this.signoneVisibility.set(View.VISIBLE);
                this.signtwoVisibility.set(View.VISIBLE);
                this.signthreeVisibility.set(View.GONE);

                this.signoneText.set(sry[0]);
                this.signtwoText.set(sry[1]);
            }else {
                this.signoneVisibility.set(View.VISIBLE);
                this.signtwoVisibility.set(View.VISIBLE);
                this.signthreeVisibility.set(View.VISIBLE);

                this.signoneText.set(sry[0]);
                this.signtwoText.set(sry[1]);
                this.signthreeText.set(sry[2]);
            }
        }else {
            // With no skills, all three tag views are hidden.
            this.signoneVisibility.set(View.GONE);
            this.signtwoVisibility.set(View.GONE);
            this.signthreeVisibility.set(View.GONE);
        }


        // Copied only when the parent has an Activity; otherwise bindActivity stays empty.
        if(viewModel.activity!=null){
            bindActivity.set(viewModel.activity);
        }


        if(!TextUtils.isEmpty(normalDataBean.getNickname())){
            text.set(normalDataBean.getNickname());
        }

        if(!TextUtils.isEmpty(normalDataBean.getAppface())){
            cover.set(normalDataBean.getAppface());
        }

        if(!TextUtils.isEmpty(normalDataBean.getLocation())){
            professorText.set(normalDataBean.getLocation());
        }


        // Age is always written, turned into text by string concatenation.
        ageText.set(normalDataBean.getAge()+"");
    }

    /**
     * Declared below the constructor but has no initializer, so the value the constructor assigns
     * stays.
     */
    private int position;



    public BindingCommand collectClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Queries the database on every tap instead of caching, so the toggle follows the
            // stored state. The delete or insert happens before the icon update.
            if (DbManager.getInstance().getCollectOperator().queryCollect(normalDataBean.getUid())) {
                DbManager.getInstance().getCollectOperator().deleteCollect(normalDataBean);
                imgSrc.set(R.drawable.icon_not_collect);
            } else {
                DbManager.getInstance().getCollectOperator().insertCollect(normalDataBean);
                imgSrc.set(R.drawable.icon_collect);
            }


        }
    });

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Delegates to the parent's startDetails with the position captured at construction.
            viewModel.startDetails(position,normalDataBean);
        }
    });
}

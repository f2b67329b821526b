/*
 * Card for a profile in the star list with a follow button. The constructor fills nickname, intro,
 * avatar and a cover taken from the first photo, then styles the button from the collect state the
 * database holds for the bean's uid. likeClick flips that state through revertCollect, which
 * updates the button's background, text colour and label and writes the change to the database.
 * itemClick passes the position and bean to StarViewModel.startDetails.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.NormalSexDataBean;
import com.norteren.phone.browser.database.db.DbManager;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemStarViewModel extends MultiItemViewModel<StarViewModel> {


    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> subtext = new ObservableField<>("");
    public ObservableField<String> collectText = new ObservableField<>("");
    public ObservableField<String> cover = new ObservableField<>("");
    public ObservableInt bg = new ObservableInt();
    public ObservableInt txtColor = new ObservableInt();
    
    public ObservableField<String> appface = new ObservableField<>("");

    public ObservableField<Activity> bindActivity = new ObservableField<Activity>();

    private NormalSexDataBean normalDataBean;


    public ItemStarViewModel(StarViewModel viewModel, NormalSexDataBean normalDataBean, int position) {
        super(viewModel);

        // The position is kept even when the bean is null.
        this.position = position;

        if(normalDataBean==null){
            return;
        }

        this.normalDataBean = normalDataBean;
       if(viewModel.activity!=null){
           bindActivity.set(viewModel.activity);
       }



        if (!TextUtils.isEmpty(normalDataBean.getNickname())) {
            text.set(normalDataBean.getNickname());
        }
        if (!TextUtils.isEmpty(normalDataBean.getIntro())) {
            subtext.set(normalDataBean.getIntro());
        }
        if (!TextUtils.isEmpty(normalDataBean.getAppface())) {
            this.appface.set(normalDataBean.getAppface());
        }

        try {
            // getPhoto() holds a bracketed comma list; stripping the ends and splitting turns
            // "[a.jpg,b.jpg]" into ["a.jpg","b.jpg"], and only the first entry becomes the cover.
            String temp = normalDataBean.getPhoto().substring(1,normalDataBean.getPhoto().length()-1);
            String[] images = temp.split(",");
            // The cover is set only when the avatar is also non-empty.
            if (!TextUtils.isEmpty(normalDataBean.getAppface())) {
                cover.set(images[0]);
            }
        }catch (Exception e){
            e.getMessage();
        }

        //收藏
        if (DbManager.getInstance().getCollectOperator().queryCollect(normalDataBean.getUid())) {
            // The three fields change together. A followed profile gets focus_like_bg,
            // splash_color text and the unfollow label; otherwise it gets focus_bg, blue text and
            // the follow label. Colours are looked up through the bound Activity's resources.
            bg.set(R.drawable.focus_like_bg);
            txtColor.set(bindActivity.get().getResources().getColor(R.color.splash_color));
            collectText.set("取消关注");
        } else {
            bg.set(R.drawable.focus_bg);
            txtColor.set(bindActivity.get().getResources().getColor(R.color.blue));
            collectText.set("关注");
        }
    }

    private void revertCollect(){
        if(bindActivity==null){
            return;
        }

        // Shows the opposite style first, then deletes or inserts the record, so the next call
        // reads the new state and toggles back.
        if (DbManager.getInstance().getCollectOperator().queryCollect(normalDataBean.getUid())) {
            bg.set(R.drawable.focus_bg);
            txtColor.set(bindActivity.get().getResources().getColor(R.color.blue));
            collectText.set("关注");
            DbManager.getInstance().getCollectOperator().deleteCollect(normalDataBean);
        } else {
            bg.set(R.drawable.focus_like_bg);
            txtColor.set(bindActivity.get().getResources().getColor(R.color.splash_color));
            collectText.set("取消关注");
            DbManager.getInstance().getCollectOperator().insertCollect(normalDataBean);
        }

    }

    private int position;


    public BindingCommand likeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            revertCollect();

        }
    });

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.startDetails(position,normalDataBean);
        }
    });}

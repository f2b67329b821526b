/*
 * Backs a profile detail screen. setActivity fills the dynamics, gift and recommendation lists and
 * the video cover from one NormalSexDataBean, and setPosition copies that bean's text fields and
 * skill tags into observable fields that the layout binds. The lists load asynchronously through
 * the repository with RxJava, and each subscription goes through addSubscribe so that it ends with
 * the view model. Gift data comes from a cached JSON preference or from an HTTP callback. The
 * follow label mirrors the collect table in DbManager: each onResume refreshes it, and likeCommand
 * toggles it. onResume, likeCommand, videoCommand and the TTWatchEvent handler read normalDataBean
 * or activity, so setActivity must run first.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.viewpager.widget.ViewPager;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.DynamicDataBean;
import com.norteren.phone.browser.data.entity.GiftBean;
import com.norteren.phone.browser.data.entity.GiftData;
import com.norteren.phone.browser.data.entity.NormalSexDataBean;
import com.norteren.phone.browser.data.entity.SingleDynamicBean;
import com.norteren.phone.browser.data.entity.TTWatchEvent;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.dialog.BuyTipDialog;
import com.norteren.phone.browser.dialog.GiftBottomDialog;
import com.norteren.phone.browser.ui.PhotoBrowserActivity;
import com.norteren.phone.browser.ui.VideoActivity;
import com.norteren.phone.browser.utils.ConstantApp;
import com.norteren.phone.browser.utils.ImageUrls;
import com.norteren.phone.browser.utils.JsonUtils;
import com.norteren.phone.browser.utils.MyUtil;
import com.norteren.phone.browser.utils.PinYinUtil;
import com.norteren.phone.browser.utils.SimpleHttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class InfoDetailViewModel extends BaseViewModel<BrowserRepository> {

    /**
     * Set by setActivity and handed to every row model, dialog and VideoActivity launch; it stays
     * null until then.
     */
    public Activity activity;
    public SearchAdapter adapter = new SearchAdapter();
    public SearchAdapter giftAdapter = new SearchAdapter();
    public SearchAdapter qrAdapter = new SearchAdapter();
    /**
     * Visibilities of the three skill tag views, which setPosition sets from the number of parsed
     * skills.
     */
    public ObservableInt signoneVisibility = new ObservableInt();
    public ObservableInt signtwoVisibility = new ObservableInt();
    public ObservableInt signthreeVisibility = new ObservableInt();
    public ObservableInt emptyVisibility= new ObservableInt();
    public ObservableInt llDynamicVisibilty = new ObservableInt();
    public ObservableInt llRecommendVisibilty = new ObservableInt();

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> videoCover = new ObservableField<>();
    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> positionText = new ObservableField<>();
    public ObservableField<String> xingzuo = new ObservableField<>();
    public ObservableField<String> profressor = new ObservableField<>();
    public ObservableField<String> intro = new ObservableField<>();
    public ObservableField<String> sign1 = new ObservableField<>();
    public ObservableField<String> sign2 = new ObservableField<>();
    public ObservableField<String> sign3 = new ObservableField<>();
    public ObservableField<String> age = new ObservableField<>();
    public ObservableField<String> visitorCount = new ObservableField<>();
    public ObservableField<String> likeString = new ObservableField<>();

    public SearchAdapter danameicadapter = new SearchAdapter();
    /**
     * Bound row lists that are filled only by appending; initRealData is the only loader that
     * clears its list before loading.
     */
    public ObservableList<ItemDynamicViewModel> dynameicItemViewModels = new ObservableArrayList<>();
    public ObservableList<ItemRecommendViewModel> recommendItemViewModels = new ObservableArrayList<>();
    public ObservableList<ItemGiftViewModel> giftViewModels = new ObservableArrayList<>();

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
    public BindingCommand payCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Each of these bindings maps every row to one layout and passes the row model as
     * BR.viewModel, without reading the position or the item.
     */
    public ItemBinding<ItemRecommendViewModel> qzBinding = ItemBinding.of(new OnItemBind<ItemRecommendViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemRecommendViewModel item) {
            //载入viewModel的条目xml
            itemBinding.set(BR.viewModel, R.layout.item_detail_recommend);
        }
    });

    public ItemBinding<ItemGiftViewModel> giftBinding = ItemBinding.of(new OnItemBind<ItemGiftViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemGiftViewModel item) {
            //载入viewModel的条目xml
            itemBinding.set(BR.viewModel, R.layout.item_detail_gift);
        }
    });

    public ItemBinding<ItemDynamicViewModel> dynameicBinding = ItemBinding.of(new OnItemBind<ItemDynamicViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemDynamicViewModel item) {
            //载入viewModel的条目xml
            itemBinding.set(BR.viewModel, R.layout.item_dynamic);
        }
    });

    List<GiftBean> giftBeans = new ArrayList<>();
    /**
     * Last page index, given by setPosition or reported by listener.
     */
    private int currentPosition=0;

    public InfoDetailViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }

    public void setActivity(Activity activity, NormalSexDataBean normalDataBean) {
        this.activity = activity;
        // The observer is registered before normalDataBean is assigned, because its handler reads
        // the field only when an event arrives.
        initObserver();
        this.normalDataBean=normalDataBean;
        // Dynamics are requested by the pinyin form of the nickname, not by the uid.
        initUserDynamicData(PinYinUtil.getPingYin(normalDataBean.getNickname()));
        getGiftData();
        llDynamicVisibilty.set(View.VISIBLE);
        llRecommendVisibilty.set(View.GONE);
        emptyVisibility.set(View.GONE);
        initRealData();
        // Photo must be a bracketed comma list of at least two characters: the first and last
        // characters are dropped and the rest is split, so "[a.jpg,b.jpg]" gives {a.jpg, b.jpg}.
        // An empty "[]" gives a single empty string, which the next check treats as video only.
        String[] sss = normalDataBean.getPhoto().substring(1, (normalDataBean.getPhoto()).length() - 1).split(",");
        if(sss.length == 0||sss[0].equals("")){//如果只是视频

        }else{
            llRecommendVisibilty.set(View.VISIBLE);
            // The last photo becomes the video cover, which is b.jpg in the example above.
            videoCover.set(sss[sss.length - 1]);
        }
        // Visitor count is a random number from 200 to 229, shown as, for example, x214.
        visitorCount.set("x"+((int) (Math.random() * 30 + 200)));
    }

    /**
     * Copies the profile's display fields into the bound observables without storing the bean, so
     * normalDataBean keeps the value that setActivity gave it.
     */
    public void setPosition(int position, NormalSexDataBean normalDataBean) {
        this.currentPosition=position;
        name.set(normalDataBean.getNickname());
        id.set(normalDataBean.getUid() + "");
        profressor.set(normalDataBean.getTrade());
        age.set(normalDataBean.getAge() + "");
        xingzuo.set(normalDataBean.getStarname());
        intro.set(normalDataBean.getIntro());
        Random r = new Random();
        // nextInt(length - 1) draws an index from 0 to length-2, so with five entries one of the
        // first four is shown.
        positionText.set( ImageUrls.positions[r.nextInt(ImageUrls.positions.length - 1)]);


        //技能
        if (!TextUtils.isEmpty(normalDataBean.getSkills())) {
            // Skills use the same bracketed format as photos, so "[sing,dance]" fills two tags and
            // hides the third.
            String[] ss = normalDataBean.getSkills().substring(1, (normalDataBean.getSkills()).length() - 1).split(",");
            if (ss != null && ss.length != 0) {
                // Only counts of one to three are handled; with four or more skills, no visibility
                // or tag text changes, and earlier values stay.
                if (ss.length == 1) {
                    signoneVisibility.set(View.VISIBLE);
                    signtwoVisibility.set(View.GONE);
                    signthreeVisibility.set(View.GONE);
                    sign1.set(ss[0]);
                } else if (ss.length == 2) {
                    signoneVisibility.set(View.VISIBLE);
                    signtwoVisibility.set(View.VISIBLE);
                    signthreeVisibility.set(View.GONE);

                    sign1.set(ss[0]);
                    sign2.set(ss[1]);
                } else if (ss.length == 3) {
                    signoneVisibility.set(View.VISIBLE);
                    signtwoVisibility.set(View.VISIBLE);
                    signthreeVisibility.set(View.VISIBLE);

                    sign1.set(ss[0]);
                    sign2.set(ss[1]);
                    sign3.set(ss[2]);
                }
            }

        }

    }

    /**
     * Requests dynamics for a one-element list of user keys and appends one row per returned item.
     */
    private void initUserDynamicData(String userid){
        ArrayList<String> uidList = new ArrayList<>();
        uidList.add(userid);
        addSubscribe(model.getDynamicData(uidList,"0","100")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(userBeanBaseResponse -> {
                            dynamicDataBean = userBeanBaseResponse;
                            List<SingleDynamicBean> userBeans = userBeanBaseResponse.getData().getList();
                            if (userBeans == null || userBeans.size() == 0) {
                                // no data: fall back to a random preset user
                                llDynamicVisibilty.set(View.VISIBLE);
                                // An empty reply triggers a new request for a name picked at
                                // random from dyids and converted to pinyin like the nickname;
                                // this repeats each time a reply comes back empty.
                                initUserDynamicData(PinYinUtil.getPingYin(dyids[(int) (Math.random() * dyids.length)]));
                            } else {
                                emptyVisibility.set(View.GONE);
                                llDynamicVisibilty.set(View.VISIBLE);
                                for (SingleDynamicBean userBean : userBeans) {
                                    ItemDynamicViewModel itemBlockModel = new ItemDynamicViewModel(InfoDetailViewModel.this, userBean, activity);

                                    dynameicItemViewModels.add(itemBlockModel);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are only logged, and the dynamic rows stay as they were.
                                Log.d("PLog","throwabel:"+throwable.getMessage());
                            }
                        }
                ));
    }

    private GiftData gifData;

    /**
     * Uses the gift JSON cached under the "gift" preference key, and fetches over HTTP only when
     * that value is missing or empty.
     */
    public void getGiftData() {
        String ssdt = SPUtils.getInstance().getString("gift");
        if (!TextUtils.isEmpty(ssdt)) {
            gifData = JsonUtils.getInstance().parse(ssdt, GiftData.class);
            initGiftView(gifData);
        } else {
            SimpleHttpUtils.getGift(new SimpleHttpUtils.GiftDataListener() {
                @Override
                public void sucess(GiftData msgData) {
                    gifData = msgData;
                    // giftViewModels drives bound views, so the rows are added on the main thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initGiftView(gifData);
                        }
                    });
                }
            });
        }
    }
    private DynamicDataBean dynamicDataBean;
    private void initGiftView(GiftData gifData) {
        List<GiftBean> gifts = gifData.getData();
        // The loop bound is re-evaluated on every pass, each time drawing 6, 7 or 8, and the loop
        // stops at the first check where t reaches the drawn value. So 6 to 8 rows are added, and
        // gifts must hold at least that many entries or get(t) throws.
        for (int t = 0; t < (int) (Math.random() * 3 + 6); t++) {
            ItemGiftViewModel itemBlockModel = new ItemGiftViewModel(InfoDetailViewModel.this, activity,gifts.get(t));
            giftViewModels.add(itemBlockModel);
        }
    }
    /**
     * Replaces the recommendation rows with users from a request whose second argument is a random
     * number from 1 to 30.
     */
    private void initRealData(){
        recommendItemViewModels.clear();
        //获取网络数据
        addSubscribe(model.getUserData("0", (int) (Math.random() * 30 + 1) + "", "3")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(userBeanBaseResponse -> {
                            List<NormalSexDataBean> videoList = userBeanBaseResponse.getData().getList();
                            // Shuffles the response list in place, so the rows come out in random
                            // order.
                            Collections.shuffle(videoList);

                            for(int i=0;i<(videoList).size();i++){
                                ItemRecommendViewModel itemBlockModel = new ItemRecommendViewModel(InfoDetailViewModel.this, activity,
                                        videoList.get(i ));
                                recommendItemViewModels.add(itemBlockModel);
                            }

                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.d("PLog","throwabel:"+throwable.getMessage());
                            }
                        }
                ));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The collect table is read again on every resume, so the label matches the table even if
        // it changed while the screen was paused.
        if (DbManager.getInstance().getCollectOperator().queryCollect(normalDataBean.getUid())) {
            likeString.set("已关注");
        } else {
            likeString.set("关注");
        }
    }

    /**
     * Fallback names that initUserDynamicData uses when a lookup returns no dynamics.
     */
    private String[] dyids = {"mitaoerya", "yananan", "ye", "zhenxinxiangzhaogenanpengyou", "hongjiupeijuewei"};
    private String[] names = {"小红", "小明", "小白", "小花"};
    /**
     * Decides from the collect table rather than from the label, then inserts or deletes the
     * profile and sets the label to match the new state.
     */
    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (DbManager.getInstance().getCollectOperator().queryCollect(normalDataBean.getUid())) {
                DbManager.getInstance().getCollectOperator().deleteCollect(normalDataBean);
                likeString.set("关注");
            } else {
                DbManager.getInstance().getCollectOperator().insertCollect(normalDataBean);
                likeString.set("已关注");
            }
        }
    });
    private NormalSexDataBean normalDataBean;

    private ArrayList<String> urls = new ArrayList<>();
    private ArrayList<String> photoUrls = new ArrayList<>();

    private BuyTipDialog buyTipDialog;
    public BindingCommand<Void> videoCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // VIP status is read from the KEY_IS_VIP preference and counts as false when absent;
            // non-VIP users get the purchase prompt instead of the video.
            if(!SPUtils.getInstance().getBoolean(SPUtils.KEY_IS_VIP,false)){
                showBuyTipDialog();
            }else{
                urls = new ArrayList<>();
                photoUrls = new ArrayList<>();
                urls.add(videoUrl);
                photoUrls.add(videoCover.get());
                VideoActivity.launchActivity(activity, normalDataBean, "");
            }

        }
    });
    private GiftBottomDialog giftBottomDialog;
    /**
     * Returns until gift data has loaded; the dialog is built once, so later calls reuse the gift
     * list it received the first time.
     */
    private void showGiftDialog() {
        if(gifData==null) return;
        giftBeans=this.gifData.getData();
        if (giftBottomDialog == null) {
            giftBottomDialog = new GiftBottomDialog(activity, giftBeans);
        }
        giftBottomDialog.show();
        MyUtil.showBottomDialogAni(giftBottomDialog);
    }

    private void showBuyTipDialog() {
        // Built lazily on the first tap and reused on later taps.
        if(buyTipDialog==null)  {
            buyTipDialog=new BuyTipDialog(activity);
        }
        buyTipDialog.show();
        MyUtil.showMiddleDialogAni(buyTipDialog);
    }

    private String videoUrl;

    /**
     * Ignores its argument and opens the photo browser through gotoVideo.
     */
    public void gotoDetails(NormalSexDataBean normalDataBean) {

        gotoVideo();
    }
    /**
     * Opens PhotoBrowserActivity over the ConstantApp.defualts images, starting at a randomly
     * chosen one.
     */
    public void gotoVideo() {

            Intent intent = new Intent();
            String[] vs = ConstantApp.defualts;


            intent.putExtra("imageUrls", vs);
            Random r = new Random();
            int index = r.nextInt(vs.length);
            // Any index of 10 or more falls back to 0, so with 15 images a draw of 12 opens image
            // 0.
            if (index >= 10) {
                index = 0;
            }
            intent.putExtra("fromHome", true);
            intent.putExtra("curImageUrl", vs[index]);

            // FLAG_ACTIVITY_NEW_TASK is required because the launch goes through the application
            // context rather than an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(App.mainApplication, PhotoBrowserActivity.class);
            App.mainApplication.startActivity(intent);



    }
    public void gotoDynamic() {
    }

    /**
     * Only page selection is handled; it records the selected index in currentPosition.
     */
    public ViewPager.OnPageChangeListener listener=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentPosition=position;

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Each TTWatchEvent opens the video screen for the current profile. The disposable is added
     * to this view model's subscriptions, so it is released when the view model is cleared.
     */
    public void initObserver(){
        Disposable switDispo = RxBus.getDefault().toObservable(TTWatchEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ttWatchEvent -> {


                    Log.d("PLog","sssssss");
                    // Reads activity and normalDataBean as they are when the event arrives.
                    VideoActivity.launchActivity(activity, normalDataBean, "");


                });
        addSubscribe(switDispo);
    }

}

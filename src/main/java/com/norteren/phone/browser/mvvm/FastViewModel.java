/*
 * Fills a feed screen with several independent network results: a news list, the user's city
 * followed by that city's weather, a randomly picked astrology sign with its fortune, and movie
 * and book recommendations. The constructor starts all of them. Each result lands in an observable
 * field or list that the layout binds to. Movie and book results are handed on through the
 * one-shot events in uc instead. Every request is registered with addSubscribe so it is disposed
 * with the view model, and failures are only logged, leaving the affected fields empty.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.AstroBean;
import com.norteren.phone.browser.data.entity.FortuneBean;
import com.norteren.phone.browser.data.entity.RecommendBean;
import com.norteren.phone.browser.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Random;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FastViewModel extends BaseViewModel<BrowserRepository> {

    /**
     * Rows are only appended here and never cleared, so each extra call to getNewsData adds
     * another copy of the fetched items after the existing ones.
     */
    public ObservableList<ItemNewsModel> findItemViewModels = new ObservableArrayList<>();
    public ObservableField<String> weatherDs = new ObservableField<>();
    public ObservableField<String> city = new ObservableField<>();
    public ObservableField<String> astro = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> astroDesc = new ObservableField<>();
    public ObservableField<String> weatherStatus = new ObservableField<>();
    public SearchAdapter adapter = new SearchAdapter();
    public UIChangeObservable uc = new UIChangeObservable();


    /**
     * Holds the events the view observes for data it builds itself rather than through bound
     * fields. A SingleLiveEvent delivers each value once, so a recreated view does not re-handle
     * old results.
     */
    public class UIChangeObservable{
        //推荐的电影数据回调事件
        public SingleLiveEvent movieDataEvent = new SingleLiveEvent<RecommendBean>();
        //推荐的书籍数据回调事件
        public SingleLiveEvent bookDataEvent = new SingleLiveEvent<RecommendBean>();
    }

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Carries the chosen sign's picture from the map step of getAstroData to its success consumer,
     * because the map step can return only the fortune object.
     */
    private String image;


    /**
     * All five requests start here in this order, but they run asynchronously, so their results
     * may arrive in any order. None of the fields depends on another except weather, which waits
     * for the city.
     */
    public FastViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
        getNewsData();
        getCityData();
        getAstroData();
        getMovieData();
        getBookData();
    }

    /**
     * Fetches the news list and turns each entry into an ItemNewsModel row. The string arguments
     * go to the repository unchanged.
     */
    public void getNewsData(){
        addSubscribe(model.getNewsData("https://api.jisuapi.com/news/get", "头条", "0", "5", "YOUR_JISU_APPKEY")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(newsBean ->{
                    // Checks each level of the response for null. An empty list also returns
                    // early, so a blank response leaves the current rows as they are.
                    if (newsBean == null || newsBean.getResult() == null || newsBean.getResult().getList() == null ||
                            newsBean.getResult().getList().size() == 0){
                        return;
                    }
                    Log.d("PLog","news:"+newsBean.getResult().getList().size());
                    for (int i = 0; i < newsBean.getResult().getList().size(); i++) {
                        // The loop index becomes the row position, so the third entry is built
                        // with position 2.
                        ItemNewsModel model = new ItemNewsModel(this,newsBean.getResult().getList().get(i),i);
                        findItemViewModels.add(model);
                    }
                },throwable -> {
                    Log.d("PLog","throwable:"+throwable.toString());
                }));
    }

    public void getCityData(){
        Log.d("PLog","getCityData");
        // The city lookup comes first because the weather request needs the city name it returns.
        addSubscribe(model.getCityData("http://ip-api.com/json?lang=zh-CN")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(cityBean ->{
                    // Without a city name nothing is shown and the weather request is never made.
                    if (cityBean == null || TextUtils.isEmpty(cityBean.getCity())){
                        return;
                    }
                    city.set(cityBean.getCity());
                    // Weather is requested only from inside this success path, so a failed city
                    // lookup also leaves both weather fields empty.
                    getWeatherData("https://api.jisuapi.com/weather/query",cityBean.getCity(),"YOUR_JISU_APPKEY");
                },throwable -> {
                    Log.d("PLog","throwable:"+throwable.toString());
                }));
    }

    public void getWeatherData(String weatherUrl, String city, String appKey){
        addSubscribe(model.getWeatherData(weatherUrl,city, appKey)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(weatherBean ->{
                    if (weatherBean == null){
                        return;
                    }
                    // Adds the Celsius sign to the raw temperature, so a temp of 21 is shown as
                    // "21℃".
                    weatherDs.set(weatherBean.getResult().getTemp()+"℃");
                    weatherStatus.set(weatherBean.getResult().getWeather());
                },throwable -> {
                    Log.d("PLog","throwable:"+throwable.toString());
                }));
    }


    public void getAstroData(){
        // Runs two requests one after the other inside a single stream: the sign list first, then
        // the fortune for one sign picked from it. The blocking calls run on the thread the
        // composed schedulers transformer subscribes on, not on the caller's thread.
        addSubscribe(Observable.create(new ObservableOnSubscribe<AstroBean>() {
            @Override
            public void subscribe(ObservableEmitter<AstroBean> emitter) throws Exception {
                // blockingFirst waits for the first sign list. An error it throws leaves subscribe
                // and reaches the error consumer below.
                emitter.onNext(model.getAstroData("https://api.jisuapi.com/astro/all","YOUR_JISU_APPKEY").blockingFirst());
            }
        }).map(new Function<AstroBean, FortuneBean>() {
            @Override
            public FortuneBean apply(AstroBean astroBean) throws Exception {
                Random random = new Random();
                // Picks an index from 0 up to the list size minus one, so a list of 12 signs gives
                // 0 to 11. An empty list makes nextInt throw, and that error is logged like a
                // failed request.
                int i = random.nextInt(astroBean.getResult().size());
                image = astroBean.getResult().get(i).getPic();
                // The numeric sign id is turned into a string by concatenation. The fortune is
                // requested for the time DateUtils reports as current.
                return model.getFortuneData("https://api.jisuapi.com/astro/fortune",astroBean.getResult().get(i).getAstroid() + "",
                        DateUtils.getCurrentTime(),"YOUR_JISU_APPKEY").blockingFirst();
            }
        }).compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.exceptionTransformer())
        .doOnSubscribe(this)
        .subscribe(new Consumer<FortuneBean>() {
            @Override
            public void accept(FortuneBean o) throws Exception {
                // The picture saved in the map step and the fortune fields are set together, so
                // the image and the text always refer to the same sign.
                imageUrl.set(image);
                astro.set(o.getResult().getAstroname());
                astroDesc.set(o.getResult().getYear().getSummary());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.d("PLog","throwable:"+throwable.getMessage());
            }
        }));

    }

    /**
     * Fetches the movie recommendation config and passes it to the view through movieDataEvent
     * rather than a bound field.
     */
    public void getMovieData(){
        addSubscribe(model.getRecommendData("http://config.example/fast_movie.json")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(recommendBean ->{
                    if (recommendBean == null){
                        return;
                    }
                    // LiveData setValue must be called on the main thread. That holds here only if
                    // the composed transformer delivers results there.
                    uc.movieDataEvent.setValue(recommendBean);
                },throwable -> {
                    Log.d("PLog","throwable:"+throwable.toString());
                }));
    }

    /**
     * Same flow as getMovieData, using a different config source and bookDataEvent.
     */
    public void getBookData(){
        addSubscribe(model.getRecommendData("http://config.example/fast_book.json")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(recommendBean ->{
                    if (recommendBean == null){
                        return;
                    }
                    uc.bookDataEvent.setValue(recommendBean);
                },throwable -> {
                    Log.d("PLog","throwable:"+throwable.toString());
                }));
    }

    public ItemBinding<ItemNewsModel> itemBinding = ItemBinding.of(new OnItemBind<ItemNewsModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemNewsModel item) {
            // Every news row uses the same layout; BR.viewModel is the data-binding slot the item
            // is bound to.
            itemBinding.set(BR.viewModel, R.layout.item_fast_news);
        }
    });
}

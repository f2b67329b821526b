/*
 * Builds each view model the app requests through ViewModelProvider, handing every one the same
 * Application and a single BrowserRepository, so all view models from one factory share that
 * repository. One factory is kept in a static field and created lazily by getInstance, which asks
 * Injection for the repository at that moment. destroyInstance drops the factory, so the next
 * getInstance builds a fresh one and requests a repository again. When ViewModelProvider needs a
 * new instance it calls create with the requested class. create walks a fixed list of type checks
 * and constructs the first match, or throws for a class it does not know.
 */
package com.norteren.phone.browser.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.mvvm.AboutViewModel;
import com.norteren.phone.browser.mvvm.AdblocktViewModel;
import com.norteren.phone.browser.mvvm.AlbumViewModel;
import com.norteren.phone.browser.mvvm.AudioFragScanViewModel;
import com.norteren.phone.browser.mvvm.AudioScanViewModel;
import com.norteren.phone.browser.mvvm.BookMiddleViewModel;
import com.norteren.phone.browser.mvvm.BrowerViewModel;
import com.norteren.phone.browser.mvvm.CastViewModel;
import com.norteren.phone.browser.mvvm.DetailsViewModel;
import com.norteren.phone.browser.mvvm.DownloadViewModel;
import com.norteren.phone.browser.mvvm.FastViewModel;
import com.norteren.phone.browser.mvvm.FeebackViewModel;
import com.norteren.phone.browser.mvvm.FileListViewModel;
import com.norteren.phone.browser.mvvm.FindViewModel;
import com.norteren.phone.browser.mvvm.FragmentHomeModel;
import com.norteren.phone.browser.mvvm.HistoryAndLabelViewModel;
import com.norteren.phone.browser.mvvm.HistoryViewModel;
import com.norteren.phone.browser.mvvm.HomeVideoViewModel;
import com.norteren.phone.browser.mvvm.InfoDetailViewModel;
import com.norteren.phone.browser.mvvm.LabelViewModel;
import com.norteren.phone.browser.mvvm.MainViewModel;
import com.norteren.phone.browser.mvvm.MoreViewModel;
import com.norteren.phone.browser.mvvm.MovieMiddleViewModel;
import com.norteren.phone.browser.mvvm.MovieViewModel;
import com.norteren.phone.browser.mvvm.MusicViewModel;
import com.norteren.phone.browser.mvvm.NavigationViewModel;
import com.norteren.phone.browser.mvvm.NetFragmentViewModel;
import com.norteren.phone.browser.mvvm.NetViewModel;
import com.norteren.phone.browser.mvvm.NewsViewModel;
import com.norteren.phone.browser.mvvm.PasswordViewModel;
import com.norteren.phone.browser.mvvm.PhotoBrowserViewModel;
import com.norteren.phone.browser.mvvm.PictureViewModel;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;
import com.norteren.phone.browser.mvvm.QwViewModel;
import com.norteren.phone.browser.mvvm.SGuideFragmentViewModel;
import com.norteren.phone.browser.mvvm.SGuideViewModel;
import com.norteren.phone.browser.mvvm.ScanDeviceViewModel;
import com.norteren.phone.browser.mvvm.SearchViewModel;
import com.norteren.phone.browser.mvvm.SecretViewModel;
import com.norteren.phone.browser.mvvm.SettingsViewModel;
import com.norteren.phone.browser.mvvm.SingleHomeModel;
import com.norteren.phone.browser.mvvm.StarViewModel;
import com.norteren.phone.browser.mvvm.TabNewsViewModel;
import com.norteren.phone.browser.mvvm.TvViewModel;
import com.norteren.phone.browser.mvvm.UnLockViewModel;
import com.norteren.phone.browser.mvvm.UserViewModel;
import com.norteren.phone.browser.mvvm.VideoActivityViewModel;
import com.norteren.phone.browser.mvvm.VideoFolderViewModel;
import com.norteren.phone.browser.mvvm.VideoHistoryViewModel;
import com.norteren.phone.browser.mvvm.VideoScanViewModel;
import com.norteren.phone.browser.mvvm.VideoViewModel;
import com.norteren.phone.browser.mvvm.VideosnifferViewModel;
import com.norteren.phone.browser.mvvm.VodPlayViewModel;
import com.norteren.phone.browser.mvvm.launch.LaunchViewModel;
import com.norteren.phone.browser.mvvm.launch.WebFragmentViewModel;
import com.norteren.phone.browser.mvvm.splash.SplashViewModel;

/**
 * Overrides only create, so constructor arguments come from the two fields instead of a
 * no-argument constructor.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * The static field keeps the factory, and through it the Application, reachable until
     * destroyInstance clears it. volatile lets the unlocked read in getInstance see a fully built
     * factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;
    /**
     * Passed unchanged to every view model created; it is the Application supplied by the
     * getInstance call that built this factory.
     */
    private final Application mApplication;
    /**
     * Fetched once per factory from Injection and shared by every view model this factory creates.
     */
    private final BrowserRepository mRepository;

    /**
     * Private, so instances come only from getInstance.
     */
    private AppViewModelFactory(Application application, BrowserRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * The application argument matters only on the call that builds the factory; later calls
     * return the existing instance and ignore it.
     */
    public static AppViewModelFactory getInstance(Application application) {
        // The first check skips the lock once the factory exists. The second check, inside the
        // lock, stops two threads that both saw null from each building a factory.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    // The repository is obtained here, inside the lock, so
                    // Injection.provideDemoRepository runs once for each factory built.
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance builds a new factory and calls Injection again; view models
     * already created keep the repository they were given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The unchecked cast holds for each branch, because a branch runs only when the requested type
     * is the created class or one of its supertypes.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Branches are tried top to bottom and the first whose class is a subtype of the request
        // wins, so a subclass listed above its superclass would capture requests for the
        // superclass. For example, a request for SettingsViewModel.class fails the seven checks
        // above it, unless one of those classes extends SettingsViewModel, and then gets a new
        // SettingsViewModel from its own branch.
        if (modelClass.isAssignableFrom(SplashViewModel.class )){
            return (T) new SplashViewModel(mApplication, mRepository);
        }

        // Every constructor called in this method takes the Application and then the repository,
        // so a view model added to the list needs a constructor of that same shape.
        if (modelClass.isAssignableFrom(LaunchViewModel.class)) {
            return (T) new LaunchViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(WebFragmentViewModel.class)) {
            return (T) new WebFragmentViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(DownloadViewModel.class)) {
            return (T) new DownloadViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(FindViewModel.class)) {
            return (T) new FindViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(NavigationViewModel.class)) {
            return (T) new NavigationViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(mApplication, mRepository);
        }

        // HistoryAndLabelViewModel is checked before LabelViewModel and HistoryViewModel; if it
        // extended either, requests for that class would receive a HistoryAndLabelViewModel
        // instead.
        if (modelClass.isAssignableFrom(HistoryAndLabelViewModel.class)) {
            return (T) new HistoryAndLabelViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(LabelViewModel.class)) {
            return (T) new LabelViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(HistoryViewModel.class)) {
            return (T) new HistoryViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(PrivacyViewModel.class)) {
            return (T) new PrivacyViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(FeebackViewModel.class)) {
            return (T) new FeebackViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(FileListViewModel.class)) {
            return (T) new FileListViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AdblocktViewModel.class)) {
            return (T) new AdblocktViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(QwViewModel.class)) {
            return (T) new QwViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(VideosnifferViewModel.class)) {
            return (T) new VideosnifferViewModel(mApplication, mRepository);
        }
        // Matching is by type relation, not by name: requests for the later VideoScan,
        // VideoActivity, VideoHistory or VideoFolder view models pass this branch unless
        // VideoViewModel extends the requested class.
        if (modelClass.isAssignableFrom(VideoViewModel.class)) {
            return (T) new VideoViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(PictureViewModel.class)) {
            return (T) new PictureViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(PhotoBrowserViewModel.class)) {
            return (T) new PhotoBrowserViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AlbumViewModel.class)) {
            return (T) new AlbumViewModel(mApplication, mRepository);
        }
        // Each call returns a new object; ViewModelProvider keeps it in its store and calls create
        // again only when the store has no instance under that key.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(UserViewModel.class)) {
            return (T) new UserViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(BrowerViewModel.class)) {
            return (T) new BrowerViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(VideoScanViewModel.class)) {
            return (T) new VideoScanViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(PasswordViewModel.class)) {
            return (T) new PasswordViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(UnLockViewModel.class)) {
            return (T) new UnLockViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SecretViewModel.class)) {
            return (T) new SecretViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(FastViewModel.class)) {
            return (T) new FastViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(NewsViewModel.class)) {
            return (T) new NewsViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(TabNewsViewModel.class)) {
            return (T) new TabNewsViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MovieMiddleViewModel.class)) {
            return (T) new MovieMiddleViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(BookMiddleViewModel.class)) {
            return (T) new BookMiddleViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(NetViewModel.class)) {
            return (T) new NetViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(NetFragmentViewModel.class)) {
            return (T) new NetFragmentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MovieViewModel.class)) {
            return (T) new MovieViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(TvViewModel.class)) {
            return (T) new TvViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(DetailsViewModel.class)) {
            return (T) new DetailsViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(StarViewModel.class)) {
            return (T) new StarViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(InfoDetailViewModel.class)) {
            return (T) new InfoDetailViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MoreViewModel.class)) {
            return (T) new MoreViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(VideoActivityViewModel.class)) {
            return (T) new VideoActivityViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(HomeVideoViewModel.class)) {
            return (T) new HomeVideoViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AudioScanViewModel.class)) {
            return (T) new AudioScanViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AudioFragScanViewModel.class)) {
            return (T) new AudioFragScanViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MusicViewModel.class)) {
            return (T) new MusicViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ScanDeviceViewModel.class)) {
            return (T) new ScanDeviceViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(CastViewModel.class)) {
            return (T) new CastViewModel(mApplication, mRepository);
        }
        // FragmentHomeModel and SingleHomeModel lack the ViewModel suffix but are matched and
        // built the same way as the rest.
        if (modelClass.isAssignableFrom(FragmentHomeModel.class)) {
            return (T) new FragmentHomeModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SingleHomeModel.class)) {
            return (T) new SingleHomeModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(VodPlayViewModel.class)) {
            return (T) new VodPlayViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SGuideFragmentViewModel.class)) {
            return (T) new SGuideFragmentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SGuideViewModel.class)) {
            return (T) new SGuideViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(VideoHistoryViewModel.class)) {
            return (T) new VideoHistoryViewModel(mApplication, mRepository);
        }
        // A new view model needs its own check above the throw, placed above any subclass of it
        // that is already listed.
        if (modelClass.isAssignableFrom(VideoFolderViewModel.class)) {
            return (T) new VideoFolderViewModel(mApplication, mRepository);
        }
        // Reached when no listed class is a subtype of the requested one; the message carries the
        // fully qualified name so the unmatched class can be identified.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}

/*
 * Lists the contents of one directory on external storage as bound rows, starting at the storage
 * root. setFromSettings triggers the first listing, getFilesAllName rebuilds the list for any
 * directory, and fileBack moves up one level at a time until it reaches the root. activity and the
 * fromSettings flag are passed to each row when it is built, so they must be set before a listing.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.data.BrowserRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FileListViewModel extends BaseViewModel<BrowserRepository> {
    public SearchAdapter adapter = new SearchAdapter();

    public ObservableField<String> title = new ObservableField<>();
    public ObservableList<ItemFileModel> itemFileModels = new ObservableArrayList<>();

    /**
     * Given to every ItemFileModel when it is created, so it must be assigned before
     * setFromSettings runs. Rows built earlier keep the old value.
     */
    public Activity activity;

    /**
     * Absolute path of the directory currently shown. fileBack compares it with the root and cuts
     * it to find the parent.
     */
    public String path;

    public FileListViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
    }

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    private boolean fromSettings = false;

    /**
     * The flag is stored before listing so the first set of rows is built with it. If storage is
     * not mounted, nothing is listed.
     */
    public void setFromSettings(boolean fromSettings1){
        fromSettings = fromSettings1;
        if (!TextUtils.isEmpty(getSDPath())){
            getFilesAllName(new File(getSDPath()));
        }
    }

    /**
     * Returns null when external storage is not mounted. Callers test for that with
     * TextUtils.isEmpty before using the path.
     */
    public String getSDPath() {
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            File sdDir = Environment.getExternalStorageDirectory();
            return sdDir.getAbsolutePath();
        } else return null;
    }


    /**
     * Sets the title to the directory path and rebuilds the rows. The list is cleared before
     * listFiles runs, so an unreadable path or a non-directory leaves an empty list with the title
     * already changed.
     */
    public List<String> getFilesAllName(File path) {
        this.path = path.getAbsolutePath();
        if (!TextUtils.isEmpty(this.path)){
            title.set(this.path);
        }
        itemFileModels.clear();
        File[] files = path.listFiles();
        if (files == null)
            return null;
        List<String> s = new ArrayList<>();
        // A row with a null file always comes first, ahead of the entries, so a directory with 3
        // files shows 4 rows.
        ItemFileModel model = new ItemFileModel(this,null,fromSettings,activity);
        itemFileModels.add(model);
        for (int i = 0; i < files.length; i++) {
            ItemFileModel model1 = new ItemFileModel(this,files[i],fromSettings,activity);
            itemFileModels.add(model1);
        }
        return s;
    }

    public ItemBinding<ItemFileModel> itemBinding = ItemBinding.of(new OnItemBind<ItemFileModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemFileModel item) {
            itemBinding.set(BR.viewModel, R.layout.cm_item_file);
        }
    });

    /**
     * Does nothing at the storage root. Otherwise it drops the last path segment, so
     * /storage/emulated/0/Download goes back to /storage/emulated/0.
     */
    public void fileBack() {
        if (path.equals(getSDPath())){
            return;
        }
        String string = path.substring(0, path.lastIndexOf("/"));
        getFilesAllName(new File(string));
    }
}

/*
 * Row in a file picker that shows a file or folder with a matching icon; a null file stands for
 * the ".." entry. Clicks walk the tree through the parent FileListViewModel: ".." steps back, and
 * a folder lists its contents. Picking an html file posts its path on RxBus as AddMarkerSettings
 * or AddMarker, depending on fromSettings, and then closes the picker. Any other file only shows a
 * toast.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.AddMarker;
import com.norteren.phone.browser.data.entity.AddMarkerSettings;
import com.norteren.phone.browser.utils.FileUtil;

import java.io.File;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class ItemFileModel extends MultiItemViewModel<FileListViewModel> {

    public ObservableField<String> text =new ObservableField<>("");
    public ObservableInt srcId =new ObservableInt();
    private Activity context;
    /**
     * Decides which event type carries the chosen path when an html file is picked.
     */
    private boolean fromSettings=false;
    public ItemFileModel(FileListViewModel viewModel, File file, boolean fromSettings, Activity context) {
        super(viewModel);
        this.fromSettings=fromSettings;
        this.context=context;
        this.file=file;
        if(file==null){
            srcId.set(R.drawable.icon_file);
            text.set("..");
            return;
        }
        this.file=file;
        text.set(file.getName());
        // Only directories get the folder icon; every file gets the default icon, whatever its
        // extension.
        if(file.isDirectory()){
            srcId.set(R.drawable.icon_file);
        }else{
            srcId.set(R.drawable.fileicon_default);
        }
        String filetype=FileUtil.getExtensionName(file.getAbsolutePath());
        switch (filetype){
            case "mp4":
                break;
            case "apk":
                break;
        }
    }
    private File file;
    public BindingCommand itemClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The ".." row asks the parent to step back instead of opening anything.
            if(file==null){
                viewModel.fileBack();
                return;
            }
            if(file.isDirectory()){
                // A folder click asks the parent to list the contents of that folder.
                viewModel.getFilesAllName(file);
            }else{
                if(TextUtils.isEmpty(file.getAbsolutePath()))return;
                String filetype= FileUtil.getExtensionName(file.getAbsolutePath());
                // The extension is compared with equals, so only exactly "html" or "MHtml" passes,
                // and "HTML" or "mhtml" shows the toast.
                if(!filetype.equals("html")&&!filetype.equals("MHtml")){
                    ToastUtils.show("请选择html文件导入");
                }else{
                    if(fromSettings){
                        RxBus.getDefault().post(new AddMarkerSettings(file.getAbsolutePath()));
                    }else{
                        RxBus.getDefault().post(new AddMarker(file.getAbsolutePath()));
                    }
                    // The picker closes only after a path is posted; a rejected file leaves it
                    // open.
                    viewModel.finish();
                }
            }

        }
    });

}

/*
 * Backs one row of the finished-downloads list. The constructor fills the bound fields from a
 * FileDownloadBean: the name, the formatted modification time and an icon picked from the file
 * extension. The parent DownloadViewModel calls edit() to show or hide the checkmark, and the
 * `edit` flag it sets decides what the two click commands do. In edit mode a click toggles this
 * row's selection and reports it to the parent through saveDeleteItems. Otherwise a click opens
 * the file, and a long-press asks the parent to enter edit mode with this row already selected.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.FileDownloadBean;
import com.norteren.phone.browser.ui.VideoPlayActivity;
import com.norteren.phone.browser.utils.DateUtils;
import com.norteren.phone.browser.utils.FileUtil;
import com.norteren.phone.browser.utils.OpenUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DownedItemModel extends MultiItemViewModel<DownloadViewModel> {
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> dateText = new ObservableField<>("");
    public ObservableField<Bitmap> bitmap = new ObservableField<>();
    /**
     * Holds a View visibility constant; it is GONE until edit(true, …) is called.
     */
    public ObservableInt checkVisibility = new ObservableInt();
    /**
     * Holds the checkmark drawable id, and itemClick reads it back to tell whether the row is
     * selected, so it is both the displayed image and the selection state.
     */
    public ObservableInt imgSrc = new ObservableInt();
    public ObservableInt icon = new ObservableInt();
    public BindingCommand imgClickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    private Activity activity;
    /**
     * Written only by edit(); makes the long-press do nothing and turns a click into a selection
     * toggle.
     */
    private boolean edit = false;
    private FileDownloadBean fileDownloadBean;

    public DownedItemModel(DownloadViewModel viewModel, final FileDownloadBean fileDownloadBean, Activity activity) {
        super(viewModel);
        this.activity = activity;
        this.fileDownloadBean = fileDownloadBean;
        text.set(fileDownloadBean.getFileName());
        checkVisibility.set(View.GONE);
        dateText.set(DateUtils.formatDateTime(fileDownloadBean.getLastModified()));
        String extensionName = FileUtil.getExtensionName(fileDownloadBean.getFileName());
        // An extension matched by no case falls to default and gets the generic file icon, the
        // same icon the archive, document and web cases set.
        switch (extensionName) {
            case "pdf":
                icon.set(R.drawable.icon_download_pdf);
                break;
            case "rar":
            case "zip":
            case "7z":
                icon.set(R.drawable.icon_file);
                break;
            case "jpg":
            case "gif":
            case "png":
            case "bmp":
            case "jpeg":
                icon.set(R.drawable.icon_download_pic);
                break;
            case "mp3":
            case "wav":
            case "mid":
            case "ogg":
            case "m4a":
            case "xmf":
                icon.set(R.drawable.icon_download_video);
                break;
            case "3gp":
            case "mp4":
                icon.set(R.drawable.icon_download_video);
                break;
            case "doc":
            case "docx":
            case "xlsx":
            case "xls":
            case "pptx":
            case "ppt":
            case "txt":
                icon.set(R.drawable.icon_file);
                break;
            case "apk":
                icon.set(R.drawable.icon_download_apk);
                break;
            case "php":
            case "jsp":
            case "html":
            case "htm":
            case "xml":
                icon.set(R.drawable.icon_file);
                break;
            default:
                icon.set(R.drawable.icon_file);
                break;

        }
    }

    /**
     * When leaving edit mode only the visibility changes, and imgSrc keeps its last value while
     * hidden; `select` only sets the checkmark shown when entering edit mode.
     */
    public void edit(boolean is, boolean select) {
        edit = is;
        if (edit) {
            checkVisibility.set(View.VISIBLE);
            if (select) {
                imgSrc.set(R.mipmap.gou_select);
            } else {
                imgSrc.set(R.mipmap.gou_unselect);
            }
        } else {
            checkVisibility.set(View.GONE);
        }
    }

    public BindingCommand longClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A long-press while already editing is ignored, so the mode switch and selection
            // happen once.
            if (edit) {
                return;
            }
            // Passes this row's position in the parent's downloadItemModels (indexOf gives -1 if
            // absent), then records this row as the first selected item.
            viewModel.notifyEditMode(viewModel.downloadItemModels.indexOf(DownedItemModel.this), false);
            viewModel.saveDeleteItems(true, DownedItemModel.this, fileDownloadBean);
        }
    });

    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (edit) {
                // Flips the checkmark and tells the parent, passing true when the row becomes
                // selected and false when it is deselected.
                if (imgSrc.get() == R.mipmap.gou_select) {
                    imgSrc.set(R.mipmap.gou_unselect);
                    viewModel.saveDeleteItems(false, DownedItemModel.this, fileDownloadBean);
                } else {
                    imgSrc.set(R.mipmap.gou_select);
                    viewModel.saveDeleteItems(true, DownedItemModel.this, fileDownloadBean);
                }
            } else {
                // An empty or null path shows a toast and stops, so no open attempt is made.
                if (TextUtils.isEmpty(fileDownloadBean.getFilePath())) {
                    ToastUtils.show("下载的内容不存在");
                    return;
                }
                // Takes the text after the last '.', lowercased, e.g. "/sdcard/Clip.MP4" gives
                // "mp4"; with no dot lastIndexOf is -1, so the whole path is taken and the chooser
                // branch runs.
                String pre = fileDownloadBean.getFilePath().substring(fileDownloadBean.getFilePath().lastIndexOf(".") + 1, fileDownloadBean.getFilePath().length()).toLowerCase();
                if (pre.equals("apk")) {
                    FileUtil.getInstallIntent(activity, fileDownloadBean.getFilePath());
                } else if (pre.equals("mp4")) {
                    VideoPlayActivity.LaunchActivity(activity, fileDownloadBean.getFilePath());
                } else {
                    // Any type other than apk and mp4 goes to a system chooser built around
                    // OpenUtils' intent for the path.
                    activity.startActivity(Intent.createChooser(OpenUtils.getAllIntent(fileDownloadBean.getFilePath()), "打开"));
                }
            }
        }
    });
}

/*
 * Builds its rows in code, each a TextView that runs one action on the video passed to setInfoData
 * and then dismisses the sheet. Playing and making private check the secret store in DbManager,
 * and send goes through ShareUtils. Delete removes the file and its MediaStore row, then calls the
 * delete listener. setInfoData has to be called before the sheet is shown, since the rows read it
 * when tapped.
 */
package com.norteren.phone.browser.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.ui.FtpActivity;
import com.norteren.phone.browser.ui.SetPasswordActivity;
import com.norteren.phone.browser.ui.VideoPlayActivity;
import com.norteren.phone.browser.utils.ShareUtils;

import java.io.File;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Action sheet for one local video: play, send to another app, make private, remote access (the
 * Wi-Fi sharing page), delete. The rules
 * are those of the long-press menu of the video lists: private videos are not played here, and
 * without a stored password "make private" first opens the password screen. Each action closes
 * the sheet.
 */
public class BottomSheet extends BottomSheetDialogFragment {
    /**
     * Read on every tap; while it is null, taps only dismiss the sheet.
     */
    private VideoInfoData infoData;
    private Runnable onDelete;

    public static BottomSheet newInstance() {
        return new BottomSheet();
    }

    public void setInfoData(VideoInfoData infoData) {
        this.infoData = infoData;
    }

    /**
     * Run after the file was deleted, so the list that opened the sheet can drop it.
     */
    public void setOnDeleteListener(Runnable onDelete) {
        this.onDelete = onDelete;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // White background, with 8dp of padding above and below the rows.
        layout.setBackgroundColor(0xFFFFFFFF);
        layout.setPadding(0, ConvertUtils.dp2px(8), 0, ConvertUtils.dp2px(8));

        // Header row with the file name. It has no click listener, and it is ellipsized in the
        // middle so both the start and the end of a long name stay visible.
        TextView title = newRow(context, infoData == null ? "" : infoData.displayName);
        title.setTextColor(0xFF757575);
        title.setTextSize(13);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        layout.addView(title);

        addAction(layout, "本地播放", new Runnable() {
            @Override
            public void run() {
                play();
            }
        });
        addAction(layout, "发送", new Runnable() {
            @Override
            public void run() {
                // Types the file by its extension. A missing file ends in a toast instead of a
                // chooser.
                ShareUtils.openFileThirdApp(getContext(), infoData.data);
            }
        });
        addAction(layout, "设为私密视频", new Runnable() {
            @Override
            public void run() {
                makePrivate();
            }
        });
        addAction(layout, "远程访问", new Runnable() {
            @Override
            public void run() {
                // Opens the sharing page without passing the video.
                FtpActivity.open(getContext());
            }
        });
        addAction(layout, "删除", new Runnable() {
            @Override
            public void run() {
                delete();
            }
        });
        return layout;
    }

    private TextView newRow(Context context, String text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(0xFF212121);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = ConvertUtils.dp2px(20);
        row.setPadding(padding, 0, padding, 0);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(48)));
        return row;
    }

    private void addAction(LinearLayout layout, String text, final Runnable action) {
        TextView row = newRow(layout.getContext(), text);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is skipped when no video was set, but the sheet always closes.
                if (infoData != null) {
                    action.run();
                }
                // dismissAllowingStateLoss avoids the exception that dismiss throws once the
                // host's state is saved, e.g. after an activity started by the action takes over.
                dismissAllowingStateLoss();
            }
        });
        layout.addView(row);
    }

    private void play() {
        // A video in the secret store is refused here with a toast.
        if (DbManager.getInstance().getSecretOperator().querySecret(infoData)) {
            ToastUtils.show("该视频为私密视频,请切换到私密视频下才能播放哦");
        } else {
            VideoPlayActivity.LaunchActivity(getContext(), infoData.data);
        }
    }

    private void makePrivate() {
        // Order matters. With no stored password, the password screen opens and nothing is
        // inserted, so the user has to pick the action again afterwards.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("password"))) {
            startActivity(new Intent(getContext(), SetPasswordActivity.class));
        } else if (DbManager.getInstance().getSecretOperator().querySecret(infoData)) {
            ToastUtils.show("已经是私密视频了");
        } else {
            DbManager.getInstance().getSecretOperator().insertSecretVideo(infoData);
        }
    }

    /**
     * Removes the file and its media store row, so the next scan no longer lists it.
     */
    private void delete() {
        File file = new File(infoData.data);
        // isFile rules out directories and missing paths. If deletion fails, nothing else happens,
        // not even a toast.
        if (file.isFile() && file.delete()) {
            // The MediaStore row is matched by its DATA path, so the file also disappears from
            // later queries such as MediaInfoUtils.startQueryMedia.
            getContext().getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Video.Media.DATA + "=?", new String[]{infoData.data});
            ToastUtils.show("删除成功.");
            if (onDelete != null) {
                onDelete.run();
            }
        }
    }
}

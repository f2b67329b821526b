/*
 * Lists video folders in item_video_folder rows, each showing the folder name and how many videos
 * it holds. Tapping the row or the name reports only the holder, the row view and the position to
 * the listener, so the listener reads the folder from its own list. The more icon opens a
 * BottomSheet for the folder's first video. Deleting that video removes it from every folder, and
 * dropEmptyFolders then drops any folder left with no videos and refreshes all rows. The list is a
 * CopyOnWriteArrayList shared with the caller by reference, so these removals also show in the
 * caller's list.
 */
package com.norteren.phone.browser.adapter.newadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.VideoFolderListBean;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.widget.BottomSheet;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private CopyOnWriteArrayList<VideoFolderListBean> mapFolder = new CopyOnWriteArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;


    public VideoFolderAdapter(Context context, CopyOnWriteArrayList<VideoFolderListBean> dataBeans) {
        // A null context falls back to the application context, which is enough for inflation. The
        // sheet then opens only if that context is an AppCompatActivity.
        if(context==null){
            context=App.getAppContext();
        }
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.mapFolder = dataBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.item_video_folder, parent, false);
        return new VodHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (mapFolder == null || mapFolder.isEmpty()) {
            return;
        }
        final VideoFolderListBean folderBean = mapFolder.get(position);
        // A null entry skips binding, so no text or listener is set for that row.
        if (folderBean == null) {
            return;
        }

        final VodHolder vodHolder = (VodHolder) holder;
        if (!TextUtils.isEmpty(folderBean.getName())) {
            vodHolder.btn_name.setText(folderBean.getName());
        }
        // The label is followed by the folder's video count, so a folder of 3 videos shows the
        // label and then 3.
        vodHolder.btn_count.setText("视频个数" + folderBean.getData().size());

        vodHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position);
            }
        });


        vodHolder.btn_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position);
                }
            }
        });


        vodHolder.v_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This needs at least one video in the folder. Deletions made through the menu
                // keep that true by dropping folders once they are emptied.
                showBottomMenu(folderBean.getData().get(0));
            }
        });
    }

    public void showBottomMenu(VideoInfoData info) {
        BottomSheet dailog = BottomSheet.newInstance();
        dailog.setInfoData(info);
        dailog.setOnDeleteListener(() -> {
            // Example: folder A holds v1 and folder B holds v1 and v2. Deleting v1 empties A,
            // which is dropped, and B then shows a count of 1.
            for (VideoFolderListBean folder : mapFolder) {
                folder.getData().remove(info);
            }
            dropEmptyFolders();
        });
        if (this.context instanceof AppCompatActivity) {
            ((AppCompatActivity) this.context).getSupportFragmentManager()
                    .beginTransaction().add(dailog, "bottomSheet").commit();
        }
    }


    /**
     * Drops the folders whose videos were all deleted and shows the counts anew.
     */
    public void dropEmptyFolders() {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing folders inside the loop
        // throws no ConcurrentModificationException and every folder is still checked.
        for (VideoFolderListBean folder : mapFolder) {
            if (folder.getData().isEmpty()) {
                mapFolder.remove(folder);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mapFolder == null ? 0 : mapFolder.size();
    }

    public interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position);
    }

    private OnVodItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private class VodHolder extends RecyclerView.ViewHolder {

        private TextView btn_name, btn_count;
        private ImageView v_more;

        private VodHolder(View view) {
            super(view);
            btn_name = (TextView) view.findViewById(R.id.btn_folder_name);
            btn_count = (TextView) view.findViewById(R.id.btn_folder_count);
            v_more = (ImageView) view.findViewById(R.id.imv_more);
        }
    }

}

/*
 * Shows a preview of one video and a horizontal strip of eleven time marks, and keeps a start and
 * an end in milliseconds that taps on the marks move. Saving checks the range and builds the
 * target name, then copies the chosen part on a background thread through trim. trim reads samples
 * with MediaExtractor and writes them unchanged with MediaMuxer. The outcome is reported on the UI
 * thread in a toast.
 */
package com.potplayer.videoshot.features.trim;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.databinding.ActivityVideoTrimBinding;
import com.norteren.phone.browser.utils.DateUtils;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 视频剪辑: previews the video of the extra "path" and keeps the part between a start and an end.
 * The strip holds a mark at every tenth of the extra "duration" (ms); a tap on a mark sets the
 * start, the next tap the end, and so on. "完成" saves the part beside the original as
 * NAME_START-END.mp4 without re-encoding, so it begins at the key frame at or before the start.
 */
public class VideoTrimActivity extends AppCompatActivity {

    /**
     * Number of equal steps along the strip; the strip holds one more mark than this.
     */
    private static final int MARKS = 10;

    private ActivityVideoTrimBinding binding;
    private String path;
    /**
     * Length of the video in ms, taken from the Intent; 0 when the extra is missing.
     */
    private long duration;
    /**
     * Start and end of the kept part in ms. They begin as the whole video, and onMark keeps start
     * from passing end.
     */
    private long startMs;
    private long endMs;
    /**
     * Whether the next tap sets the end rather than the start; it flips on every tap.
     */
    private boolean settingEnd;

    public static void launchActivity(Context context, String path, long duration) {
        Intent intent = new Intent(context, VideoTrimActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("duration", duration);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_trim);
        path = getIntent().getStringExtra("path");
        duration = getIntent().getLongExtra("duration", 0);
        // The range begins as the whole video, from 0 to the duration.
        endMs = duration;
        binding.back.setOnClickListener(v -> finish());
        // The preview is only a help: a video the player cannot open can still be cut.
        binding.videoView.setOnErrorListener((mp, what, extra) -> true);
        binding.videoView.setVideoPath(path);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recycler.setAdapter(new MarkAdapter());
        binding.btnSave.setOnClickListener(v -> save());
        showRange();
    }

    private void onMark(long ms) {
        if (settingEnd) {
            endMs = ms;
        } else {
            startMs = ms;
        }
        // Flips even when the two values get swapped below, so taps keep alternating between the
        // start and end slots.
        settingEnd = !settingEnd;
        // Example with a duration of 60000: a tap on 30000 sets the start, then a tap on 12000
        // sets the end below it, and the swap leaves 12000 to 30000.
        if (startMs > endMs) {
            long start = endMs;
            endMs = startMs;
            startMs = start;
        }
        // The preview jumps to the tapped time, whichever end it set.
        binding.videoView.seekTo((int) ms);
        showRange();
    }

    private void showRange() {
        // Shows whole seconds, because the ms values are cut down by integer division.
        binding.tvDuration.setText("开始 " + DateUtils.getTime((int) (startMs / 1000)) + "   结束 "
                + DateUtils.getTime((int) (endMs / 1000)));
    }

    private void save() {
        // Also stops a zero duration, where both ends stay at 0.
        if (endMs <= startMs) {
            ToastUtils.show("请先选择开始和结束位置");
            return;
        }
        File source = new File(path);
        // Removes only the last extension: "clip.v1.mp4" gives "clip.v1", and a name without a dot
        // stays whole.
        String name = source.getName().replaceFirst("\\.[^.]*$", "");
        // The name carries whole seconds, e.g. "clip.v1_12-30.mp4", and ends in .mp4 whatever the
        // source format.
        File target = new File(source.getParent(), name + "_" + startMs / 1000 + "-" + endMs / 1000 + ".mp4");
        // MediaExtractor and MediaMuxer count time in microseconds.
        long startUs = startMs * 1000;
        long endUs = endMs * 1000;
        // Stays disabled until the background copy reports back, so a second tap cannot start a
        // second write to the same file.
        binding.btnSave.setEnabled(false);
        new Thread(() -> {
            boolean saved;
            try {
                trim(path, target.getPath(), startUs, endUs);
                // Registers the new file with the media store so other apps and the picker can
                // find it.
                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{target.getPath()}, null, null);
                saved = true;
            } catch (IOException | RuntimeException e) {
                // Removes a partly written file so no broken clip is left behind.
                target.delete();
                saved = false;
            }
            boolean done = saved;
            runOnUiThread(() -> {
                binding.btnSave.setEnabled(true);
                ToastUtils.show(done ? "已保存到 " + target.getPath() : "剪辑失败");
            });
        }).start();
    }

    /**
     * Copies the samples of every track from the key frame at or before startUs up to endUs into
     * a new MP4, their times counted from that key frame.
     */
    static void trim(String source, String target, long startUs, long endUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(source);
            muxer = new MediaMuxer(target, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Maps each extractor track index to the muxer's index for the same stream.
            int[] tracks = new int[extractor.getTrackCount()];
            for (int i = 0; i < tracks.length; i++) {
                // Every track is selected, so audio and video samples come out interleaved by
                // time.
                extractor.selectTrack(i);
                // All tracks have to be added before muxer.start.
                tracks[i] = muxer.addTrack(extractor.getTrackFormat(i));
            }
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // The actual sample time after the seek; it becomes time 0 of the new file.
            long firstUs = extractor.getSampleTime();
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int size;
            // Stops at the first sample of any track later than endUs, or when no sample is left
            // and readSampleData returns a negative size.
            while ((size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() <= endUs) {
                // Times are shifted so the clip starts at 0; a sample of another track that is
                // earlier than the key frame is clamped to 0 instead of going negative.
                info.set(0, size, Math.max(0, extractor.getSampleTime() - firstUs), extractor.getSampleFlags());
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            // stop finishes the file; the releases in finally run after a failure too.
            muxer.stop();
        } finally {
            if (muxer != null) {
                muxer.release();
            }
            extractor.release();
        }
    }

    /** The marks of the strip: MARKS + 1 times from 0 to the duration. */
    private class MarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView mark = new TextView(parent.getContext());
            mark.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mark.setPadding(40, 0, 40, 0);
            mark.setGravity(Gravity.CENTER);
            mark.setTextColor(0xFFFFFFFF);
            mark.setBackgroundColor(0xFF444444);
            // An empty subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(mark) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Multiplying before dividing keeps precision: a duration of 60000 gives 0, 6000 …
            // 60000, with the last mark at position 10.
            long ms = duration * position / MARKS;
            ((TextView) holder.itemView).setText(DateUtils.getTime((int) (ms / 1000)));
            // The listener captures this mark's time and is replaced whenever the holder is bound
            // again.
            holder.itemView.setOnClickListener(v -> onMark(ms));
        }

        @Override
        public int getItemCount() {
            return MARKS + 1;
        }
    }
}

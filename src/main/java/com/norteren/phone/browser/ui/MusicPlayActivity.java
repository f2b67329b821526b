/*
 * Plays a list of audio tracks with one MediaPlayer and keeps the screen in step with it. initData
 * reads the extras, wires the player's prepared, completion and error callbacks and every control,
 * starts a half-second progress loop, and plays the first track. Every track change goes through
 * play, which resets the player and prepares it asynchronously; onPrepared then starts playback.
 * The shared flags coordinate the callbacks: prepared gates every call that needs a ready player,
 * and tracking keeps the loop from moving the seek bar under the user's finger. onDestroy stops
 * the loop and releases the player.
 */
package com.norteren.phone.browser.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivityPlayBinding;
import com.norteren.phone.browser.mvvm.MusicViewModel;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Audio player for a list of tracks: the extras "names" and "paths" (parallel lists of titles and
 * local paths or stream URLs) and "position", the track to start with. Play/pause, previous/next,
 * a seek bar with times, the track list (menu) and the play mode: list loop, single loop, shuffle.
 */
public class MusicPlayActivity extends BaseActivity<ActivityPlayBinding, MusicViewModel> {
    /**
     * The play modes, in the order the mode button cycles through them; each value indexes
     * MODE_NAMES, so the two must stay in step.
     */
    private static final int MODE_LIST = 0;
    private static final int MODE_SINGLE = 1;
    private static final int MODE_RANDOM = 2;
    private static final String[] MODE_NAMES = {"列表循环", "单曲循环", "随机播放"};

    private ArrayList<String> names;
    private ArrayList<String> paths;
    /**
     * Index of the current track in paths and names; play always keeps it within 0 to size minus
     * 1.
     */
    private int position;
    private int playMode = MODE_LIST;
    private MediaPlayer mediaPlayer;
    /**
     * True only from onPrepared until the next reset or error; getCurrentPosition and seekTo are
     * called only while it holds.
     */
    private boolean prepared;
    /**
     * True while the user drags the seek bar, so the progress loop leaves the bar and the time
     * label alone.
     */
    private boolean tracking;
    private ObjectAnimator discAnimator;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs every 500 ms on the main looper from initData until onDestroy removes it; it
     * reschedules itself even when nothing is playing.
     */
    private final Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            if (prepared && !tracking) {
                binding.activityPlaySeekbar.setProgress(mediaPlayer.getCurrentPosition());
                binding.tvCurrentTime.setText(formatTime(mediaPlayer.getCurrentPosition()));
            }
            handler.postDelayed(this, 500);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_play;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MusicViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MusicViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        names = getIntent().getStringArrayListExtra("names");
        paths = getIntent().getStringArrayListExtra("paths");
        position = getIntent().getIntExtra("position", 0);

        // One full turn every 20 seconds at constant speed, repeated forever; showPlaying pauses
        // and resumes it, so the disc keeps its angle between tracks.
        discAnimator = ObjectAnimator.ofFloat(binding.ivDiscRotate, "rotation", 0f, 360f);
        discAnimator.setDuration(20000);
        discAnimator.setInterpolator(new LinearInterpolator());
        discAnimator.setRepeatCount(ValueAnimator.INFINITE);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                // The duration in milliseconds becomes the seek bar's max, so bar progress and
                // player position share the same unit.
                binding.activityPlaySeekbar.setMax(mp.getDuration());
                binding.tvTotalTime.setText(formatTime(mp.getDuration()));
                mp.start();
                showPlaying(true);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Single loop replays the same index; list loop and shuffle go through playNext,
                // so list loop wraps from the last track back to the first.
                if (playMode == MODE_SINGLE) {
                    play(position);
                } else {
                    playNext();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so the player does not also call
                // onCompletion, which would jump to the next track.
                prepared = false;
                showPlaying(false);
                ToastUtils.show("播放失败");
                return true;
            }
        });

        // Hands the current track's path to the device scan screen as audio to cast.
        binding.rlCast.setOnClickListener(v -> ScanDeviceActivity.launchActivity(this, paths.get(position), com.norteren.phone.browser.mvvm.ScanDeviceViewModel.AUDIO_TYPE));
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a track is ready, including while it prepares or after an error, a tap
                // restarts the current track through play; once it is ready, a tap toggles pause
                // and resume.
                if (!prepared) {
                    play(position);
                } else if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    showPlaying(false);
                } else {
                    mediaPlayer.start();
                    showPlaying(true);
                }
            }
        });
        binding.ivPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPrevious();
            }
        });
        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playNext();
            }
        });
        binding.ivMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles list, single, shuffle, then back to list: from 2, (2 + 1) % 3 gives 0.
                // The new mode takes effect at the next track change.
                playMode = (playMode + 1) % MODE_NAMES.length;
                ToastUtils.show(MODE_NAMES[playMode]);
            }
        });
        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTrackList();
            }
        });
        binding.activityPlaySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; the progress loop sets it otherwise.
                if (fromUser) {
                    binding.tvCurrentTime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                if (prepared) {
                    // The seek happens once, on release, not during the drag; if no track is
                    // ready, the chosen position is dropped.
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });

        handler.post(updateProgress);
        // With no paths nothing plays; the controls remain, but play returns at once.
        if (paths != null && !paths.isEmpty()) {
            play(position);
        }
    }

    /**
     * Starts the track at index (wrapped into the list) from the beginning.
     */
    private void play(int index) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        // Wraps any index into the list, negative ones too: with 5 tracks, -1 gives (-1 % 5 + 5) %
        // 5 = 4 and 5 gives 0, which is how previous and next loop around.
        position = (index % paths.size() + paths.size()) % paths.size();
        // names may be absent or shorter than paths; the title is then left blank.
        binding.tvTitle.setText(names != null && position < names.size() ? names.get(position) : "");
        binding.activityPlaySeekbar.setProgress(0);
        binding.tvCurrentTime.setText(formatTime(0));
        binding.tvTotalTime.setText(formatTime(0));
        // Cleared before the reset so no callback or control uses the player until onPrepared sets
        // it again.
        prepared = false;
        showPlaying(false);
        try {
            // reset returns the player to idle so a new source can be set; prepareAsync returns at
            // once, and onPrepared or onError reports the outcome. A failure to set the source
            // shows a toast and leaves prepared false.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(paths.get(position));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            ToastUtils.show("播放失败");
        }
    }

    private void playNext() {
        if (playMode == MODE_RANDOM && paths != null && !paths.isEmpty()) {
            // Shuffle picks any index, the current one included, for next and previous alike.
            play(new Random().nextInt(paths.size()));
        } else {
            play(position + 1);
        }
    }

    private void playPrevious() {
        if (playMode == MODE_RANDOM && paths != null && !paths.isEmpty()) {
            play(new Random().nextInt(paths.size()));
        } else {
            play(position - 1);
        }
    }

    private void showTrackList() {
        if (names == null || names.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("播放列表")
                .setSingleChoiceItems(names.toArray(new String[0]), position, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        play(which);
                    }
                })
                .show();
    }

    /**
     * The play button shows the action a tap takes; the disc turns while playing.
     */
    private void showPlaying(boolean playing) {
        // Pause icon while playing, play icon while paused.
        binding.ivPlay.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (playing) {
            // resume continues a paused rotation from its angle; start is used only for the first
            // run, since starting again would jump back to 0 degrees.
            if (discAnimator.isStarted()) {
                discAnimator.resume();
            } else {
                discAnimator.start();
            }
        } else {
            discAnimator.pause();
        }
    }

    private static String formatTime(int millis) {
        // Negative times count as zero; 125000 ms gives 125 s, shown as 02:05. Minutes are not
        // capped, so one hour shows as 60:00.
        int totalSeconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    @Override
    protected void onDestroy() {
        // The loop is removed first, so no tick reaches the player after it is released.
        handler.removeCallbacks(updateProgress);
        if (discAnimator != null) {
            discAnimator.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}

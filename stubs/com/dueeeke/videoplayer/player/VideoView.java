// Stand-in for the com.dueeeke video player library (not served by any registry): a player view
// wrapping android.widget.VideoView (MediaPlayer) that plays the URL or file path given to setUrl,
// with an optional controller laid over it. It is itself a MediaPlayerControl, so a controller can
// drive it.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.dueeeke.videocontroller.StandardVideoController;

public class VideoView extends FrameLayout implements MediaController.MediaPlayerControl {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_ERROR = 3;

    private final android.widget.VideoView surfaceView;
    private StandardVideoController controller;
    private String url;
    private boolean sourceSet;
    private int state = STATE_IDLE;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF000000);
        surfaceView = new android.widget.VideoView(context);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surfaceView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                if (controller != null) {
                    controller.onPlayStateChanged();
                }
            }
        });
        surfaceView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                state = STATE_PAUSED;
                if (controller != null) {
                    controller.onPlayStateChanged();
                }
            }
        });
        surfaceView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                state = STATE_ERROR;
                if (controller != null) {
                    controller.onPlayError();
                }
                // Handled: the controller tells the user, no system dialog.
                return true;
            }
        });
    }

    /** A http(s)/rtsp URL or a local file path; takes effect at the next start(). */
    public void setUrl(String url) {
        this.url = url;
        this.sourceSet = false;
    }

    /** Lays the controller over the video and lets it drive this player. */
    public void setVideoController(StandardVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            controller.setMediaPlayer(this);
        }
    }

    /** Starts playing the URL; does nothing without one. */
    @Override
    public void start() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!sourceSet) {
            surfaceView.setVideoURI(Uri.parse(url));
            sourceSet = true;
        }
        surfaceView.start();
        state = STATE_PLAYING;
        if (controller != null) {
            controller.onPlayStateChanged();
        }
    }

    @Override
    public void pause() {
        if (state == STATE_PLAYING) {
            surfaceView.pause();
            state = STATE_PAUSED;
            if (controller != null) {
                controller.onPlayStateChanged();
            }
        }
    }

    /** Continues after pause(); a player that was not paused is left as it is. */
    public void resume() {
        if (state == STATE_PAUSED) {
            start();
        }
    }

    /** Stops playing and frees the media player; start() begins again from the URL. */
    public void release() {
        surfaceView.stopPlayback();
        sourceSet = false;
        state = STATE_IDLE;
        if (controller != null) {
            controller.onPlayStateChanged();
        }
    }

    @Override
    public int getDuration() {
        return surfaceView.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return surfaceView.getCurrentPosition();
    }

    @Override
    public void seekTo(int position) {
        surfaceView.seekTo(position);
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    @Override
    public int getBufferPercentage() {
        return surfaceView.getBufferPercentage();
    }

    @Override
    public boolean canPause() {
        return surfaceView.canPause();
    }

    @Override
    public boolean canSeekBackward() {
        return surfaceView.canSeekBackward();
    }

    @Override
    public boolean canSeekForward() {
        return surfaceView.canSeekForward();
    }

    @Override
    public int getAudioSessionId() {
        return surfaceView.getAudioSessionId();
    }
}

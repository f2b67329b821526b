/*
 * Builds an exit confirmation dialog from dialog_exit. Cancel dismisses it, the close button hides
 * the ad frame and itself, and confirm finishes the host activity and then ends the whole process
 * with System.exit(0).
 */
package com.norteren.phone.browser.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.widget.BaseDialog;

public class ExitDialog extends BaseDialog {

    private static final String TAG = "ExitDialog";
    private static final int DEFAULT_MIN = 1000;
    FrameLayout mAdParentFrame2;
    FrameLayout mAdParentFrame;
    View mClose;
    TextView mExitConfirmOk;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private long startTime;


    @Override
    public CleanStyleDialogViewHolder createDialogViewHolder() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_exit, null);
        // Cancelable, so the back key can dismiss it as well.
        setCancelable(true);
        CleanStyleDialogViewHolder dialogViewHolder = new CleanStyleDialogViewHolder(view);
        mAdParentFrame2 = (FrameLayout) dialogViewHolder.findViewById(R.id.frame_ad_parent2);
        mAdParentFrame = (FrameLayout) dialogViewHolder.findViewById(R.id.frame_ad_parent);
        mExitConfirmOk = (TextView) dialogViewHolder.findViewById(R.id.exit_confirm_ok);
        dialogViewHolder.findViewById(R.id.exit_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss avoids an exception when the host's state has already
                // been saved.
                dismissAllowingStateLoss();
            }
        });
        mClose = dialogViewHolder.findViewById(R.id.close);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdParentFrame.setVisibility(View.GONE);
                mClose.setVisibility(View.GONE);
            }
        });

        mExitConfirmOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                // getActivity returns null once the dialog is detached, and then the tap does
                // nothing; otherwise finish is requested before System.exit kills the process.
                if(activity!=null){
                    activity.finish();
                    System.exit(0);
                }
            }
        });

        return dialogViewHolder;
    }

    /**
     * Shows the dialog with the tag "exit" through the given FragmentManager.
     */
    public void showAd(FragmentManager fragmentManager, boolean pageAd) {
        show(fragmentManager, "exit");
    }

}

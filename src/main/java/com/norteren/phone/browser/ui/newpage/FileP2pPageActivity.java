/*
 * Page titled for file transfer that shows this device's brand and model. Its server and send
 * buttons are routed into one click handler that switches on the view id.
 */
package com.norteren.phone.browser.ui.newpage;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.ui.baseAct.StBaseAct;

public class FileP2pPageActivity extends StBaseAct {
    @BindView(R.id.txt_p2p_dname)
    TextView txt_p2p_dname;


    @Override
    protected void initView() {
        showCenterTitle("文件传输");

    }

    @Override
    protected void initData() {
        // Brand and model are joined by an underscore after the label, e.g. brand B and model M
        // give B_M.
        txt_p2p_dname.setText("当前设备:"+ Build.BRAND+"_"+ Build.MODEL);
    }

    /**
     * Both button ids are bound to this one method, so the switch is what tells them apart.
     */
    @OnClick({R.id.btn_p2p_server,R.id.btn_p2p_send})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_p2p_server:
                break;
            case R.id.btn_p2p_send:
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_p2p_file;
    }
}

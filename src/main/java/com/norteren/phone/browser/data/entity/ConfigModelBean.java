/*
 * Holds configuration values as public fields, most with defaults that apply until other values
 * are assigned. Three methods turn some of these values into yes/no decisions. isRewardAdTime
 * tests the current time against the start#end window in reward_blocktime. isExceedMax and
 * isExceedMaxDetail each keep a per-day counter in SPUtils. Each call that does not go over the
 * cap also increments the counter, so these two methods change state every time they return false.
 */
package com.norteren.phone.browser.data.entity;

import android.util.Log;

import com.norteren.phone.browser.ads.DeviceCommonUtil;
import com.norteren.phone.browser.utils.DateUtils;

import java.io.Serializable;

import me.goldze.mvvmhabit.utils.SPUtils;

public class ConfigModelBean implements Serializable {


    public String rec_pic = "";
    public String rec_apk = "";
    public String rec_pkg_name = "";
    public String rec_title = "";
    public String rec_desc = "";
    public String rec_ok_str = "";
    public String rec_video_url = "";
    public int rec_type = 0;
    public int rec_max = 0;
    public int rec_max_detail = 2;
    public int reward_max_count=5;

    public boolean rec_open;
    public boolean open_reward;
    public boolean adType_Gdt = true;
    public String default_url_online = "";


    public boolean openkd_v2;
    public boolean popBack_v2;
    public boolean pop_switch_home = false;
    public boolean pop_switch_detail = false;
    public String auto_time = "";
    public boolean auto_open;
    public String float_pic_url= "";
    public String float_web_url = "";
    public boolean float_open;
    public boolean show_banner;
    public int float_ad_type;
    public int banner_ad_type = 0;
    public String float_title="";
    public String code_block;


    /**
     * The default holds query parameters joined with '&' and is kept as a single string.
     */
    public String movie_prams = "page=1&size=300&categoryId=pUgbP";
    public boolean movie_auto_open = true;
    public boolean backListPage = false;
    /**
     * The default uses the same "start#end" form that isRewardAdTime parses out of
     * reward_blocktime.
     */
    public String movie_time = "08:00#19:00";
    public String reward_blocktime = "09:00#18:00";//加屏蔽激励广告的时段


    public String isBlockAdLaunch_Version="all";

    public boolean showchaping=true;

    public boolean show_tv=false;

    public boolean show_search = false;

    private String TAG="ConfigModelBean:";

    /**
     * 是否可以显示激励广告
     */
    public boolean isRewardAdTime(){
        boolean isHitTime = false;
        try {
            // The value must split on '#' into at least two parts. A string with no '#' throws on
            // split[1], the empty catch swallows it, isHitTime stays false, and the method then
            // allows reward ads.
            String[] split = reward_blocktime.split("#");
            String startTime = split[0];
            String endTime = split[1];
            isHitTime = DateUtils.isHitTime(startTime, endTime);
        } catch (Exception e) {
        }
        Log.v(TAG,"isRewardAdTime=="+isHitTime);
         // The result is inverted: a time inside the block window returns false, and any time
         // outside it returns true.
         return !isHitTime;
    }

    public boolean isExceedMax(){
        // The key includes today's date from getToday, so each new day starts a new counter.
        String rec_max_ym = "rec_max_"+DeviceCommonUtil.getToday();
        // The default of 1 makes the first call of a day read 1. With rec_max = 3, calls read 1, 2
        // and 3 and return false, storing values up to 4. The fourth call reads 4 > 3 and returns
        // true. With the default rec_max of 0, even the first call returns true.
        int rec_max_num = SPUtils.getInstance().getInt(rec_max_ym,1);
        if (rec_max_num > rec_max) return true;
        SPUtils.getInstance().put(rec_max_ym,rec_max_num+1);
        return false;
    }

    public boolean isExceedMaxDetail(){
        // This key differs from isExceedMax's key by the "detail" prefix, so the two caps count
        // separately. With the default rec_max_detail of 2, the first two calls each day return
        // false and later calls return true.
        String rec_max_ym = "rec_max_detail"+DeviceCommonUtil.getToday();
        int rec_max_num = SPUtils.getInstance().getInt(rec_max_ym,1);
        if (rec_max_num > rec_max_detail) return true;
        SPUtils.getInstance().put(rec_max_ym,rec_max_num+1);
        return false;
    }


}

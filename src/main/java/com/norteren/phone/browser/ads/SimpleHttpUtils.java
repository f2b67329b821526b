/*
 * Fetches remote configuration over plain HttpURLConnection and turns it into app-wide ad
 * switches. getData_Config runs on a new background thread. It first calls getHot, then downloads
 * the main config and a tag-link file, parses both with Gson and stores them on App. It then
 * compares the installed version code against '#'-separated version lists to decide which ad flags
 * to write to SPUtils. The instance helpers each open one connection, swallow any exception and
 * report failure as null or false, so callers must check the result.
 */
package com.norteren.phone.browser.ads;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.app.ConstanApi;
import com.norteren.phone.browser.data.entity.ConfigModelBean;
import com.norteren.phone.browser.data.entity.TagLink;
import com.norteren.phone.browser.ui.weibo.DataManagerUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SimpleHttpUtils {
    private String TAG = "kfputi:";

    /**
     * Timeouts in milliseconds (10 s to connect, 8 s to read) shared by canReachGet,
     * executeHttpPost, HttpGet and HttpGetDiy; getUrl302 sets its own 8000 ms for both instead.
     */
    private int CONNECT_TIME_OUT = 10 * 1000;
    private int READ_TIME_OUT = 8 * 1000;
    private static void getPriceProduct() {
        SimpleHttpUtils simpleHttpUtils = new SimpleHttpUtils();
        String priceConfig = simpleHttpUtils.executeHttpGet("", null);
        // TextUtils.isEmpty also treats null as empty, so a failed request stores nothing and any
        // earlier KEY_PRICE_CONFIG value stays in place.
        if (!TextUtils.isEmpty(priceConfig)) {
            SPUtils.getInstance().put("KEY_PRICE_CONFIG", priceConfig);
        }
    }


    /**
     * Returns at once and does all work on the new thread, so App.configModelBean and App.tagLinks
     * are only set some time after the call. Any exception ends that thread silently, and the
     * SPUtils writes below are then skipped.
     */
    public static void getData_Config() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getHot runs first on this same thread; it catches its own exceptions, so a
                    // failure there does not stop the config fetch.
                    getHot();
                    SimpleHttpUtils simpleHttpUtils = new SimpleHttpUtils();
                    String json = simpleHttpUtils.executeHttpGet(ConstanApi.URL_CONFIG, null);
                    Gson gson = new Gson();
                    // Gson returns null for a null body, so a failed download sets
                    // App.configModelBean to null and the first field access below throws,
                    // skipping every SPUtils write.
                    ConfigModelBean bean = gson.fromJson(json, ConfigModelBean.class);
                    // The bean is published on App before the version checks, so the blacklist
                    // branch below later clears fields on this same shared object.
                    App.configModelBean = bean;

                    String mJson = simpleHttpUtils.executeHttpGet("http://config.example/config/player/taglink.json", null);
                    TagLink tagLink = gson.fromJson(mJson, TagLink.class);
                    App.tagLinks = tagLink;


                    //开屏广告屏蔽版本列表，"all" 表示全部屏蔽
                    boolean isBlockLaunch = "all".equalsIgnoreCase(bean.isBlockAdLaunch_Version);
                    if (!isBlockLaunch) {
                        // A value other than "all" must be numbers joined by '#', such as "12#15".
                        // Empty pieces are skipped; a non-numeric piece makes Integer.valueOf
                        // throw, and then nothing below is saved.
                        for (String version : bean.isBlockAdLaunch_Version.split("#")) {
                            if (TextUtils.isEmpty(version)) {
                                continue;
                            }
                            // Example: with version code 15 and a list of "3#15", the loop skips
                            // 3, matches 15 and breaks, so AD_SWITCH_LAUNCH is stored as false.
                            if (Integer.valueOf(version).intValue() == DeviceCommonUtil.getVersionCode(App.getAppContext())) {
                                isBlockLaunch = true;
                                break;
                            }
                        }
                    }
                    //获取广告开关黑名单
                    boolean isExist = false;//true则屏蔽所有广告
                    // Same '#'-list format as the launch list but with no "all" shortcut; a match
                    // here turns every ad switch off, and a non-numeric piece throws before
                    // anything is saved.
                    for (String version : bean.code_block.split("#")) {
                        if (TextUtils.isEmpty(version)) {
                            continue;
                        }
                        if (Integer.valueOf(version).intValue() == DeviceCommonUtil.getVersionCode(App.getAppContext())) {
                            isExist = true;
                            break;
                        }
                    }
                    // The launch switch is written before the blacklist branch and does not depend
                    // on its result.
                    SPUtils.getInstance().put(AdSwitchConfigPm.AD_SWITCH_LAUNCH, !isBlockLaunch);
                    // Blacklisted version: the stored open, reward and KD flags are forced off,
                    // and the shared bean and tagLink fields are cleared in memory, so code
                    // reading App.configModelBean or App.tagLinks afterwards sees these ads
                    // disabled.
                    if (isExist) {
                        SPUtils.getInstance().put(SPUtils.KEY_OPEN_AD, false);
                        SPUtils.getInstance().put(SPUtils.KEY_REWARD_AD, false);
                        App.isPop = false;
                        SPUtils.getInstance().put(SPUtils.KEY_KD, false);
                        bean.rec_open = false;
                        bean.float_open = false;
                        bean.pop_switch_home = false;
                        bean.pop_switch_detail = false;
                        bean.showchaping = false;
                        bean.show_tv = false;
                        bean.showchaping = false;
                        tagLink.open = false;
                    } else {
                        // Otherwise the stored switches follow the server: open ads always on,
                        // KEY_AD_TYPE always false, KD taken from openkd_v2, and reward ads from
                        // the bean's isRewardAdTime result.
                        App.isPop = bean.popBack_v2;
                        SPUtils.getInstance().put(SPUtils.KEY_OPEN_AD, true);
                        SPUtils.getInstance().put("KEY_AD_TYPE", false);
                        SPUtils.getInstance().put(SPUtils.KEY_KD, bean.openkd_v2);
                        SPUtils.getInstance().put(SPUtils.KEY_REWARD_AD, bean.isRewardAdTime());

                    }
                } catch (Exception e) {
                }

            }
        }).start();


    }


    public static void getHot() {
        try {
            // The CallData callback is empty, so callers get no signal when the hot-list request
            // finishes.
            DataManagerUtil.getMitaoData(new DataManagerUtil.CallData() {
                @Override
                public void respFinish() {

                }
            }, "http://config.example/config/cmyy/hot.json");
        } catch (Exception ex) {

            ex.printStackTrace();
        }


    }


    /**
     * Delegates to the private HttpGet. It returns the Location header on a 302, the body
     * otherwise, or null on any exception.
     */
    public String executeHttpGet(String httpurl, Map<String, String> headMaps) {
        return this.HttpGet(httpurl, headMaps);
    }


    /**
     * Only an exact 200 counts as reachable; any other code or any exception, including a
     * malformed URL, returns false.
     */
    public boolean canReachGet(String httpurl) {

        try {
            URL url = new URL(httpurl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(CONNECT_TIME_OUT);
            conn.setReadTimeout(READ_TIME_OUT);
            if (conn.getResponseCode() == 200) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
        }
        return false;

    }


    /**
     * get url和302 location
     */
    public String getUrl302(String httpurl, Map<String, String> headMaps) {
        HttpURLConnection connection = null;
        InputStreamReader inputStreamReader = null;
        String user_page_url = null;

        try {
            URL url = new URL(httpurl);
            connection = (HttpURLConnection) url.openConnection();

            //req header
            if (headMaps != null && headMaps.size() > 0) {
                for (String key : headMaps.keySet()) {
                    connection.setRequestProperty(key, headMaps.get(key));
                }
            }

            connection.setConnectTimeout(8000);
            // Redirects must stay off; otherwise the connection would follow the 302 itself and
            // the Location header could not be read.
            connection.setInstanceFollowRedirects(false);   //关掉重定向
            connection.setReadTimeout(8000);
            connection.connect();
            int code = connection.getResponseCode();
            // Only 302 is treated as a redirect; other codes are read as a body, and for status
            // 400 or above getInputStream throws, so null is returned.
            if (code == 302)    //302跳转
                user_page_url = connection.getHeaderField("Location");
            else {
                inputStreamReader = new InputStreamReader(connection.getInputStream());
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                StringBuffer stringBuffer = new StringBuffer();
                String strLine = null;
                // Lines are joined with no separator, so line breaks in the response are lost.
                while (null != (strLine = bufferedReader.readLine())) {
                    stringBuffer.append(strLine);
                }
                user_page_url = stringBuffer.toString();
            }
        } catch (Exception e) {
        } finally {
            // Both cleanup steps run whether or not the request succeeded: the connection is
            // disconnected first, then the reader is closed.
            if (connection != null) {
                connection.disconnect();
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (Exception e) {
                }
            }
        }

        return user_page_url;
    }


    public String executeHttpPost(String httpurl, Map<String, String> headMaps) {
        HttpURLConnection connection = null;
        InputStreamReader in = null;
        String user_page_url = null;

        try {
            URL url = new URL(httpurl);
            connection = (HttpURLConnection) url.openConnection();
            // setDoOutput marks the request as carrying a body, but nothing is written, so
            // headMaps supplies the only request data.
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");

            if (headMaps != null && headMaps.size() > 0) {
                for (String key : headMaps.keySet()) {
                    connection.setRequestProperty(key, headMaps.get(key));
                }
            }
            connection.setConnectTimeout(CONNECT_TIME_OUT);
            connection.setReadTimeout(READ_TIME_OUT);
            connection.connect();
            // The status is read to complete the request but not checked; for a status of 400 or
            // more getInputStream throws and the method returns null.
            connection.getResponseCode();

            in = new InputStreamReader(connection.getInputStream());
            BufferedReader bufferedReader = new BufferedReader(in);
            StringBuffer stringBuffer = new StringBuffer();
            String strLine = null;
            while (null != (strLine = bufferedReader.readLine())) {
                stringBuffer.append(strLine);
            }
            user_page_url = stringBuffer.toString();
        } catch (Exception e) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return user_page_url;
    }




    /**
     * GET 请求，302 时返回 Location，否则返回响应内容
     */
    private String HttpGet(String httpurl, Map<String, String> headMaps) {
        HttpURLConnection connection = null;
        InputStreamReader in = null;
        String user_page_url = null;


        try {
            URL url = new URL(httpurl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Accept-Charset", "UTF-8");
            connection.setUseCaches(false);

            // Caller headers are applied after the defaults, so one named Accept-Charset replaces
            // the value set above.
            if (headMaps != null && headMaps.size() > 0) {
                for (String key : headMaps.keySet()) {
                    connection.setRequestProperty(key, headMaps.get(key));
                }
            }

            connection.setConnectTimeout(CONNECT_TIME_OUT);
            connection.setReadTimeout(READ_TIME_OUT);
            // getResponseCode opens the connection itself, so no explicit connect call is needed.
            int code = connection.getResponseCode();
            // Redirect following is left on here, so this branch is reached only when the
            // connection hands back the 302 instead of following it, such as a redirect between
            // http and https.
            if (code == 302)    //302跳转
                user_page_url = connection.getHeaderField("Location");
            else {
                in = new InputStreamReader(connection.getInputStream());
                BufferedReader bufferedReader = new BufferedReader(in);
                StringBuffer stringBuffer = new StringBuffer();
                String strLine = null;
                while (null != (strLine = bufferedReader.readLine())) {
                    stringBuffer.append(strLine);
                }
                user_page_url = stringBuffer.toString();
            }

        } catch (Exception e) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }

        return user_page_url;
    }


    /**
     * Same GET as HttpGet but without caller headers, and each body line is followed by '#': a
     * body with lines "a" and "b" comes back as "a#b#".
     */
    public String HttpGetDiy(String httpurl) {
        HttpURLConnection connection = null;
        InputStreamReader in = null;
        String user_page_url = null;
        List<String> mList = new ArrayList<>();
        try {
            URL url = new URL(httpurl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Accept-Charset", "UTF-8");
            connection.setUseCaches(false);
            connection.setConnectTimeout(CONNECT_TIME_OUT);
            connection.setReadTimeout(READ_TIME_OUT);

            int code = connection.getResponseCode();
            if (code == 302)    //302跳转
                user_page_url = connection.getHeaderField("Location");
            else {
                in = new InputStreamReader(connection.getInputStream());
                BufferedReader bufferedReader = new BufferedReader(in);
                StringBuffer stringBuffer = new StringBuffer();
                String strLine = null;
                while (null != (strLine = bufferedReader.readLine())) {
                    stringBuffer.append(strLine + "#");
                    mList.add(strLine);
                }
                user_page_url = stringBuffer.toString();


            }

        } catch (Exception e) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }

        return user_page_url;
    }
}

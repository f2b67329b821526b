/*
 * Fetches web pages and JSON over HttpURLConnection and, for the static entry points, does the
 * work on a new background thread, then either posts a found video address on RxBus as a
 * JsVideoEvent or hands parsed gift data to a listener. Each entry point builds a fresh
 * SimpleHttpUtils and calls executeHttpGet, which delegates to the private HttpGet, before parsing
 * the text with JsonUtils or Jsoup. The two getWmVideoData overloads form a two-stage chain: the
 * first finds a player page address in script text and starts the second, which finds the video
 * URL in that page. Request methods return the body as one string, a redirect's Location value on
 * status 302, or null on failure, and they share only the timeout fields.
 */
package com.norteren.phone.browser.utils;

import android.text.TextUtils;
import android.util.Log;

import com.norteren.phone.browser.data.entity.GiftData;
import com.norteren.phone.browser.data.entity.JsVideoEvent;
import com.norteren.phone.browser.data.entity.TCVideoBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SimpleHttpUtils {
    /**
     * The timeouts are in milliseconds, 10 s to connect and 8 s to read, and are used by every
     * request method except getUrl302, which sets its own 8 s values.
     */
    private String TAG = "SimpleHttpUtils:";
    private int CONNECT_TIME_OUT = 10 * 1000;
    private int READ_TIME_OUT = 8 * 1000;

    /**
     * Posts the JSON's url only when its code field equals the string "200" and the url is
     * non-empty; otherwise nothing is posted.
     */
    public static void getTcVideoData(String url, CallData callData) {
        new Thread(() -> {
            try {
                String htmlResult = new SimpleHttpUtils().executeHttpGet(url);
                // A failed fetch leaves htmlResult null; any exception from parsing or reading the
                // bean is caught below and only logged, so no event is posted.
                TCVideoBean bean = JsonUtils.getInstance().parse(htmlResult, TCVideoBean.class);
                if ("200".equals(bean.getCode()) && !TextUtils.isEmpty(bean.getUrl())) {
                    RxBus.getDefault().post(new JsVideoEvent(bean.getUrl()));
                }
            } catch (Exception e) {
                Log.d("PLog", "e:" + e.getMessage());
            }

        }).start();
    }


    /**
     * First stage: splits each script's text on ';' and takes the first statement that contains
     * '=' and mentions player.php.
     */
    public static void getWmVideoData(String url, CallData callData) {
        new Thread(() -> {
            String scriptSrc = "";
            try {
                String htmlResult = new SimpleHttpUtils().executeHttpGet(url);
                Document doc = Jsoup.parseBodyFragment(htmlResult);
                Elements eles = doc.getElementsByTag("script");
                for (Element script : eles) {
                    String temptext = script.data().toString();
                    String[] arr = temptext.split(";");
                    for (String s : arr) {
                        if (s.contains("=") && s.contains("player.php")) {
                            // The limit of 2 splits only at the first '=', so a query string
                            // survives: var a="x/player.php?id=5" gives ["var a",
                            // "\"x/player.php?id=5\""].
                            String[] arrs = s.split("=", 2);
                            if (arrs.length == 2 && !TextUtils.isEmpty(arrs[1])) {
                                scriptSrc = arrs[1];
                                // Quotes are stripped and the value is appended to the fixed site
                                // root, so the example above becomes root + x/player.php?id=5.
                                scriptSrc = "https://www.wanmeikk.me/" + scriptSrc.replace("\"", "");
                                // Starts the second stage on its own thread; the return ends this
                                // thread at the first match, so later statements and scripts are
                                // never checked.
                                getWmVideoData(scriptSrc);
                                return;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.d("PLog", "e:" + e.getMessage());
            }

        }).start();
    }

    /**
     * Second stage: splits each script on "var", keeps the pieces that mention dplayer, splits
     * those on commas and reads the first comma piece containing "url".
     */
    public static void getWmVideoData(String url) {
        new Thread(() -> {
            String videoUrl = "";
            try {
                String htmlResult = new SimpleHttpUtils().executeHttpGet(url);
                Document doc = Jsoup.parseBodyFragment(htmlResult);
                Elements eles = doc.getElementsByTag("script");
                for (Element script : eles) {
                    String temptext = script.data().toString();
                    String[] arr = temptext.split("var");
                    for (String s : arr) {
                        if (s.contains("dplayer")) {
                            String[] arrs = s.split(",");
                            for (String scripStr : arrs) {
                                if (scripStr.contains("url")) {
                                    int index = scripStr.indexOf("\"");
                                    videoUrl = scripStr.substring(index + 1, scripStr.lastIndexOf("\""));
                                    // Empty quotes ("") give an empty string, so the search moves
                                    // on to the next comma piece instead of posting.
                                    if (TextUtils.isEmpty(videoUrl)) continue;

                                    RxBus.getDefault().post(new JsVideoEvent(videoUrl));
                                    return;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }).start();
    }

    /**
     * Caches the raw response under the "gift" key only when it is non-empty, then parses it and
     * calls the listener on this background thread; if anything throws, the listener is not
     * called.
     */
    public static void getGift(GiftDataListener chatData) {
        new Thread(() -> {
            try {
                String htmlResult = new SimpleHttpUtils().executeHttpGet(ConstantApp.URL_GIFT);
                if (!TextUtils.isEmpty(htmlResult)) {
                    SPUtils.getInstance().put("gift", htmlResult);
                }
                GiftData giftData = JsonUtils.getInstance().parse(htmlResult, GiftData.class);
                chatData.sucess(giftData);
            } catch (Exception e) {
            }
        }).start();
    }




    /**
     * Header entries are set after HttpGet's defaults, so a key equal to a default header replaces
     * its value.
     */
    public String executeHttpGet(String httpurl, Map<String, String> headerParam) {
        return HttpGet(httpurl, headerParam);
    }

    public String executeHttpGet(String httpurl) {
        return HttpGet(httpurl, null);
    }

    /**
     * Returns true only for status 200; any other status or any exception, including a malformed
     * URL or a timeout, gives false.
     */
    public boolean canReachGet(String httpurl) {
        boolean result = false;
        try {
            URL url = new URL(httpurl);
            HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
            httpConnection.setConnectTimeout(CONNECT_TIME_OUT);
            httpConnection.setReadTimeout(READ_TIME_OUT);
            int responseStatus = httpConnection.getResponseCode();
            if (responseStatus == HttpURLConnection.HTTP_OK) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * Turns off redirect following so that a 302 returns its Location value instead of being
     * followed; every other status falls through to reading the body.
     */
    public String getUrl302(String httpurl, Map<String, String> headerParam) {
        String str = null;
        HttpURLConnection httpConn = null;
        BufferedReader reader = null;
        InputStreamReader input = null;
        try {
            URL url = new URL(httpurl);
            httpConn = (HttpURLConnection) url.openConnection();

            if (headerParam != null && headerParam.size() > 0) {
                Set<String> headSet = headerParam.keySet();
                for (String key : headSet) {
                    httpConn.setRequestProperty(key, headerParam.get(key));
                }
            }
            httpConn.setConnectTimeout(8 * 1000);
            httpConn.setInstanceFollowRedirects(false);  //设置不允许重定向
            httpConn.setReadTimeout(8 * 1000);
            httpConn.connect();
            int status = httpConn.getResponseCode();
            // Only 302 is matched, so a 301 or 307 reads that response's own body, and a status of
            // 400 or more makes getInputStream throw, which returns null.
            if (status == 302) {
                String newurl = httpConn.getHeaderField("Location");
                return newurl;
            }


// 将InputStream转换为String类型
            input = new InputStreamReader(httpConn.getInputStream());
            reader = new BufferedReader(input);
            StringBuffer strBuffer = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                strBuffer.append(line);
            }
            str = strBuffer.toString();
        } catch (Exception e) {
        } finally {
            // Only the InputStreamReader is closed here; closing it also closes the stream it
            // wraps.
            if (null != httpConn) httpConn.disconnect();
            try {
                if (null != input) {
                    input.close();
                }
            } catch (Exception e) {
            }
        }
        return str;
    }

    /**
     * Sends a POST that carries only the given headers, since nothing is written to the request
     * body; executeHttpPost below follows the same steps.
     */
    public String executeHttpPostParams(String httpurl, Map<String, String> headerParam) {
        String result = null;
        HttpURLConnection httpConnection = null;
        InputStreamReader in = null;
        try {
            URL url = new URL(httpurl);
            httpConnection = (HttpURLConnection) url.openConnection();
            httpConnection.setDoOutput(true);
            httpConnection.setRequestMethod("POST");
            if (headerParam != null && headerParam.size() > 0) {
                Set<String> headSet = headerParam.keySet();
                for (String key : headSet) {
                    httpConnection.setRequestProperty(key, headerParam.get(key));
                }
            }
            httpConnection.setConnectTimeout(CONNECT_TIME_OUT);
            httpConnection.setReadTimeout(READ_TIME_OUT);
            httpConnection.connect();
            // The status is not checked, so an error status surfaces as an exception from
            // getInputStream and the method returns null.
            httpConnection.getResponseCode();
            // 将InputStream转换为String类型
            in = new InputStreamReader(httpConnection.getInputStream());
            BufferedReader reader = new BufferedReader(in);
            StringBuffer strBuffer = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                strBuffer.append(line);
            }
            result = strBuffer.toString();

        } catch (Exception e) {
            result = null;
        } finally {
            if (null != httpConnection) (httpConnection).disconnect();
            try {
                if (null != in) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    public String executeHttpPost(String httpurl, Map<String, String> headerParam) {
        String result = null;
        HttpURLConnection httpConnection = null;
        InputStreamReader in = null;
        try {
            URL url = new URL(httpurl);
            httpConnection = (HttpURLConnection) url.openConnection();
            httpConnection.setDoOutput(true);
            httpConnection.setRequestMethod("POST");
            if (headerParam != null && headerParam.size() > 0) {
                Set<String> headSet = headerParam.keySet();
                for (String key : headSet) {
                    httpConnection.setRequestProperty(key, headerParam.get(key));
                }
            }
            httpConnection.setConnectTimeout(CONNECT_TIME_OUT);
            httpConnection.setReadTimeout(READ_TIME_OUT);
            httpConnection.connect();
            httpConnection.getResponseCode();
            // 将InputStream转换为String类型
            in = new InputStreamReader(httpConnection.getInputStream());
            BufferedReader reader = new BufferedReader(in);
            StringBuffer strBuffer = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                strBuffer.append(line);
            }
            result = strBuffer.toString();

        } catch (Exception e) {
            result = null;
        } finally {
            if (null != httpConnection) (httpConnection).disconnect();
            try {
                if (null != in) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Sets a fixed mobile browser user agent, asks for UTF-8 and turns caching off before applying
     * the caller's headers.
     */
    private String HttpGet(String httpurl, Map<String, String> headerParam) {
        String result = null;
        HttpURLConnection httpConn = null;
        InputStreamReader input = null;
        try {
            // 建立连接
            URL url = new URL(httpurl);
            httpConn = (HttpURLConnection) url.openConnection();
            httpConn.setRequestMethod("GET");

            String user_agent = "Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1";
            httpConn.setRequestProperty("User-agent", user_agent);
            httpConn.setRequestProperty("Accept-Charset", "UTF-8");
            httpConn.setUseCaches(false);
            if (headerParam != null && headerParam.size() > 0) {
                Set<String> headSet = headerParam.keySet();
                for (String key : headSet) {
                    httpConn.setRequestProperty(key, headerParam.get(key));
                }
            }

            httpConn.setConnectTimeout(CONNECT_TIME_OUT);
            httpConn.setReadTimeout(READ_TIME_OUT);
            int status = httpConn.getResponseCode();
            // Redirects are left at the default, so this branch sees only a 302 that the
            // connection did not follow itself; its Location is returned in place of a body, and
            // callers cannot tell the two apart.
            if (status == 302) {
                String newurl = httpConn.getHeaderField("Location");
                return newurl;
            }


            // 读取服务器响应
            input = new InputStreamReader(httpConn.getInputStream());
            BufferedReader reader = new BufferedReader(input);
            StringBuffer strBuffer = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so "a\nb" comes back as "ab".
                strBuffer.append(line);
            }
            result = strBuffer.toString();

        } catch (Exception e) {
            result = null;
        } finally {
            if (null != httpConn) (httpConn).disconnect();
            try {
                if (null != input) {
                    input.close();
                }
            } catch (IOException e) {
            }
        }
        return result;
    }


    /**
     * Unlike HttpGet, sends no user agent and no extra headers, and marks each line end with '#':
     * "a\nb" returns "a#b#". A 302 still returns the Location value.
     */
    public String HttpGetDiy(String httpurl) {
        HttpURLConnection httpConn = null;
        List<String> list = new ArrayList<String>();
        String result = null;
        InputStreamReader in = null;
        try {
            // 建立连接
            URL url = new URL(httpurl);
            httpConn = (HttpURLConnection) url.openConnection();
            httpConn.setRequestMethod("GET");

            httpConn.setRequestProperty("Accept-Charset", "UTF-8");
            httpConn.setUseCaches(false);
            httpConn.setConnectTimeout(CONNECT_TIME_OUT);
            httpConn.setReadTimeout(READ_TIME_OUT);
            int status = httpConn.getResponseCode();
            if (status == 302) {
                result = httpConn.getHeaderField("Location");
            } else {
                in = new InputStreamReader(httpConn.getInputStream());
                BufferedReader reader1 = new BufferedReader(in);
                StringBuffer strBuffer = new StringBuffer();
                // 读取服务器响应
                String line;
                while ((line = reader1.readLine()) != null) {
                    strBuffer.append(line + "#");
                    list.add(line);
                }
                result = strBuffer.toString();
            }


        } catch (Exception e) {
            result = null;
        } finally {
            if (null != httpConn) (httpConn).disconnect();
            try {
                if (null != in) {
                    in.close();
                }
            } catch (IOException e) {
            }
        }
        return result;
    }


    /**
     * Callback shape that takes a list of TCVideoBean.
     */
    public static abstract class CallData {
        public abstract void call(List<TCVideoBean> chatList);
    }

    /**
     * Receives the GiftData that getGift parses, called on getGift's background thread.
     */
    public interface GiftDataListener {
        void sucess(GiftData news);
    }


}

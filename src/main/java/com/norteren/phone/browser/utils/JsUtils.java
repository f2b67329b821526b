/*
 * Receives callbacks from page JavaScript in a WebView and turns them into video play addresses,
 * posted as JsVideoEvent on the default RxBus. onVideoPlayUrl forwards addresses the page script
 * finds. onHtml parses the page with Jsoup and picks a strategy by which AppConstants.nets entry
 * equals the page host. Each strategy reads iframe sources or inline script variables, sometimes
 * fetching an iframe page or handing a built address to SimpleHttpUtils. Errors are logged and
 * swallowed.
 */
package com.norteren.phone.browser.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.norteren.phone.browser.AppConstants;
import com.norteren.phone.browser.data.entity.JsVideoEvent;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class JsUtils {

    /**
     * Run in a loaded page whose WebView has this bridge as "jsUtils": reports the page's video
     * sources and hands the page's html to onHtml.
     */
    public static final String SNIFF = "(function(){var v=document.querySelectorAll('video,video source');"
            + "for(var i=0;i<v.length;i++){if(v[i].src)jsUtils.onVideoPlayUrl(v[i].src);}"
            + "jsUtils.onHtml(location.href,document.documentElement.outerHTML);})()";

    @android.webkit.JavascriptInterface
    public void onsize(int size) {
    }
    @android.webkit.JavascriptInterface
    public void imgUrl(String url) {       }

    @android.webkit.JavascriptInterface
    public void onLog(String log) {
    }
    @android.webkit.JavascriptInterface
    public void onVideoPlayUrl(String videoUrl) {
        // There is no deduplication, so a video element and its source child each post their own
        // src.
        RxBus.getDefault().post(new JsVideoEvent(videoUrl));

    }
    @android.webkit.JavascriptInterface
    public void onBooleanLog(boolean log) {
    }
    @android.webkit.JavascriptInterface
    public void onHtml(String url,String html) {
        try {
            Uri netUri = Uri.parse(url);
            Document document = Jsoup.parseBodyFragment(html);
            String src = "";
            Elements iframes;
            Elements scripts;
            String[] split;
            String videoPlayer = "";
            Map<String,Document> mapDocument = new HashMap<>();
            // Only the first matching host branch runs. A url without a host makes getHost return
            // null, so equals throws into the outer catch.
            if (netUri.getHost().equals(AppConstants.nets[0])){
                iframes = document.getElementsByTag("iframe");
                for (Element element:iframes){
                    src = element.attr("src");
                    // Takes the text between the first and second '=' after the first '?':
                    // "p.html?url=abc&x=1" gives "abc&x". An empty piece, as in "?a==b", skips to
                    // the next iframe. "?url=" has no second piece, so the index error ends the
                    // whole call.
                    int start = src.indexOf("?");
                    if (start!=-1){
                        String p = src.substring(start + 1);
                        if(p.contains("=")){
                            videoPlayer = p.split("=")[1];
                            if (TextUtils.isEmpty(videoPlayer)){
                                continue;
                            }else {
                                RxBus.getDefault().post(new JsVideoEvent(videoPlayer));
                                break;
                            }
                        }
                    }
                }
            }else if (netUri.getHost().equals(AppConstants.nets[1])){
                iframes = document.getElementsByTag("iframe");
                for (Element element:iframes){
                    src = element.attr("src");
                    // Every iframe is handled, not just the first. The text after the first '?'
                    // goes onto a fixed api address; with no '?', indexOf gives -1, so the whole
                    // src is appended.
                    String videoUrl = "https://jx.htv009.com/api.php?"+src.substring(src.indexOf("?")+1);
                    SimpleHttpUtils.getTcVideoData(videoUrl,null);
                }
            }else if (netUri.getHost().equals(AppConstants.nets[2])){
                scripts = document.getElementsByTag("script");
                for (Element element:scripts){
                    // Script text is cut at each "var". In the piece naming player_data, the text
                    // between the first and second '=' is parsed as JSON, so "
                    // player_data={"url":"x"}" posts x. A JSON error moves to the next piece.
                    split = element.data().toString().split("var");
                    for (String s:split){
                        if (s.contains("=")&&s.contains("player_data")){
                            String[] split1 = s.split("=");
                            try {
                                JSONObject jsonObject = new JSONObject(split1[1]);
                                String url3 = (String) jsonObject.get("url");
                                RxBus.getDefault().post(new JsVideoEvent(url3));
                                return;
                            } catch (JSONException e) {
                                e.getMessage();
                            }
                        }
                    }
                }
            }else if (netUri.getHost().equals(AppConstants.nets[3])){
                iframes = document.getElementsByTag("iframe");
                for (Element element:iframes){
                    src = element.attr("src");
                    if (!TextUtils.isEmpty(src)){
                        // 加载 iframe 页面，从脚本变量中取出播放地址
                        Document document1 = Jsoup.connect(src).get();
                        scripts = document1.getElementsByTag("script");
                        for (Element element1:scripts){
                            split = element1.data().toString().split("var");
                            for (String s:split){
                                if (s.contains("=") && s.contains("main")){
                                    Uri uri = Uri.parse(src);
                                    String scheme = uri.getScheme();
                                    String host = uri.getHost();
                                    String url2 = s.substring(s.indexOf("=")+1);
                                    String url3 = scheme+"://"+host+(url2.replace("\"","").replace(";","").trim());
                                    RxBus.getDefault().post(new JsVideoEvent(url3));
                                    return;
                                }
                            }
                        }
                    }
                }
            }else if (netUri.getHost().equals(AppConstants.nets[4])){
                boolean isFind = false;
                iframes = document.getElementsByTag("iframe");
                for (Element element:iframes){
                    src = element.attr("src");
                    if (!TextUtils.isEmpty(src)){
                        // A src with the m3u8 player path stops the scan, so mp4 iframes after it
                        // are never requested. Each mp4 iframe before it is passed on with the
                        // site address prefixed.
                        if (src.contains("/static/player/m3u8.html")){
                            isFind = true;
                            break;
                        }
                        if (src.endsWith("mp4")){
                            SimpleHttpUtils.getWmVideoData("https://www.wanmeikk.me"+src,null);
                        }
                    }
                }
                if (isFind){
                    scripts = document.getElementsByTag("script");
                    for (Element element1:scripts){
                        split = element1.data().toString().split("var");
                        for (String s:split){
                            if (s.contains("=")&&s.contains("player_data")){
                                String[] split1 = s.split("=");
                                try {
                                    JSONObject jsonObject = new JSONObject(split1[1]);
                                    String url3 = (String) jsonObject.get("url");
                                    // The url is wrapped as an HLS playlist path: "abc" becomes
                                    // the fixed prefix followed by abc/playlist.m3u8.
                                    url3 = "https://video.wanmeikk.me/hls/"+url3+"/playlist.m3u8";
                                    RxBus.getDefault().post(new JsVideoEvent(url3));
                                    return;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }


        } catch (Exception e) {
            // A non-string url in the JSON throws ClassCastException, which escapes the inner
            // catch and lands here with every other failure; nothing is posted.
            Log.d("PLog","e:"+e.getMessage());
            e.getMessage();
        }
    }


}

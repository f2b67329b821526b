/*
 * Turns channel lists into ChannelInfoFile entries, each with a name and a url. Sources are an
 * m3u8 text from an asset or a file path, a "name,url" asset with one entry per line, or a plain
 * file of urls. The three name/url parsers save their result as JSON under "IMP_1", replacing any
 * earlier import, and getImportHistory reads that key back. Errors inside one entry are caught per
 * entry, so that entry is skipped. A failure while reading the source leaves whatever list was
 * built so far, often empty. The single shared instance holds no state.
 */
package com.norteren.phone.browser.ui.news.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norteren.phone.browser.data.entity.ChannelInfoFile;
import com.norteren.phone.browser.utils.BaseTools;
import com.norteren.phone.browser.utils.PLog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LiveFileParser {

    private static LiveFileParser inst = new LiveFileParser();

    public static LiveFileParser getInstance() {
        return inst;
    }

    private LiveFileParser() {

    }

    public List<ChannelInfoFile> parseByExtendm3u8_FromSD(Context context, String filep) {
        List<ChannelInfoFile> list = new ArrayList<>();
        try {
            String iMs = BaseTools.readFromSD(filep);
            // Each "#EXTINF:" tag starts one chunk, and the text before the first tag forms its
            // own chunk. That first chunk is dropped unless it holds a comma followed by "http".
            String[] splsList = iMs.split("#EXTINF:");

            for (String s : splsList) {
                PLog.v("parseByExtendm3u8==" + s);
                try {
                    if (!TextUtils.isEmpty(s)) {
                        if (s.contains(",")) {
                            // Only the text between the first and second comma is used. A chunk
                            // such as "-1,Name<newline>http…" gives sp3 = ["Name<newline>",
                            // "://…"], so the url is "http" plus the trimmed rest and the name is
                            // "Name".
                            String[] sp2 = s.split(",");

                            if (sp2[1].contains("http")) {
                                String[] sp3 = sp2[1].split("http");
                                if (sp3 != null && sp3.length > 0) {
                                    ChannelInfoFile ele = new ChannelInfoFile();
                                    ele.url = "http" + sp3[1].trim();
                                    ele.name = sp3[0].replace("/r/n", "").trim().replace("\r\n", "");
                                    list.add(ele);
                                }

                            }

                        }
                    }
                } catch (Exception e) {

                }

            }
            // Saving here replaces the previous import even when the new list is empty.
            String bjson = new Gson().toJson(list);
            PLog.v("parseByExtendm3u8==bjson2:" + bjson);
            SPUtils.getInstance().put("IMP_1", bjson);
        } catch (Exception e) {
            PLog.v("parseByExtendm3u8==fail:" + Log.getStackTraceString(e));
        }
        return list;
    }

    /**
     * Returns the text after the last '/', for example "c.mp4" from "a/b/c.mp4". When there is no
     * '/', lastIndexOf gives -1 and the whole string comes back. Empty or null input gives "".
     */
    public String getUrlName(String urlStr) {
        String urlName = "";
        if (!TextUtils.isEmpty(urlStr)) {
            int indexFlag = urlStr.lastIndexOf("/");
            urlName = urlStr.substring(indexFlag + 1);
        }
        return urlName;
    }

    public List<ChannelInfoFile> parseByTxtFromSd(Context context, String filep) {
        List<ChannelInfoFile> list = new ArrayList<>();
        try {
            // Each non-empty line becomes one entry, with the trimmed line as its url and "收藏-"
            // plus its last path segment as its name. This list is returned but not saved under
            // "IMP_1".
            List<String> iMs = BaseTools.readTxtFile(filep);
            String[] splsList = new String[iMs.size()];
            splsList = iMs.toArray(splsList);
            for (String s : splsList) {
                PLog.v("parseByTxt==" + s);
                try {
                    if (!TextUtils.isEmpty(s)) {
                        ChannelInfoFile ele = new ChannelInfoFile();
                        ele.url = s.trim();
                        ele.name = "收藏-" + getUrlName(s.trim()).trim();
                        list.add(ele);
                    }
                } catch (Exception e) {

                }

            }
        } catch (Exception e) {
            PLog.v("parseByTxt==fail:" + Log.getStackTraceString(e));
        }
        return list;
    }


    public List<ChannelInfoFile> parseByTxt(Context context) {
        List<ChannelInfoFile> list = new ArrayList<>();
        try {
            // Each line should look like "name,http…". It is split the same way as an m3u8 chunk,
            // but here the url part is not trimmed.
            List<String> splsList = BaseTools.readAssetsStringLine(context, "live.txt");
            for (String s : splsList) {
                PLog.v("parseByTxt==" + s);
                try {
                    if (!TextUtils.isEmpty(s)) {
                        if (s.contains(",")) {
                            String[] sp2 = s.split(",");
                            if (sp2[1].contains("http")) {
                                String[] sp3 = sp2[1].split("http");
                                if (sp3 != null && sp3.length > 0) {
                                    ChannelInfoFile ele = new ChannelInfoFile();
                                    ele.url = "http" + sp3[1];
                                    ele.name = sp3[0].replace("/r/n", "").trim().replace("\r\n", "");
                                    list.add(ele);
                                }

                            }

                        }
                    }
                } catch (Exception e) {

                }

            }
            String bjson = new Gson().toJson(list);
            PLog.v("parseByTxt==bjson2:" + bjson);
            SPUtils.getInstance().put("IMP_1", bjson);
        } catch (Exception e) {
            PLog.v("parseByTxt==fail:" + Log.getStackTraceString(e));
        }
        return list;
    }

    public List<ChannelInfoFile> parseByExtendm3u8(Context context) {
        List<ChannelInfoFile> list = new ArrayList<>();
        try {
            // The whole asset is read as one string, then split on the tag in the same way as the
            // file version.
            String iMs = BaseTools.getAssetsJson(context, "imp.m3u8");
            String[] splsList = iMs.split("#EXTINF:");
            for (String s : splsList) {
                PLog.v("parseByExtendm3u8==" + s);
                try {
                    if (!TextUtils.isEmpty(s)) {
                        if (s.contains(",")) {
                            String[] sp2 = s.split(",");
                            if (sp2[1].contains("http")) {
                                String[] sp3 = sp2[1].split("http");
                                if (sp3 != null && sp3.length > 0) {
                                    ChannelInfoFile ele = new ChannelInfoFile();
                                    ele.url = "http" + sp3[1].trim();
                                    ele.name = sp3[0].replace("/r/n", "").trim().replace("\r\n", "");
                                    list.add(ele);
                                }

                            }

                        }
                    }
                } catch (Exception e) {

                }

            }
            String bjson = new Gson().toJson(list);
            PLog.v("parseByExtendm3u8==bjson2:" + bjson);
            SPUtils.getInstance().put("IMP_1", bjson);
        } catch (Exception e) {
            PLog.v("parseByExtendm3u8==fail:" + Log.getStackTraceString(e));
        }
        return list;
    }

    public List<ChannelInfoFile> getImportHistory() {
        List<ChannelInfoFile> list = new ArrayList<>();
        try {
            // If nothing has been stored, the default "" is parsed, and a malformed value throws
            // into the empty catch. In both cases the caller gets an empty list.
            String bjson = SPUtils.getInstance().getString("IMP_1", "");
            List<ChannelInfoFile> parsed = new Gson().fromJson(bjson, new TypeToken<List<ChannelInfoFile>>() {
            }.getType());
            // an empty stored value parses to null; keep the empty list then
            if (parsed != null) {
                list = parsed;
            }
        } catch (Exception e) {

        }
        return list;
    }
}

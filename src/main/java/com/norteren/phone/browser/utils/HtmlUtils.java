package com.norteren.phone.browser.utils;

import android.content.Context;
import android.os.Environment;

import com.norteren.phone.browser.data.entity.MarkerBean;
import com.norteren.phone.browser.database.db.DbManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlUtils {


    public static String convertHtml(List<MarkerBean> markers){
        try {
            String snStorePath = Environment.getExternalStorageDirectory().getPath();
            File newFile = new File(snStorePath.concat("/dsjbrowser/"));

            StringBuilder sb = new StringBuilder();
            sb.append("<!DOCTYPE NETSCAPE-Bookmark-file-1>\n<!-- This is an automatically generated file.\nIt will be read and overwritten.\nDO NOT EDIT! -->\n");
            sb.append("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">\n<TITLE>Bookmarks</TITLE>\n<H1>Bookmarks</H1>\n<DL><p>\n");
            for (int i=0;i<markers.size();i++){
                sb.append("<DT><A HREF=\""+escapeHtml(markers.get(i).getMarkerUrl())+"\">"+escapeHtml(markers.get(i).getMarkerTitle())+"</A></DT>\n");
            }
            sb.append("</DL>\n");

            if (!newFile.exists()){
                newFile.mkdirs();
            }
            File markerFile = new File(newFile.getAbsolutePath().concat("/marker.html"));
            if (markerFile.exists()){
                markerFile.delete();
            }
            markerFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(markerFile);
            fos.write(sb.toString().getBytes());
            fos.close();
            return markerFile.getAbsolutePath();
        }catch (Exception e){
            e.getMessage();
            return "";
        }
    }

    private static String escapeHtml(String s) {
        if (s == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * The bookmarks (links) of an HTML bookmark file, each also stored as a bookmark (a title
     * stored already is kept once); null when the file is missing or unreadable.
     */
    public static List<MarkerBean> convertMarkers(Context mContext,String url){
        try {
            List<MarkerBean> lists = new ArrayList<>();
            File markerFile = new File(url);
            if (!markerFile.exists()){
                return null;
            }
            byte[] buffer = new byte[(int)markerFile.length()];
            InputStream is = new FileInputStream(markerFile);
            is.read(buffer);
            is.close();
            String html = new String(buffer, "UTF-8");
            Document doc = Jsoup.parse(html);
            Elements alist = doc.getElementsByTag("a");
            for (Element e : alist) {
                MarkerBean markers = new MarkerBean();
                markers.setMarkerUrl(e.select("a").attr("href")+"");
                markers.setMarkerTitle(e.select("a").text());
                lists.add(markers);
                DbManager.getInstance().getMarkerOperator().insertMarker(markers);
            }

            return lists;
        }catch (Exception e){
            e.getMessage();
            return null;
        }
    }
}

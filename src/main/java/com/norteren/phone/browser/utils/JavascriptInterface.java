/*
 * Gives page scripts an openImage call; it splits a comma-separated image list and compares each
 * entry with the second argument.
 */
package com.norteren.phone.browser.utils;

import java.util.ArrayList;
import java.util.List;

public class JavascriptInterface {
    @android.webkit.JavascriptInterface
    public void openImage(String img, String html) {
        String[] split = img.split(",");
        List<String> imgList = new ArrayList<>();
        for (String s : split) {
            imgList.add(s);
        }
        for (int i = 0; i < imgList.size(); i++) {
            boolean equals = html.equals(imgList.get(i));

        }

    }
}

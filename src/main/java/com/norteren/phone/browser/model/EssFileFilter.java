/*
 * Filters directory listings: a visible folder always passes, and when extensions are given, a
 * visible file passes only if its name ends with one of them written all in lower case or all in
 * upper case.
 */
package com.norteren.phone.browser.model;

import java.io.File;
import java.io.FileFilter;

public class EssFileFilter implements FileFilter {
    private String[] mTypes;

    public EssFileFilter(String[] mTypes) {
        super();
        this.mTypes = mTypes;
    }

    @Override
    public boolean accept(File f) {

        if (f.isDirectory() && !f.isHidden()) {
            return true;
        }
        if (mTypes != null && mTypes.length > 0) {
            for (String object : mTypes) {
                //判断是否是支持的类型
                if (f.getName().endsWith(object.toLowerCase()) || f.getName().endsWith(object.toUpperCase())) {
                    //返回不是隐藏文件
                    if (!f.isHidden()) {
                        return true;
                    }
                }
            }
            return false;
        }
        // With a null or empty type list every entry passes, hidden files and hidden folders
        // included.
        return true;
    }
}

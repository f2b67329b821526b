/*
 * Carries one URL string from the constructor; the public field remains writable.
 */
package com.norteren.phone.browser.data.entity;

public class QrCodefinish {


    public  String url;
    public QrCodefinish(String url){
        this.url=url;
    }


}

/*
 * Shows the same image pager as PhotoBrowserActivity on a plain AppCompatActivity without a view
 * model: it finds the views in the shared layout by id and hands them to
 * PhotoBrowserActivity.showImages.
 */
package com.norteren.phone.browser.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.norteren.phone.browser.R;

/**
 * The image pager of PhotoBrowserActivity without a view model, opened from web pages with the
 * same extras "imageUrls" and "curImageUrl".
 */
public class PhotoBrowserPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_browser);
        // Must run after setContentView, or findViewById returns null for the pager and the
        // counter.
        PhotoBrowserActivity.showImages(this, (ViewPager) findViewById(R.id.pager), (TextView) findViewById(R.id.photoOrderTv),
                getIntent().getStringArrayExtra("imageUrls"), getIntent().getStringExtra("curImageUrl"));
        findViewById(R.id.crossIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

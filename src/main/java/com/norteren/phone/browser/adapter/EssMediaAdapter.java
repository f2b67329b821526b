/*
 * Renders media thumbnails for EssFile items through BaseQuickAdapter, using ess_media_item rows
 * whose images Glide loads as center-cropped squares.
 */
package com.norteren.phone.browser.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.model.EssFile;
import com.norteren.phone.browser.utils.SelectOptions;

import java.util.List;

public class EssMediaAdapter extends BaseQuickAdapter<EssFile, BaseViewHolder> {
  private int mImageResize;

  public EssMediaAdapter(List<EssFile> data) {
    super(R.layout.ess_media_item, data);
  }

  /**
   * Must be set before rows bind. The value starts at 0 and serves both as the row height and as
   * the Glide target width and height.
   */
  public void setImageResize(int imageSize) {
    this.mImageResize = imageSize;
  }

  @Override protected void convert(BaseViewHolder helper, EssFile item) {
    // Capture-type items get no sizing and no image here, so they keep the layout as inflated.
    if (item.getItemType() != EssFile.ITEM_TYPE_CAPTURE) {
      // The height is fixed to the thumbnail size so rows stay square-ish.
      helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mImageResize));
      ImageView thumbnail = helper.getView(R.id.media_thumbnail);
      // The placeholder configured in SelectOptions wins. Without one, the app's png_holder image
      // shows while the thumbnail loads.
      RequestOptions requestOptions = new RequestOptions().centerCrop()
          .override(mImageResize, mImageResize)
          .placeholder(SelectOptions.getInstance().placeHolder == null ? mContext.getResources()
              .getDrawable(R.mipmap.png_holder) : SelectOptions.getInstance().placeHolder);
      Glide.with(mContext).load(item.getUri()).apply(requestOptions).into(thumbnail);
    }
  }
}

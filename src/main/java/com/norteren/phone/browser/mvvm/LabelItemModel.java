/*
 * Backs one bookmark row for data binding: the title, the decoded icon bitmap, the visibility of
 * its check box and the check image. A tap in edit mode flips the check image and reports the
 * change to the owning LabelViewModel through saveDeleteItems. A tap outside edit mode posts the
 * bookmark URL on RxBus as a WebLoadEvent and finishes the screen. A long press outside edit mode
 * asks the owner to enter edit mode with this row pre-checked. The owner switches rows between
 * modes through edit.
 */
package com.norteren.phone.browser.mvvm;

import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.MarkerBean;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
import com.norteren.phone.browser.utils.PictureUtil;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class LabelItemModel extends ItemViewModel<LabelViewModel> {
    public ObservableField<String> text = new ObservableField<>("");

    public ObservableField<String> imgString = new ObservableField<>("");

    public ObservableField<Bitmap> bitmap = new ObservableField<>();

    public ObservableInt checkVisibility = new ObservableInt();

    public ObservableInt imgDefaultSrc = new ObservableInt();

    public ObservableInt imgSrc = new ObservableInt();

    //按钮点击事件
    public BindingCommand imgClickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    private boolean edit = false;
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (edit) {
                // The check image resource id is the row's selection state: gou_select means the
                // row is marked for deletion.
                if (imgSrc.get() == R.mipmap.gou_select) {
                    imgSrc.set(R.mipmap.gou_unselect);
                    viewModel.saveDeleteItems(false, LabelItemModel.this, markerBean);
                } else {
                    imgSrc.set(R.mipmap.gou_select);
                    viewModel.saveDeleteItems(true, LabelItemModel.this, markerBean);
                }
            }else{
                if(markerBean==null)
                    return;
                // The event is posted before finish so that any subscriber receives the URL while
                // this screen closes.
                RxBus.getDefault().post(new WebLoadEvent(markerBean.getMarkerUrl()));
                viewModel.finish();
            }
        }
    });

    public BindingCommand longClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(edit) {
                return;
            }else{
                // Order matters here. notifyEditMode clears both selection lists and checks this
                // row's image by its index, so the saveDeleteItems call has to come after it to
                // record this row as the only selection.
                viewModel.notifyEditMode(viewModel.labelItemModels.indexOf(LabelItemModel.this),false);
                viewModel.saveDeleteItems(true, LabelItemModel.this, markerBean);
            }
        }
    });

    private MarkerBean markerBean;
    public LabelItemModel(LabelViewModel viewModel, MarkerBean markerBean) {
        super(viewModel);

        this.markerBean = markerBean;

        text.set(markerBean.markerTitle);
        checkVisibility.set(View.GONE);

        // The bytes are decoded twice. If the icon is null, or it decodes to null while an
        // activity is attached, bitmap stays unset.
        if(markerBean.icon !=null && (PictureUtil.bytesToBitmap(markerBean.icon) !=null || viewModel.getActivity()==null)) {
            bitmap.set(PictureUtil.bytesToBitmap(markerBean.icon));
        }
    }

    /**
     * Leaving edit mode keeps imgSrc as it is. The next call with isEdit true overwrites it, so a
     * stale check image is never shown.
     */
    public void edit(boolean isEdit , boolean allSelect) {
        edit = isEdit;
        if(isEdit) {
            checkVisibility.set(View.VISIBLE);
            if(allSelect) {
                imgSrc.set(R.mipmap.gou_select);
            }else {
                imgSrc.set(R.mipmap.gou_unselect);
            }
        }else {
            checkVisibility.set(View.GONE);
        }
    }

}

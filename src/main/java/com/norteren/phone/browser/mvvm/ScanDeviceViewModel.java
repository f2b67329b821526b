/*
 * Finds DLNA renderers on the network and casts one media URL to the renderer the user picks.
 * setData must run first: it stores the activity, media type and URL and binds the cling UPnP
 * service, whose registry listener adds and removes ItemDeviceViewModel rows on the UI thread.
 * play then sends SetAVTransportURI with hand-built DIDL-Lite metadata. On success, curState
 * becomes PAUSE and play runs again to send Play, which then closes the activity. curState and
 * dialog carry state between these callbacks, and onDestroy stops the connection and unbinds the
 * service.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.manager.ManagerDLNA;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.ProtocolInfo;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.AudioItem;
import org.fourthline.cling.support.model.item.ImageItem;
import org.fourthline.cling.support.model.item.VideoItem;
import org.seamless.util.MimeType;

/**
 * 扫描dlna设备
 * */
public class ScanDeviceViewModel extends BaseViewModel<BrowserRepository> {
    private static final String TAG = "ScanDeviceViewModel";

    //是否是音频视频图
    public int curItemType = 0;
    //搜索列表适配器
    public  SearchAdapter adapter = new SearchAdapter();
    //视图views
    public ObservableList<ItemDeviceViewModel> itemViewModels = new ObservableArrayList<>();
    /**
     * The layout binds itemViewModels through this ItemBinding, so each row receives its
     * ItemDeviceViewModel.
     */
    public ItemBinding<ItemDeviceViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemDeviceViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemDeviceViewModel item) {
            // BR.viewModel binds each ItemDeviceViewModel into item_device.
            itemBinding.set(BR.viewModel, R.layout.item_device);
        }
    });

    /**
     * Set by setData and used to bind the service, to post callbacks to the UI thread and to
     * finish after a cast; the paths below assume it is not null.
     */
    private Activity activity;
    /**
     * Taken from managerDLNA in setAVTransportURI and reused by the PAUSE branch of play, so Play
     * can only be sent after a URI has been set on a renderer.
     */
    private ControlPoint mControlPoint;
    /**
     * Created on the first setData and kept for later calls; it owns the service connection that
     * is bound here and unbound in onDestroy.
     */
    private ManagerDLNA managerDLNA;

    /**
     * Replaced by the url passed to setData before any cast.
     */
    private String mTestUrl = "http://video19.ifeng.com/video07/2013/11/11/281708-102-007-1138.mp4";
    /**
     * The renderer chosen in play; the SetAVTransportURI callback reads it back when it calls play
     * again.
     */
    private Device mDevice;
    private String mIP = "";

    //===================================播放状态==============================
    public static final int IMAGE_TYPE = 0;    // 类型：图片
    public static final int VIDEO_TYPE = 1;    // 类型：视频
    public static final int AUDIO_TYPE = 2;     // 类型：音乐
    /**
     * PLAY through ERROR are values of curState, not of curItemType; PLAY shares 1 with VIDEO_TYPE
     * and PAUSE shares 2 with AUDIO_TYPE, so the two sets must not be mixed.
     */
    public static final int PLAY = 1;          // 播放总状态
    public static final int PAUSE = 2;         // 暂停
    public static final int STOP = 3;          // 停止
    public static final int BUFFER = 4;        // 缓冲
    public static final int ERROR = 5;         // 错误
    /**
     * Looked up on the chosen device for both the SetAVTransportURI action and the Play action.
     */
    public static final ServiceType AV_TRANSPORT_SERVICE = new UDAServiceType("AVTransport");
    /**
     * Static, so the state is shared by every instance; setData resets it to STOP, so the first
     * play of a screen sends the URI.
     */
    private static int curState = 0;

    /**
     * Opening tag of the DIDL-Lite document, declaring the namespaces that the dc, upnp and dlna
     * prefixes in createItemMetadata rely on; DIDL_LITE_FOOTER closes it.
     */
    private static final String DIDL_LITE_HEADER =
            "<?xml version=\"1.0\"?>" + "<DIDL-Lite "
                    + "xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" "
                    + "xmlns:dc=\"http://purl.org/dc/elements/1.1/\" "
                    + "xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\" "
                    + "xmlns:dlna=\"urn:schemas-dlna-org:metadata-1-0/\">";
    private static final String DIDL_LITE_FOOTER = "</DIDL-Lite>";

    /**
     * Created anew by each showLoading and cancelled on each exit of play and of the cling
     * callbacks; because those callbacks read this field, they cancel whichever dialog is current.
     */
    ZLoadingDialog dialog;


    public ScanDeviceViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }


    /**
     * 设置处理资源
     * */
    public void setData(Activity activity,int type, String url){
        // setData must run before the layout binds itemViewModels, since a binding that holds the
        // previous list object does not see this new one.
        itemViewModels = new ObservableArrayList<>();
        this.activity = activity;
        curItemType=type;
        mTestUrl=url;
        curState = STOP;
        // Binding starts discovery; rows arrive later through BrowseRegistryListener.
        bindUpnpServices();
    }


    private void bindUpnpServices() {
        //初始化投屏服务
        if (managerDLNA == null) {
            // The listener is attached only when the manager is first created, so later setData
            // calls reuse the same listener and connection.
            managerDLNA = new ManagerDLNA(new BrowseRegistryListener());
        }
        // initConnection runs on every setData, even when the manager is reused, and always before
        // bindService.
        managerDLNA.initConnection();
        Intent intent = new Intent(activity, AndroidUpnpServiceImpl.class);
        // BIND_AUTO_CREATE starts AndroidUpnpServiceImpl if it is not running; onDestroy passes
        // the same connection to unbindService.
        activity.bindService(intent, managerDLNA.getServiceConnection(), Context.BIND_AUTO_CREATE);
    }

    /**
     * 播放
     * */
    public void play(Device device){
        // The dialog is shown before the state check, so each branch that returns early has to
        // cancel it.
        showLoading();
        // Stored so that the SetAVTransportURI callback can call play again with the same device.
        this.mDevice = device;
        Log.d("PLog","mTestUrl:"+mTestUrl+",curItemType:"+curItemType);
        // From 0 (IMAGE_TYPE), STOP or ERROR, the URI is sent; from PAUSE, playback resumes; PLAY
        // and BUFFER do nothing past showing the dialog.
        switch (curState) {
            case ScanDeviceViewModel.IMAGE_TYPE:
            case STOP:
            case ERROR:
                setAVTransportURI(mTestUrl, curItemType);
                break;
            case ScanDeviceViewModel.PAUSE:

                // Returns early if the device has no AVTransport service or no control point has
                // been taken yet; both cases cancel the dialog.
                Service mAvtrans = mDevice.findService(AV_TRANSPORT_SERVICE);
                if (Utils.isNull(mAvtrans)) {
                    dialog.cancel();
                    return;
                }
                if (Utils.isNull(mControlPoint)) {
                    dialog.cancel();
                    return;
                }
                // Play is sent on the same service. Success records PLAY; failure records ERROR,
                // so the next play sends the URI again.
                mControlPoint.execute(new Play(mAvtrans) {

                    @Override
                    public void success(ActionInvocation invocation) {
                        super.success(invocation);
                        curState = PLAY;
                        dialog.cancel();
                        ToastUtils.show("投屏成功");
                        // The Play callback calls finish on a cling thread without runOnUiThread.
                        activity.finish();
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        curState = ERROR;
                        dialog.cancel();
                        ToastUtils.show("投屏发生错误");
                    }
                });
                break;
        }
    }

    /**
     * 显示对话框
     * */
    private void showLoading(){
        // Each call builds a new dialog on the stored activity, so setData must have run first.
        dialog = new ZLoadingDialog(activity);
        dialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)//设置类型
                .setLoadingColor(Color.WHITE)//颜色
                .setHintText("投屏中..") //显示文本
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.WHITE)  // 设置字体颜色
                .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                .setDialogBackgroundColor(Color.parseColor("#CC111111")) // 设置背景色
                .show(); //show
    }

    /** 设置视图 */
    private void setAVTransportURI(String url, int ItemType) {
        // A null url cancels the loading dialog and returns.
        if (Utils.isNull(url)) {
            dialog.cancel();
            return;
        }
        // The metadata uses fixed id, name and duration, so only url and type vary. For an
        // ItemType outside 0 to 2, meta is null.
        String meta = pushMediaToRender(url, "id", "name", "0", ItemType);
        Service mAvtrans = mDevice.findService(AV_TRANSPORT_SERVICE);
        if (Utils.isNull(mAvtrans)) {
            dialog.cancel();
            return;
        }
        // The control point is fetched on every URI send and kept for the later Play.
        mControlPoint = managerDLNA.getControlPoint();
        if (Utils.isNull(mControlPoint)) {
            dialog.cancel();
            return;
        }
        // Trace from STOP: play shows the dialog and this action succeeds, so curState becomes
        // PAUSE. The UI-thread runnable then cancels the dialog and calls play, which shows a new
        // dialog and takes the PAUSE branch to send Play.
        mControlPoint.execute(new SetAVTransportURI(mAvtrans, url, meta) {

            @Override
            public void success(ActionInvocation invocation) {
                super.success(invocation);
                // The renderer holds the new media stopped: play() from PAUSE sends Play. Cling
                // calls back off the main thread; the dialogs need the UI thread.
                curState = PAUSE;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.cancel();
                        play(mDevice);
                    }
                });
            }
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                Log.e(TAG, "play error:" + defaultMsg);
                Log.d("PLog","play,error:"+defaultMsg);
                // On failure the dialog is cancelled and the activity stays on screen.
                curState = ERROR;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.cancel();
                    }
                });
            }
        });
    }

    /**
     * Wraps the URI in a Res with a wildcard MIME type and size 0, then builds the cling item that
     * matches ItemType. The id and name arguments become the item's id and title, the parent is
     * "0" and the creator is "unknow".
     */
    private String pushMediaToRender(String uri, String id, String name, String duration, int ItemType) {
        String mimeType = "*";
        long size = 0;
        Res res = new Res(new MimeType("*", mimeType), size, uri);
        String metadata = null;
        // Any other ItemType matches no case and leaves metadata null, which the caller passes on
        // as the action's metadata.
        switch (ItemType) {
            case IMAGE_TYPE:
                ImageItem imageItem = new ImageItem(id, "0", name, "unknow", res);
                metadata = createItemMetadata(imageItem);
                break;
            case VIDEO_TYPE:
                VideoItem videoItem = new VideoItem(id, "0", name, "unknow", res);
                metadata = createItemMetadata(videoItem);
                break;
            case AUDIO_TYPE:
                AudioItem audioItem = new AudioItem(id, "0", name, "unknow", res);
                metadata = createItemMetadata(audioItem);
                break;
        }
        Log.e("ScanDeviceViewModel", "metadata: " + metadata);
        return metadata;

    }

    /** 依据了某地址，生成资源元数据 */
    private String createItemMetadata(DIDLObject item) {
        // Builds DIDL-Lite XML by hand; the creator has < and > replaced, the url is escaped, and
        // the title goes in unescaped.
        StringBuilder metadata = new StringBuilder();
        metadata.append(DIDL_LITE_HEADER);
        // restricted is written as 1 or 0 from the item's flag; with pushMediaToRender the id is
        // "id" and the parentID is "0".
        metadata.append(String.format("<item id=\"%s\" parentID=\"%s\" restricted=\"%s\">",
                item.getId(), item.getParentID(), item.isRestricted() ? "1" : "0"));

        metadata.append(String.format("<dc:title>%s</dc:title>", item.getTitle()));
        String creator = item.getCreator();
        if (creator != null) {
            // Only angle brackets are replaced; String.format writes a null creator as the text
            // null.
            creator = creator.replaceAll("<", "_").replaceAll(">", "_");
        }
        metadata.append(String.format("<upnp:artist>%s</upnp:artist>", creator));

        // The upnp:class value comes from the item subclass, so image, video and audio items each
        // get their own class string.
        metadata.append(String.format("<upnp:class>%s</upnp:class>", item.getClazz().getValue()));

        // The date is the local time at the moment of casting, written without a zone offset.
        metadata.append(String.format("<dc:date>%s</dc:date>", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date())));

        Res res = item.getFirstResource();
        if (res != null) {
            ProtocolInfo pi = res.getProtocolInfo();
            String protocolinfo = "";
            // Each attribute string stays empty when its value is missing. For the Res built here,
            // resolution and duration are unset, so the tag reads "<res protocolInfo=...  >" with
            // trailing spaces.
            if (pi != null) {
                protocolinfo = String.format("protocolInfo=\"%s:%s:%s:%s\"", pi.getProtocol(), pi.getNetwork(), pi.getContentFormatMimeType(), pi.getAdditionalInfo());
            }
            Log.e("ScanDeviceViewModel", "protocolinfo: " + protocolinfo);
            String resolution = "";
            if (res.getResolution() != null && res.getResolution().length() > 0) {
                resolution = String.format("resolution=\"%s\"", res.getResolution());
            }
            String duration = "";
            if (res.getDuration() != null && res.getDuration().length() > 0) {
                duration = String.format("duration=\"%s\"", res.getDuration());
            }
            String resInfo = String.format("<res %s %s %s>", protocolinfo, resolution, duration);
            metadata.append(resInfo);
            // The URL is escaped with & first, so the entities added by the next two replaces are
            // not escaped a second time.
            metadata.append(res.getValue().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
            metadata.append("</res>");
        }

        metadata.append("</item>");
        metadata.append(DIDL_LITE_FOOTER);

        return metadata.toString();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; if setData never ran, there is no manager and nothing to
        // unbind.
        super.onDestroy();
        if(managerDLNA ==null){ return;}
        managerDLNA.stopConnect();
        // The activity check guards only unbindService; stopConnect has already run on the manager
        // either way.
        if(activity!=null){
            activity.unbindService(managerDLNA.getServiceConnection());
        }
    }

    /**
     * Attached to the cling registry through ManagerDLNA; each change to itemViewModels is posted
     * to the activity's UI thread, the thread on which the bound list is read.
     */
    public class BrowseRegistryListener extends DefaultRegistryListener {

        public BrowseRegistryListener() {
        }

        @Override
        public void deviceAdded(Registry registry, final Device device) {
            super.deviceAdded(registry, device);

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    device.getIdentity();
                    // Each discovered device gets a new row; no check is made, so a device
                    // reported twice would get two rows.
                    ItemDeviceViewModel itemDeviceViewModel = new ItemDeviceViewModel(ScanDeviceViewModel.this,device);
                    itemViewModels.add(itemDeviceViewModel);

                }
            });
        }

        @Override
        public void deviceRemoved(Registry registry, final Device device) {
            super.deviceRemoved(registry, device);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    for (ItemDeviceViewModel itemDeviceViewModel : itemViewModels) {
                        // Rows are matched by reference to the Device object, and only the first
                        // match is removed; the break also stops iteration right after remove
                        // changes the list.
                        if (itemDeviceViewModel.device == device) {
                            itemViewModels.remove(itemDeviceViewModel);
                            break;
                        }
                    }

                }
            });
        }

    }


}

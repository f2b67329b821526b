/*
 * Builds the right ViewDataBinding object from an Android layout resource id and an inflated root
 * view, and answers the reverse lookups the androidx DataBinderMapper contract asks for.
 * getDataBinder turns the R.layout id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP
 * and requires a tag on the root view. It then routes the internal id to one of two switch methods
 * by blocks of 50, and those methods build a binding only when the tag equals the exact
 * "layout/<name>_0" string for that layout. getLayoutId goes the other way, from such a tag string
 * back to the R.layout id, and convertBrIdToString turns two binding variable ids into names. All
 * tables are static and filled once in static initializers, and collectDependencies returns a
 * fresh list of five mapper instances from other packages.
 */
package com.norteren.phone.browser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.databinding.ActivityAboutusBindingImpl;
import com.norteren.phone.browser.databinding.ActivityAdblockBindingImpl;
import com.norteren.phone.browser.databinding.ActivityAlbumBindingImpl;
import com.norteren.phone.browser.databinding.ActivityCastBindingImpl;
import com.norteren.phone.browser.databinding.ActivityDetailBindingImpl;
import com.norteren.phone.browser.databinding.ActivityDetailNewsBindingImpl;
import com.norteren.phone.browser.databinding.ActivityDkplayerBindingImpl;
import com.norteren.phone.browser.databinding.ActivityDownloadBindingImpl;
import com.norteren.phone.browser.databinding.ActivityDrecBindingImpl;
import com.norteren.phone.browser.databinding.ActivityFastBindingImpl;
import com.norteren.phone.browser.databinding.ActivityFeedbackBindingImpl;
import com.norteren.phone.browser.databinding.ActivityFilelistBindingImpl;
import com.norteren.phone.browser.databinding.ActivityFindBindingImpl;
import com.norteren.phone.browser.databinding.ActivityFtpBindingImpl;
import com.norteren.phone.browser.databinding.ActivityGameBindingImpl;
import com.norteren.phone.browser.databinding.ActivityInputNetworkBindingImpl;
import com.norteren.phone.browser.databinding.ActivityLabelHistoryBindingImpl;
import com.norteren.phone.browser.databinding.ActivityListVideoBindingImpl;
import com.norteren.phone.browser.databinding.ActivityMainBindingImpl;
import com.norteren.phone.browser.databinding.ActivityMovieBindingImpl;
import com.norteren.phone.browser.databinding.ActivityMyLoveBindingImpl;
import com.norteren.phone.browser.databinding.ActivityMyplayListBindingImpl;
import com.norteren.phone.browser.databinding.ActivityNavgationBindingImpl;
import com.norteren.phone.browser.databinding.ActivityNetNavgationBindingImpl;
import com.norteren.phone.browser.databinding.ActivityPasswordBindingImpl;
import com.norteren.phone.browser.databinding.ActivityPhotoBrowserBindingImpl;
import com.norteren.phone.browser.databinding.ActivityPictureBindingImpl;
import com.norteren.phone.browser.databinding.ActivityPlayBindingImpl;
import com.norteren.phone.browser.databinding.ActivityScanDeviceBindingImpl;
import com.norteren.phone.browser.databinding.ActivitySearchBindingImpl;
import com.norteren.phone.browser.databinding.ActivitySecretVideoBindingImpl;
import com.norteren.phone.browser.databinding.ActivitySettingsBindingImpl;
import com.norteren.phone.browser.databinding.ActivitySguideBindingImpl;
import com.norteren.phone.browser.databinding.ActivitySnifferBindingImpl;
import com.norteren.phone.browser.databinding.ActivitySplashBindingImpl;
import com.norteren.phone.browser.databinding.ActivityTiktokVideoBindingImpl;
import com.norteren.phone.browser.databinding.ActivityTvBindingImpl;
import com.norteren.phone.browser.databinding.ActivityUnlockPasswordBindingImpl;
import com.norteren.phone.browser.databinding.ActivityVideoBindingImpl;
import com.norteren.phone.browser.databinding.ActivityVideoSelectBindingImpl;
import com.norteren.phone.browser.databinding.ActivityVideoTrimBindingImpl;
import com.norteren.phone.browser.databinding.ActivityVodplayBindingImpl;
import com.norteren.phone.browser.databinding.ActivityWebPageBindingImpl;
import com.norteren.phone.browser.databinding.ActivityXieyiBindingImpl;
import com.norteren.phone.browser.databinding.CmItemFileBindingImpl;
import com.norteren.phone.browser.databinding.DownloadRecordListItemBindingImpl;
import com.norteren.phone.browser.databinding.DownloadingListItemBindingImpl;
import com.norteren.phone.browser.databinding.FragmentHistoryBindingImpl;
import com.norteren.phone.browser.databinding.FragmentHomeAudioBindingImpl;
import com.norteren.phone.browser.databinding.FragmentHomeBindingImpl;
import com.norteren.phone.browser.databinding.FragmentHomeVideoBindingImpl;
import com.norteren.phone.browser.databinding.FragmentLabelBindingImpl;
import com.norteren.phone.browser.databinding.FragmentMiddleBookBindingImpl;
import com.norteren.phone.browser.databinding.FragmentMiddleMovieBindingImpl;
import com.norteren.phone.browser.databinding.FragmentNetBindingImpl;
import com.norteren.phone.browser.databinding.FragmentNewsBindingImpl;
import com.norteren.phone.browser.databinding.FragmentScanAudioBindingImpl;
import com.norteren.phone.browser.databinding.FragmentScanVideoBindingImpl;
import com.norteren.phone.browser.databinding.FragmentSguideBindingImpl;
import com.norteren.phone.browser.databinding.FragmentSingleHomeBindingImpl;
import com.norteren.phone.browser.databinding.FragmentStarBindingImpl;
import com.norteren.phone.browser.databinding.FragmentTabNewsBindingImpl;
import com.norteren.phone.browser.databinding.FragmentTextLayoutBindingImpl;
import com.norteren.phone.browser.databinding.FragmentUserBindingImpl;
import com.norteren.phone.browser.databinding.FragmentVideoFolderBindingImpl;
import com.norteren.phone.browser.databinding.FragmentVideoHistoryBindingImpl;
import com.norteren.phone.browser.databinding.FramentBrowerBindingImpl;
import com.norteren.phone.browser.databinding.ItemBlockBindingImpl;
import com.norteren.phone.browser.databinding.ItemDetailGiftBindingImpl;
import com.norteren.phone.browser.databinding.ItemDetailRecommendBindingImpl;
import com.norteren.phone.browser.databinding.ItemDeviceBindingImpl;
import com.norteren.phone.browser.databinding.ItemDynamicBindingImpl;
import com.norteren.phone.browser.databinding.ItemFastNewsBindingImpl;
import com.norteren.phone.browser.databinding.ItemFindBindingImpl;
import com.norteren.phone.browser.databinding.ItemHistoryLabelBindingImpl;
import com.norteren.phone.browser.databinding.ItemLabelBindingImpl;
import com.norteren.phone.browser.databinding.ItemMarkerBindingImpl;
import com.norteren.phone.browser.databinding.ItemMiddleGridBindingImpl;
import com.norteren.phone.browser.databinding.ItemMiddleTypeBindingImpl;
import com.norteren.phone.browser.databinding.ItemMoreBindingImpl;
import com.norteren.phone.browser.databinding.ItemNetBindingImpl;
import com.norteren.phone.browser.databinding.ItemNewHomeBindingImpl;
import com.norteren.phone.browser.databinding.ItemPersonBindingImpl;
import com.norteren.phone.browser.databinding.ItemPersonSwitchBindingImpl;
import com.norteren.phone.browser.databinding.ItemScanAudioBindingImpl;
import com.norteren.phone.browser.databinding.ItemScanVideoBindingImpl;
import com.norteren.phone.browser.databinding.ItemScanVideoGridBindingImpl;
import com.norteren.phone.browser.databinding.ItemSearchBindingImpl;
import com.norteren.phone.browser.databinding.ItemSecretVideoBindingImpl;
import com.norteren.phone.browser.databinding.ItemSguideBindingImpl;
import com.norteren.phone.browser.databinding.ItemStarBindingImpl;
import com.norteren.phone.browser.databinding.ItemVerticalGridBindingImpl;
import com.norteren.phone.browser.databinding.ItemVideoSnifferBindingImpl;
import com.norteren.phone.browser.databinding.ItemVodBindingImpl;
import com.norteren.phone.browser.databinding.LayListAdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table it reads is static, so any two instances behave the same.
 * The static tables are filled during class or nested-class initialization, which the Java
 * language completes before any thread can read them. After that the code below only reads the
 * tables and never changes them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are numbered from 1 with no gaps, in the order of the put calls below. Each value
   * must be unique and must sit in the block its case lives in. Ids 1..50 belong to
   * internalGetViewDataBinding0 and 51..100 to internalGetViewDataBinding1. If an id reached 101,
   * getDataBinder would compute (101-1)/50 = 2, match no branch, and return null for that layout.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADBLOCK = 2;

  private static final int LAYOUT_ACTIVITYALBUM = 3;

  private static final int LAYOUT_ACTIVITYCAST = 4;

  private static final int LAYOUT_ACTIVITYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYDETAILNEWS = 6;

  private static final int LAYOUT_ACTIVITYDKPLAYER = 7;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 8;

  private static final int LAYOUT_ACTIVITYDREC = 9;

  private static final int LAYOUT_ACTIVITYFAST = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYFILELIST = 12;

  private static final int LAYOUT_ACTIVITYFIND = 13;

  private static final int LAYOUT_ACTIVITYFTP = 14;

  private static final int LAYOUT_ACTIVITYGAME = 15;

  private static final int LAYOUT_ACTIVITYINPUTNETWORK = 16;

  private static final int LAYOUT_ACTIVITYLABELHISTORY = 17;

  private static final int LAYOUT_ACTIVITYLISTVIDEO = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMOVIE = 20;

  private static final int LAYOUT_ACTIVITYMYLOVE = 21;

  private static final int LAYOUT_ACTIVITYMYPLAYLIST = 22;

  private static final int LAYOUT_ACTIVITYNAVGATION = 23;

  private static final int LAYOUT_ACTIVITYNETNAVGATION = 24;

  private static final int LAYOUT_ACTIVITYPASSWORD = 25;

  private static final int LAYOUT_ACTIVITYPHOTOBROWSER = 26;

  private static final int LAYOUT_ACTIVITYPICTURE = 27;

  private static final int LAYOUT_ACTIVITYPLAY = 28;

  private static final int LAYOUT_ACTIVITYSCANDEVICE = 29;

  private static final int LAYOUT_ACTIVITYSEARCH = 30;

  private static final int LAYOUT_ACTIVITYSECRETVIDEO = 31;

  private static final int LAYOUT_ACTIVITYSETTINGS = 32;

  private static final int LAYOUT_ACTIVITYSGUIDE = 33;

  private static final int LAYOUT_ACTIVITYSNIFFER = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYTIKTOKVIDEO = 36;

  private static final int LAYOUT_ACTIVITYTV = 37;

  private static final int LAYOUT_ACTIVITYUNLOCKPASSWORD = 38;

  private static final int LAYOUT_ACTIVITYVIDEO = 39;

  private static final int LAYOUT_ACTIVITYVIDEOSELECT = 40;

  private static final int LAYOUT_ACTIVITYVIDEOTRIM = 41;

  private static final int LAYOUT_ACTIVITYVODPLAY = 42;

  private static final int LAYOUT_ACTIVITYWEBPAGE = 43;

  private static final int LAYOUT_ACTIVITYXIEYI = 44;

  private static final int LAYOUT_CMITEMFILE = 45;

  private static final int LAYOUT_DOWNLOADRECORDLISTITEM = 46;

  private static final int LAYOUT_DOWNLOADINGLISTITEM = 47;

  private static final int LAYOUT_FRAGMENTHISTORY = 48;

  /**
   * Trace for a valid fragment_home root: the lookup gives 49, getDataBinder computes (49-1)/50 =
   * 0, internalGetViewDataBinding0 matches this case, and a tag of "layout/fragment_home_0" yields
   * a new FragmentHomeBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOME = 49;

  /**
   * Value 50 is the last id in the first block: (50-1)/50 = 0. Its case therefore has to stay in
   * internalGetViewDataBinding0, where it is currently the final case.
   */
  private static final int LAYOUT_FRAGMENTHOMEAUDIO = 50;

  /**
   * Value 51 is the first id of the second block: (51-1)/50 = 1. Its case therefore lives at the
   * top of internalGetViewDataBinding1, not in the first switch method.
   */
  private static final int LAYOUT_FRAGMENTHOMEVIDEO = 51;

  private static final int LAYOUT_FRAGMENTLABEL = 52;

  private static final int LAYOUT_FRAGMENTMIDDLEBOOK = 53;

  private static final int LAYOUT_FRAGMENTMIDDLEMOVIE = 54;

  private static final int LAYOUT_FRAGMENTNET = 55;

  private static final int LAYOUT_FRAGMENTNEWS = 56;

  private static final int LAYOUT_FRAGMENTSCANAUDIO = 57;

  private static final int LAYOUT_FRAGMENTSCANVIDEO = 58;

  private static final int LAYOUT_FRAGMENTSGUIDE = 59;

  private static final int LAYOUT_FRAGMENTSINGLEHOME = 60;

  private static final int LAYOUT_FRAGMENTSTAR = 61;

  private static final int LAYOUT_FRAGMENTTABNEWS = 62;

  private static final int LAYOUT_FRAGMENTTEXTLAYOUT = 63;

  private static final int LAYOUT_FRAGMENTUSER = 64;

  private static final int LAYOUT_FRAGMENTVIDEOFOLDER = 65;

  private static final int LAYOUT_FRAGMENTVIDEOHISTORY = 66;

  /**
   * The name is spelled as the layout resource frament_brower is spelled. The tag literal, the
   * exception text and the InnerLayoutIdLookup key all use that same spelling. Renaming the
   * resource means changing all of them together, or the tag check stops matching.
   */
  private static final int LAYOUT_FRAMENTBROWER = 67;

  private static final int LAYOUT_ITEMBLOCK = 68;

  private static final int LAYOUT_ITEMDETAILGIFT = 69;

  private static final int LAYOUT_ITEMDETAILRECOMMEND = 70;

  private static final int LAYOUT_ITEMDEVICE = 71;

  private static final int LAYOUT_ITEMDYNAMIC = 72;

  private static final int LAYOUT_ITEMFASTNEWS = 73;

  private static final int LAYOUT_ITEMFIND = 74;

  private static final int LAYOUT_ITEMHISTORYLABEL = 75;

  private static final int LAYOUT_ITEMMARKER = 76;

  private static final int LAYOUT_ITEMMIDDLEGRID = 77;

  private static final int LAYOUT_ITEMMIDDLETYPE = 78;

  private static final int LAYOUT_ITEMMORE = 79;

  private static final int LAYOUT_ITEMNET = 80;

  private static final int LAYOUT_ITEMNEWHOME = 81;

  private static final int LAYOUT_ITEMPERSON = 82;

  private static final int LAYOUT_ITEMPERSONSWITCH = 83;

  private static final int LAYOUT_ITEMSCANAUDIO = 84;

  private static final int LAYOUT_ITEMSCANVIDEO = 85;

  private static final int LAYOUT_ITEMSCANVIDEOGRID = 86;

  private static final int LAYOUT_ITEMSEARCH = 87;

  private static final int LAYOUT_ITEMSECRETVIDEO = 88;

  private static final int LAYOUT_ITEMSGUIDE = 89;

  private static final int LAYOUT_ITEMSTAR = 90;

  private static final int LAYOUT_ITEMVERTICALGRID = 91;

  private static final int LAYOUT_ITEMVIDEOSNIFFER = 92;

  private static final int LAYOUT_ITEMVOD = 93;

  /**
   * Id 94 falls in block 1 because (94-1)/50 = 1. Its case is the second-to-last one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYLISTAD = 94;

  /**
   * This layout takes the highest id even though the names around it are otherwise sorted, so its
   * put call, its case and its InnerLayoutIdLookup entry all come last. Only the value matters for
   * dispatch: 95 gives (95-1)/50 = 1, so its case must stay in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMLABEL = 95;

  /**
   * Maps real R.layout ids to the dense internal ids 1..95. Internal id 0 is never stored, because
   * 0 is the "absent" value from SparseIntArray.get. The capacity of 95 matches the number of put
   * calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Every R.layout id put here maps to exactly one internal id. A layout id left out of this
    // block reads back as 0, and getDataBinder then returns null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adblock, LAYOUT_ACTIVITYADBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast, LAYOUT_ACTIVITYCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_news, LAYOUT_ACTIVITYDETAILNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dkplayer, LAYOUT_ACTIVITYDKPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drec, LAYOUT_ACTIVITYDREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast, LAYOUT_ACTIVITYFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filelist, LAYOUT_ACTIVITYFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find, LAYOUT_ACTIVITYFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ftp, LAYOUT_ACTIVITYFTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_network, LAYOUT_ACTIVITYINPUTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label_history, LAYOUT_ACTIVITYLABELHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_video, LAYOUT_ACTIVITYLISTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie, LAYOUT_ACTIVITYMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_love, LAYOUT_ACTIVITYMYLOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myplay_list, LAYOUT_ACTIVITYMYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navgation, LAYOUT_ACTIVITYNAVGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_navgation, LAYOUT_ACTIVITYNETNAVGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_browser, LAYOUT_ACTIVITYPHOTOBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_device, LAYOUT_ACTIVITYSCANDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secret_video, LAYOUT_ACTIVITYSECRETVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sguide, LAYOUT_ACTIVITYSGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sniffer, LAYOUT_ACTIVITYSNIFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tiktok_video, LAYOUT_ACTIVITYTIKTOKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv, LAYOUT_ACTIVITYTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlock_password, LAYOUT_ACTIVITYUNLOCKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_select, LAYOUT_ACTIVITYVIDEOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_trim, LAYOUT_ACTIVITYVIDEOTRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vodplay, LAYOUT_ACTIVITYVODPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xieyi, LAYOUT_ACTIVITYXIEYI);
    // Numbering simply continues at 45 when the layout names stop starting with activity_. The
    // internal id only selects a block and a case; it does not encode the kind of screen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cm_item_file, LAYOUT_CMITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_record_list_item, LAYOUT_DOWNLOADRECORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.downloading_list_item, LAYOUT_DOWNLOADINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_audio, LAYOUT_FRAGMENTHOMEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_video, LAYOUT_FRAGMENTHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_label, LAYOUT_FRAGMENTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_middle_book, LAYOUT_FRAGMENTMIDDLEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_middle_movie, LAYOUT_FRAGMENTMIDDLEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net, LAYOUT_FRAGMENTNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_audio, LAYOUT_FRAGMENTSCANAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_video, LAYOUT_FRAGMENTSCANVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sguide, LAYOUT_FRAGMENTSGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_home, LAYOUT_FRAGMENTSINGLEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_star, LAYOUT_FRAGMENTSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_news, LAYOUT_FRAGMENTTABNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_layout, LAYOUT_FRAGMENTTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_folder, LAYOUT_FRAGMENTVIDEOFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_history, LAYOUT_FRAGMENTVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frament_brower, LAYOUT_FRAMENTBROWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block, LAYOUT_ITEMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_gift, LAYOUT_ITEMDETAILGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_recommend, LAYOUT_ITEMDETAILRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_news, LAYOUT_ITEMFASTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find, LAYOUT_ITEMFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_label, LAYOUT_ITEMHISTORYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marker, LAYOUT_ITEMMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_middle_grid, LAYOUT_ITEMMIDDLEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_middle_type, LAYOUT_ITEMMIDDLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net, LAYOUT_ITEMNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_home, LAYOUT_ITEMNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person, LAYOUT_ITEMPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_switch, LAYOUT_ITEMPERSONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_audio, LAYOUT_ITEMSCANAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_video, LAYOUT_ITEMSCANVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_video_grid, LAYOUT_ITEMSCANVIDEOGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_secret_video, LAYOUT_ITEMSECRETVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sguide, LAYOUT_ITEMSGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star, LAYOUT_ITEMSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_grid, LAYOUT_ITEMVERTICALGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_sniffer, LAYOUT_ITEMVIDEOSNIFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod, LAYOUT_ITEMVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_list_ad, LAYOUT_LAYLISTAD);
    // The last put covers item_label with id 95, so the table holds 95 entries, as many as the
    // SparseIntArray capacity given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
  }

  /**
   * Handles internal ids 1..50, which getDataBinder sends here when (id-1)/50 is 0. Each case
   * accepts the view only when its tag equals that layout's "layout/<name>_0" literal, and it then
   * constructs a new binding around the given component and view. Any other tag throws
   * IllegalArgumentException. The method returns null only when no case matches the id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has one case per internal id in this block, and each case either returns or
    // throws. Control therefore leaves the switch only for an id with no case, and that goes on to
    // the final return null.
    switch(internalId) {
      // Trace: activity_aboutus maps to internal id 1, and (1-1)/50 = 0 sends it here. A root view
      // tagged "layout/activity_aboutus_0" gets a new ActivityAboutusBindingImpl, while a view
      // tagged "layout/activity_album_0" throws even though that tag is valid for another layout.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // equals is called on the string literal, and the tag is a plain Object. A tag of another
        // type, such as an Integer, compares as false and leads to the exception below rather than
        // a ClassCastException.
        if ("layout/activity_aboutus_0".equals(tag)) {
          // A new binding object is built on every call. This method keeps no cache, so two calls
          // for the same view return two distinct bindings.
          return new ActivityAboutusBindingImpl(component, view);
        }
        // String concatenation puts the tag's toString value into the message. The caller can
        // therefore see which wrong tag the view carried, for example a tag written for a
        // different layout.
        throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADBLOCK: {
        if ("layout/activity_adblock_0".equals(tag)) {
          return new ActivityAdblockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adblock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALBUM: {
        if ("layout/activity_album_0".equals(tag)) {
          return new ActivityAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAST: {
        if ("layout/activity_cast_0".equals(tag)) {
          return new ActivityCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAIL: {
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILNEWS: {
        if ("layout/activity_detail_news_0".equals(tag)) {
          return new ActivityDetailNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDKPLAYER: {
        if ("layout/activity_dkplayer_0".equals(tag)) {
          return new ActivityDkplayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dkplayer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOAD: {
        if ("layout/activity_download_0".equals(tag)) {
          return new ActivityDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDREC: {
        if ("layout/activity_drec_0".equals(tag)) {
          return new ActivityDrecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drec is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAST: {
        if ("layout/activity_fast_0".equals(tag)) {
          return new ActivityFastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILELIST: {
        if ("layout/activity_filelist_0".equals(tag)) {
          return new ActivityFilelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIND: {
        if ("layout/activity_find_0".equals(tag)) {
          return new ActivityFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFTP: {
        if ("layout/activity_ftp_0".equals(tag)) {
          return new ActivityFtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ftp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAME: {
        if ("layout/activity_game_0".equals(tag)) {
          return new ActivityGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTNETWORK: {
        if ("layout/activity_input_network_0".equals(tag)) {
          return new ActivityInputNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_network is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABELHISTORY: {
        if ("layout/activity_label_history_0".equals(tag)) {
          return new ActivityLabelHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_label_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTVIDEO: {
        if ("layout/activity_list_video_0".equals(tag)) {
          return new ActivityListVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_video is invalid. Received: " + tag);
      }
      // Same rule as every other case: id 19 from activity_main lands in block 0, and only the
      // exact tag "layout/activity_main_0" produces an ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVIE: {
        if ("layout/activity_movie_0".equals(tag)) {
          return new ActivityMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYLOVE: {
        if ("layout/activity_my_love_0".equals(tag)) {
          return new ActivityMyLoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_love is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPLAYLIST: {
        if ("layout/activity_myplay_list_0".equals(tag)) {
          return new ActivityMyplayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myplay_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVGATION: {
        if ("layout/activity_navgation_0".equals(tag)) {
          return new ActivityNavgationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navgation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNETNAVGATION: {
        if ("layout/activity_net_navgation_0".equals(tag)) {
          return new ActivityNetNavgationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_net_navgation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORD: {
        if ("layout/activity_password_0".equals(tag)) {
          return new ActivityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOBROWSER: {
        if ("layout/activity_photo_browser_0".equals(tag)) {
          return new ActivityPhotoBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTURE: {
        if ("layout/activity_picture_0".equals(tag)) {
          return new ActivityPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAY: {
        if ("layout/activity_play_0".equals(tag)) {
          return new ActivityPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANDEVICE: {
        if ("layout/activity_scan_device_0".equals(tag)) {
          return new ActivityScanDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECRETVIDEO: {
        if ("layout/activity_secret_video_0".equals(tag)) {
          return new ActivitySecretVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secret_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSGUIDE: {
        if ("layout/activity_sguide_0".equals(tag)) {
          return new ActivitySguideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sguide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSNIFFER: {
        if ("layout/activity_sniffer_0".equals(tag)) {
          return new ActivitySnifferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sniffer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIKTOKVIDEO: {
        if ("layout/activity_tiktok_video_0".equals(tag)) {
          return new ActivityTiktokVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tiktok_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTV: {
        if ("layout/activity_tv_0".equals(tag)) {
          return new ActivityTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNLOCKPASSWORD: {
        if ("layout/activity_unlock_password_0".equals(tag)) {
          return new ActivityUnlockPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unlock_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOSELECT: {
        if ("layout/activity_video_select_0".equals(tag)) {
          return new ActivityVideoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOTRIM: {
        if ("layout/activity_video_trim_0".equals(tag)) {
          return new ActivityVideoTrimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_trim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVODPLAY: {
        if ("layout/activity_vodplay_0".equals(tag)) {
          return new ActivityVodplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vodplay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBPAGE: {
        if ("layout/activity_web_page_0".equals(tag)) {
          return new ActivityWebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXIEYI: {
        if ("layout/activity_xieyi_0".equals(tag)) {
          return new ActivityXieyiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xieyi is invalid. Received: " + tag);
      }
      case  LAYOUT_CMITEMFILE: {
        if ("layout/cm_item_file_0".equals(tag)) {
          // The tag literal is always "layout/" plus the resource name plus "_0", so for
          // cm_item_file it is "layout/cm_item_file_0", matching the key InnerLayoutIdLookup
          // stores for R.layout.cm_item_file.
          return new CmItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cm_item_file is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADRECORDLISTITEM: {
        if ("layout/download_record_list_item_0".equals(tag)) {
          return new DownloadRecordListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_record_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADINGLISTITEM: {
        if ("layout/downloading_list_item_0".equals(tag)) {
          return new DownloadingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for downloading_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // This is the last case of the first block, for id 50. Any id above 50 that reaches this
      // method finds no case here.
      case  LAYOUT_FRAGMENTHOMEAUDIO: {
        if ("layout/fragment_home_audio_0".equals(tag)) {
          return new FragmentHomeAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_audio is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case in this switch. getDataBinder sends only ids 1..50
    // here, and all fifty of them have cases.
    return null;
  }

  /**
   * Handles internal ids 51..95, the second block of 50 chosen in getDataBinder. It applies the
   * same tag rule as internalGetViewDataBinding0 and throws on a mismatched tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first value this method receives, since (51-1)/50 = 1. A view tagged
      // "layout/fragment_home_video_0" yields a new FragmentHomeVideoBindingImpl, and any other
      // tag throws.
      case  LAYOUT_FRAGMENTHOMEVIDEO: {
        if ("layout/fragment_home_video_0".equals(tag)) {
          return new FragmentHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLABEL: {
        if ("layout/fragment_label_0".equals(tag)) {
          return new FragmentLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_label is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMIDDLEBOOK: {
        if ("layout/fragment_middle_book_0".equals(tag)) {
          return new FragmentMiddleBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_middle_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMIDDLEMOVIE: {
        if ("layout/fragment_middle_movie_0".equals(tag)) {
          return new FragmentMiddleMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_middle_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNET: {
        if ("layout/fragment_net_0".equals(tag)) {
          return new FragmentNetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_net is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANAUDIO: {
        if ("layout/fragment_scan_audio_0".equals(tag)) {
          return new FragmentScanAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANVIDEO: {
        if ("layout/fragment_scan_video_0".equals(tag)) {
          return new FragmentScanVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSGUIDE: {
        if ("layout/fragment_sguide_0".equals(tag)) {
          return new FragmentSguideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sguide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLEHOME: {
        if ("layout/fragment_single_home_0".equals(tag)) {
          return new FragmentSingleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAR: {
        if ("layout/fragment_star_0".equals(tag)) {
          return new FragmentStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABNEWS: {
        if ("layout/fragment_tab_news_0".equals(tag)) {
          return new FragmentTabNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTLAYOUT: {
        if ("layout/fragment_text_layout_0".equals(tag)) {
          return new FragmentTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOFOLDER: {
        if ("layout/fragment_video_folder_0".equals(tag)) {
          return new FragmentVideoFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOHISTORY: {
        if ("layout/fragment_video_history_0".equals(tag)) {
          return new FragmentVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_history is invalid. Received: " + tag);
      }
      // The check uses the resource's own spelling, "layout/frament_brower_0". A tag written as
      // "layout/fragment_brower_0" would not match and would throw here.
      case  LAYOUT_FRAMENTBROWER: {
        if ("layout/frament_brower_0".equals(tag)) {
          return new FramentBrowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_brower is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCK: {
        if ("layout/item_block_0".equals(tag)) {
          return new ItemBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILGIFT: {
        if ("layout/item_detail_gift_0".equals(tag)) {
          return new ItemDetailGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILRECOMMEND: {
        if ("layout/item_detail_recommend_0".equals(tag)) {
          return new ItemDetailRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICE: {
        if ("layout/item_device_0".equals(tag)) {
          return new ItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMIC: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFASTNEWS: {
        if ("layout/item_fast_news_0".equals(tag)) {
          return new ItemFastNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIND: {
        if ("layout/item_find_0".equals(tag)) {
          return new ItemFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYLABEL: {
        if ("layout/item_history_label_0".equals(tag)) {
          return new ItemHistoryLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKER: {
        if ("layout/item_marker_0".equals(tag)) {
          return new ItemMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMIDDLEGRID: {
        if ("layout/item_middle_grid_0".equals(tag)) {
          return new ItemMiddleGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_middle_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMIDDLETYPE: {
        if ("layout/item_middle_type_0".equals(tag)) {
          return new ItemMiddleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_middle_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORE: {
        if ("layout/item_more_0".equals(tag)) {
          return new ItemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNET: {
        if ("layout/item_net_0".equals(tag)) {
          return new ItemNetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_net is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOME: {
        if ("layout/item_new_home_0".equals(tag)) {
          return new ItemNewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSON: {
        if ("layout/item_person_0".equals(tag)) {
          return new ItemPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONSWITCH: {
        if ("layout/item_person_switch_0".equals(tag)) {
          return new ItemPersonSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANAUDIO: {
        if ("layout/item_scan_audio_0".equals(tag)) {
          return new ItemScanAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANVIDEO: {
        if ("layout/item_scan_video_0".equals(tag)) {
          return new ItemScanVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANVIDEOGRID: {
        if ("layout/item_scan_video_grid_0".equals(tag)) {
          return new ItemScanVideoGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_video_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECRETVIDEO: {
        if ("layout/item_secret_video_0".equals(tag)) {
          return new ItemSecretVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_secret_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSGUIDE: {
        if ("layout/item_sguide_0".equals(tag)) {
          return new ItemSguideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sguide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAR: {
        if ("layout/item_star_0".equals(tag)) {
          return new ItemStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVERTICALGRID: {
        if ("layout/item_vertical_grid_0".equals(tag)) {
          return new ItemVerticalGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSNIFFER: {
        if ("layout/item_video_sniffer_0".equals(tag)) {
          return new ItemVideoSnifferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_sniffer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOD: {
        if ("layout/item_vod_0".equals(tag)) {
          return new ItemVodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vod is invalid. Received: " + tag);
      }
      // Id 94 for lay_list_ad follows the same rule: only "layout/lay_list_ad_0" builds a
      // LayListAdBindingImpl, and a null tag never gets this far because getDataBinder throws
      // first.
      case  LAYOUT_LAYLISTAD: {
        if ("layout/lay_list_ad_0".equals(tag)) {
          return new LayListAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_list_ad is invalid. Received: " + tag);
      }
      // Id 95 is the highest value in use. It sits last here, so block 1 holds ids 51..95, which
      // is 45 cases.
      case  LAYOUT_ITEMLABEL: {
        if ("layout/item_label_0".equals(tag)) {
          return new ItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this block. The block has room for ids 96..100 before
    // a third method and switch branch would be needed.
    return null;
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it throws RuntimeException when the view has no
   * tag, and the helper throws IllegalArgumentException when the tag belongs to another layout. A
   * null view for a known layout would fail at getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout id from another package
    // or an unknown resource yields 0 here. The check below then skips all tag handling.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares against the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch, so neither helper ever receives a null tag
      // through this path. Their exceptions always concern a wrong tag, never an absent one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Dispatch splits the internal ids into blocks of 50: ids 1..50 give (id-1)/50 = 0 and go to
      // internalGetViewDataBinding0, ids 51..95 give 1 and go to internalGetViewDataBinding1. For
      // example, id 50 (LAYOUT_FRAGMENTHOMEAUDIO) gives 49/50 = 0 and id 51
      // (LAYOUT_FRAGMENTHOMEVIDEO) gives 50/50 = 1. Each case must live in the method its block
      // selects; a case placed in the other method is never reached and that layout silently gets
      // null.
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers internal ids 1..50. For example, activity_search with id 30 gives 29/50 =
        // 0 and is handled here.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers internal ids 51..100, of which 51..95 are in use. For example, item_vod
        // with id 93 gives 92/50 = 1 and is handled here.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown (lookup gave 0). It is also reached when the block
    // index is neither 0 nor 1, which no id from 1 to 95 can produce.
    return null;
  }

  /**
   * Array overload for layouts whose binding spans several root views. A null or empty array
   * returns null before any lookup. Otherwise only the first view's tag is checked: it throws when
   * that tag is null for a known layout. Every path that does not throw ends by returning null,
   * for known and unknown layouts alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same SparseIntArray as the single-view overload, so an unknown layoutId again reads
    // as 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further views in the array are never read
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper is built from several root views. Once the tag check passes, or
    // when the layout is unknown, the method returns null.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, or returns 0 when the tag is null or
   * unknown. It is the inverse of the tag check in the switch methods. For each of the 95 layouts,
   * the key stored in InnerLayoutIdLookup is the same literal its case compares against.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched, so a null tag never triggers
    // InnerLayoutIdLookup's initialization.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its 95 entries. Later calls
    // only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check. For example, "layout/item_vod_0" returns
    // R.layout.item_vod, while "layout/item_vod_1" is not a key, gets null from the map, and
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name through InnerBrLookup. Ids 0 and 1 give "_all" and
   * "viewModel". SparseArray.get returns null for any key it lacks, so every other id, such as 2
   * or -1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup. The value is returned as stored, without any
    // default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new ArrayList and five new mapper instances on every call; nothing is cached. The
   * initial capacity of 5 equals the number of add calls, so adding these entries never grows the
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Listed first, followed by mappers from four other packages; each entry is a fresh
    // DataBinderMapperImpl from the package its name gives.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.refreshlayout.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding variable names. As a static nested class it is initialized on first
   * use, which here means the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 maps to "_all"; convertBrIdToString(0) returns this string.
      sKeys.put(0, "_all");
      // Key 1 maps to "viewModel"; convertBrIdToString(1) returns this string.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Being a separate static nested class, it
   * is filled only on the first getLayoutId call with a non-null tag, not when the outer class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 95 matches the number of entries added below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Each key is character for character the literal its case checks, and each value is the
      // same R.layout id put into INTERNAL_LAYOUT_ID_LOOKUP. Round trip:
      // getLayoutId("layout/activity_aboutus_0") returns R.layout.activity_aboutus, and passing
      // that id with a view carrying the same tag to getDataBinder yields an
      // ActivityAboutusBindingImpl.
      sKeys.put("layout/activity_aboutus_0", R.layout.activity_aboutus);
      sKeys.put("layout/activity_adblock_0", R.layout.activity_adblock);
      sKeys.put("layout/activity_album_0", R.layout.activity_album);
      sKeys.put("layout/activity_cast_0", R.layout.activity_cast);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_detail_news_0", R.layout.activity_detail_news);
      sKeys.put("layout/activity_dkplayer_0", R.layout.activity_dkplayer);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_drec_0", R.layout.activity_drec);
      sKeys.put("layout/activity_fast_0", R.layout.activity_fast);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_filelist_0", R.layout.activity_filelist);
      sKeys.put("layout/activity_find_0", R.layout.activity_find);
      sKeys.put("layout/activity_ftp_0", R.layout.activity_ftp);
      sKeys.put("layout/activity_game_0", R.layout.activity_game);
      sKeys.put("layout/activity_input_network_0", R.layout.activity_input_network);
      sKeys.put("layout/activity_label_history_0", R.layout.activity_label_history);
      sKeys.put("layout/activity_list_video_0", R.layout.activity_list_video);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_movie_0", R.layout.activity_movie);
      sKeys.put("layout/activity_my_love_0", R.layout.activity_my_love);
      sKeys.put("layout/activity_myplay_list_0", R.layout.activity_myplay_list);
      sKeys.put("layout/activity_navgation_0", R.layout.activity_navgation);
      sKeys.put("layout/activity_net_navgation_0", R.layout.activity_net_navgation);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_photo_browser_0", R.layout.activity_photo_browser);
      sKeys.put("layout/activity_picture_0", R.layout.activity_picture);
      sKeys.put("layout/activity_play_0", R.layout.activity_play);
      sKeys.put("layout/activity_scan_device_0", R.layout.activity_scan_device);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_secret_video_0", R.layout.activity_secret_video);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sguide_0", R.layout.activity_sguide);
      sKeys.put("layout/activity_sniffer_0", R.layout.activity_sniffer);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tiktok_video_0", R.layout.activity_tiktok_video);
      sKeys.put("layout/activity_tv_0", R.layout.activity_tv);
      sKeys.put("layout/activity_unlock_password_0", R.layout.activity_unlock_password);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_video_select_0", R.layout.activity_video_select);
      sKeys.put("layout/activity_video_trim_0", R.layout.activity_video_trim);
      sKeys.put("layout/activity_vodplay_0", R.layout.activity_vodplay);
      sKeys.put("layout/activity_web_page_0", R.layout.activity_web_page);
      sKeys.put("layout/activity_xieyi_0", R.layout.activity_xieyi);
      sKeys.put("layout/cm_item_file_0", R.layout.cm_item_file);
      sKeys.put("layout/download_record_list_item_0", R.layout.download_record_list_item);
      sKeys.put("layout/downloading_list_item_0", R.layout.downloading_list_item);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_audio_0", R.layout.fragment_home_audio);
      sKeys.put("layout/fragment_home_video_0", R.layout.fragment_home_video);
      sKeys.put("layout/fragment_label_0", R.layout.fragment_label);
      sKeys.put("layout/fragment_middle_book_0", R.layout.fragment_middle_book);
      sKeys.put("layout/fragment_middle_movie_0", R.layout.fragment_middle_movie);
      sKeys.put("layout/fragment_net_0", R.layout.fragment_net);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_scan_audio_0", R.layout.fragment_scan_audio);
      sKeys.put("layout/fragment_scan_video_0", R.layout.fragment_scan_video);
      sKeys.put("layout/fragment_sguide_0", R.layout.fragment_sguide);
      sKeys.put("layout/fragment_single_home_0", R.layout.fragment_single_home);
      sKeys.put("layout/fragment_star_0", R.layout.fragment_star);
      sKeys.put("layout/fragment_tab_news_0", R.layout.fragment_tab_news);
      sKeys.put("layout/fragment_text_layout_0", R.layout.fragment_text_layout);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_video_folder_0", R.layout.fragment_video_folder);
      sKeys.put("layout/fragment_video_history_0", R.layout.fragment_video_history);
      // The key keeps the resource's spelling, frament_brower. getLayoutId finds it only with
      // exactly that spelling and returns 0 for any variant.
      sKeys.put("layout/frament_brower_0", R.layout.frament_brower);
      sKeys.put("layout/item_block_0", R.layout.item_block);
      sKeys.put("layout/item_detail_gift_0", R.layout.item_detail_gift);
      sKeys.put("layout/item_detail_recommend_0", R.layout.item_detail_recommend);
      sKeys.put("layout/item_device_0", R.layout.item_device);
      sKeys.put("layout/item_dynamic_0", R.layout.item_dynamic);
      sKeys.put("layout/item_fast_news_0", R.layout.item_fast_news);
      sKeys.put("layout/item_find_0", R.layout.item_find);
      sKeys.put("layout/item_history_label_0", R.layout.item_history_label);
      sKeys.put("layout/item_marker_0", R.layout.item_marker);
      sKeys.put("layout/item_middle_grid_0", R.layout.item_middle_grid);
      sKeys.put("layout/item_middle_type_0", R.layout.item_middle_type);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_net_0", R.layout.item_net);
      sKeys.put("layout/item_new_home_0", R.layout.item_new_home);
      sKeys.put("layout/item_person_0", R.layout.item_person);
      sKeys.put("layout/item_person_switch_0", R.layout.item_person_switch);
      sKeys.put("layout/item_scan_audio_0", R.layout.item_scan_audio);
      sKeys.put("layout/item_scan_video_0", R.layout.item_scan_video);
      sKeys.put("layout/item_scan_video_grid_0", R.layout.item_scan_video_grid);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_secret_video_0", R.layout.item_secret_video);
      sKeys.put("layout/item_sguide_0", R.layout.item_sguide);
      sKeys.put("layout/item_star_0", R.layout.item_star);
      sKeys.put("layout/item_vertical_grid_0", R.layout.item_vertical_grid);
      sKeys.put("layout/item_video_sniffer_0", R.layout.item_video_sniffer);
      sKeys.put("layout/item_vod_0", R.layout.item_vod);
      sKeys.put("layout/lay_list_ad_0", R.layout.lay_list_ad);
      // The last of 95 entries, matching the HashMap capacity of 95 and the 95 puts in
      // INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout means adding a key here, a put there, a
      // constant and a case in the method for its block.
      sKeys.put("layout/item_label_0", R.layout.item_label);
    }
  }
}

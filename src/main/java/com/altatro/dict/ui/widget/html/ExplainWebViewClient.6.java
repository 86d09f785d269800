package com.altatro.dict.ui.widget.html;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.dict.DictLoadingActivity;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import java.util.Arrays;
import java.util.Locale;

import app.base.BaseActivity;

import app.prefs.BaseApplication;

import app.codec.Config2;
import app.codec.CustomizeManager;
import app.codec.ByteStringDecoder;
import app.media.PermissionRequester;

public class ExplainWebViewClient extends DictResWebViewClient {

    private boolean hideRemotionVideoEntry;
   public DBIndex currentIdx = null;
   public CustomizeListItem currentCusItem;
   final ExplainWebView mWebView;

    private final ContentMode contentMode;

   private OnPerformWebViewCommandListener onPerformWebViewCommandListener;
   public static String globalLastSearchWord = "";


   public interface OnPerformWebViewCommandListener{
       void getWikiMenu(String second);
       void onPerformWebViewFinishLoad();
   }


   @Override
   protected void performNavigationAction(String action) {
       if (activity == null) {
           return;
       }
       if (ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
           activity.finish();
       } else {
           activity.onBackPressed();
       }
   }

   public void performWebViewFinishLoadAction(final WebView view) {
       if (currentIdx==null)
           return;
       if (currentIdx.word==null)
           return;
       globalLastSearchWord=currentIdx.word;
       currentCusItem= CustomizeManager.getCustomizeInfo(currentIdx.word,currentIdx.recordType);
        if (currentIdx.recordType==-9990) {
            loadWikiStyle();
        } else {
            Boolean showHistorySearch=BaseApplication.preferences.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),false);
            if (showHistorySearch) {
                long p=JniApi.ptr_Customize();
                int count=JniApi.getHistorySearchCount(p,currentIdx.word,currentIdx.recordType);
                if (count>1) {
                    view.loadUrl(String.format(Locale.US, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), count));
                } else {
                    view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (contentMode!=ContentMode.RECITE&&BaseApplication.preferences.getBoolean(Config2.autoAddStudyKey,false)){
                if ((currentIdx.tag&8)==0) {
                    currentCusItem.rating = Math.max(1, currentCusItem.rating);
                    if (contentMode == ContentMode.PELDENIA){
                        boolean shouldReport = true;
                        if(activity instanceof DictLoadingActivity){
                            shouldReport = DictLoadingActivity.isSyncing;
                        }
                        CustomizeManager.addStudyItemQuiet(currentIdx, currentCusItem.rating,shouldReport);
                    }else {
                        CustomizeManager.addStudyItem(currentIdx, currentCusItem.rating);
                    }
                }


            }




            if (currentCusItem.rating>0) setStudyStarLevel(currentCusItem.rating,view);

            if (currentCusItem==null||currentCusItem.idx.word.equals(currentIdx.word)) {
                currentCusItem= CustomizeManager.getCustomizeInfo(currentIdx.word,currentIdx.recordType);
            }
            setNote(view,true, currentCusItem.note, currentCusItem.likeIds(), customizeContextJsonForCurrentStudyWord(), vocabContextJsonForCurrentStudyWord(), result -> setHighLight(currentCusItem.highLight, view,null));
            loadThumbnail();
           loadOnlineDicts();

            if (!TextUtils.isEmpty(currentIdx.expandState)) {
                // restore the expand state first, then the scroll position once the layout has settled
                mWebView.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            view.loadUrl(
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + currentIdx.expandState + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + currentIdx.scrollPosY + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    },
                    300);
                mWebView.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            view.loadUrl(
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + currentIdx.scrollPosY + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    },
                    600);
            } else {
                view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            String loading = JniApi.getAppContext().getString(R.string.loading);
            mWebView.evaluateJavascript(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), loading), null);
        }
        if (fragment != null && fragment.getClass() == ExplainFragment.class) {
            ((ExplainFragment) fragment).updateCustomizeItem(currentCusItem);
        }
        CustomizeManager.syncCustomize(false);
        loadSpeech();
        toggleHtmlLink(BaseApplication.preferences.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),true));
        if(currentIdx.anchorPos!=null){
            if(currentIdx.anchorPos.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) && currentIdx.anchorPos.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))){
                try {
                    int hlStart = currentIdx.anchorPos.indexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    int idxStart = currentIdx.anchorPos.indexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    final String[] hlwords = currentIdx.anchorPos.substring(hlStart + 3).split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    String targetId = currentIdx.anchorPos.substring(idxStart+1,hlStart)+ ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    if (targetId.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
                        targetId = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    final String targetId2 = targetId;
                    view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + targetId2+ ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    mWebView.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // longest words first so shorter ones don't split them
                                    Arrays.sort(hlwords, (a,b) -> b.length()-a.length());
                                    for (int i=0;i<hlwords.length;i++){
                                        highlightWord(hlwords[i],targetId2,true);
                                    }
                                }
                            },
                            500);
                } catch (Exception e) {
                }
            }
            else {
                String[] stack=currentIdx.anchorPos.split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                for(int i=stack.length-1;i>=0;i--){
                    if (stack[i].length()>0)
                        view.evaluateJavascript(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) +stack[i]+ ByteStringDecoder.decode(new byte[]{}, new byte[]{}),null);
                }
            }

        }
        if(onPerformWebViewCommandListener!=null){
            onPerformWebViewCommandListener.onPerformWebViewFinishLoad();
        }
   }
    public  void printPage(){
        if (activity == null) return;
        PermissionRequester.requestStorageAccess(activity,permission->
                switchPrintLayout()
        );
    }
   public void refreshCustomizeContextSection() {
        String json = vocabContextJsonForCurrentStudyWord();
        if (TextUtils.isEmpty(json)) {
            json = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String js = ByteStringDecoder.decode(new byte[]{}, new byte[]{})
            + json
            + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        mWebView.evaluateJavascript(js, null);
   }


   public void reloadIndex() {
        reloadIndex(true);
   }


    public void removeHighlight() {
        String uri = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
       mWebView.loadUrl(uri);
   }

   @Override
   protected void restoreDefaultTopBar() {
       if (activity != null && activity instanceof DictCommonWebViewActivity) {
           Toolbar mToolbar = activity.findViewById(R.id.toolbar);
           if (mToolbar != null) {
               RelativeLayout mRlSearchBar = activity.findViewById(R.id.rl_search_bar);
               if (mRlSearchBar != null) {
                   realApplyRestoreDefaultTopBar((BaseActivity) activity, mWebView, mToolbar, mRlSearchBar, EuUtil.isDarkMode(activity));
               }
           }
       }
   }
    public void setHideRemotionVideoEntry(boolean flag) {
        hideRemotionVideoEntry = flag;
    }
   public void setHighLight(String anotes, final WebView view, String keyword) {
       if (TextUtils.isEmpty(anotes))
           return;
       if (keyword!=null&&keyword.length()>0&&!anotes.contains(keyword))
           return;
       boolean repeat = BaseApplication.preferences.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false);
       anotes = anotes.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
       anotes = anotes.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
       view.loadUrl(String.format(
               ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
               anotes, keyword, repeat ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
       );
   }

}

package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.NativeUtil;

import app.callbacks.ToolbarFragment;
import app.codec.DecoderFacade;

import com.altatro.daily.DailyItemWebFragment;
import com.altatro.dict.DBIndex;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

/**
 * 每日内容片段，包含每日内容 Web 片段、释义片段与内容列表控制器
 */
public class DailyItemFragment extends ToolbarFragment implements ListFragment2.HostListener, ExplainWebViewClient.OnHtmlClientChangeListener, DbIndexProvider {

    static {
        NativeUtil.classes2Ini0(1814);
    }


    public static final String EXTRA_KEY = DecoderFacade.decode(
            new byte[]{}, new byte[]{})
            ;

    /**
     * 广播接收器
     */
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver(){

        static {
            NativeUtil.classes2Ini0(851);
        }

        /**
         * 接收广播
         *
         * @param context 应用上下文
         * @param intent 广播意图
         */
        @Override
        public native void onReceive(Context context, Intent intent);
    };

    /**
     * 广播接收器
     */
    private BroadcastReceiver configReceiver = new BroadcastReceiver(){

        static {
            NativeUtil.classes2Ini0(852);
        }

        /**
         * 接收广播
         *
         * @param context 应用上下文
         * @param intent 广播意图
         */
        @Override
        public native void onReceive(Context context, Intent intent);
    };

    /**
     * 每日内容 Web 视图片段
     */
    private DailyItemWebFragment dailyFragment;

    /**
     * 释义片段
     */
    private ExplainFragment dictActivity;

    /**
     * 根视图
     */
    private View rootView;

    /**
     * 内容列表控制器
     */
    private ListFragment2 controller;

    /**
     * 指引线，用于调整界面布局的比例
     */
    private Guideline guideline;

    /**
     * 指引线百分比
     */
    private float guidePercent;

    /**
     * 触摸拖拽标志
     */
    private boolean isDragging;

    /**
     * 创建 Fragment 视图的生命周期方法
     *
     * @param layoutInflater 布局填充器
     * @param viewGroup 父容器
     * @param savedInstanceState 保存的实例状态
     * @return 创建的视图
     */
    @Override
    public native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState);

    
    /**
     * 初始化视图组件的内部方法
     */
    private native void setupViews();

    private native void initPanel();

    /**
     * 更新指引线百分比
     *
     * @param percent 指引线百分比
     */
    private native void updateGuidePercent(float percent);

    private native boolean isPanelShown();

    private native void refreshPanel();

    /**
     * Fragment 销毁时的生命周期方法
     */
    @Override
    public native void onDestroy();

    /**
     * 视图创建完成后的回调方法
     *
     * @param view     片段的根视图
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    
    /**
     * 页面加载完成的回调方法
     */
    @Override
    public native void onHtmlPageFinished();

    
    /**
     * 恢复 Fragment 的生命周期方法
     */
    @Override
    public native void onResume();

    
    /**
     * 暂停 Fragment 的生命周期方法
     */
    @Override
    public native void onPause();
    
    /**
     * 处理配置变化
     *
     * @param newConfig 新的配置信息
     */
    public native void handleConfigurationChanged(Configuration newConfig);

    /**
     * 处理键盘事件
     *
     * @param code 键盘代码
     * @param event 键盘事件对象
     * @return 如果事件已处理则返回 true，否则返回 false
     */
    public native boolean handleKeyEvent(int code, KeyEvent event);

    @Override
    public native void onPopviewRequested();

    /**
     * 获取内容列表控制器
     *
     * @return ListFragment2 内容列表控制器
     */
    public native ListFragment2 getController();

    /**
     * 判断面板是否可拖拽
     *
     * @return 如果面板可拖拽则返回 true，否则返回 false
     */
    public native boolean isDraggable();


    /**
     * 选项菜单项被选中时的回调方法
     *
     * @param item 被选中的菜单项
     * @return 如果事件已处理则返回 true，否则返回 false
     */
    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    /**
     * 活动结果的处理方法
     * 当其他活动返回结果时调用
     *
     * @param requestCode 请求代码
     * @param resultCode 结果代码
     * @param data 返回的数据
     */
    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);


    @Override
    public native boolean shouldShowToolbar();



    /**
     * 显示单词的内容
     *
     * @param key 要显示的单词或键
     */
    @Override
    public native void showWord(String key);

    public native void lookupWord(String word);

    @Override
    public native int getIndexCount();

    @Override
    public native DBIndex getPrimaryIndex();

    @Override
    public native DBIndex getSecondaryIndex();

    @Override
    public native void setDbIndex(DBIndex dbIndex, boolean immediate);

}

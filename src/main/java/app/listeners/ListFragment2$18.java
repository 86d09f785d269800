/*
 * ViewPager page-change listener bound to a ListFragment2.
 */
package app.listeners;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class ListFragment2$18 implements ViewPager.OnPageChangeListener {

    // 当前片段实例，用于回调访问
    final ListFragment2 host;

    static {
        NativeUtil.classes2Ini0(755);
    }

    ListFragment2$18(ListFragment2 host) {
        this.host = host;
    }

    /**
     * position is the leftmost visible page and positionOffset runs from 0 to 1 toward the next
     * page. For example, page 2 scrolled halfway gives position 2 and offset 0.5.
     */
    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    public native void onPageSelected(int position);

    /**
     * state is one of ViewPager's idle, dragging or settling states.
     */
    @Override
    public native void onPageScrollStateChanged(int state);
}

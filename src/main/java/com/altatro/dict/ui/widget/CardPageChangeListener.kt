/*
 * Keeps a looping ViewPager2 of cards in step with the real cards. Positions 0 and 1 stand for the
 * last two real cards, and higher positions map to position minus 2. onPageSelected updates the
 * indicator and the background animation, then stores both indices in IntRefs shared with the
 * creator. onPageScrollStateChanged reads the stored position and jumps away from the edge copies.
 */
package com.altatro.dict.ui.widget

import androidx.viewpager2.widget.ViewPager2
import com.altatro.recite.widget.CountIndicatorView
import kotlin.jvm.internal.Ref

class CardPageChangeListener(
  private val vipCardIndicator: CountIndicatorView?,
  private val realSize: Int,
  private val lastFakePosition: Ref.IntRef,
  private val dialog: VIPBottomDialog,
  private val lastPosition: Ref.IntRef,
  private val viewPage: ViewPager2,
  private val fakeSize: Int
) : ViewPager2.OnPageChangeCallback() {
  override fun onPageScrollStateChanged(state: Int) {
    super.onPageScrollStateChanged(state)
    if (state == ViewPager2.SCROLL_STATE_IDLE) {
      // The jump is unanimated and lands on a page with the same real index: with realSize 5 and
      // fakeSize 8, position 0 maps to 3, and so does target 5.
      if (lastPosition.element == 0) {
        viewPage.setCurrentItem(
          fakeSize - 3,
          false
        )//实现无限轮播
      } else if (lastPosition.element == fakeSize - 1) {
        viewPage.setCurrentItem(
          2,
          false
        )//实现无限轮播
      }
    } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
      if (lastPosition.element == fakeSize) {
        viewPage.setCurrentItem(
          2,
          false
        )//实现无限轮播
      }
    }
  }


  override fun onPageSelected(position: Int) {
    super.onPageSelected(position)
    val realIndex = when {
      position >= 2 -> {
        vipCardIndicator?.setNumberSelected(position - 2);position - 2
      }

      else -> {

        // 位置 1 对应真实的最后一页，位置 0 对应真实的倒数第二页
        var newpositon = position
        if (newpositon == 1) {
          vipCardIndicator?.setNumberSelected(realSize - 1);
          newpositon = realSize - 1
        }
        if (position == 0) {
          vipCardIndicator?.setNumberSelected(realSize - 2);
          newpositon = realSize - 2
        }
        newpositon
      }

    }
    val lastRealIndex = lastFakePosition.element;
    // A loop jump reselects the same real index, so no second animation plays.
    if (lastRealIndex != realIndex) {
      dialog.playBgAnim(lastRealIndex, realIndex)
    }
    lastFakePosition.element = realIndex
    lastPosition.element = position
  }

}

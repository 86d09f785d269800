/*
 * Gives a view a rounded-rectangle outline that covers its current full size with a fixed corner
 * radius. AIAnalyseChatView uses it to clip and shadow its blur view.
 */
package com.altatro.dict.ui.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class RoundOutlineProvider extends ViewOutlineProvider {
   private final float radius;

   RoundOutlineProvider(float radius) {
      this.radius = radius;
   }

   @Override
   public void getOutline(View view, Outline outline) {
      outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
   }
}

/*
 * Shows a NorteMexView list inside a bottom sheet dialog and sizes the sheet from the screen
 * height, an optional requested height and the number of models. The constructor builds the view
 * and sets it as the content, and the view's dismiss action closes this dialog. onCreate then
 * applies the background and the chosen height to the sheet container and configures the
 * BottomSheetBehavior to match. setListPosition and updateListTitle forward to the same view, so
 * they work at any point after construction.
 */
package com.altatro.dict.remotion;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.dialog.DictBaseBottomDialog;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.prefs.FeatureFlags;

import app.codec.ByteStringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension(
"SMAP\nNorteMexBottomDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NorteMexBottomDialog.kt\ncom/altatro/dict/remotion/NorteMexBottomDialog\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,98:1\n1#2:99\n*E\n"
)
public final class NorteMexBottomDialog extends DictBaseBottomDialog {
   @NonNull
   private final Activity context;
   @NonNull
   private final List<RemotionDataModel> models;
   @NonNull
   private final NorteMexView wordListView;
   private final int minHeight;

   /**
    * The models list is kept as the same reference that is given to the view (a cast, not a copy),
    * so getModels and the view see the same contents.
    */
   public NorteMexBottomDialog(@NonNull Activity activity, @NonNull List<? extends RemotionDataModel> models, int position, boolean firstFlag, boolean secondFlag, boolean thirdFlag, @NonNull NorteMexView.Listener listener, @NonNull Function1<? super Integer, Boolean> isItemSelectable, int minHeight) {
      super(activity);
      Intrinsics.checkNotNullParameter(activity, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(models, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(listener, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(isItemSelectable, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      this.context = activity;
      this.models = (List<RemotionDataModel>) models;
      this.minHeight = minHeight;
      NorteMexView listView = new NorteMexView(activity, models, position, firstFlag, secondFlag, thirdFlag, true, listener, isItemSelectable);
      listView.setDismissAction(() -> wordListView$lambda$0(this));
      this.wordListView = listView;
      this.setContentView((View)this.wordListView);
   }

   // Default-argument constructor: bit 0x80 defaults isItemSelectable, bit 0x100 defaults minHeight
   public NorteMexBottomDialog(Activity activity, List models, int position, boolean firstFlag, boolean secondFlag, boolean thirdFlag, NorteMexView.Listener listener, Function1 isItemSelectable, int minHeight, int defaultsMask, DefaultConstructorMarker marker) {
      // When the isItemSelectable default is taken, the predicate reports false for every
      // position; an omitted minHeight becomes 0, which onCreate reads as no requested height.
      this(activity, models, position, firstFlag, secondFlag, thirdFlag, listener,
              (defaultsMask & 128) != 0 ? (Function1<Integer, Boolean>) NorteMexBottomDialog::isItemSelectable$lambda$1 : isItemSelectable,
              (defaultsMask & 256) != 0 ? 0 : minHeight);
   }

   @NonNull
   public final Activity getMContext() {
      return this.context;
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // With the flag set, the root's own background is cleared and the sheet container gets the
      // drawable instead, so only the container draws a background.
      if (FeatureFlags.hasFlagStringC(this.getContext())) {
         View root = this.findViewById(R.id.dialogRoot);
         if (root != null) {
            root.setBackground(null);
         }

         View sheetView = this.getDelegate().findViewById(R.id.bottomSheetContainer);
         FrameLayout sheet = (FrameLayout)sheetView;
         if (sheet != null) {
            sheet.setBackgroundResource(R.drawable.bottomSheetBackground);
         }
      }

      // Example with a 2000 px screen: halfHeight is 1000; minHeight 1200 gives 1200; minHeight
      // 800 gives max(1000, 800) = 1000; minHeight 0 with five models gives 2000; minHeight 0 with
      // three or fewer models stays at 1000.
      int screenHeight = EuUtil.getScreenHeight(this.context);
      int halfHeight = (int)((float)screenHeight * 0.5F);
      int height = halfHeight;
      int requestedHeight = this.minHeight;
      if (requestedHeight > 0) {
         height = Math.max(halfHeight, requestedHeight);
      } else if (this.models.size() > 3) {
         height = screenHeight;
      }

      // The height is applied to the list view, to the container's minimum and to its layout
      // params, so the sheet cannot wrap down to shorter content.
      this.wordListView.setMinimumHeight(height);
      View containerView = this.getDelegate().findViewById(R.id.bottomSheetContainer);
      FrameLayout container = (FrameLayout)containerView;
      if (container != null) {
         ((View)container).setMinimumHeight(height);
         ViewGroup.LayoutParams layoutParams = ((View)container).getLayoutParams();
         layoutParams.height = height;
         ((View)container).setLayoutParams(layoutParams);
         // The peek height is always half the screen, and skipCollapsed makes a downward drag go
         // straight to hidden instead of stopping at the peek.
         BottomSheetBehavior behavior = this.getBehavior();
         behavior.setPeekHeight(halfHeight);
         behavior.setSkipCollapsed(true);
         // At exactly half height the sheet fits its content and opens fully expanded (state 3).
         // Otherwise it opens half expanded (state 6), and the expanded offset screenHeight -
         // height caps the full expansion, e.g. 2000 - 1200 = 800 px from the top.
         if (height == halfHeight) {
            behavior.setFitToContents(true);
            behavior.setState(3);
         } else {
            behavior.setFitToContents(false);
            behavior.setHalfExpandedRatio(0.5F);
            behavior.setExpandedOffset(screenHeight - height);
            behavior.setState(6);
         }
      }

   }

   @NonNull
   public final List<RemotionDataModel> getModels() {
      return this.models;
   }

   public final void setListPosition(int position) {
      this.wordListView.setCurrentIndex(position);
   }

   public final void updateListTitle(@NonNull String title) {
      Intrinsics.checkNotNullParameter(title, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      this.wordListView.setListTitle(title);
   }

   /**
    * The default predicate, used when callers omit isItemSelectable, marks no item as selectable.
    */
   private static final boolean isItemSelectable$lambda$1(int position) {
      return false;
   }

   /**
    * Runs as the view's dismiss action and returns Unit so it fits the view's callback type.
    */
   private static final Unit wordListView$lambda$0(NorteMexBottomDialog dialog) {
      dialog.dismiss();
      return Unit.INSTANCE;
   }

   /**
    * Left empty, so rotation does not recompute the sheet height; it is only computed in onCreate.
    */
   @Override
   public void onScreenOrientationChanged() {
   }
}

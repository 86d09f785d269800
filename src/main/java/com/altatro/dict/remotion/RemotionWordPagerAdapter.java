/*
 * Adapts an outer pager in which each item is one RemotionDataModel, and each item holds an inner
 * sentence list paged by a ViewPagerLayoutManager with its own RemotionSentenceAdapter. Binding
 * reuses or creates the inner layout manager and installs a fresh sentence adapter that shares
 * this adapter's listeners, bitmap cache and loaded-id set. It also installs a scroll listener
 * that reports the articleId of the sentence in view through titleListener, and a page listener
 * that tracks the holder's current sentence page and reports it through selectListener, or through
 * pageCallback when the pager settles back on a page it already held. attachedHolders keeps the
 * holders now on screen, so updateSentenceSpacing and refreshSentenceAdapters reach only visible
 * inner lists.
 */
package com.altatro.dict.remotion;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.recite.widget.ViewPagerLayoutManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.codec.ByteStringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension(
"SMAP\nRemotionWordPagerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemotionWordPagerAdapter.kt\ncom/altatro/dict/remotion/RemotionWordPagerAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,195:1\n1#2:196\n1869#3,2:197\n1869#3,2:199\n*S KotlinDebug\n*F\n+ 1 RemotionWordPagerAdapter.kt\ncom/altatro/dict/remotion/RemotionWordPagerAdapter\n*L\n165#1:197,2\n179#1:199,2\n*E\n"
)
public final class RemotionWordPagerAdapter extends RecyclerView.Adapter<RemotionWordPagerAdapter.SentenceViewHolder> {
   @NonNull
   private final List<RemotionDataModel> models;
   @Nullable
   private final PageSelectListener selectListener;
   @Nullable
   private final ToggleListener toggleListener;
   @NonNull
   private final Function0<Unit> dismissAction;
   @Nullable
   private final Function1<String, Unit> titleListener;
   @Nullable
   private final SentenceActionListener sentenceListener;
   @NonNull
   private final RemotionVideoActivity.ActivityContracts playbackListener;
   @Nullable
   private final PagerActionListener pagerListener;
   /**
    * Handed to every holder at creation and fixed for that holder's lifetime.
    */
   private final boolean horizontalPaging;
   /**
    * Invoked with the outer item position when an inner pager returns to its start page.
    */
   @NonNull
   private final Function1<Integer, Unit> pageCallback;
   /**
    * Evaluated lazily by each sentence adapter through a lambda, with the holder's position at
    * call time.
    */
   @NonNull
   private final Function1<Integer, Boolean> pageFilter;
   private final boolean sentenceHighlight;
   /**
    * The cache and the id set below are the same instances for every sentence adapter this adapter
    * creates, so all items share them.
    */
   @NonNull
   private final HashMap<String, Bitmap> bitmapCache;
   @NonNull
   private final HashSet<String> loadedIds;
   /**
    * Insertion ordered and without duplicates; filled and emptied only by the attach and detach
    * callbacks.
    */
   @NonNull
   private final Set<RemotionWordPagerAdapter.SentenceViewHolder> attachedHolders;
   /**
    * Passed to the inner layout manager on every bind.
    */
   public static final int PAGE_SPACING = 120;
   @NonNull
   public static final RemotionWordPagerAdapter.Companion Companion = new RemotionWordPagerAdapter.Companion((DefaultConstructorMarker)null);

   public RemotionWordPagerAdapter(@NonNull List<? extends RemotionDataModel> models, @Nullable PageSelectListener selectListener, @Nullable ToggleListener toggleListener, @NonNull Function0<Unit> dismissAction, @Nullable Function1<? super String, Unit> titleListener, @Nullable SentenceActionListener sentenceListener, @NonNull RemotionVideoActivity.ActivityContracts playbackListener, @Nullable PagerActionListener pagerListener, boolean horizontalPaging, @NonNull Function1<? super Integer, Unit> pageCallback, @NonNull Function1<? super Integer, Boolean> pageFilter, boolean sentenceHighlight, @NonNull HashMap<String, Bitmap> bitmapCache, @NonNull HashSet<String> loadedIds) {
      super();
      Intrinsics.checkNotNullParameter(models, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(dismissAction, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(playbackListener, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(pageCallback, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(pageFilter, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(bitmapCache, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(loadedIds, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      this.models = (List<RemotionDataModel>) models;
      this.selectListener = selectListener;
      this.toggleListener = toggleListener;
      this.dismissAction = dismissAction;
      this.titleListener = (Function1<String, Unit>) titleListener;
      this.sentenceListener = sentenceListener;
      this.playbackListener = playbackListener;
      this.pagerListener = pagerListener;
      this.horizontalPaging = horizontalPaging;
      this.pageCallback = (Function1<Integer, Unit>) pageCallback;
      this.pageFilter = (Function1<Integer, Boolean>) pageFilter;
      this.sentenceHighlight = sentenceHighlight;
      this.bitmapCache = bitmapCache;
      this.loadedIds = loadedIds;
      this.attachedHolders = (Set)(new LinkedHashSet());
   }

   /**
    * Reads getBindingAdapterPosition when invoked rather than the bind-time position, so a moved
    * item queries the filter with its current index; an unbound holder yields
    * RecyclerView.NO_POSITION (-1).
    */
   private static final boolean onBindViewHolder$lambda$0(RemotionWordPagerAdapter adapter, RemotionWordPagerAdapter.SentenceViewHolder holder) {
      return adapter.pageFilter.invoke(holder.getBindingAdapterPosition()).booleanValue();
   }

   @Override
   public int getItemCount() {
      return this.models.size();
   }

   @Override
   public void onBindViewHolder(@NonNull RemotionWordPagerAdapter.SentenceViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      final RemotionDataModel model = this.models.get(position);
      // A recycled holder keeps its ViewPagerLayoutManager, so a new one is created only on a
      // holder's first bind.
      RecyclerView.LayoutManager layoutManager = holder.getSentenceList().getLayoutManager();
      ViewPagerLayoutManager manager = layoutManager instanceof ViewPagerLayoutManager ? (ViewPagerLayoutManager)layoutManager : null;
      if (manager == null) {
         ViewPagerLayoutManager newManager = new ViewPagerLayoutManager(holder.itemView.getContext());
         RemotionSentenceRecyclerView sentenceList = holder.getSentenceList();
         sentenceList.setLayoutManager((RecyclerView.LayoutManager)newManager);
         manager = newManager;
      }

      manager.setPageOffset(PAGE_SPACING);
      RemotionSentenceRecyclerView adapterTarget = holder.getSentenceList();
      // A new sentence adapter is built on each bind, carrying the outer position and the item
      // count, so no adapter state leaks from the previously bound model.
      adapterTarget.setAdapter((RecyclerView.Adapter)(new RemotionSentenceAdapter(model, position, this.getItemCount(), this.toggleListener, this.dismissAction, this.sentenceListener, this.playbackListener, this.pagerListener, () -> onBindViewHolder$lambda$0(this, holder), this.sentenceHighlight, this.bitmapCache, this.loadedIds)));
      RemotionSentenceRecyclerView scrollTarget = holder.getSentenceList();
      // The previous listener must be removed first, or a recycled holder would keep reporting
      // titles for the model it showed before.
      RecyclerView.OnScrollListener oldListener = holder.getScrollListener();
      if (oldListener != null) {
         scrollTarget.removeOnScrollListener(oldListener);
      }

      // Captures this bind's model, which is why the old listener is replaced above.
      RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
         @Override
         public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            RecyclerView.LayoutManager scrollManager = recyclerView.getLayoutManager();
            // Only a ViewPagerLayoutManager is accepted; it is held as a LinearLayoutManager, so
            // the visible-item lookups come from that base class.
            LinearLayoutManager linearManager = scrollManager instanceof ViewPagerLayoutManager ? (ViewPagerLayoutManager)scrollManager : null;
            if (linearManager != null) {
               int firstPosition = linearManager.findFirstVisibleItemPosition();
               if (firstPosition >= 0) {
                  View firstView = linearManager.findViewByPosition(firstPosition);
                  if (firstView != null) {
                     // Count the first item as passed once less than half of it remains visible
                     if (firstView.getBottom() < recyclerView.getHeight() / 2) {
                        // Example: list height 1000, first visible view's bottom at 400, which is
                        // below 500, so the next sentence is treated as current.
                        ++firstPosition;
                     }

                     List<RemotionDataModel.EURemotionSentenceModel> sentences = model.sentences;
                     String articleId = null;
                     RemotionDataModel.EURemotionSentenceModel sentence;
                     if (sentences != null) {
                        // getOrNull gives null past the last index, so an out-of-range position or
                        // a model without sentences reports a null articleId.
                        sentence = (RemotionDataModel.EURemotionSentenceModel)CollectionsKt.getOrNull(sentences, firstPosition);
                     } else {
                        sentence = null;
                     }

                     if (sentence != null) {
                        articleId = sentence.articleId;
                     }

                     Function1 titleCallback = RemotionWordPagerAdapter.this.titleListener;
                     if (titleCallback != null) {
                        // Called on every scroll callback, even when the articleId has not
                        // changed.
                        titleCallback.invoke(articleId);
                     }
                  }
               }
            }

         }
      };
      holder.setScrollListener(listener);
      RemotionSentenceRecyclerView listenerTarget = holder.getSentenceList();
      listenerTarget.addOnScrollListener(listener);
      // Reset to -1 so the first page settle after binding differs from it (page 0 is not -1) and
      // fires selectListener.
      holder.setCurrentPosition(-1);
      ViewPagerLayoutManager pageManager = manager;
      manager.setPageListener((ViewPagerLayoutManager.PageListener)(new ViewPagerLayoutManager.PageListener() {
         @Override
         public void onPageSettled(int page, boolean isOffscreen, boolean isTopAligned) {
            View view = pageManager.findViewByPosition(page);
            if (view != null) {
               // The model is looked up by the current binding position; -1 or a stale index gives
               // null, which counts as zero sentences.
               RemotionDataModel pageModel = (RemotionDataModel)CollectionsKt.getOrNull(RemotionWordPagerAdapter.this.models, holder.getBindingAdapterPosition());
               int sentenceCount;
               if (pageModel != null && pageModel.sentences != null) {
                  sentenceCount = pageModel.sentences.size();
               } else {
                  sentenceCount = 0;
               }

               boolean returnedToStart;
               // A settle counts as a return to the start only when there is more than one
               // sentence, the page is top aligned and offscreen, and it is the same page already
               // recorded.
               if (sentenceCount > 1 && isTopAligned && isOffscreen && page == holder.getCurrentPosition()) {
                  returnedToStart = true;
               } else {
                  returnedToStart = false;
               }

               // On a return to the start the position is reset to 0 and pageCallback runs instead
               // of selectListener.
               if (returnedToStart) {
                  holder.setCurrentPosition(0);
                  RemotionWordPagerAdapter.this.pageCallback.invoke(holder.getBindingAdapterPosition());
               } else if (page != holder.getCurrentPosition()) {
                  holder.setCurrentPosition(page);
                  PageSelectListener pageSelectListener = RemotionWordPagerAdapter.this.selectListener;
                  if (pageSelectListener != null) {
                     pageSelectListener.onPageChanged(holder.getBindingAdapterPosition(), page, view);
                  }
               }

            }
         }

         @Override
         public void onPageAttached(boolean isAppend, int position) {
         }

         @Override
         public void onPageDetached(@Nullable View view) {
            if (view != null) {
               // On detach the recorded page is taken from the layout manager, and selectListener
               // gets the detached view as the page content.
               holder.setCurrentPosition(pageManager.getCurrentPosition());
               PageSelectListener pageSelectListener = RemotionWordPagerAdapter.this.selectListener;
               if (pageSelectListener != null) {
                  pageSelectListener.onPageChanged(holder.getBindingAdapterPosition(), pageManager.getCurrentPosition(), view);
               }

            }
         }
      }));
   }

   @Override
   @NonNull
   public RemotionWordPagerAdapter.SentenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      // attachToRoot must be false because RecyclerView adds the item view itself.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pridaRelItem, parent, false);
      Intrinsics.checkNotNull(itemView);
      boolean paging = this.horizontalPaging;
      return new RemotionWordPagerAdapter.SentenceViewHolder(itemView, paging);
   }

   @Override
   public void onViewAttachedToWindow(@NonNull RemotionWordPagerAdapter.SentenceViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      super.onViewAttachedToWindow(holder);
      // Holders enter the set only while attached, and a repeat add is ignored.
      this.attachedHolders.add(holder);
   }

   @Override
   public void onViewDetachedFromWindow(@NonNull RemotionWordPagerAdapter.SentenceViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      super.onViewDetachedFromWindow(holder);
      this.attachedHolders.remove(holder);
   }

   /**
    * Pushes the spacing from RemotionSentenceAdapter.Companion into each visible sentence row's
    * highlight target. Only rows that are current children of attached lists are touched, only
    * ConstraintLayout params are changed, and setLayoutParams runs only when the minimum height
    * differs, which avoids needless relayouts.
    */
   public final void updateSentenceSpacing() {
      int spacing = RemotionSentenceAdapter.Companion.getSentenceSpacing();
      Iterator<RemotionWordPagerAdapter.SentenceViewHolder> iterator = this.attachedHolders.iterator();

      while(iterator.hasNext()) {
         RemotionWordPagerAdapter.SentenceViewHolder holder = iterator.next();
         RemotionSentenceRecyclerView sentenceList = holder.getSentenceList();
         int index = 0;

         for(int childCount = sentenceList.getChildCount(); index < childCount; ++index) {
            View target = sentenceList.getChildAt(index).findViewById(R.id.highlightTarget);
            if (target != null) {
               ViewGroup.LayoutParams params = target.getLayoutParams();
               ConstraintLayout.LayoutParams constraintParams;
               if (params instanceof ConstraintLayout.LayoutParams) {
                  constraintParams = (ConstraintLayout.LayoutParams)params;
               } else {
                  constraintParams = null;
               }

               if (constraintParams != null) {
                  if (constraintParams.matchConstraintMinHeight != spacing) {
                     constraintParams.matchConstraintMinHeight = spacing;
                     target.setLayoutParams((ViewGroup.LayoutParams)constraintParams);
                  }
               }
            }
         }
      }

   }

   /**
    * Calls refresh on the sentence adapter of each attached holder and skips any list whose
    * adapter is not a RemotionSentenceAdapter.
    */
   public final void refreshSentenceAdapters() {
      Iterator<SentenceViewHolder> iterator = attachedHolders.iterator();
      while (iterator.hasNext()) {
         RecyclerView.Adapter<?> adapter = iterator.next().getSentenceList().getAdapter();
         RemotionSentenceAdapter remotionSentenceAdapter;
         if (adapter instanceof RemotionSentenceAdapter) {
            remotionSentenceAdapter = (RemotionSentenceAdapter) adapter;
         } else {
            remotionSentenceAdapter = null;
         }
         if (remotionSentenceAdapter != null) {
            remotionSentenceAdapter.refresh();
         }
      }
   }

   /**
    * currentPosition holds the last settled inner page, or -1 when none has been recorded since
    * binding.
    */
   public static final class SentenceViewHolder extends RecyclerView.ViewHolder {
      @NonNull
      private final RemotionSentenceRecyclerView sentenceList;
      private int currentPosition;
      /**
       * Kept so the next bind of this holder can remove it before adding its replacement.
       */
      @Nullable
      private RecyclerView.OnScrollListener scrollListener;

      public SentenceViewHolder(@NonNull View view, boolean horizontalPaging) {
         super(view);
         Intrinsics.checkNotNullParameter(view, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
         View recycler = view.findViewById(R.id.sentenceRecycler);
         Intrinsics.checkNotNullExpressionValue(recycler, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
         this.sentenceList = (RemotionSentenceRecyclerView)recycler;
         // Paging direction is set once here, not on each bind.
         this.sentenceList.setHorizontalPageEnabled(horizontalPaging);
         this.currentPosition = -1;
      }

      @NonNull
      public final RemotionSentenceRecyclerView getSentenceList() {
         return this.sentenceList;
      }

      @Nullable
      public final RecyclerView.OnScrollListener getScrollListener() {
         return this.scrollListener;
      }

      public final void setScrollListener(@Nullable RecyclerView.OnScrollListener listener) {
         this.scrollListener = listener;
      }

      public final int getCurrentPosition() {
         return this.currentPosition;
      }

      public final void setCurrentPosition(int position) {
         this.currentPosition = position;
      }
   }

   /**
    * Holds nothing; the spacing constant is on the outer class.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /**
    * Passed unchanged to every sentence adapter; this adapter never calls it itself.
    */
   public interface PagerActionListener {
      void onPrevious();

      void onNext();
   }

   /**
    * Like the pager listener, it is only forwarded to the sentence adapters and never called here.
    */
   public interface SentenceActionListener {
      void onClose();

      boolean onSentenceLongPress(@Nullable RemotionDataModel.EURemotionSentenceModel sentence);

      void onPlay();

      void onPause();

      void onStop();
   }

   /**
    * Only forwarded to the sentence adapters.
    */
   public interface ToggleListener {
      void onToggle(boolean show);
   }

   /**
    * Called from onPageSettled and onPageDetached with the outer binding position, the inner page
    * and that page's view.
    */
   public interface PageSelectListener {
      void onPageChanged(int bindingAdapterPosition, int currentPosition, @NonNull View pageContent);
   }
}

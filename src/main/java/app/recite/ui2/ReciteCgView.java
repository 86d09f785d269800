/*
 * Presents a CG recite card on top of LandeZaPresenter. fetchCard asks the native reciter for the
 * next card or reuses the current one, and loadCard inflates or reuses a controls panel, shows the
 * verb header and explanation, and fills one ReciteAnswerView row per prefix of the card's CG
 * info. Rows come from an ObjectPool and return to it through the hierarchy listener whenever the
 * items container removes them. The review button checks every row, the next button refills the
 * rows from the same card, and a soft keyboard detector slides the card panel up while the
 * keyboard shows.
 */
package app.recite.ui2;

import android.app.Activity;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.model.CgCategory;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.LandeZa;
import com.altatro.recite.model.LandeZaCGInfo;
import com.altatro.recite.widget.MultiCardsLayout;
import com.altatro.utils.EuUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import app.codec.DictLookup;
import app.codec.DecoderFacade;

import app.ui.DictReader;
import app.ui.SoftKeyboardDetector;

import callbacks.ResultCallback;

import callbacks.ResultCallback2;

import app.config.ObjectPool;

import app.recite.ui.ReciteAnswerView;

public class ReciteCgView extends LandeZaPresenter implements ViewGroup.OnHierarchyChangeListener {
   /**
    * Filled once by JniApi in the constructor and searched by findCategory to label the header.
    */
   private ArrayList<CgCategory> categories;
   /**
    * Views of the inflated controls panel, set by loadCard, which must run before onClick,
    * revealAll or fillQuestionItems use it.
    */
   private ReciteCgView.ControlsHolder controls;
   /**
    * Recycles answer rows: fillQuestionItems takes rows from it when the container is short,
    * onChildViewRemoved returns them, and dispose clears it.
    */
   private ObjectPool<ReciteAnswerView> itemPool;

   public ReciteCgView(FragmentActivity host, boolean reviewMode) {
      super(host, reviewMode, false);
      this.reciteType = 0;
      // Static reference read by ReciteAnswerView; it is weak so the static field does not keep
      // this view alive, and dispose sets it to null.
      ReciteAnswerView.listenerRef = new WeakReference(this);
      this.itemPool = new ObjectPool<ReciteAnswerView>() {
         @Override
         public ReciteAnswerView create() {
            return new ReciteAnswerView(host);
         }
      };
      this.categories = new ArrayList();
      // Categories are loaded only here and never refreshed by this class.
      JniApi.getCgCategoryList(this.categories);
   }

   /**
    * Linear search that returns the first category with a matching whichCg, or null when none
    * matches, in which case the header shows the verb alone.
    */
   private CgCategory findCategory(int whichCg) {
      Iterator iterator = this.categories.iterator();

      while(iterator.hasNext()) {
         CgCategory category = (CgCategory)iterator.next();
         if (category.whichCg == whichCg) {
            return category;
         }
      }

      return null;
   }

   /**
    * Makes the container hold exactly one row per prefix of the current card, reusing existing
    * rows by position; the answer and auxiliary lists are read at the same index, so they must be
    * at least as long as the prefix list.
    */
   private void fillQuestionItems(LinearLayout container) {
      LandeZaCGInfo cgInfo = this.card.getCgInfo();
      // Captured before any rows are added, so it counts only the rows left from an earlier card.
      int childCount = container.getChildCount();
      ArrayList prefixes = cgInfo.getRecitePrefix();
      ArrayList answers = cgInfo.getReciteAnswer();
      ArrayList auxiliaries = cgInfo.getAuxiliaire();
      int count = prefixes.size();
      int start = 0;

      ReciteAnswerView item;
      for(int index = 0; index < count; ++index) {
         item = (ReciteAnswerView)container.getChildAt(index);
         ReciteAnswerView row = item;
         // getChildAt returns null past the last child, so extra entries take rows from the pool;
         // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
         if (item == null) {
            row = (ReciteAnswerView)this.itemPool.acquire();
            container.addView(row, new RelativeLayout.LayoutParams(-1, -2));
         }

         // Clears the state left from the row's previous use before the new texts are set.
         row.reset();
         row.setAuxiliary((String)auxiliaries.get(index));
         row.setQuestionText((String)prefixes.get(index));
         row.setAnswerText((String)answers.get(index));
      }

      // drop rows left over from a previous card with more items
      if (childCount > count) {
         // Example: 5 leftover rows and 3 entries give 2 removals from the end, and each removal
         // fires onChildViewRemoved, which returns the row to the pool.
         count = childCount - count;

         for(childCount = 0; childCount < count; ++childCount) {
            container.removeViewAt(container.getChildCount() - 1);
         }
      }

      // Recounted after trimming, so it now equals the number of prefixes.
      count = container.getChildCount();

      // chain each row to the next one
      for(childCount = start; childCount < count - 1; ++childCount) {
         item = (ReciteAnswerView)container.getChildAt(childCount);
         item.setNextItemLayout((ReciteAnswerView)container.getChildAt(childCount + 1));
         // With 3 rows, row 0 links to row 1 and row 1 to row 2; the keyboard is toggled for row
         // 0's input only inside this loop, so a one-row card never reaches it.
         if (childCount == 0) {
            EuUtil.toggleSoftInput(this.activity, item.getEditText());
         }
      }

   }

   /**
    * Creates the keyboard detector only once, on the root view of the first controls panel; later
    * calls keep that detector.
    */
   private void setupScrollAnimator(ReciteCgView.ControlsHolder holder) {
      if (this.helper == null) {
         this.helper = new SoftKeyboardDetector(holder.startLayout.getRootView());
         this.helper.addListener(new SoftKeyboardDetector.KeyboardListener() {
            @Override
            public void onKeyboardHidden() {
               ReciteCgView.this.activity.findViewById(R.id.recite_card_panel).animate().translationY(0.0F).start();
            }

            @Override
            public void onKeyboardShown(int height) {
               // Shifts the card panel up by the reported keyboard height, so 800 becomes
               // translationY -800; hiding the keyboard restores 0.
               ReciteCgView.this.activity.findViewById(R.id.recite_card_panel).animate().translationY((float)(-height)).start();
            }
         });
      }

   }

   @Override
   public void onChildViewAdded(View parent, View child) {
   }

   /**
    * Every ReciteAnswerView removed from the items container goes back to the pool for reuse by
    * fillQuestionItems.
    */
   @Override
   public void onChildViewRemoved(View parent, View child) {
      if (child instanceof ReciteAnswerView) {
         this.itemPool.release((ReciteAnswerView)child);
      }

   }

   /**
    * Handles the panel's own buttons and passes every other id on to LandeZaPresenter.
    */
   @Override
   public void onClick(View view) {
      int id = view.getId();
      if (id == R.id.cg_help_text) {
         this.cardsLayout.goToPage(17);
      } else if (id == R.id.cg_review_button) {
         this.revealAll();
      } else if (id == R.id.cg_next_button) {
         // Next hides the start layout (GONE), shows the review button (VISIBLE) and refills the
         // rows from the same card without fetching a new one.
         this.controls.startLayout.setVisibility(8);
         this.controls.reviewButton.setVisibility(0);
         this.fillQuestionItems(this.controls.itemsContainer);
      } else if (id == R.id.cg_info_button) {
         // answerWrong is a static flag on ReciteAnswerView that loadCard resets to false; page 18
         // is chosen when it is set and page 20 otherwise.
         if (ReciteAnswerView.answerWrong) {
            this.cardsLayout.goToPage(18);
         } else {
            this.cardsLayout.goToPage(20);
         }
      } else {
         super.onClick(view);
      }
   }

   /**
    * Clears the pool and the static listener reference after the presenter's own teardown, so
    * ReciteAnswerView no longer reaches this view.
    */
   @Override
   public void dispose() {
      super.dispose();
      this.itemPool.clear();
      ReciteAnswerView.listenerRef = null;
   }

   /**
    * When cached is true, this.card is reused and loadCard runs on the calling thread; otherwise
    * needsReload is cleared and the next card arrives through ReciteCgView$2, which continues on
    * the UI thread.
    */
   @Override
   public void fetchCard(boolean cached, ResultCallback2<LandeZa> callback) {
      if (!cached) {
         this.needsReload = false;
         NativeRecite.getInstance().getNextCardAsync(new ReciteCgView$2(this, callback));
      } else {
         this.loadCard(callback);
      }

   }

   /**
    * Returns an empty DBIndex while no card is loaded.
    */
   @Override
   public DBIndex getDBIndex() {
      return this.card != null ? this.card.getCgInfo().getCGIndex() : new DBIndex();
   }

   /**
    * Needs this.card set. The first call finds the container empty, inflates the controls panel,
    * registers this view as its listeners once and tags the panel with its holder; later calls
    * recover the holder from that tag.
    */
   public void loadCard(ResultCallback2<LandeZa> callback) {
      if (this.views.container.getChildCount() == 0) {
         if (this.activity == null) {
            // Returns without calling the callback when there is no activity to inflate with.
            return;
         }

         View view = LayoutInflater.from(this.activity).inflate(R.layout.recite_cg_controls, (ViewGroup)null);
         this.controls = new ReciteCgView.ControlsHolder(view);
         view.setTag(this.controls);
         this.views.container.addView(view);
         this.controls.helpText.setOnClickListener(this);
         this.controls.reviewButton.setOnClickListener(this);
         this.controls.nextButton.setOnClickListener(this);
         this.controls.infoButton.setOnClickListener(this);
         this.controls.itemsContainer.setOnHierarchyChangeListener(this);
      } else {
         this.controls = (ReciteCgView.ControlsHolder)this.views.container.getChildAt(0).getTag();
      }

      this.views.explainView.setPadding(0, 0, 0, 0);
      // Reset for each card before any row is checked.
      ReciteAnswerView.answerWrong = false;
      this.question = this.card.getCgInfo().verb;
      // An empty verb ends the load with a null card and leaves the panel as it was.
      if (TextUtils.isEmpty(this.question)) {
         callback.onResult(true, null);
      } else {
         this.views.container.getChildAt(0).setVisibility(0);
         this.controls.startLayout.setVisibility(8);
         this.controls.reviewButton.setVisibility(0);
         // Runs on every load but creates the detector only once.
         this.setupScrollAnimator(this.controls);
         if (this.showSentences) {
            this.openExplanation();
         }

         String explain = DictLookup.getCompactExplain(this.question, true);
         this.controls.bodyText.setText(explain);
         // Rows are filled before setupVerbHeader, which reads the row count to choose between the
         // description and the empty hint.
         this.fillQuestionItems(this.controls.itemsContainer);
         this.setupVerbHeader(this.controls.titleText);
         callback.onResult(true, this.card);
      }

   }

   /**
    * Fetches the CG explanation for the card's index natively and asks the shared reader to read
    * that index with a callback that does nothing; any exception, such as when no card is loaded,
    * is printed and swallowed.
    */
   public void openExplanation() {
      try {
         DBIndex cgIndex = this.card.getCgInfo().getCGIndex();
         JniApi.getCGExplain(JniApi.ptr_DicLib(), JniApi.ptr_cg(), cgIndex, 0, false, false);
         DictReader.getInstance2().readWord(cgIndex, false, this.activity, new ResultCallback() {
            @Override
            public void onResult(boolean success, String result) {
            }
         });
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void refreshTopSection() {
   }

   /**
    * Shows the start layout, hides the review button, then checks each row's answer with the same
    * boolean preference; with no rows it goes straight to page 20.
    */
   public void revealAll() {
      this.controls.startLayout.setVisibility(0);
      this.controls.reviewButton.setVisibility(8);
      int childCount = this.controls.itemsContainer.getChildCount();
      boolean preference = PreferenceManager.getDefaultSharedPreferences(this.activity).getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
      if (childCount == 0) {
         this.cardsLayout.goToPage(20);
      } else {
         for(int index = 0; index < childCount; ++index) {
            ((ReciteAnswerView)this.controls.itemsContainer.getChildAt(index)).checkAnswer(preference);
         }

      }
   }

   /**
    * Turns off interception on the cards layout for this card type after the presenter's own
    * setup.
    */
   @Override
   public void setCardsLayout(MultiCardsLayout layout) {
      super.setCardsLayout(layout);
      layout.setCanIntercept(false);
   }

   /**
    * Ignored, so reciteType stays at the 0 set in the constructor.
    */
   @Override
   public void setReciteType(int type) {
   }

   /**
    * Revealing a wrong answer does the same as pressing review.
    */
   @Override
   public void revealWrongAnswer() {
      this.revealAll();
   }

   /**
    * Sets the header text and makes a tap reopen the explanation; the click listener is replaced
    * on every load.
    */
   private void setupVerbHeader(TextView titleView) {
      titleView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            ReciteCgView.this.openExplanation();
         }
      });
      SpannableString verbText = new SpannableString(this.card.getCgInfo().verb);
      // Bold, double size and a decoded color cover the whole verb; 33 is
      // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge takes none of these styles.
      verbText.setSpan(new StyleSpan(1), 0, verbText.length(), 33);
      verbText.setSpan(new RelativeSizeSpan(2.0F), 0, verbText.length(), 33);
      verbText.setSpan(new ForegroundColorSpan(Color.parseColor(DecoderFacade.decode(new byte[]{}, new byte[]{}))), 0, verbText.length(), 33);
      CgCategory category = this.findCategory(this.card.getCgInfo().whichCg);
      // Without a matching category the header is the verb alone; otherwise it has three lines:
      // verb, category name, then description or hint.
      if (category == null) {
         titleView.setText(verbText);
      } else {
         SpannableString nameText = new SpannableString(category.name);
         nameText.setSpan(new ForegroundColorSpan(Color.parseColor(DecoderFacade.decode(new byte[]{}, new byte[]{}))), 0, category.name.length(), 33);
         SpannableString descriptionText = new SpannableString(category.description);
         descriptionText.setSpan(new ForegroundColorSpan(Color.parseColor(DecoderFacade.decode(new byte[]{}, new byte[]{}))), 0, category.description.length(), 33);
         SpannableStringBuilder builder = new SpannableStringBuilder();
         builder.append(verbText);
         builder.append("\n");
         builder.append(nameText);
         builder.append("\n");
         // An empty items container shows the empty hint in place of the category description.
         if (this.controls.itemsContainer.getChildCount() == 0) {
            builder.append(this.activity.getText(R.string.recite_cg_empty_hint));
         } else {
            builder.append(descriptionText);
         }

         titleView.setText(builder);
      }

   }

   @Override
   public void setAlphaLeft(float alpha) {
   }

   @Override
   public void setAlphaRight(float alpha) {
   }

   /**
    * Toggles the soft keyboard for whichever view has focus and does nothing when none has it.
    */
   @Override
   public void focusInput(Activity activity) {
      View currentFocus = activity.getCurrentFocus();
      if (currentFocus != null) {
         EuUtil.toggleSoftInput(activity, currentFocus);
      }

   }

   @Override
   public void toggleExplain() {
   }

   /**
    * Looks up the panel's views once; loadCard stores the holder as the panel's tag so later loads
    * reuse it.
    */
   public static class ControlsHolder {
      AppCompatButton infoButton;
      LinearLayout itemsContainer;
      TextView bodyText;
      TextView helpText;
      AppCompatButton nextButton;
      AppCompatButton reviewButton;
      LinearLayout startLayout;
      TextView titleText;

      ControlsHolder(View view) {
         this.titleText = (TextView)view.findViewById(R.id.cg_title_text);
         this.itemsContainer = (LinearLayout)view.findViewById(R.id.cg_items_container);
         this.reviewButton = (AppCompatButton)view.findViewById(R.id.cg_review_button);
         this.startLayout = (LinearLayout)view.findViewById(R.id.cg_start_layout);
         this.nextButton = (AppCompatButton)view.findViewById(R.id.cg_next_button);
         this.infoButton = (AppCompatButton)view.findViewById(R.id.cg_info_button);
         this.bodyText = (TextView)view.findViewById(R.id.cg_body_text);
         this.helpText = (TextView)view.findViewById(R.id.cg_help_text);
      }
   }
}

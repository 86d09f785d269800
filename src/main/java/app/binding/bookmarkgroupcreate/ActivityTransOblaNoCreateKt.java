package app.binding.bookmarkgroupcreate;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import synthetic.CachedViewHost;

import app.chat.base.u2bbuff9e;
import app.chat.base.u2bdu2ca;

import oOoOoO.u2c6u2cf;

// Cached view lookups for the activity_trans_bookmark_group_create layout; the host must implement CachedViewHost.
@u2bdu2ca("SMAP\nActivityTransOblaNoCreate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityTransOblaNoCreate.kt\nkotlinx/android/synthetic/main/activity_trans_bookmark_group_create/ActivityTransOblaNoCreateKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 ActivityTransOblaNoCreate.kt\nkotlinx/android/synthetic/main/activity_trans_bookmark_group_create/ActivityTransOblaNoCreateKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class ActivityTransOblaNoCreateKt {
    /**
     * Returns the TextView with id tv. The receiver must implement CachedViewHost, or the cast
     * below throws ClassCastException.
     */
    public static final TextView findFirstTextViewFromActivity(@u2c6u2cf Activity $this$tvFix) {
        u2bbuff9e.ށ($this$tvFix, "<this>");
        // The cast is checked only at run time, so any Activity type compiles here, but only hosts
        // implementing CachedViewHost work.
        CachedViewHost host = (CachedViewHost) $this$tvFix;
        return host.findViewByIdCached(host, R.id.tv, TextView.class);
    }

    /**
     * Fragment variant of the tv lookup. The Fragment itself, not the Activity holding it, must
     * implement CachedViewHost.
     */
    public static final TextView findFirstTextViewFromFragment(@u2c6u2cf Fragment $this$tvFix) {
        u2bbuff9e.ށ($this$tvFix, "<this>");
        CachedViewHost host = (CachedViewHost) $this$tvFix;
        return host.findViewByIdCached(host, R.id.tv, TextView.class);
    }

    private static final TextView findFirstTextViewFromHost(CachedViewHost $this$findFirstTextViewFromHost) {
        return $this$findFirstTextViewFromHost.findViewByIdCached($this$findFirstTextViewFromHost, R.id.tv, TextView.class);
    }

    /**
     * Returns the view with id groupCreateView typed as a plain View, so callers get no
     * widget-specific methods from it.
     */
    public static final View findViewFromActivity(@u2c6u2cf Activity $this$groupCreateViewFix) {
        u2bbuff9e.ށ($this$groupCreateViewFix, "<this>");
        CachedViewHost host = (CachedViewHost) $this$groupCreateViewFix;
        return host.findViewByIdCached(host, R.id.groupCreateView, View.class);
    }

    /**
     * Fragment variant of the groupCreateView lookup, with the same cast rule as the Activity one.
     */
    public static final View findViewFromFragment(@u2c6u2cf Fragment $this$groupCreateViewFix) {
        u2bbuff9e.ށ($this$groupCreateViewFix, "<this>");
        CachedViewHost host = (CachedViewHost) $this$groupCreateViewFix;
        return host.findViewByIdCached(host, R.id.groupCreateView, View.class);
    }

    private static final View findViewFromHost(CachedViewHost $this$findViewFromHost) {
        return $this$findViewFromHost.findViewByIdCached($this$findViewFromHost, R.id.groupCreateView, View.class);
    }

    /**
     * Returns the EditText with id etName. The Activity and Fragment variants differ only in the
     * receiver type that is cast.
     */
    public static final EditText findEditTextFromActivity(@u2c6u2cf Activity $this$etNameFix) {
        u2bbuff9e.ށ($this$etNameFix, "<this>");
        CachedViewHost host = (CachedViewHost) $this$etNameFix;
        return host.findViewByIdCached(host, R.id.etName, EditText.class);
    }

    public static final EditText findEditTextFromFragment(@u2c6u2cf Fragment $this$etNameFix) {
        u2bbuff9e.ށ($this$etNameFix, "<this>");
        CachedViewHost host = (CachedViewHost) $this$etNameFix;
        return host.findViewByIdCached(host, R.id.etName, EditText.class);
    }

    private static final EditText findEditTextFromHost(CachedViewHost $this$findEditTextFromHost) {
        return $this$findEditTextFromHost.findViewByIdCached($this$findEditTextFromHost, R.id.etName, EditText.class);
    }

    /**
     * Returns the FrameLayout with id flContainer from an Activity host.
     */
    public static final FrameLayout findFrameLayoutFromActivity(@u2c6u2cf Activity $this$flContainerFix) {
        u2bbuff9e.ށ($this$flContainerFix, "<this>");
        CachedViewHost host = (CachedViewHost) $this$flContainerFix;
        return host.findViewByIdCached(host, R.id.flContainer, FrameLayout.class);
    }

    /**
     * Fragment variant of the flContainer lookup; it throws ClassCastException if the fragment
     * does not implement CachedViewHost.
     */
    public static final FrameLayout findFrameLayoutFromFragment(@u2c6u2cf Fragment $this$flContainerFix) {
        u2bbuff9e.ށ($this$flContainerFix, "<this>");
        CachedViewHost host = (CachedViewHost) $this$flContainerFix;
        return host.findViewByIdCached(host, R.id.flContainer, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayoutFromHost(CachedViewHost $this$findFrameLayoutFromHost) {
        return $this$findFrameLayoutFromHost.findViewByIdCached($this$findFrameLayoutFromHost, R.id.flContainer, FrameLayout.class);
    }

    /**
     * Returns the LinearLayout with id llRoot from an Activity host.
     */
    public static final LinearLayout findLinearLayoutFromActivity(@u2c6u2cf Activity $this$llRootFix) {
        u2bbuff9e.ށ($this$llRootFix, "<this>");
        CachedViewHost host = (CachedViewHost) $this$llRootFix;
        return host.findViewByIdCached(host, R.id.llRoot, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayoutFromFragment(@u2c6u2cf Fragment $this$llRootFix) {
        u2bbuff9e.ށ($this$llRootFix, "<this>");
        CachedViewHost host = (CachedViewHost) $this$llRootFix;
        return host.findViewByIdCached(host, R.id.llRoot, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayoutFromHost(CachedViewHost $this$findLinearLayoutFromHost) {
        return $this$findLinearLayoutFromHost.findViewByIdCached($this$findLinearLayoutFromHost, R.id.llRoot, LinearLayout.class);
    }

    /**
     * The First to Fourth TextView getters differ only in the id: tv, tvCancel, tvSave and
     * tvTitle. Changing an id here changes which view every caller of that getter receives.
     */
    public static final TextView findSecondTextViewFromActivity(@u2c6u2cf Activity $this$tvCancelFix) {
        u2bbuff9e.ށ($this$tvCancelFix, "<this>");
        CachedViewHost host = (CachedViewHost) $this$tvCancelFix;
        return host.findViewByIdCached(host, R.id.tvCancel, TextView.class);
    }

    public static final TextView findSecondTextViewFromFragment(@u2c6u2cf Fragment $this$tvCancelFix) {
        u2bbuff9e.ށ($this$tvCancelFix, "<this>");
        CachedViewHost host = (CachedViewHost) $this$tvCancelFix;
        return host.findViewByIdCached(host, R.id.tvCancel, TextView.class);
    }

    private static final TextView findSecondTextViewFromHost(CachedViewHost $this$findSecondTextViewFromHost) {
        return $this$findSecondTextViewFromHost.findViewByIdCached($this$findSecondTextViewFromHost, R.id.tvCancel, TextView.class);
    }

    /**
     * Returns the TextView with id tvSave.
     */
    public static final TextView findThirdTextViewFromActivity(@u2c6u2cf Activity $this$tvSaveFix) {
        u2bbuff9e.ށ($this$tvSaveFix, "<this>");
        CachedViewHost host = (CachedViewHost) $this$tvSaveFix;
        return host.findViewByIdCached(host, R.id.tvSave, TextView.class);
    }

    public static final TextView findThirdTextViewFromFragment(@u2c6u2cf Fragment $this$tvSaveFix) {
        u2bbuff9e.ށ($this$tvSaveFix, "<this>");
        CachedViewHost host = (CachedViewHost) $this$tvSaveFix;
        return host.findViewByIdCached(host, R.id.tvSave, TextView.class);
    }

    private static final TextView findThirdTextViewFromHost(CachedViewHost $this$findThirdTextViewFromHost) {
        return $this$findThirdTextViewFromHost.findViewByIdCached($this$findThirdTextViewFromHost, R.id.tvSave, TextView.class);
    }

    /**
     * Returns the TextView with id tvTitle.
     */
    public static final TextView findFourthTextViewFromActivity(@u2c6u2cf Activity $this$tvTitleFix) {
        u2bbuff9e.ށ($this$tvTitleFix, "<this>");
        CachedViewHost host = (CachedViewHost) $this$tvTitleFix;
        return host.findViewByIdCached(host, R.id.tvTitle, TextView.class);
    }

    public static final TextView findFourthTextViewFromFragment(@u2c6u2cf Fragment $this$tvTitleFix) {
        u2bbuff9e.ށ($this$tvTitleFix, "<this>");
        CachedViewHost host = (CachedViewHost) $this$tvTitleFix;
        return host.findViewByIdCached(host, R.id.tvTitle, TextView.class);
    }

    private static final TextView findFourthTextViewFromHost(CachedViewHost $this$findFourthTextViewFromHost) {
        return $this$findFourthTextViewFromHost.findViewByIdCached($this$findFourthTextViewFromHost, R.id.tvTitle, TextView.class);
    }
}

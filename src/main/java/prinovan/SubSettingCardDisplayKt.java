/*
 * Reads the views of one settings card by resource id: a setting item layout, two multi-text
 * switches and twelve switches, fifteen views in all. Each view has a public getter taking an
 * Activity, a public getter taking a Fragment, and a private finder taking a CachedViewFinder
 * directly. A getter rejects a null receiver, casts it to CachedViewFinder and calls
 * findViewByIdCached on it, passing the host itself, a fixed id and the expected class. Every
 * Activity or Fragment handed to these getters must therefore implement that interface. The two
 * getters for one view pass the same id.
 */
package prinovan;

import android.app.Activity;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.recite.widget.MultiTextSwitchCompat;
import com.altatro.recite.widget.SettingItemLayout;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * Cached view lookups for the sub_setting_card_display layout.
 */
@SourceDebugExtension("SMAP\nSubSettingCardDisplay.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SubSettingCardDisplay.kt\nkotlinx/android/synthetic/main/sub_setting_card_display/SubSettingCardDisplayKt\n*L\n1#1,113:1\n9#1:114\n9#1:115\n16#1:116\n16#1:117\n23#1:118\n23#1:119\n30#1:120\n30#1:121\n37#1:122\n37#1:123\n44#1:124\n44#1:125\n51#1:126\n51#1:127\n58#1:128\n58#1:129\n65#1:130\n65#1:131\n72#1:132\n72#1:133\n79#1:134\n79#1:135\n86#1:136\n86#1:137\n93#1:138\n93#1:139\n100#1:140\n100#1:141\n107#1:142\n107#1:143\n*S KotlinDebug\n*F\n+ 1 SubSettingCardDisplay.kt\nkotlinx/android/synthetic/main/sub_setting_card_display/SubSettingCardDisplayKt\n*L\n11#1:114\n13#1:115\n18#1:116\n20#1:117\n25#1:118\n27#1:119\n32#1:120\n34#1:121\n39#1:122\n41#1:123\n46#1:124\n48#1:125\n53#1:126\n55#1:127\n60#1:128\n62#1:129\n67#1:130\n69#1:131\n74#1:132\n76#1:133\n81#1:134\n83#1:135\n88#1:136\n90#1:137\n95#1:138\n97#1:139\n102#1:140\n104#1:141\n109#1:142\n111#1:143\n*E\n")
public final class SubSettingCardDisplayKt {
    /** getter **/
    public static final SettingItemLayout getSettingItemLayoutFromActivity(@NotNull Activity activity) {
        // The null check runs before the cast because casting null succeeds in Java; without the
        // check, a null receiver would fail later, as a call on null, instead of with a named
        // receiver error.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // An Activity that does not implement CachedViewFinder throws ClassCastException here, and
        // nothing falls back to a plain findViewById.
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The host is passed twice, as the object called and as the first argument, so the same
        // object both serves and receives the lookup.
        return finder.findViewByIdCached(finder, R.id.card_display_setting_item, SettingItemLayout.class);
    }

    /** getter **/
    public static final SettingItemLayout getSettingItemLayoutFromFragment(@NotNull Fragment fragment) {
        // Same guard as the Activity getter; it rejects only a null reference and checks nothing
        // else about the Fragment's state.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The Fragment object itself is cast, not its activity or root view, so the Fragment
        // subclass must be the one implementing CachedViewFinder.
        CachedViewFinder finder = (CachedViewFinder) fragment;
        // Uses the same id as the Activity getter, so the two getters differ only in which host
        // object receives the call.
        return finder.findViewByIdCached(finder, R.id.card_display_setting_item, SettingItemLayout.class);
    }

    /** finder **/
    private static final SettingItemLayout findSettingItemLayout(CachedViewFinder finder) {
        // Takes the interface directly, so it skips both the null check and the cast; a null
        // finder ends in a NullPointerException on this call.
        return finder.findViewByIdCached(finder, R.id.card_display_setting_item, SettingItemLayout.class);
    }

    /** getter **/
    public static final MultiTextSwitchCompat getMultiSwitch1FromActivity(@NotNull Activity activity) {
        // The class argument fixes the returned type and must agree with the widget declared for
        // card_display_multi_switch_1.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.card_display_multi_switch_1, MultiTextSwitchCompat.class);
    }

    /** getter **/
    public static final MultiTextSwitchCompat getMultiSwitch1FromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Fragment counterpart of the first multi switch lookup, with the same guard, cast and id
        // as the Activity one.
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.card_display_multi_switch_1, MultiTextSwitchCompat.class);
    }

    /** finder **/
    private static final MultiTextSwitchCompat findMultiSwitch1(CachedViewFinder finder) {
        // Private finder for the same id, meant for code that already holds a CachedViewFinder and
        // needs no cast.
        return finder.findViewByIdCached(finder, R.id.card_display_multi_switch_1, MultiTextSwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch1FromActivity(@NotNull Activity activity) {
        // From here on the SwitchCompat getters follow one pattern, with only the id suffix
        // changing, from card_display_switch_1 up to card_display_switch_12.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.card_display_switch_1, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch1FromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        // A wrong id in either twin would silently return a different switch, because every lookup
        // in this class shares one signature.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_1, SwitchCompat.class);
    }

    /** finder **/
    private static final SwitchCompat findSwitch1(CachedViewFinder finder) {
        // Like every private finder here, it does the same lookup as the public getters minus the
        // receiver checks.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_1, SwitchCompat.class);
    }

    /** getter **/
    public static final MultiTextSwitchCompat getMultiSwitch2FromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The second multi switch has its own id, card_display_multi_switch_2, and is typed as
        // MultiTextSwitchCompat rather than SwitchCompat.
        return finder.findViewByIdCached(finder, R.id.card_display_multi_switch_2, MultiTextSwitchCompat.class);
    }

    /** getter **/
    public static final MultiTextSwitchCompat getMultiSwitch2FromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        // Same cast rule: a Fragment host without CachedViewFinder fails before the lookup.
        return finder.findViewByIdCached(finder, R.id.card_display_multi_switch_2, MultiTextSwitchCompat.class);
    }

    /** finder **/
    private static final MultiTextSwitchCompat findMultiSwitch2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.card_display_multi_switch_2, MultiTextSwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch2FromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The second plain switch uses card_display_switch_2, which is separate from the multi
        // switch ids above.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_2, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch2FromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        // Fragment twin of the switch 2 getter, with the same id.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_2, SwitchCompat.class);
    }

    /** finder **/
    private static final SwitchCompat findSwitch2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.card_display_switch_2, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch3FromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The third switch; as with the others, its type argument is SwitchCompat, so the caller
        // needs no cast.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_3, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch3FromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        // Same id as the Activity getter above, card_display_switch_3.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_3, SwitchCompat.class);
    }

    /** finder **/
    private static final SwitchCompat findSwitch3(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.card_display_switch_3, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch4FromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The fourth switch follows the unchanged pattern: null check, cast to the interface, then
        // a cached lookup by id.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_4, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch4FromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        // Fragment form for card_display_switch_4.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_4, SwitchCompat.class);
    }

    /** finder **/
    private static final SwitchCompat findSwitch4(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.card_display_switch_4, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch5FromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The fifth switch getter differs from the fourth only in its id.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_5, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch5FromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        // Fragment form for card_display_switch_5.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_5, SwitchCompat.class);
    }

    /** finder **/
    private static final SwitchCompat findSwitch5(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.card_display_switch_5, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch6FromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The sixth switch; when renumbering switches, the Activity getter, the Fragment getter
        // and the finder must be changed together to stay in step.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_6, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch6FromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        // Fragment form for card_display_switch_6.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_6, SwitchCompat.class);
    }

    /** finder **/
    private static final SwitchCompat findSwitch6(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.card_display_switch_6, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch7FromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The seventh switch, looked up through the host's findViewByIdCached like all the rest.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_7, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch7FromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        // Fragment form for card_display_switch_7.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_7, SwitchCompat.class);
    }

    /** finder **/
    private static final SwitchCompat findSwitch7(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.card_display_switch_7, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch8FromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The eighth switch; a non-implementing host fails with ClassCastException one line
        // earlier.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_8, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch8FromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        // Fragment form for card_display_switch_8.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_8, SwitchCompat.class);
    }

    /** finder **/
    private static final SwitchCompat findSwitch8(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.card_display_switch_8, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch9FromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The ninth switch, with id card_display_switch_9.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_9, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch9FromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        // Fragment form for card_display_switch_9.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_9, SwitchCompat.class);
    }

    /** finder **/
    private static final SwitchCompat findSwitch9(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.card_display_switch_9, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch10FromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The tenth switch; its id suffix is 10, so take care not to confuse it with switch_1 when
        // searching.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_10, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch10FromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        // Fragment form for card_display_switch_10.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_10, SwitchCompat.class);
    }

    /** finder **/
    private static final SwitchCompat findSwitch10(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.card_display_switch_10, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch11FromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The eleventh switch, with id card_display_switch_11.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_11, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch11FromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        // Fragment form for card_display_switch_11.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_11, SwitchCompat.class);
    }

    /** finder **/
    private static final SwitchCompat findSwitch11(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.card_display_switch_11, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch12FromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The twelfth and last switch, with the highest id suffix in this card,
        // card_display_switch_12.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_12, SwitchCompat.class);
    }

    /** getter **/
    public static final SwitchCompat getSwitch12FromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        // Fragment form for card_display_switch_12; like every Fragment getter, it needs the
        // Fragment itself to implement CachedViewFinder.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_12, SwitchCompat.class);
    }

    /** finder **/
    private static final SwitchCompat findSwitch12(CachedViewFinder finder) {
        // Last private finder; as with the others, it has no null check, so the caller must supply
        // a non-null finder.
        return finder.findViewByIdCached(finder, R.id.card_display_switch_12, SwitchCompat.class);
    }
}

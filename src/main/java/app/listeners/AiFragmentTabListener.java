/*
 * TabLayout listener bound to one AiFragment whose select, unselect and reselect callbacks all
 * have native bodies. The static block calls NativeUtil.classes2Ini0 when the class loads.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAiFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiFragment.kt\ncom/altatro/dict/activity/dict/AiFragment$onViewCreated$1\n+ 2 FragmentAi.kt\nkotlinx/android/synthetic/main/fragment_ai/FragmentAiKt\n*L\n1#1,274:1\n34#2:275\n30#2:276\n34#2:277\n30#2:278\n*S KotlinDebug\n*F\n+ 1 AiFragment.kt\ncom/altatro/dict/activity/dict/AiFragment$onViewCreated$1\n*L\n118#1:275\n118#1:276\n119#1:277\n119#1:278\n*E\n")
public final class AiFragmentTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Package-private, so only classes in app.listeners can read the fragment.
     */
    final AiFragment aiFragment;

    static {
        NativeUtil.classes2Ini0(1897);
    }

    /**
     * Package-private constructor, so instances can only be created from inside app.listeners.
     */
    AiFragmentTabListener(final AiFragment aiFragment) {
        this.aiFragment = aiFragment;
    }

    @Override
    public native void onTabSelected(TabLayout.Tab tab);

    @Override
    public native void onTabUnselected(TabLayout.Tab tab);

    @Override
    public native void onTabReselected(TabLayout.Tab tab);
}

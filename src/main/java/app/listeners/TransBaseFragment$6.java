package app.listeners;

import androidx.core.app.NativeUtil;

import com.google.android.material.tabs.TabLayout;

class TransBaseFragment$6 implements TabLayout.OnTabSelectedListener {

    final TransBaseFragment fragment;

    static {
        NativeUtil.classes2Ini0(1066);
    }

    TransBaseFragment$6(final TransBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void Ϳ(TabLayout.Tab tab);

    @Override
    public native void Ԩ(TabLayout.Tab tab);

    @Override
    public native void ԩ(TabLayout.Tab tab);
}

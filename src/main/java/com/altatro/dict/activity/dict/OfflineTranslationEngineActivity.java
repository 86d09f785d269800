package com.altatro.dict.activity.dict;

public class OfflineTranslationEngineActivity extends com.altatro.dict.activity.BaseActivity {
    public static class EngineAdapter {
        public void notifyItemChanged(int p0) {
        }
    }

    public static class OfflineEngineCallback {
    }

    public static class OfflineEngineHost {
    }
}

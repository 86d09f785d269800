package com.altatro.dict.activity.dict;

/** The page that tells the navigation menu to refresh. */
public final class NavigationSource {
    public static final String CUSTOMIZE_LIST = "customize_list";

    private NavigationSource() {
    }
}

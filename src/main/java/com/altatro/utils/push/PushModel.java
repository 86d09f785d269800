package com.altatro.utils.push;

/** What a push message asks the app to open: the item, its parent, the action and its source. */
public class PushModel {
    public String uuid;
    public String parent_uuid;
    public String item_type;
    public String item_action;
    public String action_data;
    public String source_url;
}

/*
 * Stand-in for the Umeng share and sign-in SDK, which no registry serves: only the members the app
 * calls. Nothing is shared and no one signs in; listeners are told of an error.
 */
package com.umeng.socialize;

import com.umeng.socialize.media.BaseMediaObject;

import java.io.File;

public class ShareContent {
    public String mText;
    public BaseMediaObject mMedia;
    public BaseMediaObject mExtra;
    public String mFollow;
    public File file;
    public BaseMediaObject app;
}

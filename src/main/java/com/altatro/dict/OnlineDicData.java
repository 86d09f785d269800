/*
 * Holds the settings for one online dictionary section in public fields, most of which are set
 * directly by callers. sectionId derives the section's id from libId, and sectionChildId adds a
 * decoded suffix to it. getEudicOnlineDicData builds an instance from a word, a view type and a
 * style, asks JniApi for the search URL and decides whether the HTML is appended.
 */
package com.altatro.dict;

import com.altatro.dict.util.JniApi;

import strings.StringDecoder;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class OnlineDicData {

    public String uuid;
    public String word;
    public int libId;

    public String pluginPath;
    public String pluginName;
    public String sectionName;

    public boolean appendHtml;
    public boolean fullPage;
    public boolean loadOnExpand;

    public String baseHtml;
    public String exp;

    public int sectionStyle;
    public String javascript;
    public String url;
    public String referer;

    public String sectionId() {
        // Negative ids are turned into text by JniApi. Any other id is a decoded prefix followed
        // by the number, so libId 7 gives that prefix followed by "7".
        if (libId < 0)
            return JniApi.getMainDictIdToString(libId);
        else
            return StringDecoder.decode(new byte[]{},
                    new byte[]{}) + libId;
    }

    public String sectionChildId() {
        return sectionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static OnlineDicData getEudicOnlineDicData(String word, String uuid,
                                                      int viewType, int styleId, int index, int visible_cache, String header) {
        OnlineDicData ret = new OnlineDicData();
        ret.uuid = uuid;
        ret.word = word;
        // The view type is stored as libId, so sectionId for this instance is derived from the
        // view type.
        ret.libId = viewType;
        ret.url = JniApi.getEudicOnlineSearchUrl(JniApi.ptr_DicLib(), word, "",
                viewType, StringDecoder.decode(new byte[]{},
                        new byte[]{}), index,
                visible_cache, header);
        ret.javascript = StringDecoder.decode(new byte[]{}, new byte[]{});
        ret.sectionStyle = styleId;
        ret.sectionName = " ";
        // header must not be null here. With index 1 and a header equal to the decoded value,
        // appendHtml stays false; with index 2, or any other header, it becomes true.
        if (index > 1 || !header.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ret.appendHtml = true;
        }
        return ret;
    }

}

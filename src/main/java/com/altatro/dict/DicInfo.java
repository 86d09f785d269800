package com.altatro.dict;

import android.text.format.Formatter;

import com.altatro.dict.util.JniApi;

import java.io.File;
import java.io.Serializable;

/**
 * One dictionary library (local, online or speech) as the dictionary engine describes it, with the
 * display settings the user can change.
 */
public class DicInfo implements Serializable {
    public int dictID;
    public int dicType;
    public String DicName;
    public String UserDicName;
    public String DicPath;
    public String IconPath;
    public String DicCategory;
    public String DicDescription;
    public int DicVersion;
    public int RecordCount;
    public int DarkStyle;
    public int CharConversion;
    public int OnlineSearchType;
    public int FullTextStatus;
    public boolean AutoExpand;
    public boolean IsVisible;
    public boolean IsOnlineDict;
    public boolean IsSpeechLib;
    public boolean EnableFullText;
    public String ttsVoiceEngineId;
    public CharSequence ttsVoiceEngineName;

    /** The size of the library file, formatted for display ("" when there is no file). */
    public String getFileSizeStr() {
        if (DicPath == null) {
            return "";
        }
        File file = new File(DicPath);
        return file.isFile() ? Formatter.formatFileSize(JniApi.getAppContext(), file.length()) : "";
    }

    public boolean isMdx() {
        return DicPath != null && DicPath.toLowerCase().endsWith(".mdx");
    }
}

/*
 * Captures the generic type ArrayList of LatestBookInfo for Gson, which a plain class literal
 * loses to erasure.
 */
package app.listeners;

import com.altatro.reader.model.LatestBookInfo;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class LatestBookInfoType extends TypeToken<ArrayList<LatestBookInfo>> {}

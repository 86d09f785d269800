/*
 * Gives Gson the ArrayList<String> type, which erasure would otherwise lose.
 */
package com.altatro.dict;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class StringListTypeToken extends TypeToken<ArrayList<String>> {
}

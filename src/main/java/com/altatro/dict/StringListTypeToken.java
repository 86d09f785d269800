package com.altatro.dict;

import java.util.ArrayList;

import types.TypeToken;

class StringListTypeToken extends TypeToken<ArrayList<String>> {
}

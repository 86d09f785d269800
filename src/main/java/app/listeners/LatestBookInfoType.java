package app.listeners;

import com.altatro.reader.model.LatestBookInfo;

import java.util.ArrayList;

import app.types.TypeHolder;

class LatestBookInfoType extends TypeHolder<ArrayList<LatestBookInfo>> {}

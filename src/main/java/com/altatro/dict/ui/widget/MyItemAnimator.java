package com.altatro.dict.ui.widget;

public class MyItemAnimator extends androidx.recyclerview.widget.DefaultItemAnimator {
}

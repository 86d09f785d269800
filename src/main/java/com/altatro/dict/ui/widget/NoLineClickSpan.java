package com.altatro.dict.ui.widget;

public class NoLineClickSpan extends android.text.style.ClickableSpan {
}

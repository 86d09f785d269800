package com.altatro.dict.ui.widget;

public class MultipleRippleDrawable extends android.graphics.drawable.ColorDrawable {
}

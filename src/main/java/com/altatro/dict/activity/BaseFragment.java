package com.altatro.dict.activity;

import androidx.fragment.app.Fragment;

public class BaseFragment extends androidx.fragment.app.Fragment {
}

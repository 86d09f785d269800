package com.altatro.dict.util;

public class CommonUtil {
}

package com.altatro.dict.util;

public interface ConfirmListener {
}

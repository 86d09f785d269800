package com.altatro.dict.adapter;

public class ItemMoveListener {
}

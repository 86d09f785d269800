package com.altatro.dict;

public class DictManager {
}

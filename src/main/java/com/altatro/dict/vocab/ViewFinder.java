package com.altatro.dict.vocab;

public interface ViewFinder {
}

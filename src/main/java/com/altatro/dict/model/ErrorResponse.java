package com.altatro.dict.model;

public class ErrorResponse {
    public Object error;
}

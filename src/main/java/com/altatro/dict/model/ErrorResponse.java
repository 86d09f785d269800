package com.altatro.dict.model;

public class ErrorResponse {
    public Error error;

    public static class Error {
        public String message;
    }
}

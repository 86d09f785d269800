/*
 * Stand-in for the Umeng share and sign-in SDK, which no registry serves: only the members the app
 * calls. Nothing is shared and no one signs in; listeners are told of an error.
 */
package com.umeng.socialize.exception;

public class SocializeException extends RuntimeException {
    public SocializeException(String message) {
        super(message);
    }
}

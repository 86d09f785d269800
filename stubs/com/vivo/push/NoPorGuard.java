/*
 * Stand-in for the Vivo push SDK, which no registry serves: only what the app uses, the marker that
 * keeps a class from being renamed.
 */
package com.vivo.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NoPorGuard {
}

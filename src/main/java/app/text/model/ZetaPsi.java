/*
 * Empty final class; EncoderRegistry passes its class literal alongside SigmaNu.INSTANCE.
 */
package app.text.model;

public final class ZetaPsi {
}

/*
 * Callback interface whose one method, needPurchase, takes no arguments and returns nothing.
 */
package app.listeners;

public interface PurchaseListener {

    void needPurchase();
}

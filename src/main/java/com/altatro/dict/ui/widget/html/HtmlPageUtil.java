package com.altatro.dict.ui.widget.html;

/** The calls the explain page's script makes into the app (added to the WebView as a JavaScript interface). */
public interface HtmlPageUtil {
    void addToFavSentence(String content);

    void getPagePosY(double posY, String expandState, int stack);

    int getSafeAreaInsetTop();

    void sendCommand(String command);

    void getWikiMenu(String menuName);

    void showWikiImages(String imageNames, String currentImageName);
}

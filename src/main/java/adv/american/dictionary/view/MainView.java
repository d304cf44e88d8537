/*
 * Callback contract the main presenter uses to return word search results and the server's latest
 * version string.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.model.entity.Word;

import java.util.ArrayList;

/**
 * Receives the word search results and the app's latest version from the server.
 */
public interface MainView {
    public void ResultSearchWord(ArrayList<Word> result);
    public void CheckVersion(String version);
}

/*
 * Contract for a login screen that receives a submit result message.
 */
package adv.american.dictionary.view;

public interface LoginView {
    void Submit(String msg);
}

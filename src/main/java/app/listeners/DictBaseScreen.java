/*
 * DictLoadingActivity subclass adding only an empty public no-argument constructor.
 */
package app.listeners;

import com.altatro.dict.activity.dict.DictLoadingActivity;

public class DictBaseScreen extends DictLoadingActivity {

    public DictBaseScreen() {
    }
}

/*
 * Hosts a PreferenceScreen in a ListFragment, using its own ListView and a PreferenceManager
 * created through a non-public constructor. All other manager calls go through reflection, with
 * method names produced by DecoderFacade. onCreate restores the XML id, builds the manager and
 * list, inflates the preferences, queues a bind and then hands the screen to the subclass. Binding
 * is deferred through a Handler message and coalesced, so at most one bind is pending at a time.
 * Lifecycle callbacks forward to reflective manager calls, and any reflection failure is printed
 * and swallowed.
 */
package app.preference;

import android.app.Activity;
import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListView;

import com.altatro.dict.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import app.codec.DecoderFacade;

public abstract class BasePreferenceFragment extends ListFragment {
    /**
     * This is the message code that the handler maps to bindScreen, and scheduleBind keeps at most
     * one of it queued.
     */
    private static final int MSG_BIND = 0;
    /**
     * Passed to the PreferenceManager constructor together with the activity.
     */
    private static final int REQUEST_CODE = 100;

    /**
     * Created in onCreate and null if the constructor lookup fails. Reflective calls on a null
     * receiver then throw and are caught, and findPreferenceByKey returns null.
     */
    private PreferenceManager preferenceManager;

    /**
     * Holds the preference XML resource, which is 0 after the no-argument constructor. onCreate
     * replaces it with any saved value.
     */
    public int xmlResId;
    /**
     * Inflated once in onCreate and returned by every onCreateView. It is detached from its parent
     * in onDestroyView and cleared in onDestroy.
     */
    private ListView listView;

    /**
     * Built without a Looper argument, so messages run on the looper of the thread that constructs
     * the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_BIND:
                    bindScreen();
                    break;
            }
        }
    };

    public BasePreferenceFragment(int xmlResId) {
        super();
        this.xmlResId = xmlResId;
    }

    public BasePreferenceFragment() {
        super();
    }


    /**
     * Attaches the current screen to listView, and does nothing when the reflective screen lookup
     * yields null.
     */
    private void bindScreen() {
        PreferenceScreen screen = getPreferenceScreen();
        if (screen != null) {
            screen.bind(listView);
        }
    }

    /**
     * The (Activity, int) constructor is not public, which is why setAccessible is called. Any
     * failure is printed and yields null.
     */
    private PreferenceManager createPreferenceManager() {
        try {
            Class<?> preferenceManagerClass = PreferenceManager.class;
            Constructor<?> constructor = preferenceManagerClass.getDeclaredConstructor(Activity.class,
                    int.class);
            constructor.setAccessible(true);
            Object newInstance = constructor.newInstance(getActivity(), REQUEST_CODE);
            return (PreferenceManager) newInstance;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Skips queuing when a bind is already pending, so calls from onCreate, onCreateView and
     * setPreferenceScreen collapse into one bind.
     */
    private void scheduleBind() {
        if (handler.hasMessages(MSG_BIND))
            return;
        handler.obtainMessage(MSG_BIND).sendToTarget();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Forwards the result to a non-public manager method with (int, int, Intent)
            // parameters, whose name is decoded.
            Method declaredMethod = PreferenceManager.class.getDeclaredMethod(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}), int.class,
                    int.class, Intent.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(preferenceManager, requestCode, resultCode, data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A saved value takes priority, so a fragment recreated through the no-argument
        // constructor recovers the id stored by onSaveInstanceState.
        if (savedInstanceState != null) {
            this.xmlResId = savedInstanceState.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }

        // The manager must exist before inflatePreferences and getPreferenceScreen, because both
        // invoke methods on it.
        preferenceManager = createPreferenceManager();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The list is inflated without a parent so the same view can be handed to whatever
        // container onCreateView receives.
        listView = (ListView) inflater.inflate(R.layout.preferenceListLayout, null);
        listView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        inflatePreferences(this.xmlResId);

        // The bind is queued rather than done here, so it runs when the handler's looper next
        // processes messages.
        scheduleBind();

        // Receives the screen as inflated, which may be null if reflection failed, together with
        // the resource id used.
        populateScreen(getPreferenceScreen(), this.xmlResId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Requests a bind each time the view is handed out again; scheduleBind drops the request
        // if one is still pending.
        scheduleBind();
        return listView;
    }

    /**
     * Throws a RuntimeException with a decoded message unless a subclass overrides this method.
     */
    public void handleIntent(Intent intent) {
        throw new RuntimeException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is cleared after onDestroyView has already removed the list from its
        // parent.
        listView = null;
        try {
            // Calls a no-argument non-public manager method with a decoded name; failures are only
            // printed.
            Method declaredMethod = PreferenceManager.class.getDeclaredMethod(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}),
                    null);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(preferenceManager, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The same listView instance survives view re-creation, so it is removed from its old
        // parent before a new container can take it.
        ViewParent parent = listView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(listView);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written under the decoded key that onCreate reads back.
        outState.putInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), this.xmlResId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Uses the same reflective no-argument pattern as onDestroy, and runs on every stop.
            Method declaredMethod = PreferenceManager.class.getDeclaredMethod(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}),
                    null);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(preferenceManager, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void inflatePreferences(int xmlResId) {
        try {
            // Inflates the XML into the current screen through a non-public (Context, int,
            // PreferenceScreen) method. The returned screen is installed through
            // setPreferenceScreen.
            Method declaredMethod = PreferenceManager.class.getDeclaredMethod(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}), Context.class,
                    int.class, PreferenceScreen.class);
            declaredMethod.setAccessible(true);
            Object preferenceScreen = declaredMethod.invoke(preferenceManager, getActivity(), xmlResId,
                    getPreferenceScreen());
            setPreferenceScreen((PreferenceScreen) preferenceScreen);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when the manager was never created, instead of throwing.
     */
    public Preference findPreferenceByKey(CharSequence key) {
        if (preferenceManager == null) {
            return null;
        }
        return preferenceManager.findPreference(key);
    }

    public PreferenceManager getPreferenceManager() {
        return preferenceManager;
    }

    public PreferenceScreen getPreferenceScreen() {
        try {
            // Returns the manager's current screen, or null when the reflective call fails.
            Method declaredMethod = PreferenceManager.class.getDeclaredMethod(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}), null);
            declaredMethod.setAccessible(true);
            Object preferenceScreen = declaredMethod.invoke(preferenceManager, null);
            return (PreferenceScreen) preferenceScreen;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        try {
            Method declaredMethod = PreferenceManager.class.getDeclaredMethod(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}),
                    PreferenceScreen.class);
            declaredMethod.setAccessible(true);
            // The setter reports a Boolean result. A bind is scheduled only when that result is
            // true and the new screen is non-null, and a null result fails unboxing and is caught.
            Object result = declaredMethod.invoke(preferenceManager, preferenceScreen);
            if (((Boolean) result) && preferenceScreen != null) {
                scheduleBind();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called at the end of onCreate with the screen and the XML id used to inflate it.
     */
    abstract public void populateScreen(PreferenceScreen screen, int xmlResId);

}
